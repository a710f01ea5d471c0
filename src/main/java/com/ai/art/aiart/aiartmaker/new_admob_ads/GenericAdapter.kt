/*
 * Base RecyclerView adapter that shows listItems and filters them by text, using each item's
 * layout resource id as its view type. search stores a callback and starts the Filter;
 * performFiltering matches against originalList on a worker thread, then publishResults replaces
 * the contents of listItems and reports whether anything matched. setItems swaps the data and
 * resets originalList to a copy of the full list.
 */
package com.ai.art.aiart.aiartmaker.new_admob_ads

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Filter
import android.widget.Filterable
import androidx.recyclerview.widget.RecyclerView

abstract class GenericAdapter<T>(items: MutableList<T> = ArrayList()) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>(), Filterable {

    /**
     * Unfiltered copy that every search starts from; filtering never changes it.
     */
    var originalList: MutableList<T> = ArrayList(items)
    /**
     * Same list object the caller passed in, so clearing it in publishResults also changes the
     * caller's list.
     */
    var listItems: MutableList<T> = items
    private var onNothingFound: ((Boolean) -> Unit)? = null

    override fun getFilter(): Filter = object : Filter() {

        private val filterResults = FilterResults()

        override fun performFiltering(
            constraint: CharSequence?,
        ): FilterResults {
            // Runs on a worker thread, so the matches are built in a new list and listItems is
            // left alone until publishResults.
            filterResults.values = when{
                constraint.isNullOrBlank() -> ArrayList(originalList)
                else -> originalList.filter { item ->
                    (item as Searchable).getSearchCriteria().contains(constraint, ignoreCase = true)
                }
            }
            return filterResults
        }

        override fun publishResults(constraint: CharSequence?, results: FilterResults?) {
            // On the main thread: clearing before refilling is required, or results would pile
            // onto earlier matches.
            listItems.clear()
            listItems.addAll(results?.values as List<T>)
            when {
                // The callback gets false when nothing matched and true otherwise.
                listItems.isNullOrEmpty() -> onNothingFound?.invoke(false)
                else -> onNothingFound?.invoke(true)
            }
            notifyDataSetChanged()
        }
    }

    override fun getItemViewType(position: Int): Int {
        val item = listItems[position]
        // The layout id doubles as the view type, which onCreateViewHolder inflates directly.
        return getLayoutId(position, item)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val view =
            LayoutInflater.from(parent.context).inflate(viewType, parent, false)
        return getViewHolder(view, viewType)
    }

    override fun onBindViewHolder(
        holder: RecyclerView.ViewHolder,
        position: Int,
    ) {
        (holder as Binder<T>).bind(listItems[position])
    }

    override fun getItemCount() = listItems.size

    fun search(
        query: String?,
        onNothingFound: ((Boolean) -> Unit)?,
    ) {
        this.onNothingFound = onNothingFound
        filter.filter(query)
    }

    fun setItems(items: MutableList<T>){
        listItems = items
        originalList = ArrayList(listItems)
        notifyDataSetChanged()
    }

    protected abstract fun getLayoutId(position: Int, item: T): Int

    abstract fun getViewHolder(
        view: View,
        viewType: Int,
    ): RecyclerView.ViewHolder

    interface Binder<T> {
        fun bind(data: T)
    }

    interface Searchable {
        fun getSearchCriteria(): String
    }

}
