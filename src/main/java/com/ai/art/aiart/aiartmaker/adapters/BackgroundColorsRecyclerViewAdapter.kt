/*
 * Shows a fixed palette of twelve color resources, with a tick on the selected row.
 * selectedPosition is the only shared state: a click moves it and refreshes the old and new rows,
 * and clearSelection resets it. The callback receives the color resource ID rather than a resolved
 * color value.
 */
package com.ai.art.aiart.aiartmaker.adapters

import android.content.Context
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import com.ai.art.aiart.aiartmaker.R

class BackgroundColorsRecyclerViewAdapter(
    private val context: Context,
    private val onColorSelected: (Int) -> Unit
) : RecyclerView.Adapter<BackgroundColorsRecyclerViewAdapter.ViewHolder>() {

    /**
     * -1 means no row is ticked; any other value is an index into list.
     */
    private var selectedPosition = -1

    /**
     * Removes the tick without calling onColorSelected, so the last chosen color is not reported
     * again.
     */
    fun clearSelection() {
        val previousSelectedPosition = selectedPosition
        selectedPosition = -1
        if (previousSelectedPosition != -1) {
            notifyItemChanged(previousSelectedPosition) // Only update the single item
        }
    }

    private val list = arrayListOf(
        R.color.vibrant_color_1,
        R.color.vibrant_color_2,
        R.color.vibrant_color_3,
        R.color.vibrant_color_4,
        R.color.vibrant_color_5,
        R.color.vibrant_color_8,
        R.color.vibrant_color_10,
        R.color.vibrant_color_12,
        R.color.vibrant_color_13,
        R.color.vibrant_color_15,
        R.color.black,
        R.color.vibrant_color_20
    )

    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        var colorImage: ImageView = itemView.findViewById(R.id.colorImage)
        var tickImage: ImageView = itemView.findViewById(R.id.tickImage)
    }


    override fun getItemCount(): Int = list.size
    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item = list[position]
        holder.colorImage.setImageResource(item)
        holder.tickImage.visibility = if (position == selectedPosition) View.VISIBLE else View.GONE

        holder.itemView.setOnClickListener {
            // The position is read at click time, and a holder that is being removed is ignored.
            val currentPosition = holder.adapterPosition
            if (currentPosition == RecyclerView.NO_POSITION) return@setOnClickListener

            val previousSelectedPosition = selectedPosition
            // item was captured at bind time, and the fixed palette never reorders, so it matches
            // currentPosition.
            onColorSelected(item)
            Log.d("backgroundColor", "Color---------------------------->$item")
            selectedPosition = currentPosition

            // Clicking the row that is already ticked notifies that same row twice and leaves it
            // selected.
            notifyItemChanged(previousSelectedPosition)
            notifyItemChanged(selectedPosition)
        }
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): ViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.background_colors_item_view,parent,false)
        return ViewHolder(view)
    }
}
