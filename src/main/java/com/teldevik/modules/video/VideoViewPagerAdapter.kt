/*
 * Serves fragments that were built in advance to a ViewPager2 by position, in the order they were
 * added. The page count is fixed when the adapter is constructed and does not follow the list's
 * size.
 */
package com.teldevik.modules.video

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import androidx.viewpager2.adapter.FragmentStateAdapter

class VideoViewPagerAdapter(fragmentManager: FragmentManager, lifecycle: Lifecycle, val numTabs: Int) : FragmentStateAdapter(fragmentManager, lifecycle) {
    val fragments = arrayListOf<Fragment>()

    fun addFragment(fragment: Fragment) {
        fragments.add(fragment)
    }

    override fun getItemCount(): Int = numTabs
    /**
     * The position indexes the list directly, so numTabs must not be larger than the number of
     * fragments added.
     */
    override fun createFragment(position: Int): Fragment {
        return fragments[position]
    }
}
