/*
 * Shows price options as a horizontal row of cards, where the selected card uses its own layout
 * and a larger size. setData copies the list and selects the item at selectedIndex without calling
 * clickCallback. Tapping a card rebuilds every card with that title selected and then reports the
 * tapped item. As in the vertical list, every rebuild overwrites the selected flag of each item.
 */
package solbetix.trumpvpn.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import app.ui.binding.ChoosePremiumPageItemBinding
import app.ui.binding.PremiumPageItemSelectBinding

import androidx.viewbinding.ViewBinding

import com.ka.trumpvpn.R

import pricing.PriceItem

class PremiumPageItemPriceLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : LinearLayout(context, attrs) {

    val data = arrayListOf<PriceItem>()

    var clickCallback: ((PriceItem) -> Unit)? = null

    init {
        orientation = HORIZONTAL
    }

    /**
     * Both layouts come back as a plain ViewBinding, so createItemView reaches their child views
     * by id; every id it uses except ll_content must exist in both layouts.
     */
    private fun inflateItemBinding(isSelected: Boolean): ViewBinding {
        return if (isSelected) {
            PremiumPageItemSelectBinding.inflate(LayoutInflater.from(context), null, false)
        } else {
            ChoosePremiumPageItemBinding.inflate(LayoutInflater.from(context), null, false)
        }
    }

    private fun createItemView(data: PriceItem): View {
        val itemView = inflateItemBinding(data.selected)
        itemView.root.findViewById<TextView>(R.id.tv_title).text = data.title
        itemView.root.findViewById<TextView>(R.id.tv_price).text = data.price
        itemView.root.findViewById<TextView>(R.id.tv_save).text = data.save
        val selected = data.selected
        itemView.root.findViewById<TextView>(R.id.tv_title).isSelected = selected
        itemView.root.findViewById<TextView>(R.id.tv_price).isSelected = selected
        itemView.root.findViewById<TextView>(R.id.tv_save).isSelected = selected
        itemView.root.findViewById<FrameLayout>(R.id.fl_save).isSelected = selected
        itemView.root.findViewById<ViewGroup>(R.id.ll_content)?.isSelected = selected
        itemView.root.findViewById<ImageView>(R.id.ch_box).isSelected = selected
        if (data.save.isNotEmpty()) {
            itemView.root.findViewById<FrameLayout>(R.id.fl_save).visibility = VISIBLE
        } else {
            // INVISIBLE hides the badge but keeps its space, unlike GONE.
            itemView.root.findViewById<FrameLayout>(R.id.fl_save).visibility = INVISIBLE
        }
        itemView.root.tag = data.title
        // Tapping a card that is already selected still rebuilds all cards and calls the callback.
        itemView.root.setOnClickListener {
            rebuildItems(it.tag.toString())
            clickCallback?.invoke(data)
        }
        return itemView.root
    }

    private fun rebuildItems(selectedTag: String) {
        removeAllViews()
        val params = LayoutParams(
            context.resources.getDimensionPixelSize(R.dimen.dp_96),
            context.resources.getDimensionPixelSize(R.dimen.dp_126)
        )
        // Selected cards use the dp_108 by dp_136 size and get no margins, while the others use
        // dp_96 by dp_126 with the margins set below.
        val selectParams = LayoutParams(
            context.resources.getDimensionPixelSize(R.dimen.dp_108),
            context.resources.getDimensionPixelSize(R.dimen.dp_136),
        )
        val margin = resources.getDimensionPixelSize(R.dimen.dp_8)
        // Left and right get one margin and the top gets two, so if dp_8 resolves to 8px this sets
        // left 8, top 16, right 8 and bottom 0.
        params.setMargins(margin, margin * 2, margin, 0)

        data.forEach { item ->
            item.selected = item.title == selectedTag
            val view = createItemView(item)
            if (item.selected) {
                addView(view, selectParams)
            } else {
                addView(view, params)
            }
        }
    }

    fun setData(list: ArrayList<PriceItem>, selectedIndex: Int = 0) {
        data.clear()
        data.addAll(list)
        // selectedIndex must be within the list's bounds, or this throws after data has already
        // been replaced.
        val selectItem = list[selectedIndex]
        rebuildItems(selectItem.title)
    }
}
