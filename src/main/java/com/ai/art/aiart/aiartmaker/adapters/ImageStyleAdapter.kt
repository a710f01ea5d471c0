/*
 * Shows the list of image styles, each with its name and picture, and highlights the style whose
 * value matches selectedStyle in the base config. Rows at position 4 and later are paid. A click
 * on a paid row while not subscribed calls the premium callback, shows a toast and changes
 * nothing. Any other click stores the row's style in the config and rebinds every row so the
 * highlight moves. The host sets its callbacks through onPremiumActivity and onStyleChanged, and
 * it supplies the rows through updateData.
 */
package com.ai.art.aiart.aiartmaker.adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.ai.art.aiart.aiartmaker.R
import com.ai.art.aiart.aiartmaker.databinding.ItemViewImageStylesBinding
import com.ai.art.aiart.aiartmaker.models.ImageStylesModel
import com.ai.art.aiart.aiartmaker.new_admob_ads.MeditoRemoteConfig

import javax.inject.Inject

import unnamed.beGone
import unnamed.beVisible
import unnamed.getBaseConfig
import unnamed.toast

class ImageStyleAdapter @Inject constructor(private val context: Context) :
    RecyclerView.Adapter<ImageStyleAdapter.ViewHolder>() {

    /**
     * Free and paid are decided by index alone: indices 0 to 3 are free and every later index is
     * paid.
     */
    var dataList = ArrayList<ImageStylesModel>()
    var onItemClick: ((Int) -> Unit)? = null
    /**
     * Set through onPremiumActivity and called only when a paid row is clicked without a
     * subscription.
     */
    private var onPremiumClick: (() -> Unit)? = null

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val itemView =
            ItemViewImageStylesBinding.inflate(LayoutInflater.from(context), parent, false)
        return ViewHolder(itemView)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.onBind(position)
    }

    override fun getItemCount(): Int {
        return dataList.size
    }

    fun onPremiumActivity(callbacks: () -> Unit) {
        this.onPremiumClick = callbacks
    }

    fun onStyleChanged(callbacks: (Int) -> Unit) {
        this.onItemClick = callbacks
    }

    inner class ViewHolder(val binding: ItemViewImageStylesBinding) :
        RecyclerView.ViewHolder(binding.root) {

        fun onBind(position: Int) {


            binding.tvStyleName.text = dataList[position].name
            binding.ivStylesImage.setImageDrawable(dataList[position].drawable)

            // The lock badge needs the config to report false outright. Position 3 never shows it,
            // and position 4 shows it only while not subscribed.
            if (position > 3 && context.getBaseConfig()?.isFeaturesSubscribed() == false)
                binding.ivPremium.beVisible()
            else
                binding.ivPremium.beGone()

            // The background is shown only on rows whose style equals the stored selectedStyle.
            if (context.getBaseConfig()?.selectedStyle == dataList[position].style) binding.cvItemBg.beVisible() else binding.cvItemBg.beGone()

            binding.root.setOnClickListener {

                // The paid event is logged before the subscription check, so it is also logged for
                // clicks that are then blocked.
                if (position >= 4) {
                    MeditoRemoteConfig.logFirebaseAnalyticsEvent("style_name_paid")
                }

                if (position >= 4) {
                    // Returning here leaves selectedStyle as it was, so the highlight does not
                    // move.
                    if (context.getBaseConfig()?.isFeaturesSubscribed() != true) {
                        onPremiumClick?.invoke()
                        context.toast(
                            context.getString(R.string.item_is_not_available_for_free)
                        )
                        return@setOnClickListener
                    }
                }

                if (position < 4) MeditoRemoteConfig.logFirebaseAnalyticsEvent("style_name_free")
                context.getBaseConfig().selectedStyle = dataList[position].style
                // All rows are rebound because the row that was selected before must also lose its
                // background.
                notifyDataSetChanged()
            }
        }

    }

    /**
     * The given list is kept by reference, so later changes to it show after the next rebind.
     */
    fun updateData(list: ArrayList<ImageStylesModel>) {
        dataList = list
        notifyDataSetChanged()
    }
}
