/*
 * Drives the home screen end to end against a local backend started per test, checking which lists
 * fill for a guest and for a signed-in user with searches. Each test launches the app from the
 * splash, waits for the navigation host to reach the home destination and takes the HomeFragment
 * out of it. Signed-in cases first save a recent search locally, sign in, save the same search on
 * the server, then reload saved and recent searches through the presenter. Assertions poll with
 * idleUntil until a list is shown and non-empty; failures report the list's resource name with the
 * login and feed state.
 */
package com.teldevik.modules.home

import android.util.Base64
import androidx.recyclerview.widget.RecyclerView
import backend.BackendServer
import com.teldevik.R
import com.teldevik.data.domain.models.Location
import com.teldevik.data.domain.request.search.SearchRequest
import com.teldevik.data.preference.AppPreference
import com.teldevik.modules.home.searchSuggestion.SearchSuggestionAdapter
import com.teldevik.modules.inquiry.nextFrame
import com.teldevik.modules.main.MainActivity
import com.teldevik.modules.main.endTest
import com.teldevik.modules.main.idleUntil
import com.teldevik.modules.main.launchFromSplash
import com.teldevik.modules.main.postTo
import com.teldevik.modules.main.signIn
import com.teldevik.modules.main.startBackend
import com.teldevik.modules.main.startMain
import com.teldevik.modules.main.tapOn
import com.teldevik.repositories.search.save.SaveSearchRepository
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.runBlocking
import org.json.JSONArray
import org.json.JSONObject
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35])
class HomeFragmentTest {

    private val app get() = RuntimeEnvironment.getApplication()
    /**
     * It is set in setUp and handed to endTest in tearDown, so each test gets its own backend.
     */
    private lateinit var backend: BackendServer.Handle

    /** Jakarta Barat, the city of the stand-in's apartment project, as a search filter. */
    private val jakartaBarat = "c1a32e20-da7b-4992-9f8f-ad770a3138f0"
    /**
     * NO_WRAP keeps the Base64 on one line with no trailing newline; the same string goes to the
     * local recent search and to the server's saved search.
     */
    private val filterEncoded = Base64.encodeToString(
        """{"locations":["$jakartaBarat"],"portalIds":[1],"priceTypes":[0],"propertyTypes":[1]}"""
            .toByteArray(), Base64.NO_WRAP
    )

    @Before
    fun setUp() {
        backend = startBackend()
        // Written before any activity launches, so the splash reads it when it starts.
        AppPreference.getInstance(app).setFirstComing(false)
    }

    @After
    fun tearDown() {
        endTest(backend)
    }

    @Test
    fun aGuestWithoutSearchesSeesPopularLocationsRecommendationsAndShortVideos() {
        val home = openHome()

        assertFilled(home) { layoutPopularLocations.gridViewLocation }
        assertFilled(home) { layoutRecommendation.recyclerRecommendation }
        assertFilled(home) { layoutShortVideo.recyclerShort }
    }

    @Test
    fun aSignedInUserSeesTheirSearchesAndWhatFollowsFromThem() {
        val home = signedInWithSearches(filterEncoded)

        assertFilled(home) { layoutRecentSearch.recyclerRecentSearch }
        assertFilled(home) { layoutSavedSearch.recyclerSavedSearch }
        assertFilled(home) { layoutPrimarySuggestion.recyclerPrimarySuggestion }
        assertFilled(home) { layoutSearchSuggestion.recyclerViewSuggestionSell }
        assertFilled(home) { layoutRecommendation.recyclerRecommendation }
        assertFilled(home) { layoutShortVideo.recyclerShort }
    }

    @Test
    fun deletingANearbyRentSuggestionPutsTheNextRentOneInItsPlace() {
        // Any type for rent in Jakarta Barat: the stand-in has five districts, so four show and one waits.
        val anyType = Base64.encodeToString(
            """{"locations":["$jakartaBarat"],"portalIds":[1],"priceTypes":[1]}""".toByteArray(), Base64.NO_WRAP
        )
        val home = signedInWithSearches(anyType)
        val rent = home.binding.layoutSearchSuggestion.recyclerViewSuggestionRent
        val sale = home.binding.layoutSearchSuggestion.recyclerViewSuggestionSell
        // Both lists must be in before their texts are recorded, or the comparison below would
        // start from a partial list.
        assertTrue(idleUntil(20) { rent.isShown && rent.adapter?.itemCount == 4 && (sale.adapter?.itemCount ?: 0) > 0 })
        val rentBefore = rent.texts()
        val saleBefore = sale.texts()

        // Lets a layout pass run, so the view holder at position 0 exists before its close button
        // is looked up.
        nextFrame()
        tapOn((rent.findViewHolderForAdapterPosition(0) as SearchSuggestionAdapter.SearchSuggestionViewHolder).binding.close)

        val rentAfter = rent.texts()
        // Example: before is [A, B, C, D] and after is [B, C, D, E]; dropping A and E makes both
        // sides [B, C, D], and E must be new.
        assertEquals("the other rent suggestions stay and one more follows", rentBefore.drop(1), rentAfter.dropLast(1))
        assertFalse(rentAfter.last() in rentBefore)
        // Deleting a rent suggestion leaves the sale list untouched.
        assertEquals(saleBefore, sale.texts())
    }

    @Test
    fun reloadingTheSavedSearchesLeavesOneScrollListenerOnTheirList() {
        val home = signedInWithSearches(filterEncoded)
        val saved = home.binding.layoutSavedSearch.recyclerSavedSearch
        val shown = saved.adapter

        home.presenter.getSavedSearches()
        // This is an identity comparison: the reload counts only once a new adapter object is set
        // on the list.
        assertTrue("saved searches did not reload", idleUntil(20) { saved.adapter !== shown })
        // Reads RecyclerView's private listener list by reflection; exactly one entry means the
        // reload did not leave a second scroll listener on the list.
        val listeners = RecyclerView::class.java.getDeclaredField("mScrollListeners").apply { isAccessible = true }
        assertEquals(1, (listeners.get(saved) as List<*>).size)
    }

    /**
     * Throws if the adapter is not a SearchSuggestionAdapter or if its items are null.
     */
    private fun RecyclerView.texts() = (adapter as SearchSuggestionAdapter).items!!.map { it.text }

    /**
     * The home screen of a signed-in user with a recent search and a saved search, both of [filter].
     * The nearby suggestions show only when the saved searches are in before the recent ones load;
     * the feed loads both at once, so once signed in this loads them one after the other through
     * the presenter.
     */
    private fun signedInWithSearches(filter: String): HomeFragment {
        // Blocks until the local save finishes, so the recent search exists before the home screen
        // opens.
        runBlocking(Dispatchers.IO) {
            SaveSearchRepository.getInstance().localSaveSearch(
                SearchRequest(
                    title = "Apartemen di Jakarta Barat",
                    filterEncoded = filter,
                    dateTime = "17-12-2026 09:00:00",
                    location = Location(city = Location.City(id = jakartaBarat, name = "Jakarta Barat"))
                )
            )
        }
        val home = openHome()
        // The locally saved search shows as recent before sign-in, which confirms that the local
        // save landed.
        assertFilled(home) { layoutRecentSearch.recyclerRecentSearch }

        signIn(app, backend)
        // This call needs the token stored by signIn, so it must come after it.
        saveSearchOnServer("Apartemen di Jakarta Barat", filter)
        home.presenter.getSavedSearches()
        assertTrue("saved searches did not land", idleUntil(20) { (home.binding.layoutSavedSearch.recyclerSavedSearch.adapter?.itemCount ?: 0) > 0 })
        // Not awaited here; callers wait for the lists they check through assertFilled or
        // idleUntil.
        home.presenter.getAllRecentSearch()
        return home
    }

    private fun openHome(): HomeFragment = homeOf(startMain(launchFromSplash()))

    private fun homeOf(main: MainActivity): HomeFragment {
        // The result of this wait is not asserted; findFragmentById below fails with a
        // null-pointer error if the host is missing.
        idleUntil { main.navController?.currentDestination?.id == R.id.homeFragment }
        val host = main.supportFragmentManager.findFragmentById(R.id.navHost)!!
        // single() throws unless exactly one HomeFragment is among the host's children.
        return host.childFragmentManager.fragments.filterIsInstance<HomeFragment>().single()
    }

    /**
     * The list parameter picks one RecyclerView off the home binding, so each call reads like the
     * list's path in the layout.
     */
    private fun assertFilled(home: HomeFragment, list: com.teldevik.databinding.FragmentHomeV2Binding.() -> RecyclerView) {
        val view = home.binding.list()
        // Waits until the list is both visible and has at least one item; a filled list inside a
        // hidden section still fails.
        val filled = idleUntil(20) { view.isShown && (view.adapter?.itemCount ?: 0) > 0 }
        assertTrue(
            "${home.resources.getResourceEntryName(view.id)} stays empty (shown: ${view.isShown}, " +
                "items: ${view.adapter?.itemCount}, signed in: ${AppPreference.getInstance(app).isLoggedIn()}, " +
                "feed running: ${home.presenter.coroutineContext[Job]?.isActive})",
            filled
        )
    }

    private fun saveSearchOnServer(title: String, filter: String) {
        // The request variable is shaped as {"searches": [{"title", "filtersEncoded"}]}, with one
        // saved search per call.
        val request = JSONObject().put(
            "searches",
            JSONArray().put(JSONObject().put("title", title).put("filtersEncoded", filter))
        )
        // Sends the saveSearch mutation to the backend's GraphQL endpoint with the signed-in
        // user's stored token.
        postTo(
            backend, "/graphql/query",
            JSONObject()
                .put("query", "mutation saveSearch(\$request: SaveSearchRequest) { saveSearch(request: \$request) { isSuccess } }")
                .put("variables", JSONObject().put("request", request)),
            AppPreference.getInstance(app).getToken()
        )
    }
}
