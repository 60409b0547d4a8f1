/*
 * Pager adapter returning fragments in the order addFragment received them. The count is fixed at
 * NUM_TABS, so both fragments must be added before the pager asks for them.
 */
package com.teldevik.modules.activity

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import androidx.viewpager2.adapter.FragmentStateAdapter

class ActivityViewPagerAdapter(fragmentManager: FragmentManager, lifecycle: Lifecycle) :
    FragmentStateAdapter(fragmentManager, lifecycle) {
    val NUM_TABS = 2
    val fragments = ArrayList<Fragment>()
    fun addFragment(fragment: Fragment) {
        this.fragments.add(fragment)
    }

    override fun getItemCount(): Int {
        return NUM_TABS
    }

    override fun createFragment(position: Int): Fragment {
        // Throws for a position with no added fragment.
        return fragments[position]
    }

}
