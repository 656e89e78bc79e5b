/*
 * Shows boarding items in a RecyclerView. setData replaces the backing list and redraws every row,
 * and onBindViewHolder fills a recycled holder from the item at its position.
 */
package app.adapters

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.ui.binding.OnboardingResultItemBinding
import solbetix.trumpvpn.models.BoardingItem

class BoardingAdapter : RecyclerView.Adapter<BoardingAdapter.BoardingViewHolder>() {

    /**
     * Filled only by setData, which copies the elements in, so later changes to the caller's list
     * don't show here.
     */
    private val items = ArrayList<BoardingItem>()

    @SuppressLint("NotifyDataSetChanged")
    fun setData(data: List<BoardingItem>) {
        items.clear()
        items.addAll(data)
        // This is a full refresh with no per-row diff, and an empty list clears every row.
        notifyDataSetChanged()
    }

    inner class BoardingViewHolder(private val binding: OnboardingResultItemBinding) : RecyclerView.ViewHolder(binding.root) {
        /**
         * Sets all four views, so a reused row keeps nothing from its last item.
         */
        fun bind(item: BoardingItem) {
            binding.apply {
                titleText.setText(item.title)
                descText.setText(item.des)
                contentText.text = item.content
                itemText.setText(item.headerContent)
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BoardingViewHolder {
        val binding = OnboardingResultItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return BoardingViewHolder(binding)
    }

    override fun onBindViewHolder(holder: BoardingViewHolder, position: Int) {
        holder.bind(items[position])
    }

    override fun getItemCount() = items.size

}
