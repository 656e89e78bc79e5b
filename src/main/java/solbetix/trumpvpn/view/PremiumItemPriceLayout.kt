/*
 * Shows price options as a vertical list of rows, and marks as selected the row whose title
 * matches the chosen one. setData copies the list, selects its first item and reports it. Tapping
 * a row rebuilds every row with that row selected and reports the tapped item to clickCallback.
 * Every rebuild rewrites the selected flag of each PriceItem in data.
 */
package solbetix.trumpvpn.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout

import app.ui.binding.ChoosePremiumItemBinding

import com.ka.trumpvpn.R

import pricing.PriceItem

class PremiumItemPriceLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : LinearLayout(context, attrs) {

    val data = arrayListOf<PriceItem>()

    var clickCallback: ((PriceItem) -> Unit)? = null

    init {
        orientation = VERTICAL
    }

    private fun getItemView(): ChoosePremiumItemBinding {
        return ChoosePremiumItemBinding.inflate(LayoutInflater.from(context), null, false)
    }

    private fun createItemView(data: PriceItem): View {
        val itemView = getItemView()
        itemView.tvTitle.text = data.title
        itemView.tvPrice.text = data.price
        itemView.tvSave.text = data.save

        val selected = data.selected
        itemView.tvTitle.isSelected = selected
        itemView.tvPrice.isSelected = selected
        itemView.tvSave.isSelected = selected
        itemView.flSave.isSelected = selected
        itemView.llContent.isSelected = selected
        itemView.chBox.isSelected = selected

        itemView.tvLabel.visibility = if (selected) VISIBLE else GONE

        // An empty save text removes the badge along with the space it took.
        if (data.save.isNotEmpty()) {
            itemView.flSave.visibility = VISIBLE
        } else {
            itemView.flSave.visibility = GONE
        }
        // The click handler reads this title back to decide which rows are selected.
        itemView.root.tag = data.title
        itemView.root.setOnClickListener {
            // Rebuilding first means the callback already sees the updated selected flags.
            rebuildItems(it.tag.toString())
            clickCallback?.invoke(data)
        }
        return itemView.root
    }

    private fun rebuildItems(selectedTag: String) {
        removeAllViews()
        // Each row gets an 8dp top margin.
        val params = LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT)
        params.setMargins(0, resources.getDimensionPixelSize(R.dimen.dp_8), 0, 0)

        // Items that share the chosen title are all marked selected.
        data.forEach { item ->
            item.selected = item.title == selectedTag
            addView(createItemView(item), params)
        }
    }

    fun setData(list: ArrayList<PriceItem>) {
        data.clear()
        data.addAll(list)
        // An empty list throws here, after data has already been replaced.
        val selectItem = list[0]

        rebuildItems(selectItem.title)

        clickCallback?.invoke(selectItem)
    }
}
