/*
 * Shows image files in a RecyclerView, loading each file into its row's image with Glide. Tapping
 * a row opens IESavedWorkDetailActivity with the file's absolute path and a flag marking it as
 * coming from saved work.
 */
package com.ai.art.aiart.aiartmaker.adapters

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView

import androidx.recyclerview.widget.RecyclerView

import com.ai.art.aiart.aiartmaker.R
import com.ai.art.aiart.aiartmaker.activities.IESavedWorkDetailActivity
import com.bumptech.glide.Glide

import java.io.File

class ViewSavedImagesRecycleViewAdapter(
    private val context: Context,
    private val list: List<File>
) : RecyclerView.Adapter<ViewSavedImagesRecycleViewAdapter.ViewHolder>() {
    override fun getItemCount(): Int {
        return list.size
    }

    override fun onBindViewHolder(holder: ViewHolder, @SuppressLint("RecyclerView") position: Int) {
        // Glide loads into the holder's view, so a recycled holder shows the image for the
        // position it is now bound to.
        Glide.with(context).load(list[position]).into(holder.imageView)
        holder.itemView.setOnClickListener {
            // The listener uses the position captured at bind time, so it sends the absolute path
            // string of the file bound then.
            context.startActivity(Intent(context,IESavedWorkDetailActivity::class.java).apply {
                putExtra("saved_images",list[position].absoluteFile.toString())
                putExtra("isFromSave",true)
            })
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(
            LayoutInflater.from(parent.context).inflate(R.layout.item_view_my_work, parent, false)
        )
    }

    class ViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val imageView: ImageView = view.findViewById(R.id.iv_art)
    }

}
