/*
 * Robolectric tests of the saved-listings flow. They cover hearting a listing from its detail
 * screen, finding it on the saved screen and on the Activity tab's saved page, unhearting it,
 * sorting that page, and the empty saved screen's search button. Each test starts a backend in
 * setUp, ends it in tearDown, and clears the first-launch flag before any screen is launched.
 * Started intents are read from the starting activity's shadow and built into activities by hand,
 * and each asynchronous load is awaited with idleUntil before asserting. shortlistOnServer asks
 * the backend directly, so what the screens show can be compared with what the server keeps.
 */
package com.teldevik.modules.propertiessaved

import android.view.View
import android.widget.TextView
import backend.BackendServer
import com.teldevik.R
import com.teldevik.data.preference.AppPreference
import com.teldevik.modules.activity.ActivityFragment
import com.teldevik.modules.activity.SortActivityDialogFragment
import com.teldevik.modules.activity.findView
import com.teldevik.modules.activity.heartOn
import com.teldevik.modules.activity.listed
import com.teldevik.modules.activity.openActivityTab
import com.teldevik.modules.activity.openRecommendedListing
import com.teldevik.modules.activity.page
import com.teldevik.modules.activity.rowView
import com.teldevik.modules.activity.rows
import com.teldevik.modules.activity.runFrames
import com.teldevik.modules.auth.AuthenticationActivity
import com.teldevik.modules.ldp.ListingDetailActivity
import com.teldevik.modules.main.MainActivity
import com.teldevik.modules.main.buildActivity
import com.teldevik.modules.main.endTest
import com.teldevik.modules.main.idleUntil
import com.teldevik.modules.main.launchFromSplash
import com.teldevik.modules.main.postTo
import com.teldevik.modules.main.signIn
import com.teldevik.modules.main.startBackend
import com.teldevik.modules.main.startMain
import com.teldevik.modules.propertiessaved.favorite.FavoriteActivity
import org.json.JSONObject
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
import org.robolectric.shadows.ShadowDialog

@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35])
class SavedListingsTest {

    /**
     * A getter, so each use reads the application of the test that is running rather than one
     * captured earlier.
     */
    private val app get() = RuntimeEnvironment.getApplication()
    private lateinit var backend: BackendServer.Handle

    @Before
    fun setUp() {
        // Started before each test so signIn, postTo and the screens have a server to talk to;
        // endTest in tearDown releases it.
        backend = startBackend()
        // Set before any screen is launched, so every test begins past the first-launch state.
        AppPreference.getInstance(app).setFirstComing(false)
    }

    @After
    fun tearDown() {
        endTest(backend)
    }

    @Test
    fun aHeartAsksAGuestToLogInThenSavesTheListingToBothSavedListsUntilUnhearted() {
        val main = startMain(launchFromSplash())
        val detail = openRecommendedListing(main)

        // Tapped while signed out, so the detail screen answers with a dialog holding a login view
        // instead of saving.
        detail.binding.menuFavorite.performClick()
        // The last showing dialog that has a login view is picked, because ShadowDialog may still
        // record earlier dialogs from the run.
        val prompt = ShadowDialog.getShownDialogs().last { it.isShowing && it.findViewById<View>(R.id.login) != null }
        prompt.findViewById<View>(R.id.login).performClick()
        // Robolectric records started intents without launching them, so the login step is checked
        // by the intent's target class only, and signIn then signs in directly.
        assertEquals(AuthenticationActivity::class.java.name, shadowOf(detail).nextStartedActivity.component?.className)

        signIn(app, backend)
        // heartOn gives back the view whose click opens the saved screen, and the presenter's
        // favourite flag is checked before that click.
        val see = heartOn(detail)
        assertTrue(detail.presenter.property.specialFlag?.isFavorite == true)
        see.performClick()
        val next = shadowOf(detail).nextStartedActivity
        assertEquals(FavoriteActivity::class.java.name, next.component?.className)
        // The recorded intent is built into a FavoriteActivity and taken through setup so that its
        // fragment loads the list.
        val favorite = buildActivity(FavoriteActivity::class.java, next).setup().get()
        val favoriteList = favorite.supportFragmentManager.fragments.filterIsInstance<PropertiesSavedFragment>().single()
        assertTrue(idleUntil { favoriteList.rows.itemCount == 1 })
        assertEquals(detail.presenter.property.uuid, favoriteList.rows.getItemAt(0)?.uuid)

        val activityTab = openActivityTab(main)
        // Tab index 1 is the saved page, and runFrames is called after selecting it, before the
        // page is looked up.
        activityTab.binding.tabActivity.getTabAt(1)!!.select()
        runFrames()
        assertTrue(idleUntil { activityTab.page(ActivityFragment.ACTIVITY_SAVED)?.listed == listOf(detail.presenter.property.originId?.formattedValue) })
        val saved = activityTab.page(ActivityFragment.ACTIVITY_SAVED)!!
        // Unhearting from the Activity tab keeps the row listed with its flag off, while the
        // server's shortlist, read in the default order, must become empty.
        saved.binding.recyclerFavourite.rowView(0)!!.findViewById<View>(R.id.imgFavorite).performClick()
        assertTrue(idleUntil { saved.rows.getItemAt(0)?.specialFlag?.isFavorite == false })
        assertEquals(emptyList<String>(), shortlistOnServer())
    }

    @Test
    fun theSavedPageStillSortsAfterTheSavedScreenOpenedFromItIsClosed() {
        signIn(app, backend)
        val main = startMain(launchFromSplash())
        // Waits until a user id is stored before hearting anything.
        assertTrue(idleUntil { AppPreference.getInstance(app).getUserId() != null })
        // Listing 0 is hearted and listing 1 is only opened, so the saved page is expected to hold
        // 1 row and the recently viewed page 2.
        heartOn(openRecommendedListing(main, 0))
        openRecommendedListing(main, 1)
        val activity = openActivityTab(main)
        val savedTab = activity.binding.tabActivity.getTabAt(1)!!
        val seenTab = activity.binding.tabActivity.getTabAt(0)!!
        savedTab.select()
        runFrames()
        assertTrue(idleUntil { activity.page(ActivityFragment.ACTIVITY_SAVED)?.rows?.itemCount == 1 })

        seenTab.select()
        runFrames()
        assertTrue(idleUntil { activity.page(ActivityFragment.ACTIVITY_RECENTLY_VIEWED)?.rows?.itemCount == 2 })
        // The later expectation of 2 saved rows relies on row 0 of recently viewed being the
        // listing that is not yet hearted.
        activity.page(ActivityFragment.ACTIVITY_RECENTLY_VIEWED)!!.binding.recyclerFavourite.rowView(0)!!.performClick()
        val detail = buildActivity(ListingDetailActivity::class.java, shadowOf(main).nextStartedActivity).setup()
        assertTrue(idleUntil(20) { detail.get().presenter.isPropertyInitialized() })
        heartOn(detail.get()).performClick()
        // The saved screen opened after the heart is built, then paused, stopped and destroyed,
        // and the detail screen follows, so the Activity tab must keep working after both are
        // gone.
        buildActivity(FavoriteActivity::class.java, shadowOf(detail.get()).nextStartedActivity).setup().pause().stop().destroy()
        detail.pause().stop().destroy()

        savedTab.select()
        runFrames()
        assertTrue(idleUntil { activity.page(ActivityFragment.ACTIVITY_SAVED)?.rows?.itemCount == 2 })
        val shown = activity.page(ActivityFragment.ACTIVITY_SAVED)!!.listed
        // Picks the first sort option whose server order differs from the order shown now. For
        // example, if the shown order equals the LISTING_NEWEST order, "Terlama" is skipped and
        // "Harga Tertinggi" is tried next. If no option differs, first throws.
        val (option, order) = listOf("Terlama" to "LISTING_NEWEST", "Harga Tertinggi" to "HIGHEST_PRICE", "Harga Terendah" to "LOWEST_PRICE")
            .map { (option, sort) -> option to shortlistOnServer(sort) }.first { it.second != shown }
        activity.binding.sorting.performClick()
        // The sort sheet is looked up by its tag in the Activity fragment's child manager once it
        // has been added.
        assertTrue(idleUntil { activity.childFragmentManager.findFragmentByTag("SortActivityDialogFragment") != null })
        val sheet = activity.childFragmentManager.findFragmentByTag("SortActivityDialogFragment") as SortActivityDialogFragment
        // The option is tapped by its shown label, found by walking the sheet's view tree.
        findView(sheet.binding.root) { it is TextView && it.text.toString() == option }!!.performClick()
        // The label is the failure message, and the page must end up in the server's order for
        // that sort.
        assertTrue(option, idleUntil { activity.page(ActivityFragment.ACTIVITY_SAVED)?.listed == order })
    }

    @Test
    fun theEmptySavedScreensFindPropertyButtonOpensTheSearch() {
        signIn(app, backend)
        val main = startMain(launchFromSplash())
        val detail = openRecommendedListing(main)
        heartOn(detail).performClick()
        val favorite = buildActivity(FavoriteActivity::class.java, shadowOf(detail).nextStartedActivity).setup()
        val saved = favorite.get().supportFragmentManager.fragments.filterIsInstance<PropertiesSavedFragment>().single()
        assertTrue(idleUntil { saved.rows.itemCount == 1 })
        runFrames()
        // Unhearting the only row leaves it listed with its flag off, so the empty layout is
        // awaited only after the pause and resume below.
        saved.binding.recyclerFavourite.rowView(0)!!.findViewById<View>(R.id.imgFavorite).performClick()
        assertTrue(idleUntil { saved.rows.getItemAt(0)?.specialFlag?.isFavorite == false })

        favorite.pause().resume()
        assertTrue(idleUntil { saved.binding.layoutEmpty.isShown })
        saved.binding.btnFindProperty.performClick()

        // The button starts MainActivity, which, once started, must reach the search result
        // destination.
        val next = shadowOf(favorite.get()).nextStartedActivity
        assertEquals(MainActivity::class.java.name, next.component?.className)
        val search = startMain(next)
        assertTrue(idleUntil { search.navController?.currentDestination?.id == R.id.searchResultFragment })
    }

    /** The origin ids the stand-in keeps on the user's shortlist, in the order of [sort]. */
    private fun shortlistOnServer(sort: String = "RECENT_ADDED"): List<String> {
        // Posts a GraphQL query with the stored token and reads data.GetShortLists.shortlist, so a
        // missing key throws a JSONException. The default sort is RECENT_ADDED.
        val shortlist = postTo(
            backend, "/graphql/query",
            JSONObject().put("query", "query GetShortLists(\$request: GetShortlistsRequest) { GetShortLists(request: \$request) { shortlist { property { originId { formattedValue } } } } }")
                .put("variables", JSONObject().put("request", JSONObject().put("sort", sort))),
            AppPreference.getInstance(app).getToken()
        ).getJSONObject("data").getJSONObject("GetShortLists").getJSONArray("shortlist")
        // Keeps the server's order, and an empty shortlist gives an empty list.
        return (0 until shortlist.length()).map { shortlist.getJSONObject(it).getJSONObject("property").getJSONObject("originId").getString("formattedValue") }
    }
}
