/*
 * Robolectric tests of the recommendation screen reached from the home feed's show-all link: its
 * cards, its sort sheet and its filter sheet. openRecommendations first stores a rental as the
 * last saved listing in the property repository, then launches the main screen and builds the
 * intent the home fragment starts. After each tap, sheets are found among the screen's fragments
 * with dialog. Every change is awaited with idleUntil on the adapter's current list, because
 * loading is asynchronous.
 */
package com.teldevik.modules.recommendation

import android.view.View
import androidx.fragment.app.Fragment
import backend.BackendServer
import com.teldevik.R
import com.teldevik.data.domain.models.PriceType
import com.teldevik.data.domain.models.Properties
import com.teldevik.data.preference.AppPreference
import com.teldevik.modules.home.HomeFragment
import com.teldevik.modules.main.buildActivity
import com.teldevik.modules.main.endTest
import com.teldevik.modules.main.idleUntil
import com.teldevik.modules.main.launchFromSplash
import com.teldevik.modules.main.startBackend
import com.teldevik.modules.main.startMain
import com.teldevik.modules.recommendation.adapter.RecommendationAdapter
import com.teldevik.modules.recommendation.filter.BottomSheetFilterRecommendationDialog
import com.teldevik.modules.recommendation.sorting.BottomSheetSortRecommendationDialog
import com.teldevik.repositories.property.PropertyDataRepository
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35])
class RecommendationTest {

    private val app get() = RuntimeEnvironment.getApplication()
    private lateinit var backend: BackendServer.Handle

    @Before
    fun setUp() {
        backend = startBackend()
        // Set before any screen is launched, so every test begins past the first-launch state.
        AppPreference.getInstance(app).setFirstComing(false)
    }

    @After
    fun tearDown() {
        endTest(backend)
    }

    @Test
    fun recommendationsAfterARentalAreListedFilteredByRentDurationAndSorted() {
        val screen = openRecommendations()
        val list = screen.binding.recyclerRecommendation.adapter as RecommendationAdapter
        // With the first page listed, neither the empty message nor the show-more text may be
        // shown.
        assertTrue(!screen.binding.txtEmptyRecommendation.isShown && !screen.binding.tvShowMore.isShown)
        // Only laid-out children are read, so cards covers the visible rows rather than the whole
        // list.
        val cards = (0 until screen.binding.recyclerRecommendation.childCount).map { screen.binding.recyclerRecommendation.run { getChildViewHolder(getChildAt(it)) as RecommendationAdapter.RecommendationViewHolder } }
        // At least one card shows bedrooms, and each card shows land size exactly when its item
        // has a non-empty formatted land size; bindingAdapterPosition maps each holder back to its
        // item.
        assertTrue(cards.any { it.view.tvBedroom.isShown } && cards.all { it.view.tvLandSize.isShown == !list.currentList[it.bindingAdapterPosition].attributes?.landSize?.formattedValue.isNullOrEmpty() })

        // Titles before sorting, so the wait below ends as soon as the order differs.
        val newestFirst = list.currentList.map { it.title }
        screen.binding.sorting.performClick()
        dialog<BottomSheetSortRecommendationDialog>(screen).binding.run {
            radioLowestPrice.performClick()
            layoutButton.btnShow.performClick()
        }
        assertTrue(idleUntil(20) { list.currentList.map { it.title } != newestFirst })
        val prices = list.currentList.map { it.price?.minValue ?: 0.0 }
        // Either direction is accepted, and a missing price counts as 0.0. For example, [0.0, 5e8,
        // 2e9] passes and [5e8, 0.0, 2e9] fails.
        assertTrue(prices.toString(), prices == prices.sorted() || prices == prices.sortedDescending())

        assertEquals(View.VISIBLE, screen.binding.filter.visibility)
        screen.binding.filter.performClick()
        dialog<BottomSheetFilterRecommendationDialog>(screen).binding.run {
            // The yearly box is checked directly before Show is tapped, and the backend data must
            // then leave exactly one title.
            layoutRentDuration.checkYearly.isChecked = true
            layoutButton.btnShow.performClick()
        }
        assertTrue(idleUntil(20) { list.currentList.map { it.title } == listOf("Rumah Luas 4 Kamar di Bekasi Barat") })
    }

    @Test
    fun theSortSheetFirstMarksTheRecommendationOrderTheListIsIn() {
        val screen = openRecommendations()

        screen.binding.sorting.performClick()
        dialog<BottomSheetSortRecommendationDialog>(screen).binding.run {
            // On a list opened without a sort choice, the sheet marks Recommendation and not
            // Newest.
            assertTrue(radioRecommendation.isChecked && !radioNewest.isChecked)
        }
    }

    @Test
    fun showingTheSortSheetAgainWithoutAChoiceKeepsThePriceOrder() {
        val screen = openRecommendations()
        val list = screen.binding.recyclerRecommendation.adapter as RecommendationAdapter
        val first = list.currentList.map { it.title }
        screen.binding.sorting.performClick()
        dialog<BottomSheetSortRecommendationDialog>(screen).binding.run {
            radioLowestPrice.performClick()
            layoutButton.btnShow.performClick()
        }
        assertTrue(idleUntil(20) { list.currentList.map { it.title } != first })
        val byPrice = list.currentList.map { it.title }
        // Keeps the presenter's response object, so a reference change below shows that a new
        // answer arrived.
        val shown = screen.presenter.recommendationResponse

        screen.binding.sorting.performClick()
        // Show is tapped with no choice made, so the earlier lowest-price choice must still apply.
        dialog<BottomSheetSortRecommendationDialog>(screen).binding.layoutButton.btnShow.performClick()
        // Compares identity, so a new response object ends the wait even if its content is equal.
        assertTrue(idleUntil(20) { screen.presenter.recommendationResponse !== shown })
        // The result is ignored: this only gives the list time to reorder, and the next line fails
        // if it did.
        idleUntil(3) { list.currentList.map { it.title } != byPrice }
        assertEquals(byPrice, list.currentList.map { it.title })
    }

    /** The recommendation screen opened from the home feed's "show all", its first page listed. */
    private fun openRecommendations(): RecommendationActivity {
        // The listing the user last saved: a rental, as the app keeps it after a favourite.
        runBlocking(Dispatchers.IO) {
            // Blocks on the IO dispatcher until the repository call returns, so the listing is
            // stored before the main screen launches.
            PropertyDataRepository.getInstance().addLastSavedProperty(
                Properties(uuid = "rent-kept", title = "Rumah Sewa", priceType = PriceType(value = 1.0))
            )
        }
        val main = startMain(launchFromSplash())
        idleUntil { main.navController?.currentDestination?.id == R.id.homeFragment }
        // The home fragment is taken from the nav host's children, and single fails unless there
        // is exactly one.
        val home = main.supportFragmentManager.findFragmentById(R.id.navHost)!!
            .childFragmentManager.fragments.filterIsInstance<HomeFragment>().single()
        assertTrue(idleUntil(20) { home.binding.layoutRecommendation.textShowAll.isShown })
        home.binding.layoutRecommendation.textShowAll.performClick()
        // The intent started by show-all is recorded rather than launched, so it is built into the
        // activity here.
        val screen = buildActivity(RecommendationActivity::class.java, shadowOf(main).nextStartedActivity).setup().get()
        val list = screen.binding.recyclerRecommendation.adapter as RecommendationAdapter
        assertTrue(idleUntil(20) { list.currentList.isNotEmpty() && screen.binding.recyclerRecommendation.isShown })
        return screen
    }

    /**
     * Reified so the is D check works at runtime. It waits for a D whose view exists, then returns
     * the last D, which is the newest if a sheet was opened more than once.
     */
    private inline fun <reified D : Fragment> dialog(screen: RecommendationActivity): D {
        assertTrue(idleUntil { screen.supportFragmentManager.fragments.any { it is D && it.view != null } })
        return screen.supportFragmentManager.fragments.last { it is D } as D
    }
}
