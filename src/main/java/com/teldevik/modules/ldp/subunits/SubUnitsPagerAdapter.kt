/*
 * Serves prebuilt SubUnitsFragment pages to a ViewPager, with titles taken from a parallel list,
 * so pageTitles needs at least as many entries as there are fragments. Only the current page is
 * resumed.
 */
package com.teldevik.modules.ldp.subunits

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter
import java.util.Locale

class SubUnitsPagerAdapter(
    private val subUnitFragments: ArrayList<SubUnitsFragment>,
    val pageTitles: ArrayList<String>,
    fm: FragmentManager
) : FragmentStatePagerAdapter(fm, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {

    override fun getItem(position: Int): Fragment = subUnitFragments[position]

    override fun getCount() = subUnitFragments.size

    override fun getPageTitle(position: Int): String {
        // Titles are upper-cased using the device's default locale.
        return pageTitles[position].toUpperCase(Locale.getDefault())
    }

    override fun getItemPosition(obj: Any): Int {
        // POSITION_NONE makes the pager treat every page as removed on notifyDataSetChanged, so
        // all pages are rebuilt.
        return POSITION_NONE
    }
}
