/*
 * Shows either the regular server list or the streaming server list in one RecyclerView, chosen by
 * type. setServerLists fills both lists at once and setType switches between them, and each
 * refreshes all rows. type decides the item count and view type, onCreateViewHolder inflates the
 * matching layout, and onBindViewHolder picks the list from the holder class. Each row reports
 * clicks with its Server and the adapter's type, and marks itself chosen when it matches
 * AppPrefs.lastServer.
 */
package app.servers.ui

import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.ui.binding.ServerItemBinding
import app.ui.binding.StreamingItemBinding
import com.ka.trumpvpn.R
import solbetix.trumpvpn.models.Server
import solbetix.trumpvpn.utils.AppPrefs
import solbetix.trumpvpn.utils.ServerCatalog

class ServerListAdapter(private val onItemClick: (Server, Int) -> Unit) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    companion object {
        // List types accepted by setType
        const val TYPE_SERVER = 0
        /**
         * TYPE_* and VIEW_TYPE_* share the values 0 and 1, so a value passed to setType is
         * compared directly against the view type constants.
         */
        const val TYPE_STREAMING = 1
        private const val VIEW_TYPE_SERVER = 0
        private const val VIEW_TYPE_STREAMING = 1
    }

    /**
     * Starts on the server list; getItemCount and getItemViewType treat any value other than 1 as
     * the server list.
     */
    private var type = VIEW_TYPE_SERVER
    private val servers = ArrayList<Server>()
    private val streamingServers = ArrayList<Server>()

    fun getType() = type

    fun setServerLists(data: ArrayList<Server>, streamingList: ArrayList<Server>) {
        servers.clear()
        // Keeps a sorted copy with non-premium servers first, since false orders before true; the
        // sort is stable, so servers with equal premium keep their input order. The streaming list
        // keeps the given order.
        servers.addAll(data.sortedWith(PremiumComparator()))

        streamingServers.clear()
        streamingServers.addAll(streamingList)
        notifyDataSetChanged()
    }

    fun setType(type: Int) {
        // Returning early avoids rebinding every row when the same type is set again.
        if (this.type == type) {
            return
        }
        this.type = type
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int {
        val data = if (type == VIEW_TYPE_STREAMING) streamingServers else servers
        return data.size
    }

    /**
     * Every position gets the same view type, so the two lists are never mixed; the type alone
     * decides which holder onCreateViewHolder builds.
     */
    override fun getItemViewType(position: Int): Int {
        return if (type == VIEW_TYPE_STREAMING) VIEW_TYPE_STREAMING else VIEW_TYPE_SERVER
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // The holder class stands for the current list: a ServerViewHolder indexes servers and a
        // StreamingViewHolder indexes streamingServers, matching the list getItemCount sized.
        if (holder is ServerViewHolder) {
            holder.bind(servers[position])
        } else if (holder is StreamingViewHolder) {
            holder.bind(streamingServers[position])
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        if (viewType == VIEW_TYPE_STREAMING) {
            val binding =
                StreamingItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            return StreamingViewHolder(binding)
        } else {
            val binding = ServerItemBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
            return ServerViewHolder(binding)
        }
    }

    /**
     * Orders by the premium flag alone; e.g. comparing premium=false with premium=true gives a
     * negative result.
     */
    class PremiumComparator : Comparator<Server> {
        override fun compare(a: Server, b: Server): Int =
            compareValues(a.premium, b.premium)
    }

    inner class StreamingViewHolder(private val binding: StreamingItemBinding) :
        RecyclerView.ViewHolder(binding.root) {

        fun bind(item: Server) {
            binding.areaTv.text = item.country
            binding.nameTv.text = item.streamingName
            binding.iconImg.setImageResource(ServerCatalog.getStreamingIconRes(item.streamingName))
            binding.root.setOnClickListener {
                // type is read when the click happens, not when the row was bound.
                onItemClick(item, type)
            }
            val lastServer = AppPrefs.lastServer
            // A row is marked chosen only when the saved last server has equal ip content and the
            // same id; a null saved server leaves every row unchosen.
            if (lastServer != null && lastServer.ip.contentEquals(item.ip) && lastServer.id == item.id) {
                binding.chooseImg.setImageResource(R.drawable.ic_streaming_choose)
            } else {
                binding.chooseImg.setImageResource(R.drawable.ic_streaming_un_choose)
            }
        }
    }

    inner class ServerViewHolder(private val binding: ServerItemBinding) :
        RecyclerView.ViewHolder(binding.root) {

        fun bind(item: Server) {
            binding.premiumIcon.setImageResource(R.drawable.ic_crown)
            // The crown is set on every bind and shown only for premium servers, so a recycled row
            // hides it again for a non-premium one.
            binding.premiumIcon.visibility = if (item.premium) View.VISIBLE else View.GONE
            binding.serverName.text = item.country
            binding.serverImage.setImageResource(ServerCatalog.getCountryFlagRes(item.flag))

            binding.root.setOnClickListener {
                onItemClick(item, type)
            }

            val lastServer = AppPrefs.lastServer
            if (lastServer != null && lastServer.ip.contentEquals(item.ip) && lastServer.id == item.id) {
                binding.chooseImg.setImageResource(R.drawable.ic_streaming_choose)
            } else {
                binding.chooseImg.setImageResource(R.drawable.ic_streaming_un_choose)
                binding.content.setBackgroundColor(Color.WHITE)
            }
        }
    }
}
