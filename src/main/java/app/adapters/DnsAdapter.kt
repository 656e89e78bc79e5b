/*
 * Lists DNS results in a RecyclerView, with one row per model showing its ip, isp and country.
 * setData swaps the whole list, and onBindViewHolder fills recycled rows by position.
 */
package app.adapters

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.ui.binding.DnsResultItemBinding
import solbetix.trumpvpn.models.DnsModel

class DnsAdapter : RecyclerView.Adapter<DnsAdapter.DnsViewHolder>() {

    /**
     * The adapter owns this list, and getItemCount and onBindViewHolder both read it, so it
     * changes only through setData.
     */
    private val dnsResults = ArrayList<DnsModel>()

    @SuppressLint("NotifyDataSetChanged")
    fun setData(data: List<DnsModel>) {
        dnsResults.clear()
        dnsResults.addAll(data)
        // Redraws every row, since no per-item change is reported.
        notifyDataSetChanged()
    }

    inner class DnsViewHolder(private val binding: DnsResultItemBinding) : RecyclerView.ViewHolder(binding.root) {
        fun bind(dnsModel: DnsModel) {
            binding.apply {
                serverAddress.text = dnsModel.ip
                provider.text = dnsModel.isp
                serverLocation.text = dnsModel.country
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): DnsViewHolder {
        // The parent is passed so the item root keeps its layout params.
        val binding = DnsResultItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return DnsViewHolder(binding)
    }

    override fun onBindViewHolder(holder: DnsViewHolder, position: Int) {
        // RecyclerView passes a position below getItemCount, so this index stays in range.
        holder.bind(dnsResults[position])
    }

    override fun getItemCount() = dnsResults.size
}
