/*
 * Shows a caller-supplied list of label and image pairs as selectable rows. Each row shows the
 * pair's drawable and its text. The row at selectedPosition gets the app colour behind it, and the
 * others get a light transparent one. A tap moves the selection, reports the pair to
 * onColorSelected and redraws the old and new rows.
 */
package com.ai.art.aiart.aiartmaker.adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.ai.art.aiart.aiartmaker.R

import kotlin.Pair

class SelectColorsRecyclerViewAdapter(
    private val context: Context,
    private val list: ArrayList<Pair<String, Int>>,
    private val onColorSelected: (Pair<String, Int>) -> Unit
) :
    RecyclerView.Adapter<SelectColorsRecyclerViewAdapter.ViewHolder>() {
    /**
     * -1 means nothing is selected; nothing in this adapter sets it back to -1 after a tap.
     */
    private var selectedPosition = -1

    override fun getItemCount(): Int {
        return list.size
    }


    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item = list[position]
        // second is used as a drawable resource id and first as the visible label.
        holder.filterImage.setImageResource(item.second)
        holder.filterName.text = item.first

        // Text colour is white in both branches, so only the background marks the selection.
        if (position == selectedPosition) {
            holder.backgroundImage.setImageResource(R.color.app_color)
            holder.filterName.setTextColor(context.resources.getColor(R.color.white))
        } else {
            holder.backgroundImage.setImageResource(R.color.lightTransparent)
            holder.filterName.setTextColor(context.resources.getColor(R.color.white))
        }

        holder.itemView.setOnClickListener {
            val adapterPosition = holder.adapterPosition
            // Uses the holder's current position so a tap on a row that has moved or is being
            // removed is handled correctly or ignored.
            if (adapterPosition != RecyclerView.NO_POSITION) {
                val tempPosition = selectedPosition
                selectedPosition = adapterPosition
                // The callback runs before the rows are redrawn and receives the pair captured
                // when this row was bound.
                onColorSelected(item)
                notifyItemChanged(tempPosition)
                notifyItemChanged(selectedPosition)
            }

        }

    }


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val v = LayoutInflater.from(parent.context)
            .inflate(R.layout.recolor_colors_itemview, parent, false)
        return ViewHolder(v)
    }

    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val filterImage: ImageView
        val backgroundImage: ImageView
        val filterName: TextView

        init {
            filterImage = itemView.findViewById(R.id.filter_image)
            backgroundImage = itemView.findViewById(R.id.backgroundImage)
            filterName = itemView.findViewById(R.id.filterName)

        }

    }
}
