/*
 * Turns a list of tagged file groups into pager pages, one per pair: each page gets a PageFragment
 * built from its pair, and the pair's first element serves as its tab title.
 */
package com.ai.art.aiart.aiartmaker.adapters

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.adapter.FragmentStateAdapter

import com.ai.art.aiart.aiartmaker.fragments.PageFragment

import java.io.File

class ViewSavedImagesPagerAdapter(fragmentActivity: FragmentActivity,private var arrayListTags: ArrayList<Pair<String,List<File>>>) : FragmentStateAdapter(fragmentActivity) {

    override fun getItemCount(): Int {
        return arrayListTags.size
    }

    override fun createFragment(position: Int): Fragment {
        return PageFragment.newInstance(arrayListTags[position])
    }

    fun getTabTitle(position: Int): String {
        return arrayListTags[position].first
    }
}
