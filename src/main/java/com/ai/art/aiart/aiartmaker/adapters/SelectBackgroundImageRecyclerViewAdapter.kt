/*
 * Lists background images for the user to pick from. Construction reads file names from a bundled
 * JSON asset into list, and each row then loads its image from the server with Glide. A single
 * selectedPosition shared by all rows decides which row shows the tick and highlight. A tap moves
 * that selection, redraws the old and new rows and reports the row's URL. clearSelection lets the
 * owner drop the highlight without a new tap.
 */
package com.ai.art.aiart.aiartmaker.adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView

import androidx.recyclerview.widget.RecyclerView

import com.ai.art.aiart.aiartmaker.R
import com.ai.art.aiart.aiartmaker.utils.serverBaseURL
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken

import java.io.InputStreamReader

/**
 * Shows at most four backgrounds from the bundled asset file and passes the full URL of the tapped
 * one to onBackgroundSelected.
 */
class SelectBackgroundImageRecyclerViewAdapter(
    private val context: Context,
    private val animated: Boolean,
    private val onBackgroundSelected: (String) -> Unit
) :
    RecyclerView.Adapter<SelectBackgroundImageRecyclerViewAdapter.ViewHolder>() {

    /**
     * -1 means no row is selected; at most one row is selected at a time.
     */
    private var selectedPosition = -1

    /**
     * Filled only by loadJsonData during construction, so the item count is fixed for the
     * adapter's life.
     */
    private val list: ArrayList<String> = ArrayList()

    init {
        // Property initializers and init blocks run in declaration order, so list must stay
        // declared above this block or it would still be null here.
        loadJsonData(animated)
    }

    /**
     * Only the previously selected row is redrawn; onBackgroundSelected is not called.
     */
    fun clearSelection() {
        val previousPosition = selectedPosition
        selectedPosition = -1
        if (previousPosition != -1) {
            notifyItemChanged(previousPosition)
        }
    }

    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        var colorImage: ImageView
        var tickImage: ImageView
        var background: ImageView

        init {
            colorImage = itemView.findViewById(R.id.colorImage)
            tickImage = itemView.findViewById(R.id.tickImage)
            background = itemView.findViewById(R.id.background)


        }

    }

    override fun getItemCount(): Int {
        return list.size
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item = list[position]

        // The folder segment matches the folder name loadJsonData searched for; for example, item
        // "a.jpg" with animated false loads serverBaseURL + "bg_photos/a.jpg".
        val url = if (animated) {
            serverBaseURL + "bg_gif_2/" + item
        } else {
            serverBaseURL + "bg_photos/" + item
        }
        Glide.with(context).load(url)
            .diskCacheStrategy(DiskCacheStrategy.ALL)
            .skipMemoryCache(false)
            .into(holder.colorImage)


        // Both branches set visibility because recycled holders keep whatever state their last row
        // left.
        if (position == selectedPosition) {
            holder.tickImage.visibility = View.VISIBLE
            holder.background.visibility = View.VISIBLE
        } else {
            holder.tickImage.visibility = View.GONE
            holder.background.visibility = View.GONE
        }

        holder.itemView.setOnClickListener {
            // Read at click time rather than using the bound position, which can be stale after
            // items move; -1 means the holder is no longer attached to a position.
            val adapterPosition = holder.adapterPosition
            if (adapterPosition != -1) {
                val tempPosition = selectedPosition
                selectedPosition = adapterPosition
                notifyItemChanged(tempPosition)
                notifyItemChanged(selectedPosition)
                // url is the value captured when this row was bound.
                onBackgroundSelected(url)
            }

        }
    }


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val v = LayoutInflater.from(parent.context)
            .inflate(R.layout.select_background_image_layout, parent, false)
        return ViewHolder(v)
    }


    data class Item(
        val file_name: String
    )

    data class JsonData(
        val folder_name: String?,
        val data: List<Item>?
    )

    /**
     * Keeps file names only from the first JSON entry whose folder_name matches the folder chosen
     * by animated.
     */
    private fun loadJsonData(animated: Boolean) {
        try {
            val folderName = if (animated) "bg_gif_2" else "bg_photos"

            val inputStream = context.assets.open("final_jsonData.json")
            val reader = InputStreamReader(inputStream)

            val gson = Gson()
            val type = object : TypeToken<List<JsonData>>() {}.type
            // use closes the reader and its asset stream even when parsing throws.
            val jsonDataList: List<JsonData> = reader.use { gson.fromJson<List<JsonData>>(it, type) }

            for (jsonData in jsonDataList) {
                if (jsonData.folder_name == folderName) {
                    // Only the first four backgrounds of the folder are offered here
                    for (item in jsonData.data ?: emptyList()) {
                        list.add(item.file_name)
                        // For example, a folder with ten files adds its first four and stops.
                        if (list.size == 4) {
                            break
                        }
                    }
                    // Entries after the first match are ignored, even if they repeat the folder
                    // name.
                    break
                }

            }

            // Shuffled once, so the order of the kept files differs between adapter instances.
            list.shuffle()
        } catch (e: Exception) {
            // A missing asset or unreadable JSON is only logged, and the adapter shows whatever
            // was added before the failure, often nothing.
            e.printStackTrace()
        }


    }
}
