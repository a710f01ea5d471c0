/*
 * Lists image size options, using the isSelected flag on each ImageSizesModel to pick between two
 * backgrounds. A click on index 0, or on any index once features are subscribed, sends that index
 * to the onSizeChanged callback. Other rows fire the premium callback and show a toast instead.
 * The adapter never changes isSelected itself, so the highlight moves only when dataList is
 * changed from outside and the rows are rebound.
 */
package com.ai.art.aiart.aiartmaker.adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.ai.art.aiart.aiartmaker.R
import com.ai.art.aiart.aiartmaker.databinding.ItemViewImageSizeBinding
import com.ai.art.aiart.aiartmaker.models.ImageSizesModel
import unnamed.getBaseConfig
import unnamed.toast
import javax.inject.Inject

class ImageSizeAdapter @Inject constructor(
    private val context: Context
) : RecyclerView.Adapter<ImageSizeAdapter.ViewHolder>() {

    var dataList = ArrayList<ImageSizesModel>()

    override fun getItemCount(): Int {
        return dataList.size
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.onBind(position)
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): ViewHolder {
       return ViewHolder(
            ItemViewImageSizeBinding.inflate(
                LayoutInflater.from(context),
                parent,
                false
            )
        )
    }

    /**
     * Both callbacks start as null, and a click that finds one unset does nothing for that path.
     */
    var onItemClick: ((index: Int) -> Unit)? = null
    var onPremiumClick: (() -> Unit)? = null

    fun onPremiumActivity(callbacks: (() -> Unit)) {
        onPremiumClick = callbacks
    }

    fun onSizeChanged(callbacks: ((index: Int) -> Unit)) {
        onItemClick = callbacks
    }

    inner class ViewHolder(val binding: ItemViewImageSizeBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun onBind(position: Int) {

            binding.tvValue.text = dataList[position].name
            if (position > 0 && !context.getBaseConfig().isFeaturesSubscribed) {
                binding.tvValue.setTextColor(context.resources.getColor(R.color.white))
            } else {
                binding.tvValue.setTextColor(context.resources.getColor(R.color.white))
            }
            // The background follows only the model flag, so more than one row can look selected
            // if several flags are true.
            if (dataList[position].isSelected) {
                binding.tvValue.setBackgroundResource(R.drawable.ic_ratio_sel_bg)
            } else {
                binding.tvValue.setBackgroundResource(R.drawable.ic_ratio_sel_bg_uns)
            }

            // Only the first size is free without a subscription
            binding.root.setOnClickListener {
                // The subscription is checked at click time, so it applies without a rebind; for
                // example, index 2 unsubscribed fires onPremiumClick and a toast, while index 0
                // always calls onItemClick(0).
                if (position >= 1 && !context.getBaseConfig().isFeaturesSubscribed) {
                    onPremiumClick?.invoke()
                    val message =
                        context.getString(R.string.item_is_not_available_for_free)
                    context.toast(message)
                } else {
                    onItemClick?.invoke(position)
                }
            }
        }
    }

    /**
     * Keeps the caller's list rather than a copy, then redraws every row.
     */
    fun updateData(list: ArrayList<ImageSizesModel>) {
        this.dataList = list
        notifyDataSetChanged()

    }
}
