/*
 * Shows art items from a mixed list, binding only AllAiArtsModel entries and loading each image
 * with Glide, either from a bundled drawable or from a server URL built from the model id. Images
 * load only after updateData has stored an activity. A failed load hides the loading animation and
 * removes that item from the list, while a successful one just hides the animation. A row click
 * passes its bound model to the callback registered through onCategorySelect.
 */
package com.ai.art.aiart.aiartmaker.adapters

import android.app.Activity
import android.content.Context
import android.graphics.drawable.Drawable
import android.util.Log
import android.view.LayoutInflater
import android.view.ViewGroup
import com.ai.art.aiart.aiartmaker.R
import com.ai.art.aiart.aiartmaker.databinding.ItemViewAllArtsBinding
import com.ai.art.aiart.aiartmaker.models.AllAiArtsModel
import com.ai.art.aiart.aiartmaker.utils.serverBaseURL
import com.bumptech.glide.Glide
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target
import unnamed.beGone
import javax.inject.Inject
import androidx.recyclerview.widget.RecyclerView

class AllArtsWithAdsAdapter @Inject constructor(
    private val context: Context
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    private var activity: Activity? = null
    val TAG = "ExploreFragment"
    /**
     * Holds elements of any type, but only AllAiArtsModel entries get an image and a click
     * listener; other rows stay as inflated.
     */
    var dataList = ArrayList<Any>()
    override fun getItemCount(): Int  {
        return dataList.size
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // onCreateViewHolder only ever builds ItemViewHolder, so every holder passed here is one.
        val viewholder = holder as ItemViewHolder
        viewholder.onBind(position)
    }

    private var onItemClick: ((AllAiArtsModel) -> Unit)? = null

    fun onCategorySelect(callbacks: ((category: AllAiArtsModel) -> Unit)) {
        Log.d(TAG, "onCategorySelect: ")
        onItemClick = callbacks
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType:  Int
    ): RecyclerView.ViewHolder {
        return ItemViewHolder(
            ItemViewAllArtsBinding.inflate(
                LayoutInflater.from(context),
                parent,
                false
            )
        )
    }


    /**
     * Keeps the caller's list itself, not a copy, so removals made in onLoadFailed also shrink the
     * caller's list; the stored activity is what lets image loading start.
     */
    fun updateData(activity: Activity, list: ArrayList<Any>) {
        this.activity = activity
        Log.d(TAG, "updateData: list size ${list.size}")
        dataList = list
        notifyDataSetChanged()
    }

    inner class ItemViewHolder(val binding: ItemViewAllArtsBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun onBind(position: Int) {
            // Out-of-range positions and entries that are not AllAiArtsModel return early, with no
            // image load and no click listener.
            if (position >= dataList.size || dataList[position] !is AllAiArtsModel) return

            val model = dataList[position] as AllAiArtsModel

            // Bundled sample arts load from drawables, everything else from the server
            val itemUrl = when (model.id) {
                "a1.webp" -> R.drawable.a1
                "a2.webp" -> R.drawable.a2
                "a3.webp" -> R.drawable.a3
                "a4.webp" -> R.drawable.a4
                "a5.webp" -> R.drawable.a5
                "a6.webp" -> R.drawable.a6
                else -> "$serverBaseURL" + "creatify_ai_images/" + "${model.id}"
            }

            // Until updateData has run, activity is null and no load starts; the activity itself
            // goes unused, since Glide is given context.
            activity?.let {
                Glide.with(context).load(itemUrl).diskCacheStrategy(DiskCacheStrategy.ALL).listener(
                    object : RequestListener<Drawable> {
                        override fun onLoadFailed(
                            e: GlideException?,
                            model: Any?,
                            target: Target<Drawable>,
                            isFirstResource: Boolean
                        ): Boolean {
                            Log.e(TAG, "Glide load failed for position $position", e)

                            // Stop animation & hide it
                            binding.watchAnimation.pauseAnimation()
                            beGone(binding.watchAnimation)

                            // Remove item from list
                            val pos = adapterPosition
                            // adapterPosition is read when the failure arrives, not the bound
                            // position, because earlier removals may have shifted rows;
                            // NO_POSITION and a shrunk list both skip the removal.
                            if (pos != RecyclerView.NO_POSITION && pos < dataList.size) {
                                dataList.removeAt(pos)
                                notifyItemRemoved(pos)
                            }

                            // Returning true marks the failure as handled, so Glide does not pass
                            // the error on to the ImageView target.
                            return true // handled
                        }


                        override fun onResourceReady(
                            resource: Drawable,
                            model: Any,
                            target: Target<Drawable>?,
                            dataSource: DataSource,
                            isFirstResource: Boolean
                        ): Boolean {
                            Log.d(TAG, "Glide loaded from $dataSource")


                            binding.watchAnimation.pauseAnimation()
                            beGone(binding.watchAnimation)

                            // Returning false lets Glide go on and set the drawable into ivArt.
                            return false // let Glide continue
                        }
                    }
                ).into(binding.ivArt)
            }

            // The lambda captures the model bound above, so a click reports that item even if
            // dataList changes later.
            binding.root.setOnClickListener {
                onItemClick?.invoke(model)
            }
        }

    }
}
