package com.teldevik.modules.onboarding

import android.app.Activity
import android.content.Intent
import android.view.View
import androidx.fragment.app.Fragment
import backend.BackendServer
import com.teldevik.R
import com.teldevik.data.preference.AppPreference
import com.teldevik.modules.auth.AuthenticationActivity
import com.teldevik.modules.main.idleUntil
import com.teldevik.modules.main.launchFromSplash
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

@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35])
class OnboardingTest {

    private val app get() = RuntimeEnvironment.getApplication()
    private lateinit var backend: BackendServer.Handle

    @Before
    fun setUp() {
        backend = startBackend()
    }

    @After
    fun tearDown() {
        backend.stop()
    }

    @Test
    fun aFirstRunOnboardingForHousesInJakartaBaratUnderTwoBillionEndsOnThoseResults() {
        val welcome = open<WelcomeActivity>(launchFromSplash())
        welcome.findViewById<View>(R.id.btnLogin).performClick()
        val login = open<AuthenticationActivity>(shadowOf(welcome).nextStartedActivity)
        idleUntil { login.findViewById<View>(R.id.textSkip)?.isShown == true }
        login.findViewById<View>(R.id.textSkip).performClick()
        val greeting = open<GreetingOnboardingActivity>(shadowOf(login).nextStartedActivity)
        greeting.binding.btnContinue.performClick()

        val purposing = open<PurposingOnBoardingActivity>(shadowOf(greeting).nextStartedActivity)
        val buyHouses = purposing.binding.layoutBuyProperties.recyclerBuyProperties.getChildAt(0)
        buyHouses.findViewById<View>(R.id.checkBuyHouse).performClick()
        purposing.binding.layoutButton.btnNext.performClick()

        val location = open<LocationOnBoardingActivity>(shadowOf(purposing).nextStartedActivity)
        (location.shown() as LocationOnBoardingFragment).binding.etSearchLocation.performClick()
        idleUntil { location.shown() is SearchLocationFragment }
        val search = location.shown() as SearchLocationFragment
        search.binding.editSearch.setText("Jakarta Barat")
        assertTrue(idleUntil { (search.binding.recyclerSuggestions.adapter?.itemCount ?: 0) > 0 && search.binding.recyclerSuggestions.childCount > 0 })
        search.binding.recyclerSuggestions.getChildAt(0).performClick()
        idleUntil { location.shown() is LocationOnBoardingFragment }
        val chosen = location.shown() as LocationOnBoardingFragment
        assertEquals("Jakarta Barat", chosen.binding.etSearchLocation.text.toString())
        chosen.binding.layoutButton.btnNext.performClick()

        val price = open<PriceOnboardingActivity>(shadowOf(location).nextStartedActivity)
        price.binding.layoutPrice.layoutPrice.etMaxPrice.setText("2000000000")
        assertTrue(price.binding.layoutButton.btnNext.isEnabled)
        price.binding.layoutButton.btnNext.performClick()

        val saving = open<SavingOnBoardingActivity>(shadowOf(price).nextStartedActivity)
        assertTrue(idleUntil(20) { shadowOf(saving).peekNextStartedActivity() != null })
        val finishing = open<FinishingOnBoardingActivity>(shadowOf(saving).nextStartedActivity)
        assertTrue(AppPreference.getInstance(app).isOnBoarded() == true)
        finishing.binding.btnNext.performClick()

        val main = startMain(shadowOf(finishing).nextStartedActivity)
        idleUntil { main.navController?.currentDestination?.id == R.id.searchResultFragment }
        val results = main.supportFragmentManager.findFragmentById(R.id.navHost)!!
            .childFragmentManager.primaryNavigationFragment as SearchResultFragment
        assertTrue(idleUntil(20) { (results.binding.recyclerSearchResult.adapter?.itemCount ?: 0) > 0 })
        assertEquals("1 properti ditemukan", results.binding.txtPropertyCount.text.toString())
    }

    private inline fun <reified A : Activity> open(intent: Intent): A {
        assertEquals(A::class.java.name, intent.component?.className)
        return Robolectric.buildActivity(A::class.java, intent).setup().get()
    }

    private fun LocationOnBoardingActivity.shown(): Fragment? =
        supportFragmentManager.findFragmentById(R.id.onboardingNavHost)?.childFragmentManager?.primaryNavigationFragment
}
