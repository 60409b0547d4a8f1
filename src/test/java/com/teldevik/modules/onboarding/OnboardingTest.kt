/*
 * Walks the onboarding flow screen by screen against the backend, building each screen from the
 * intent the previous one started. open checks each intent's class, so a wrong next screen fails
 * at once. onboard either picks a purpose, a place and a highest price or taps Skip on each step,
 * lets the saving screen move on by itself, taps through the finishing screen and returns the main
 * screen once it shows search results. Two tests enter as a guest from the first-run welcome
 * screen; the signed-in one starts at the greeting and reads the saved search back from the
 * backend's GraphQL endpoint.
 */
package com.teldevik.modules.onboarding

import android.app.Activity
import android.content.Intent
import android.view.View
import android.widget.TextView
import androidx.fragment.app.Fragment
import backend.BackendServer
import com.teldevik.R
import com.teldevik.data.preference.AppPreference
import com.teldevik.modules.auth.AuthenticationActivity
import com.teldevik.modules.main.MainActivity
import com.teldevik.modules.main.buildActivity
import com.teldevik.modules.main.endTest
import com.teldevik.modules.main.idleUntil
import com.teldevik.modules.main.launchFromSplash
import com.teldevik.modules.main.signIn
import com.teldevik.modules.main.startBackend
import com.teldevik.modules.main.startMain
import com.teldevik.modules.onboarding.finishing.FinishingOnBoardingActivity
import com.teldevik.modules.onboarding.location.LocationOnBoardingActivity
import com.teldevik.modules.onboarding.location.LocationOnBoardingFragment
import com.teldevik.modules.onboarding.location.search.SearchLocationFragment
import com.teldevik.modules.onboarding.price.PriceOnboardingActivity
import com.teldevik.modules.onboarding.purposing.PurposingOnBoardingActivity
import com.teldevik.modules.onboarding.saving.SavingOnBoardingActivity
import com.teldevik.modules.srp.SearchResultFragment
import com.teldevik.modules.welcome.WelcomeActivity
import java.net.HttpURLConnection
import java.net.URL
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

@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35])
class OnboardingTest {

    /**
     * A getter, so each test reads the application Robolectric made for it.
     */
    private val app get() = RuntimeEnvironment.getApplication()
    private lateinit var backend: BackendServer.Handle

    @Before
    fun setUp() {
        backend = startBackend()
    }

    @After
    fun tearDown() {
        endTest(backend)
    }

    @Test
    fun aFirstRunOnboardingForHousesInJakartaSelatanUnderTwoBillionEndsOnThoseResults() {
        // buyPurpose 0 is the first row of the buy list; for these choices the backend's listings
        // yield exactly one property.
        val main = onboard(greetingFromWelcome(), buyPurpose = 0, place = "Jakarta Selatan", maxPrice = "2000000000")

        assertTrue(AppPreference.getInstance(app).isOnBoarded() == true)
        val results = main.results()
        assertTrue(idleUntil(20) { (results.binding.recyclerSearchResult.adapter?.itemCount ?: 0) > 0 })
        // The summary is built from the chosen kind and place.
        assertEquals("Rumah dijual di Jakarta Selatan", results.binding.txtSummary.text.toString())
        assertEquals("1 properti ditemukan", results.binding.txtPropertyCount.text.toString())
    }

    @Test
    fun skippingEveryStepEndsOnTheResultsForTheWholeCountry() {
        // Every step is skipped, so the search carries no purpose, place or price.
        val main = onboard(greetingFromWelcome(), buyPurpose = null, place = null, maxPrice = null)

        val results = main.results()
        assertTrue(idleUntil(20) { (results.binding.recyclerSearchResult.adapter?.itemCount ?: 0) > 0 })
    }

    @Test
    fun aSignedInUsersChoicesAreSavedAsASearchOnTheirAccount() {
        // Signs in through the backend first, so the finished onboarding has an account to save
        // its search on; this test starts at the greeting screen directly.
        signIn(app, backend)
        val greeting = buildActivity(GreetingOnboardingActivity::class.java).setup().get()

        onboard(greeting, buyPurpose = 0, place = "Jakarta Selatan", maxPrice = "2000000000")

        // The saved search reaches the backend on a call of its own, so the list is polled until
        // it has an entry; its title matches the first test's results summary.
        assertTrue(idleUntil { savedSearchTitles().isNotEmpty() })
        assertEquals(listOf("Rumah dijual di Jakarta Selatan"), savedSearchTitles())
    }

    /** The first-run welcome screen, its login button, and the login screen's Skip. */
    private fun greetingFromWelcome(): GreetingOnboardingActivity {
        val welcome = open<WelcomeActivity>(launchFromSplash())
        welcome.findViewById<View>(R.id.btnLogin).performClick()
        val login = open<AuthenticationActivity>(shadowOf(welcome).nextStartedActivity)
        // The wait's result is unchecked; the assert on the label below reports a miss.
        idleUntil { login.findViewById<View>(R.id.textSkip)?.isShown == true }
        assertEquals("Lewati", login.findViewById<TextView>(R.id.textSkip).text.toString())
        login.findViewById<View>(R.id.textSkip).performClick()
        return open(shadowOf(login).nextStartedActivity)
    }

    /**
     * Goes through the onboarding from [greeting]: the buy purpose at [buyPurpose], the place
     * found for [place], the highest price [maxPrice]; each null one is skipped. Returns the main
     * screen the last step opens.
     */
    private fun onboard(greeting: GreetingOnboardingActivity, buyPurpose: Int?, place: String?, maxPrice: String?): MainActivity {
        greeting.binding.btnContinue.performClick()

        val purposing = open<PurposingOnBoardingActivity>(shadowOf(greeting).nextStartedActivity)
        if (buyPurpose != null) {
            // getChildAt counts the laid-out rows of the purpose list, so buyPurpose is a row on
            // screen, not an adapter position.
            val item = purposing.binding.layoutBuyProperties.recyclerBuyProperties.getChildAt(buyPurpose)
            item.findViewById<View>(R.id.checkBuyHouse).performClick()
            purposing.binding.layoutButton.btnNext.performClick()
        } else purposing.binding.layoutButton.textSkip.performClick()

        val location = open<LocationOnBoardingActivity>(shadowOf(purposing).nextStartedActivity)
        if (place != null) {
            (location.shown() as LocationOnBoardingFragment).binding.etSearchLocation.performClick()
            idleUntil { location.shown() is SearchLocationFragment }
            val search = location.shown() as SearchLocationFragment
            search.binding.editSearch.setText(place)
            assertTrue(idleUntil { search.binding.recyclerSuggestions.childCount > 0 })
            search.binding.recyclerSuggestions.getChildAt(0).performClick()
            idleUntil { location.shown() is LocationOnBoardingFragment }
            val chosen = location.shown() as LocationOnBoardingFragment
            assertEquals(place, chosen.binding.etSearchLocation.text.toString())
            chosen.binding.layoutButton.btnNext.performClick()
        } else (location.shown() as LocationOnBoardingFragment).binding.layoutButton.textSkip.performClick()

        val price = open<PriceOnboardingActivity>(shadowOf(location).nextStartedActivity)
        if (maxPrice != null) {
            // The field is focused before its text is set, and Next must be enabled once a highest
            // price is entered.
            price.binding.layoutPrice.layoutPrice.etMaxPrice.apply { requestFocus(); setText(maxPrice) }
            assertTrue(price.binding.layoutButton.btnNext.isEnabled)
            price.binding.layoutButton.btnNext.performClick()
        } else price.binding.layoutButton.textSkip.performClick()

        val saving = open<SavingOnBoardingActivity>(shadowOf(price).nextStartedActivity)
        // No tap is made here: the saving screen starts the finishing screen by itself, waited for
        // up to 20 seconds.
        assertTrue(idleUntil(20) { shadowOf(saving).peekNextStartedActivity() != null })
        val finishing = open<FinishingOnBoardingActivity>(shadowOf(saving).nextStartedActivity)
        finishing.binding.btnNext.performClick()

        val main = startMain(shadowOf(finishing).nextStartedActivity)
        // The wait's result is unchecked; the assert after it fails if the search result
        // destination never shows.
        idleUntil { main.navController?.currentDestination?.id == R.id.searchResultFragment }
        assertEquals(R.id.searchResultFragment, main.navController?.currentDestination?.id)
        return main
    }

    /**
     * The nav host's primary fragment; the cast fails unless it is the search results.
     */
    private fun MainActivity.results(): SearchResultFragment =
        supportFragmentManager.findFragmentById(R.id.navHost)!!.childFragmentManager.primaryNavigationFragment as SearchResultFragment

    /** The titles of the searches the stand-in keeps for the signed-in user. */
    private fun savedSearchTitles(): List<String> {
        val connection = URL("http://127.0.0.1:${backend.port()}/graphql/query").openConnection() as HttpURLConnection
        connection.requestMethod = "POST"
        connection.doOutput = true
        connection.setRequestProperty("Content-Type", "application/json")
        // The bearer is the token that preferences hold at this moment, the session signIn stored.
        connection.setRequestProperty("Authorization", "Bearer ${AppPreference.getInstance(app).getToken()}")
        // An empty request object asks for all of the user's saved searches.
        val query = JSONObject()
            .put("query", "query GetSavedSearch(\$request: GetSavedSearchRequest) { GetSavedSearch(request: \$request) { savedSearches { title } } }")
            .put("variables", JSONObject().put("request", JSONObject()))
        connection.outputStream.use { it.write(query.toString().toByteArray()) }
        // A reply without data.GetSavedSearch.savedSearches throws, and idleUntil lets that throw
        // through instead of polling on.
        val saved = JSONObject(connection.inputStream.bufferedReader().readText())
            .getJSONObject("data").getJSONObject("GetSavedSearch").getJSONArray("savedSearches")
        return (0 until saved.length()).map { saved.getJSONObject(it).getString("title") }
    }

    /**
     * Fails unless intent targets A, then builds A through buildActivity so endTest closes it.
     */
    private inline fun <reified A : Activity> open(intent: Intent): A {
        assertEquals(A::class.java.name, intent.component?.className)
        return buildActivity(A::class.java, intent).setup().get()
    }

    /**
     * The onboarding nav host's primary fragment, or null when that host is not found.
     */
    private fun LocationOnBoardingActivity.shown(): Fragment? =
        supportFragmentManager.findFragmentById(R.id.onboardingNavHost)?.childFragmentManager?.primaryNavigationFragment
}
