/*
 * Checks the Activity tab's recently-viewed and saved pages through the UI against a local
 * backend. Each test starts the main screen from the splash screen and opens home recommendation
 * cards into detail screens, which records them as viewed. It then switches to the Activity tab
 * and reads the pages through the shared helpers openRecommendedListing, openActivityTab, page and
 * listed. The first-coming flag is cleared before each test. The tests then check newest-first
 * order, the reversal made by the sort sheet, and the saved tab's badge after a heart is tapped.
 */
package com.teldevik.modules.activity

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import backend.BackendServer
import com.teldevik.R
import com.teldevik.data.preference.AppPreference
import com.teldevik.modules.main.endTest
import com.teldevik.modules.main.idleUntil
import com.teldevik.modules.main.launchFromSplash
import com.teldevik.modules.main.signIn
import com.teldevik.modules.main.startBackend
import com.teldevik.modules.main.startMain
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35])
class ActivityFragmentTest {

    private val app get() = RuntimeEnvironment.getApplication()
    private lateinit var backend: BackendServer.Handle

    @Before
    fun setUp() {
        backend = startBackend()
        AppPreference.getInstance(app).setFirstComing(false)
    }

    @After
    fun tearDown() {
        endTest(backend)
    }

    @Test
    fun theSeenPageListsTheListingsViewedNewestFirst() {
        val main = startMain(launchFromSplash())
        // Each listing's origin id is taken from its detail presenter, so the expected order does
        // not depend on what the recommendation list holds.
        val first = openRecommendedListing(main, 0).presenter.property.originId?.formattedValue
        val second = openRecommendedListing(main, 1).presenter.property.originId?.formattedValue

        val seen = openActivityTab(main)

        // Waits for both rows, because the page fills in after the tab opens.
        assertTrue(idleUntil { seen.page(ActivityFragment.ACTIVITY_RECENTLY_VIEWED)?.rows?.itemCount == 2 })
        // The listing viewed later comes first.
        assertEquals(listOf(second, first), seen.page(ActivityFragment.ACTIVITY_RECENTLY_VIEWED)!!.listed)
    }

    @Test
    fun theSortSheetReordersTheSeenPage() {
        val main = startMain(launchFromSplash())
        val first = openRecommendedListing(main, 0).presenter.property.originId?.formattedValue
        val second = openRecommendedListing(main, 1).presenter.property.originId?.formattedValue
        val activity = openActivityTab(main)
        // The default order is checked first, so the sort sheet's effect shows as a reversal.
        assertTrue(idleUntil { activity.page(ActivityFragment.ACTIVITY_RECENTLY_VIEWED)?.listed == listOf(second, first) })

        activity.binding.sorting.performClick()
        // The sheet is looked up by its tag in the Activity fragment's child fragment manager.
        assertTrue(idleUntil { activity.childFragmentManager.findFragmentByTag("SortActivityDialogFragment") != null })
        val sheet = activity.childFragmentManager.findFragmentByTag("SortActivityDialogFragment") as SortActivityDialogFragment
        // The option is found by its label through option, which walks the sheet's views
        // depth-first.
        option(sheet.binding.root, "Terlama")!!.performClick()

        assertTrue(idleUntil { activity.page(ActivityFragment.ACTIVITY_RECENTLY_VIEWED)?.listed == listOf(first, second) })
    }

    @Test
    fun aHeartOnTheSeenPageMarksTheSavedTabUntilItIsOpened() {
        // Signs in first, then waits for the user id to be stored before opening a listing.
        signIn(app, backend)
        val main = startMain(launchFromSplash())
        assertTrue(idleUntil { AppPreference.getInstance(app).getUserId() != null })
        openRecommendedListing(main)
        val activity = openActivityTab(main)
        assertTrue(idleUntil { activity.page(ActivityFragment.ACTIVITY_RECENTLY_VIEWED)?.rows?.itemCount == 1 })
        // Index 1 is the saved tab, which has no badge before any heart is tapped.
        val savedTab = activity.binding.tabActivity.getTabAt(1)!!
        assertNull(savedTab.badge)

        // Row 0 is the only viewed listing, and its heart is tapped from the list rather than from
        // the detail screen.
        activity.page(ActivityFragment.ACTIVITY_RECENTLY_VIEWED)!!.binding.recyclerFavourite.rowView(0)!!.findViewById<View>(R.id.imgFavorite).performClick()
        assertTrue(idleUntil { savedTab.badge != null })

        savedTab.select()
        // Lets the tab switch settle before the test looks for the saved page.
        runFrames()
        assertTrue(idleUntil { activity.page(ActivityFragment.ACTIVITY_SAVED)?.rows?.itemCount == 1 })
        // Opening the saved tab clears the badge.
        assertNull(savedTab.badge)
    }

    /**
     * Depth-first search for the first TextView whose text equals text exactly; it returns null if
     * none matches.
     */
    private fun option(root: View, text: String): View? {
        if (root is TextView && root.text.toString() == text) return root
        if (root is ViewGroup) for (i in 0 until root.childCount) option(root.getChildAt(i), text)?.let { return it }
        return null
    }
}
