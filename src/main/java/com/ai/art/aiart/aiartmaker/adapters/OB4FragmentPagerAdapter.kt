/*
 * Supplies the ViewPager2 with four onboarding pages. Each page fragment is built from a list of
 * constructor references, so the page count and page order follow that list exactly.
 */
package com.ai.art.aiart.aiartmaker.adapters

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.adapter.FragmentStateAdapter

import com.ai.art.aiart.aiartmaker.fragments.OnboardingScreen1Fragment
import com.ai.art.aiart.aiartmaker.fragments.OnboardingScreen2Fragment
import com.ai.art.aiart.aiartmaker.fragments.OnboardingScreen3Fragment
import com.ai.art.aiart.aiartmaker.fragments.OnboardingScreen5Fragment

class OB4FragmentPagerAdapter(fm: FragmentActivity) : FragmentStateAdapter(fm) {
    /**
     * Constructors are stored rather than instances, so each request creates a new fragment.
     */
    private val fragmentList = listOf<() -> Fragment>(
        ::OnboardingScreen1Fragment,
        ::OnboardingScreen2Fragment,
        ::OnboardingScreen3Fragment,
        ::OnboardingScreen5Fragment
    )

    override fun getItemCount(): Int = fragmentList.size

    /**
     * Positions 0 to 3 map to the list in order. A position outside that range would throw.
     */
    override fun createFragment(position: Int): Fragment = fragmentList[position]()
}
