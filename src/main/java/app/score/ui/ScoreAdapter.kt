/*
 * Shows app check results in a RecyclerView, one row per AppCheckItem. setItems replaces the whole
 * backing list and refreshes all rows; onBindViewHolder then hands the item at each position to
 * ScoreViewHolder.bind, which fills the title, score, category and summary texts and picks their
 * colours from the score.
 */
package app.score.ui

import android.graphics.Color
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import app.check.AppCheckItem
import app.ui.binding.LayoutScanItemResultBinding
import com.ka.trumpvpn.R

class ScoreAdapter : RecyclerView.Adapter<ScoreAdapter.ScoreViewHolder>() {

    private val items = ArrayList<AppCheckItem>()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ScoreViewHolder {
        val binding = LayoutScanItemResultBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return ScoreViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ScoreViewHolder, position: Int) {
        holder.bind(items[position])
    }

    override fun getItemCount(): Int = items.size

    /**
     * Copies the entries into the adapter's own list, so later changes to the caller's list are
     * not shown until setItems runs again; an empty list clears every row.
     */
    fun setItems(data: List<AppCheckItem>) {
        items.clear()
        items.addAll(data)
        notifyDataSetChanged()
    }

    inner class ScoreViewHolder(
        private val binding: LayoutScanItemResultBinding
    ) : RecyclerView.ViewHolder(binding.root) {

        fun bind(item: AppCheckItem) {
            binding.tvTitle.text = item.title
            binding.tvScore.text = binding.root.context.getString(R.string.score, "${item.score}")
            // Uses the second entry (index 1) of categories; the summary below reads summaries at
            // index 1 the same way.
            binding.tvCategory.text = binding.root.context.getString(R.string.category,
                item.categories[1])
            binding.tvSummaryName.text = binding.root.context.getString(R.string.summary,
                item.summaries[1])
            // Scores below 8 get grey text and 8 or more get red, e.g. 7 is grey and 8 is red;
            // both branches set all three colours, so a recycled row keeps none from its previous
            // item.
            if (item.score < 8) {
                binding.tvTitle.setTextColor(Color.parseColor("#66666B"))
                binding.tvCategory.setTextColor(ContextCompat.getColor(binding.root.context, R.color.color_818486))
                binding.tvSummaryName.setTextColor(ContextCompat.getColor(binding.root.context, R.color.color_818486))
            }else {
                binding.tvTitle.setTextColor(Color.RED)
                binding.tvCategory.setTextColor(Color.RED)
                binding.tvSummaryName.setTextColor(Color.RED)
            }
        }
    }
}
