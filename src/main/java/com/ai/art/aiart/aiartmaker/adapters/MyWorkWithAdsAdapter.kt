/*
 * Shows saved artworks mixed with native ad slots in a single list. In dataList, an Int entry
 * marks an ad slot. Any other entry is turned into a string, used as a file path and loaded into
 * an image with Glide, and a click on it passes the File to the callback set by artItemClick. Ad
 * rows draw the NativeAd and Activity stored by updateAd and stay empty while either is null.
 * updateAd does not trigger a rebind, so ad rows that were already bound show the ad only on their
 * next bind, for example after updateData.
 */
package com.ai.art.aiart.aiartmaker.adapters

import android.app.Activity
import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.ai.art.aiart.aiartmaker.R
import com.ai.art.aiart.aiartmaker.ads.showLoadedNativeAd
import com.ai.art.aiart.aiartmaker.databinding.ItemViewMyWorkBinding
import com.ai.art.aiart.aiartmaker.databinding.ItemViewNativeAdBinding
import com.bumptech.glide.Glide
import com.google.android.gms.ads.nativead.NativeAd

import java.io.File

import javax.inject.Inject

class MyWorkWithAdsAdapter @Inject constructor(private val context: Context) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * View type 0 is an artwork row and view type 1 is an ad row. getItemViewType picks between
     * them.
     */
    private val ITEM_VIEW_TYPE_ITEM = 0
    private val ITEM_VIEW_TYPE_AD = 1
    var dataList = ArrayList<Any>()

    private var artItemClick: ((File) -> Unit)? = null
    private var nativeAd: NativeAd? = null

    fun artItemClick(onItem: (File) -> Unit) {
        artItemClick = onItem
    }

    /**
     * Any view type other than 0 creates an ad holder.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return if (viewType == ITEM_VIEW_TYPE_ITEM) {
            val view =
                ItemViewMyWorkBinding.inflate(LayoutInflater.from(context), parent, false)
            ItemViewHolder(view)
        } else {
            val view =
                ItemViewNativeAdBinding.inflate(LayoutInflater.from(context), parent, false)
            AdViewHolder(view)
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (getItemViewType(position) == ITEM_VIEW_TYPE_ITEM) {
            val itemHolder = holder as ItemViewHolder
            itemHolder.onBind(position)
        } else {
            val itemHolder = holder as AdViewHolder
            itemHolder.setAd()
        }
    }

    fun updateAd(activity: Activity, nativeAd: NativeAd) {
        this.activity = activity
        this.nativeAd = nativeAd
    }

    fun updateData(list: ArrayList<Any>) {
        this.dataList = list
        notifyDataSetChanged()
    }

    /**
     * Only the type of the entry matters, not its value. For the list [pathA, pathB, 0, pathC],
     * position 2 becomes an ad row and the rest become artwork rows.
     */
    override fun getItemViewType(position: Int): Int {
        return if (dataList[position] is Int) ITEM_VIEW_TYPE_AD
        else ITEM_VIEW_TYPE_ITEM
    }

    override fun getItemCount(): Int {
        return dataList.size
    }

    inner class ItemViewHolder(val binding: ItemViewMyWorkBinding) :
        RecyclerView.ViewHolder(binding.root) {

        fun onBind(position: Int) {

            // toString accepts both String paths and File entries, because for a File it returns
            // the file's path.
            val itemData = dataList[position].toString()

            val file = File(itemData)

            val path = file.absolutePath
            Glide.with(context).load(path).into(binding.ivArt)
            // The listener captures this File, so a click passes the file that was bound here.
            binding.root.setOnClickListener {
                artItemClick?.invoke(file)
            }

        }
    }

    /**
     * This field is set only by updateAd and is kept until the next call.
     */
    private var activity: Activity? = null

    inner class AdViewHolder(val binding: ItemViewNativeAdBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun setAd() {
            val ad = nativeAd
            // Both the ad and the activity must be present, otherwise the ad container is left as
            // it is.
            if (ad != null && activity != null)
                activity?.let {
                    showLoadedNativeAd(
                        it, binding.flNativeAd, R.layout.z_max_native_ad_large, ad
                    )
                }
        }

    }
}
