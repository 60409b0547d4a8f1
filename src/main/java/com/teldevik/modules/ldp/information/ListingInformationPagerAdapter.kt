/*
 * Feeds a two-page ViewPager for one listing. Page 0 is always the description. Page 1 shows key
 * points when property.isPrimaryProject() is true and the details page otherwise. Each page
 * fragment is cached in a WeakReference and is rebuilt only after that reference clears.
 * setPrimaryItem asks the wrap-content pager to re-measure whenever the visible page changes, so
 * the pager height follows the current page.
 */
package com.teldevik.modules.ldp.information

import android.content.Context
import android.view.ViewGroup

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter

import co.telnebex.nicoandroid.ui.custom.WrapContentHeightViewPager

import com.teldevik.R
import com.teldevik.data.domain.models.KeyPoint
import com.teldevik.data.domain.models.Properties

import java.lang.ref.WeakReference

/**
 * With BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT, only the visible page's fragment reaches the resumed
 * state.
 */
class ListingInformationPagerAdapter(val property: Properties, fm: FragmentManager, context: Context) : FragmentStatePagerAdapter(fm, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {
    /**
     * Held weakly, so page titles come back null once the context has been collected.
     */
    private val weakContext = WeakReference(context)

    /**
     * Starts at -1 so the first setPrimaryItem call always passes the position check.
     */
    private var mCurrentPosition = -1

    /**
     * Each cached fragment is reused while something else still holds it strongly; after it is
     * collected, the next getItem call builds a new one.
     */
    private var descriptionFragment: WeakReference<DescriptionFragment>? = null
    private var keyPointsFragment: WeakReference<KeyPointsFragment>? = null
    private var detailFragment: WeakReference<DetailFragment>? = null

    override fun getItem(position: Int) = when (position) {
        0 -> getDescriptionFragment()
        1 -> if (property.isPrimaryProject()) getKeyPointsFragment() else getDetailFragment()
        else -> getDescriptionFragment()
    }

    private fun getDescriptionFragment(): Fragment {
        if (descriptionFragment?.get() == null) { // recreate the fragment only if that's not yet set
            descriptionFragment = WeakReference(DescriptionFragment.newInstance(property))
        }
        return descriptionFragment?.get()!!
    }

    private fun getDetailFragment(): DetailFragment {
        if (detailFragment?.get() == null) { // recreate the fragment only if that's not yet set
            detailFragment = WeakReference(DetailFragment.newInstance(property))
        }
        return detailFragment?.get()!!
    }

    private fun getKeyPointsFragment(): KeyPointsFragment {
        if (keyPointsFragment?.get() == null) { // recreate the fragment only if that's not yet set
            // A null primaryProject passes null here, which KeyPointsFragment turns into an empty
            // list.
            keyPointsFragment = WeakReference(KeyPointsFragment.newInstance(property.primaryProject?.keyPoints as ArrayList<KeyPoint>?))
        }
        return keyPointsFragment?.get()!!
    }

    /**
     * The count is fixed at 2, so getItem's else branch is reached only for positions outside 0
     * and 1.
     */
    override fun getCount() = 2

    override fun getPageTitle(position: Int): CharSequence? {
        return when (position) {
            0 -> weakContext.get()?.getString(R.string.description)
            // The page 1 title reads specialFlag, not isPrimaryProject(): a null flag or a
            // non-primary flag gives "specifications", and only a flag whose isPrimaryProject is
            // true gives "key points".
            1 -> when {
                property.specialFlag == null -> weakContext.get()?.getString(R.string.specifications)
                property.specialFlag?.isPrimaryProject == true -> weakContext.get()?.getString(R.string.key_points)
                else -> weakContext.get()?.getString(R.string.specifications)
            }
            else -> super.getPageTitle(position)
        }
    }

    // Always reports pages as changed so they are rebuilt on data set changes
    override fun getItemPosition(`object`: Any) = POSITION_NONE

    /**
     * The container must be a WrapContentHeightViewPager, or the cast throws.
     */
    override fun setPrimaryItem(container: ViewGroup, position: Int, `object`: Any) {
        super.setPrimaryItem(container, position, `object`)
        if (position != mCurrentPosition) {
            val fragment = `object` as Fragment
            val pager = container as WrapContentHeightViewPager
            // The position is recorded only once the fragment has a view. A page whose view is not
            // created yet is therefore measured on a later call instead of being skipped for good.
            if (fragment.view != null) {
                mCurrentPosition = position
                pager.measureCurrentView(fragment.view)
            }
        }
    }
}
