package app.adapters

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.ui.binding.DnsResultItemBinding
import solbetix.trumpvpn.models.DnsModel

/**
 * Shows one row per DNS entry: address, provider and country.
 */
class DnsAdapter : RecyclerView.Adapter<DnsAdapter.DnsViewHolder>() {

    private val dnsResults = ArrayList<DnsModel>()

    @SuppressLint("NotifyDataSetChanged")
    fun setData(data: List<DnsModel>) {
        // The rows are copied into this adapter's own list, so later changes to the caller's list
        // don't show until setData runs again.
        dnsResults.clear()
        dnsResults.addAll(data)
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
        // With no parent passed, the layout params on the item's root view are dropped.
        val binding = DnsResultItemBinding.inflate(LayoutInflater.from(parent.context))
        return DnsViewHolder(binding)
    }

    override fun onBindViewHolder(holder: DnsViewHolder, position: Int) {
        holder.bind(dnsResults[position])
    }

    override fun getItemCount() = dnsResults.size
}
