/*
 * Lists languages by name and flag and highlights the row whose code equals the top-level
 * languageCodeForApp. A click writes that row's code into the same variable, passes the model to
 * the listener and rebinds every row. setItems fills the adapter's own list. Binding casts each
 * item to LanguageModel, so every item must be one.
 */
package com.ai.art.aiart.aiartmaker.adapters

import android.app.Activity
import android.util.Log
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.lifecycle.Lifecycle
import androidx.recyclerview.widget.RecyclerView

import com.ai.art.aiart.aiartmaker.R
import com.ai.art.aiart.aiartmaker.databinding.ItemViewLanguagesBinding
import com.ai.art.aiart.aiartmaker.models.LanguageModel

import kotlinx.coroutines.CoroutineScope

import unnamed.setSafeOnClickListener

/**
 * This variable is global to the process. The adapter reads it to choose each row's background and
 * writes it on a click, so other code sees the new choice.
 */
var languageCodeForApp: String? = null

class LanguagesAdapter(
    val activity: Activity,
    val lifecycleScope: CoroutineScope,
    val lifecycle: Lifecycle
) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * This list is owned by the adapter and filled only by setItems. Its Any entries are cast to
     * LanguageModel when bound.
     */
    private var filterItems = ArrayList<Any>()
    private var listener: ((LanguageModel) -> Unit)? = null

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return ViewHolderItems(
            ItemViewLanguagesBinding.inflate(
                LayoutInflater.from(activity),
                parent,
                false
            )
        )
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {

        val models = filterItems[position]

        (holder as ViewHolderItems).onBind(models as LanguageModel)
    }

    override fun getItemCount(): Int {
        return filterItems.size
    }

    inner class ViewHolderItems(val binding: ItemViewLanguagesBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun onBind(country: LanguageModel) {
            binding.tvTitle.text = country.name

            // Exactly the rows whose code matches get the selected background, and every other row
            // is reset to the plain one.
            if (country.code == languageCodeForApp) {
                binding.root.setBackgroundResource(R.drawable.bg_language_selected)
            } else {
                binding.root.setBackgroundResource(R.drawable.bg_language)
            }
            Log.d("ItemViewLanguagesBinding", "onBind: ${country.flagName}")
            // The flag is looked up by the resource name in flagName, which must name a drawable
            // in this package. getIdentifier returns 0 when no drawable has that name.
            val resId = activity.resources.getIdentifier(
                country.flagName, "drawable", activity.packageName
            )


            // Set the flag image
            binding.ivCountryFlag.setImageDrawable(activity.getDrawable(resId))


            // The global is updated before the listener runs, so the listener already sees the new
            // code. The rebind comes last so the highlight follows.
            binding.root.setSafeOnClickListener {
                languageCodeForApp = country.code
                listener?.invoke(country)
                notifyDataSetChanged()
            }
        }
    }


    /**
     * Items are copied into the internal list, so later changes to the caller's list do not reach
     * the adapter.
     */
    fun setItems(items: List<Any>) {
        filterItems.clear()
        filterItems.addAll(items)
        notifyDataSetChanged()
    }


    fun setSafeOnClickListener(listener: (LanguageModel) -> Unit) {
        this.listener = listener
    }
}
