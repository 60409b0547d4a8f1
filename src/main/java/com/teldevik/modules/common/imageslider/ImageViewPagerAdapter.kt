/*
 * Serves a fixed list of fragments as pager pages, and only the visible page is resumed. A null
 * list gives no pages. A list position that resolves to null falls back to an ImageSliderFragment
 * with no media.
 */
package com.teldevik.modules.common.imageslider

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter
import com.teldevik.modules.common.imageslider.fragment.ImageSliderFragment

class ImageViewPagerAdapter(private val fragments: List<Fragment>?, manager: FragmentManager) : FragmentPagerAdapter(manager, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {

    override fun getCount(): Int = fragments?.size ?: 0

    override fun getItem(position: Int): Fragment = fragments?.get(position) ?: ImageSliderFragment.newInstance(null)
}
