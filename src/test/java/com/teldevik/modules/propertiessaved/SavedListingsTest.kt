package com.teldevik.modules.propertiessaved

import android.view.View
import android.view.ViewGroup
import backend.BackendServer
import com.teldevik.R
import com.teldevik.data.preference.AppPreference
import com.teldevik.modules.activity.listed
import com.teldevik.modules.activity.openActivityTab
import com.teldevik.modules.activity.openRecommendedListing
import com.teldevik.modules.activity.page
import com.teldevik.modules.activity.rowView
import com.teldevik.modules.activity.rows
import com.teldevik.modules.activity.runFrames
import com.teldevik.modules.auth.AuthenticationActivity
import com.teldevik.modules.main.idleUntil
import com.teldevik.modules.main.launchFromSplash
import com.teldevik.modules.main.startBackend
import com.teldevik.modules.main.startMain
import com.teldevik.modules.propertiessaved.favorite.FavoriteActivity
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
        val see = { findView(detail.window.decorView) { it.id == com.google.android.material.R.id.snackbar_action } }
        assertTrue(idleUntil { see() != null })
        assertTrue(detail.presenter.property.specialFlag?.isFavorite == true)
        see()!!.performClick()
        val next = shadowOf(detail).nextStartedActivity
        assertEquals(FavoriteActivity::class.java.name, next.component?.className)
        val favorite = Robolectric.buildActivity(FavoriteActivity::class.java, next).setup().get()
        val favoriteList = favorite.supportFragmentManager.fragments.filterIsInstance<PropertiesSavedFragment>().single()
        assertTrue(idleUntil { favoriteList.rows.itemCount == 1 })
        assertEquals(detail.presenter.property.uuid, favoriteList.rows.getItemAt(0)?.uuid)

        val activityTab = openActivityTab(main)
        activityTab.binding.tabActivity.getTabAt(1)!!.select()
        runFrames()
        assertTrue(idleUntil { activityTab.page(1)?.listed == listOf(detail.presenter.property.originId?.formattedValue) })
        val saved = activityTab.page(1)!!
        saved.binding.recyclerFavourite.rowView(0)!!.findViewById<View>(R.id.imgFavorite).performClick()
        assertTrue(idleUntil { saved.rows.getItemAt(0)?.specialFlag?.isFavorite == false })
        assertEquals(0, shortlistOnServer())
    }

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
