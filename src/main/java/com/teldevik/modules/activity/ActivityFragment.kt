/*
 * Shows two PropertiesSavedFragment pages, seen and saved, in a ViewPager2 with matching tabs,
 * plus a sorting button that opens SortActivityDialogFragment. A page-change callback keeps
 * activityType in step with the selected page and resets sortPosition, and both values are sent to
 * the dialog. Sort choices from the dialog are forwarded to listeners held in the companion
 * object, not to a particular instance. The saved tab gets a badge when a preference flag is set
 * or when the seen page reports a new shortlist, and the saved page removes it when opened.
 */
package com.teldevik.modules.activity

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import androidx.viewpager2.widget.ViewPager2
import com.teldevik.R
import com.teldevik.base.BaseFragmentV2
import com.teldevik.data.domain.models.enums.EnumSearchSortSeenType
import com.teldevik.data.domain.models.enums.EnumSortShortlist
import com.teldevik.data.preference.AppPreference
import com.teldevik.databinding.FragmentActivityBinding
import com.teldevik.modules.propertiessaved.PropertiesSavedFragment

class ActivityFragment : BaseFragmentV2<FragmentActivityBinding>() {

    /**
     * Used only as the seen page's initial sort when the pager is built; later dialog choices do
     * not update it.
     */
    var searchSortSeenType: EnumSearchSortSeenType = EnumSearchSortSeenType.LATEST
    var sortShortlist: EnumSortShortlist = EnumSortShortlist.RECENT_ADDED
    /**
     * 0 for the seen page, 1 for the saved page; set by the page-change callback.
     */
    var activityType: Int = 0
    /**
     * Index of the chosen option in the sort dialog, reset to 0 on every page change, so switching
     * pages reopens the dialog at position 0.
     */
    var sortPosition: Int = 0

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        initViewClicked()
        initViewPager()
    }

    private fun initViewClicked() {
        binding.sorting.setOnClickListener {
            showSortingDialog()
        }

    }

    private fun showSortingDialog() {
        val sortActivityFragment = SortActivityDialogFragment.newInstance(activityType, sortPosition)
        sortActivityFragment.setListener(filterListener)
        sortActivityFragment.show(childFragmentManager, SortActivityDialogFragment::class.java.simpleName)
    }

    /**
     * Sends the new sort to the matching companion listener if one is set, and stores a non-null
     * position so the dialog reopens on it.
     */
    private val filterListener: SortActivityDialogFragment.OnSortChangedFilterListener = object : SortActivityDialogFragment.OnSortChangedFilterListener {
        override fun onSearchSeenFilterChanged(sortSeenType: EnumSearchSortSeenType, filterPosition: Int?) {
            onSearchSeenSortChangedListener?.onSearchSeenSortChanged(sortSeenType)
            filterPosition?.let { sortPosition = it }

        }

        override fun onShorlistFilterChanged(sortShortlistType: EnumSortShortlist, filterPosition: Int?) {
            onShortlistSortChangedListener?.onShorlistSortChanged(sortShortlistType)
            filterPosition?.let { sortPosition = it }
        }

    }

    private fun initViewPager() {
        val adapter = ActivityViewPagerAdapter(childFragmentManager, this.lifecycle)
        val pageRecentView = PropertiesSavedFragment.newInstance(ACTIVITY_RECENTLY_VIEWED, searchSortSeenType)
        pageRecentView.listener = (object : OnShorlistChangedListener {
            override fun onShortlistAdded() {
                // Index 1 is the saved tab; getOrCreateBadge adds a badge only if none exists yet.
                val tab = binding.tabActivity.getTabAt(1)
                if (tab != null) {
                    tab.getOrCreateBadge()
                }
            }

            override fun onPageOpened() {

            }

        })
        adapter.addFragment(pageRecentView)
        val pageSaved = PropertiesSavedFragment.newInstance(ACTIVITY_SAVED, sortShortlist)
        pageSaved.listener = (object : OnShorlistChangedListener {
            override fun onShortlistAdded() {
            }

            // Opening the saved page clears the badge on its tab.
            override fun onPageOpened() {
                val tab = binding.tabActivity.getTabAt(1)
                tab?.removeBadge()
            }

        })
        adapter.addFragment(pageSaved)

        val titleTextArray =
            arrayOf(getString(R.string.seen), getString(R.string.saved))

        val viewPager = binding.viewPagerActivity
        viewPager.adapter = adapter
        // Swiping is turned off, so pages change only by tab selection or from code.
        viewPager.isUserInputEnabled = false
        val tabLayout = binding.tabActivity

        // Runs for each tab when the mediator attaches: i 0 gets the seen title, and i 1 gets the
        // saved title plus a badge if the new-shortlist flag is set.
        val tabConfigurationStrategy = TabLayoutMediator.TabConfigurationStrategy { tab: TabLayout.Tab, i: Int ->
            tab.text = titleTextArray[i]
            if (i == 1 && AppPreference.getInstance(context).isNewShortlistAdded()) {
                tab.orCreateBadge
            }
        }
        val tabLayoutMediator = TabLayoutMediator(tabLayout, viewPager, tabConfigurationStrategy)
        tabLayoutMediator.attach()

        viewPager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                when (position) {
                    0 -> {
                        activityType = 0
                        sortPosition = 0
                    }
                    1 -> {
                        activityType = 1
                        sortPosition = 0
                    }
                }
                super.onPageSelected(position)
            }
        })

    }

    override fun setBinding(layoutInflater: LayoutInflater): FragmentActivityBinding {
        return FragmentActivityBinding.inflate(layoutInflater)
    }

    companion object {
        /**
         * Held statically, so every instance shares them and they outlive any one fragment;
         * outside code must set them for sort changes to go anywhere.
         */
        var onSearchSeenSortChangedListener: OnSearchSeenSortChangedListener? = null
        var onShortlistSortChangedListener: OnShortlistSortChangedListener? = null

        @JvmStatic
        fun newInstance(): ActivityFragment {
            return ActivityFragment()
        }

        const val ACTIVITY_RECENTLY_VIEWED = 0
        const val ACTIVITY_SAVED = 1
        const val ACTIVITY_ENQUIRED = 2
    }

    interface OnShorlistChangedListener {
        fun onShortlistAdded()
        fun onPageOpened()
    }

    interface OnSearchSeenSortChangedListener {
        fun onSearchSeenSortChanged(sortSeenType: EnumSearchSortSeenType?)
    }

    interface OnShortlistSortChangedListener {
        fun onShorlistSortChanged(sortShortlist: EnumSortShortlist?)
    }
}
