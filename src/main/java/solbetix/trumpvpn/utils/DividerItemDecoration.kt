/*
 * Draws a full-width divider drawable under each visible RecyclerView row except the last. The
 * divider's top sits at the child's bottom edge plus its bottom margin, and its height is the
 * drawable's intrinsic height, or zero if the drawable is missing.
 */
package solbetix.trumpvpn.utils

import android.content.Context
import android.graphics.Canvas

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView

import com.ka.trumpvpn.R

class DividerItemDecoration (context: Context) : RecyclerView.ItemDecoration() {
    private val divider = ContextCompat.getDrawable(context, R.drawable.ic_divider_line)

    override fun onDraw(c: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        val left = 0
        val right = parent.width

        // Subtracting one skips the last visible child so dividers only separate rows; one or zero
        // children draw nothing.
        val childCount = parent.childCount - 1
        if (childCount <= 0) return

        for (i in 0 until childCount) {
            val child = parent.getChildAt(i)
            val params = child.layoutParams as RecyclerView.LayoutParams
            val top = child.bottom + params.bottomMargin
            val bottom = top + (divider?.intrinsicHeight ?: 0)
            divider?.setBounds(left, top, right, bottom)
            divider?.draw(c)
        }
    }
}
