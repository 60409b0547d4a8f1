package com.teldevik.modules.propertiessaved

import android.app.Activity
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import backend.BackendServer
import com.teldevik.R
import com.teldevik.data.preference.AppPreference
import com.teldevik.modules.activity.ActivityFragment
import com.teldevik.modules.auth.AuthenticationActivity
import com.teldevik.modules.home.HomeFragment
import com.teldevik.modules.ldp.ListingDetailActivity
import com.teldevik.modules.main.MainActivity
import com.teldevik.modules.main.idleUntil
import com.teldevik.modules.main.launchFromSplash
import com.teldevik.modules.main.startBackend
import com.teldevik.modules.main.startMain
import com.teldevik.modules.propertiessaved.favorite.FavoriteActivity
import com.teldevik.modules.srp.adapter.SearchResultAdapterV2
import java.net.HttpURLConnection
import java.net.URL
import org.json.JSONObject
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog

@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35])
class SavedListingsTest {

    private val app get() = RuntimeEnvironment.getApplication()
    private lateinit var backend: BackendServer.Handle

    @Before
    fun setUp() {
        backend = startBackend()
        AppPreference.getInstance(app).setFirstComing(false)
    }

    @After
    fun tearDown() {
        backend.stop()
    }

    @Test
    fun aHeartAsksAGuestToLogInThenSavesTheListingToBothSavedListsUntilUnhearted() {
        val main = startMain(launchFromSplash())
        val detail = openRecommendedListing(main)

        detail.binding.menuFavorite.performClick()
        val prompt = ShadowDialog.getShownDialogs().last { it.isShowing && it.findViewById<View>(R.id.login) != null }
        prompt.findViewById<View>(R.id.login).performClick()
        assertEquals(AuthenticationActivity::class.java.name, shadowOf(detail).nextStartedActivity.component?.className)

        signIn()
        detail.binding.menuFavorite.performClick()
        assertTrue(idleUntil { detail.presenter.property.specialFlag?.isFavorite == true })
        val see = findView(detail.window.decorView) { it.id == com.google.android.material.R.id.snackbar_action }
        see!!.performClick()
        val next = shadowOf(detail).nextStartedActivity
        assertEquals(FavoriteActivity::class.java.name, next.component?.className)
        val favorite = Robolectric.buildActivity(FavoriteActivity::class.java, next).setup().get()
        val favoriteList = list(favorite.supportFragmentManager.fragments.filterIsInstance<PropertiesSavedFragment>().single())
        assertTrue(idleUntil { favoriteList.itemCount == 1 })
        assertEquals(detail.presenter.property.uuid, favoriteList.getItemAt(0)?.uuid)

        main.binding.bottomNavigationView.selectedItemId = R.id.activityFragment
        assertTrue(idleUntil { main.navController?.currentDestination?.id == R.id.activityFragment })
        val activityTab = current<ActivityFragment>(main)
        activityTab.binding.tabActivity.getTabAt(1)!!.select()
        val savedPage = { activityTab.childFragmentManager.fragments.filterIsInstance<PropertiesSavedFragment>().firstOrNull { it.savedActivityType == 1 && it.isResumed } }
        assertTrue(idleUntil { savedPage()?.let { list(it).itemCount == 1 } == true })
        val row = savedPage()!!.binding.recyclerFavourite
        assertTrue(idleUntil { row.findViewHolderForAdapterPosition(0) != null })
        val heart = row.findViewHolderForAdapterPosition(0)!!.itemView.findViewById<View>(R.id.imgFavorite)
        heart.performClick()
        assertTrue(idleUntil { list(savedPage()!!).getItemAt(0)?.specialFlag?.isFavorite == false })
        assertEquals(0, shortlistOnServer())
    }

    private fun openRecommendedListing(main: MainActivity): ListingDetailActivity {
        idleUntil { main.navController?.currentDestination?.id == R.id.homeFragment }
        val home = current<HomeFragment>(main)
        val cards = home.binding.layoutRecommendation.recyclerRecommendation
        assertTrue(idleUntil(20) { cards.isShown && cards.findViewHolderForAdapterPosition(0) != null })
        cards.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        val next = shadowOf(main).nextStartedActivity
        assertEquals(ListingDetailActivity::class.java.name, next.component?.className)
        val detail = Robolectric.buildActivity(ListingDetailActivity::class.java, next).setup().get()
        assertTrue(idleUntil(20) { detail.presenter.isPropertyInitialized() })
        return detail
    }

    private inline fun <reified F : Fragment> current(main: MainActivity): F {
        val host = main.supportFragmentManager.findFragmentById(R.id.navHost)!!
        return host.childFragmentManager.fragments.filterIsInstance<F>().single()
    }

    private fun list(page: PropertiesSavedFragment) = page.binding.recyclerFavourite.adapter as SearchResultAdapterV2

    private fun findView(root: View, match: (View) -> Boolean): View? {
        if (match(root)) return root
        if (root is ViewGroup) for (i in 0 until root.childCount) findView(root.getChildAt(i), match)?.let { return it }
        return null
    }

    /** A user who registered earlier: the stand-in issues the session the app keeps. */
    private fun signIn() {
        val session = post(
            "/auth/register",
            JSONObject().put("name", "Rina").put("email", "rina@mail.example").put("password", "rahasia1"),
            null
        ).getJSONObject("data")
        AppPreference.getInstance(app).apply {
            setLoggedIn(true)
            setToken(session.getString("access_token"))
            setAccessToken(session.getString("access_token"))
            setRefreshToken(session.getString("refresh_token"))
        }
    }

    private fun shortlistOnServer(): Int = post(
        "/graphql/query",
        JSONObject().put("query", "query GetShortLists(\$request: GetShortlistsRequest) { GetShortLists(request: \$request) { shortlist { propertyUuid } } }")
            .put("variables", JSONObject().put("request", JSONObject())),
        AppPreference.getInstance(app).getAccessToken()
    ).getJSONObject("data").getJSONObject("GetShortLists").getJSONArray("shortlist").length()

    private fun post(path: String, body: JSONObject, token: String?): JSONObject {
        val connection = URL("http://127.0.0.1:${backend.port()}$path").openConnection() as HttpURLConnection
        connection.requestMethod = "POST"
        connection.doOutput = true
        connection.setRequestProperty("Content-Type", "application/json")
        token?.let { connection.setRequestProperty("Authorization", "Bearer $it") }
        connection.outputStream.use { it.write(body.toString().toByteArray()) }
        return JSONObject(connection.inputStream.bufferedReader().readText())
    }
}
