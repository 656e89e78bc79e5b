/*
 * Shows feature banners in a RecyclerView, each given as a Triple of resource ids for an image, a
 * title and a description. setData replaces the list and redraws it, and onBindViewHolder binds
 * the triple at each position.
 */
package app.adapters

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.ui.binding.OnboardingBannerBinding

class FeatureAdapter : RecyclerView.Adapter<FeatureAdapter.FeatureViewHolder>() {

    /**
     * first is a drawable id, and second and third are string ids; setImageResource and setText
     * resolve them when a row binds.
     */
    private val features = ArrayList<Triple<Int, Int, Int>>()

    @SuppressLint("NotifyDataSetChanged")
    fun setData(data: List<Triple<Int, Int, Int>>) {
        features.clear()
        features.addAll(data)
        // Redraws the whole list, and an empty list leaves no rows.
        notifyDataSetChanged()
    }

    inner class FeatureViewHolder(private val binding: OnboardingBannerBinding) : RecyclerView.ViewHolder(binding.root) {
        fun bind(feature: Triple<Int, Int, Int>) {
            binding.apply {
                thumbImage.setImageResource(feature.first)
                titleText.setText(feature.second)
                descText.setText(feature.third)
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): FeatureViewHolder {
        val binding = OnboardingBannerBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return FeatureViewHolder(binding)
    }

    override fun onBindViewHolder(holder: FeatureViewHolder, position: Int) {
        holder.bind(features[position])
    }

    override fun getItemCount() = features.size

}
