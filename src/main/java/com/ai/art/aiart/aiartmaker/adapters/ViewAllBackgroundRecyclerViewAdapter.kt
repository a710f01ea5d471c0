/*
 * Lists every background in one server folder for selection. It has the same flow as the four-item
 * picker: construction reads all file names of the matching folder from the bundled JSON asset,
 * and each row loads serverBaseURL plus the folder and file name with Glide. selectedPosition
 * controls which row shows the tick and highlight. A tap moves the selection, redraws both
 * affected rows and reports the URL. It has no method to clear the selection.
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

class ViewAllBackgroundRecyclerViewAdapter(
    private val context: Context,
    private val animated: Boolean,
    private val onBackgroundSelected: (String) -> Unit
) :
    RecyclerView.Adapter<ViewAllBackgroundRecyclerViewAdapter.ViewHolder>() {

    /**
     * -1 means no row is selected yet.
     */
    private var selectedPosition = -1

    /**
     * Filled once in init and never changed afterwards.
     */
    private val list: ArrayList<String> = ArrayList()

    init {
        // Must run after list is initialized, which the declaration order above ensures.
        loadJsonData(animated)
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

        // Example: animated true and item "x.gif" give serverBaseURL + "bg_gif_2/x.gif".
        val url = if (animated) {
            serverBaseURL + "bg_gif_2/" + item
        } else {
            serverBaseURL + "bg_photos/" + item
        }

        Glide.with(context).load(url)
            .diskCacheStrategy(DiskCacheStrategy.ALL)
            .skipMemoryCache(false)
            .into(holder.colorImage)

        // Both visibilities are reset on every bind because holders are reused across rows.
        if (position == selectedPosition) {
            holder.tickImage.visibility = View.VISIBLE
            holder.background.visibility = View.VISIBLE
        } else {
            holder.tickImage.visibility = View.GONE
            holder.background.visibility = View.GONE
        }

        holder.itemView.setOnClickListener {
            // -1 here means the holder has no current position, so the tap is ignored.
            val adapterPosition = holder.adapterPosition
            if (adapterPosition != -1) {
                val tempPosition = selectedPosition
                selectedPosition = adapterPosition
                notifyItemChanged(tempPosition)
                notifyItemChanged(selectedPosition)
                onBackgroundSelected(url)
            }
        }

    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val v = LayoutInflater.from(parent.context)
            .inflate(R.layout.view_all_background_item_view, parent, false)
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
     * Reads the asset into a list of folder entries and copies the file names of the first folder
     * matching animated.
     */
    private fun loadJsonData(animated: Boolean) {
        try {
            val folderName = if (animated) "bg_gif_2" else "bg_photos"

            val inputStream = context.assets.open("final_jsonData.json")
            val reader = InputStreamReader(inputStream)

            val gson = Gson()
            val type = object : TypeToken<List<JsonData>>() {}.type
            // Gson fills the list through the TypeToken's generic type, and use closes the stream
            // afterwards.
            val jsonDataList: List<JsonData> = reader.use { gson.fromJson<List<JsonData>>(it, type) }

            for (jsonData in jsonDataList) {
                if (jsonData.folder_name == folderName) {
                    // An entry whose data is null adds nothing, leaving the list empty.
                    jsonData.data?.forEach { item ->
                        list.add(item.file_name)
                    }
                    // Only the first matching folder is used.
                    break
                }

            }

            // Every adapter instance shows the same files in a new random order.
            list.shuffle()

            // Now `list` contains all the file names from the specified folder
        } catch (e: Exception) {
            // Any failure is only logged; the list keeps what was added before the error, which
            // may be nothing.
            e.printStackTrace()
        }


    }
}
