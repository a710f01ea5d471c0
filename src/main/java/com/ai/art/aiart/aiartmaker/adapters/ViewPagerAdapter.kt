/*
 * Supplies a three-page ViewPager2 with its fragments: position 0 builds a GenerateFragment,
 * position 1 an EnhanceFragment, and any other position a SettingFragment.
 */
package com.ai.art.aiart.aiartmaker.adapters

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import androidx.viewpager2.adapter.FragmentStateAdapter

import com.ai.art.aiart.aiartmaker.fragments.EnhanceFragment
import com.ai.art.aiart.aiartmaker.fragments.GenerateFragment
import com.ai.art.aiart.aiartmaker.fragments.SettingFragment

class ViewPagerAdapter(fm:FragmentManager,lifecycle:Lifecycle) :
    FragmentStateAdapter(fm,lifecycle) {
    override fun createFragment(position: Int): Fragment {
        // Positions other than 0 or 1 fall to the else branch, and with a count of 3 only position
        // 2 reaches it.
        return when(position){
            0->{
                GenerateFragment()
            }
            1->{
                EnhanceFragment()
            }
            else->{
                SettingFragment()
            }
        }
    }

    override fun getItemCount(): Int {
        return 3
    }
}
