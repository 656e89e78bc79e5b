/*
 * Shows a fixed list of feature rows in a RecyclerView, each inflated from the premium-feature
 * item layout and filled from one triple of resource ids. The holder looks up its three views
 * once, and binding only sets the icon and the two texts by id.
 */
package pricing

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.ka.trumpvpn.R

/** The offer's feature bullets: (icon drawable, title string, description string). */
class PriceAdapter(private val items: List<Triple<Int, Int, Int>>) :
    RecyclerView.Adapter<PriceAdapter.Holder>() {

    /**
     * Finds the three child views once per holder, so binding a row needs no lookup.
     */
    class Holder(view: View) : RecyclerView.ViewHolder(view) {
        val icon: ImageView = view.findViewById(R.id.iv_icon)
        val title: TextView = view.findViewById(R.id.tv_title)
        val des: TextView = view.findViewById(R.id.tv_des)
    }

    /**
     * attachToRoot is false because the RecyclerView adds the row itself.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        Holder(LayoutInflater.from(parent.context).inflate(R.layout.item_premium_feature, parent, false))

    override fun onBindViewHolder(holder: Holder, position: Int) {
        // Unpacks the triple in icon, title, description order, so a triple built in another order
        // would pass a string id to setImageResource.
        val (icon, title, des) = items[position]
        holder.icon.setImageResource(icon)
        holder.title.setText(title)
        holder.des.setText(des)
    }

    override fun getItemCount() = items.size
}
