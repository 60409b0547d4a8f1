/*
 * Tests for the app's entry routing: launching from the splash to the main or welcome screen, the
 * bottom navigation tabs, the server version check, and deep links and push clicks that must reach
 * the detail page or search results. setUp starts a backend; tearDown ends it and clears the
 * backend.seed property so one test's seed override does not reach the next start. Deep-link tests
 * feed the intent MainActivity.start produced into startMain and read the next activity the main
 * screen starts, with assertListingDetail checking the detail intent's extras.
 */
package com.teldevik.modules.main

import android.app.NotificationManager
import android.content.Intent
import android.net.Uri
import android.widget.TextView
import backend.BackendServer
import com.google.firebase.messaging.RemoteMessage
import com.teldevik.R
import com.teldevik.data.domain.models.SuggestionResult
import com.teldevik.data.preference.AppPreference
import com.teldevik.modules.activity.findView
import com.teldevik.modules.common.appupdate.AppUpdateActivity
import com.teldevik.modules.ldp.ListingDetailActivity
import com.teldevik.modules.welcome.WelcomeActivity
import com.teldevik.services.R123FirebaseMessagingService
import java.io.File
import org.json.JSONObject
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35])
class MainActivityTest {

    private val app get() = RuntimeEnvironment.getApplication()
    private lateinit var backend: BackendServer.Handle

    @Before
    fun setUp() {
        backend = startBackend()
    }

    @After
    fun tearDown() {
        endTest(backend)
        // Only the update test sets this property; clearing it after every test keeps later
        // backend starts on the default seed.
        System.clearProperty("backend.seed")
    }

    @Test
    fun launcherOpensTheMainScreenWithItsBottomNavigationTabs() {
        AppPreference.getInstance(app).setFirstComing(false)
        // launchFromSplash returns the intent the splash starts next, which must be for
        // MainActivity when the first-run flag is off.
        val next = launchFromSplash()
        assertEquals(MainActivity::class.java.name, next.component?.className)

        val main = startMain(next)
        // Waits for the navigation graph to set its start destination; the assertions below then
        // read it.
        idleUntil { main.navController?.currentDestination != null }

        val menu = main.binding.bottomNavigationView.menu
        // All five tabs, in this order.
        assertEquals(
            listOf("Beranda", "Cari", "Tersimpan", "Aktivitas", "Akun"),
            (0 until menu.size()).map { menu.getItem(it).title.toString() }
        )
        assertEquals(R.id.homeFragment, main.navController?.currentDestination?.id)
        // The selected tab and the current destination agree on home.
        assertEquals(R.id.homeFragment, main.binding.bottomNavigationView.selectedItemId)
    }

    @Test
    fun theFirstRunOpensTheWelcomeScreenWhoseSkipLinkGoesOnToTheMainScreen() {
        // The first-run flag is left at its default here, and the splash goes to the welcome
        // screen.
        val next = launchFromSplash()
        assertEquals(WelcomeActivity::class.java.name, next.component?.className)

        val welcome = buildActivity(WelcomeActivity::class.java, next).setup().get()
        // A lambda, so the view tree is searched afresh each time; the skip link may not exist on
        // the first check.
        val skip = { findView(welcome.window.decorView) { it is TextView && it.text.toString() == "Lewati" } }
        assertTrue(idleUntil { skip()?.isShown == true })
        skip()!!.performClick()
        assertEquals(MainActivity::class.java.name, shadowOf(welcome).nextStartedActivity.component?.className)
    }

    @Test
    fun aNewerServerVersionOpensTheUpdateScreen() {
        // The backend is stopped before it is restarted with another seed.
        backend.stop()
        // The seed file is read from the working directory, and the replacement matches the
        // version field's exact text and spacing; if it matches nothing, the seed stays unchanged
        // and no update screen opens.
        val seed = File("stubs/backend/seed.json").readText()
            .replace("\"version\": \"5.3.59\"", "\"version\": \"5.4.0\"")
        val newer = File.createTempFile("seed", ".json").apply { writeText(seed); deleteOnExit() }
        // Set before the restart; tearDown clears it again.
        System.setProperty("backend.seed", newer.path)
        backend = startBackend()

        val main = startMain()

        // peek waits without taking the intent, so nextStartedActivity below still gets it.
        assertTrue(idleUntil { shadowOf(main).peekNextStartedActivity() != null })
        val update = shadowOf(main).nextStartedActivity
        assertEquals(AppUpdateActivity::class.java.name, update.component?.className)
    }

    @Test
    fun theSameServerVersionOpensNoUpdateScreen() {
        val main = startMain()
        // Runs three seconds with no early stop, long enough for the version check to have acted.
        idleUntil(3) { false }
        assertNull(shadowOf(main).peekNextStartedActivity())
    }

    @Test
    fun aDeepLinkToAListingOpensItsDetailPage() {
        val link = "https://www.propertyapp.example/deeplink/properti/jakarta-selatan/hos1001"
        MainActivity.start(app, Uri.parse(link))

        // The app-level queue holds the intent MainActivity.start sent, which startMain then
        // launches.
        val main = startMain(shadowOf(app).nextStartedActivity)

        val detail = shadowOf(main).nextStartedActivity
        assertListingDetail(detail, "hos1001", link)
    }

    @Test
    fun aDeepLinkToASearchOpensTheResultsForItsPlace() {
        val link = "https://www.propertyapp.example/deeplink/jual/dki-jakarta/jakarta-selatan/rumah?minPrice=1000000000"
        MainActivity.start(app, Uri.parse(link))

        val main = startMain(shadowOf(app).nextStartedActivity)

        // Search links go to the search results destination inside the main screen, not to another
        // activity.
        assertTrue(idleUntil { main.navController?.currentDestination?.id == R.id.searchResultFragment })
        val args = main.navController?.currentBackStackEntry?.arguments
        val place = args?.getSerializable(main.getString(R.string.args_suggestion_result)) as SuggestionResult
        assertEquals("Jakarta Selatan", place.title)
        // The minimum price from the query string arrives as the same string.
        assertEquals("1000000000", args.getString(main.getString(R.string.args_minprice)))
        // The full link is passed along as well.
        assertEquals(link, args.getString(main.getString(R.string.args_deeplink_url)))
    }

    @Test
    fun aDeepLinkToAllNewHousingKeepsTheMainScreen() {
        AppPreference.getInstance(app).setFirstComing(false)
        MainActivity.start(app, Uri.parse("https://www.propertyapp.example/deeplink/perumahan-baru"))

        val main = startMain(shadowOf(app).nextStartedActivity)

        assertTrue(idleUntil { main.navController?.currentDestination != null })
        // Two more seconds, so a late route would show before the destination is checked.
        idleUntil(2) { false }
        assertEquals(R.id.homeFragment, main.navController?.currentDestination?.id)
    }

    @Test
    fun aPushClickReachesTheSameRouting() {
        val link = "https://www.propertyapp.example/deeplink/properti/jakarta-selatan/hos1001"
        val push = JSONObject().put("title", "Rumah baru").put("body", "Lihat sekarang").put("deeplink", link)
        // The service is only created, not started; onMessageReceived is called directly with the
        // payload as a JSON string under one data key.
        Robolectric.buildService(R123FirebaseMessagingService::class.java).create().get()
            .onMessageReceived(RemoteMessage.Builder("app@fcm").addData("smtPayload", push.toString()).build())

        val notifications = shadowOf(app.getSystemService(NotificationManager::class.java)).allNotifications
        // Exactly one notification, so the click below is the one this message posted.
        assertEquals(1, notifications.size)
        notifications.single().contentIntent.send()
        // Lets a second run so the pending intent is delivered and the activity start recorded.
        idleUntil(1) { false }

        val opened = shadowOf(app).nextStartedActivity
        assertEquals(MainActivity::class.java.name, opened.component?.className)
        val main = startMain(opened)
        // A push click ends in the same detail intent as opening the link directly.
        assertListingDetail(shadowOf(main).nextStartedActivity, "hos1001", link)
    }

    private fun assertListingDetail(intent: Intent?, originId: String, link: String) {
        // The null-safe calls let this first check fail with a message when no intent was started.
        assertEquals(ListingDetailActivity::class.java.name, intent?.component?.className)
        assertEquals(originId, intent?.getStringExtra("origin-id"))
        // Default false, so a missing extra fails the check.
        assertTrue(intent!!.getBooleanExtra("from-link", false))
        // Default true, so the check fails if the extra is missing, not only if it is true.
        assertEquals(false, intent.getBooleanExtra("is-subunit", true))
        assertEquals(link, intent.getStringExtra("deeplink-url"))
    }
}
