/*
 * Checks the app's resources without opening any screen. One test inflates the layout of every
 * view-binding class found in the source tree. The other walks the navigation graphs with a
 * NavController whose fragment navigator only records the destination. Both run on a plain
 * Application wrapped in the app theme, so themed attributes resolve.
 */
package com.teldevik

import android.app.Application
import android.content.Context
import android.os.Bundle
import android.util.AttributeSet
import android.view.ContextThemeWrapper
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.PopupMenu
import androidx.navigation.NavController
import androidx.navigation.NavDestination
import androidx.navigation.NavOptions
import androidx.navigation.Navigator
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import java.io.File

/**
 * The resources the first commit came without: every view binding inflates its layout, and the
 * navigation graphs hold the destinations and actions the code navigates by.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ResourcesInflateTest {

    /**
     * Lazy, so the Robolectric application exists before it is wrapped; AppTheme supplies the
     * attributes the layouts refer to.
     */
    private val context: Context by lazy {
        ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme)
    }

    @Test
    fun everyBindingInflatesItsLayout() {
        // A <fragment> tag needs a hosting activity; here it becomes a plain container.
        val inflater = LayoutInflater.from(context).cloneInContext(context)
        // Returning null for any other tag lets the inflater create that view itself.
        inflater.factory2 = object : LayoutInflater.Factory2 {
            override fun onCreateView(parent: View?, name: String, context: Context, attrs: AttributeSet): View? =
                if (name == "fragment") FrameLayout(context, attrs) else null

            // The variant without a parent forwards to the first, so both paths replace fragment
            // tags.
            override fun onCreateView(name: String, context: Context, attrs: AttributeSet): View? =
                onCreateView(null, name, context, attrs)
        }
        // Lists binding sources on disk relative to the working directory, so the test has to run
        // from the module root; otherwise list() returns null and the !! fails.
        val bindings = File("src/main/java/com/teldevik/databinding").list()!!
            .filter { it.endsWith("Binding.java") }
            // No layout binds this one: its include carries the id layoutImages, and the included
            // layout's binding looks that id up as an ImageView and finds the include's own root.
            .filter { it != "ItemSearchResultV2LoadingBinding.java" }
            .map { it.removeSuffix(".java") }.sorted()
        // Adding or removing a binding fails this check until the count changes with it.
        assertEquals(314, bindings.size)

        // Collects every failure rather than stopping at the first, so one run reports all broken
        // layouts.
        val failures = bindings.mapNotNull { name ->
            try {
                // Calls each binding's static inflate(LayoutInflater) by reflection, using the
                // inflater that replaces fragment tags.
                val binding = Class.forName("com.teldevik.databinding.$name")
                    .getMethod("inflate", LayoutInflater::class.java).invoke(null, inflater)
                assertNotNull(binding.javaClass.getMethod("getRoot").invoke(binding))
                null
            } catch (e: Throwable) {
                // Walks to the innermost cause, because reflection wraps the inflate error in an
                // InvocationTargetException.
                val cause = generateSequence(e) { it.cause }.last()
                "$name: ${cause.javaClass.simpleName}: ${cause.message}"
            }
        }
        // On failure the message lists one line for each binding that failed.
        assertTrue(failures.joinToString("\n"), failures.isEmpty())
    }

    @Test
    fun navigationActionsLeadWhereTheCodeGoes() {
        val main = controller(R.xml.nav_main)
        // Each action id is looked up from the current destination, so this chain only works in
        // this order: home, search input, results, then back to input.
        main.navigate(R.id.action_homeFragment_to_searchInputFragment)
        main.navigate(R.id.action_searchInputFragment_to_searchResultFragment)
        main.navigate(R.id.action_searchResultFragment_to_searchInputFragment)
        assertEquals(R.id.searchInputFragment, main.currentDestination?.id)
        // Profile is reached by its destination id, as the bottom navigation does, and settings
        // through profile's action.
        main.navigate(R.id.profileFragment)
        main.navigate(R.id.action_profileFragment_to_settingFragment)
        assertEquals(R.id.settingFragment, main.currentDestination?.id)
        // Actions that lead to activities are read rather than followed, so no activity is
        // started.
        val home = main.graph.findNode(R.id.homeFragment)!!
        assertEquals(R.id.authenticationActivity, home.getAction(R.id.action_homeFragment_to_authenticationActivity)?.destinationId)
        assertEquals(R.id.mortgageV2Activity, home.getAction(R.id.action_homeFragment_to_mortgageV2Activity)?.destinationId)

        // The bottom navigation reaches its tabs through destinations of the same id.
        val menu = PopupMenu(context, View(context)).menu
        android.view.MenuInflater(context).inflate(R.menu.menu_bottom_navigation, menu)
        // Each bottom menu item's id must name a node in the main graph.
        for (i in 0 until menu.size()) assertNotNull(main.graph.findNode(menu.getItem(i).itemId))

        val auth = controller(R.xml.nav_auth)
        auth.navigate(R.id.action_loginRegisterFragment_to_loginByEmailFragment)
        auth.navigate(R.id.action_loginByEmailFragment_to_forgotPasswordV2Fragment)
        auth.navigate(R.id.action_forgotPasswordV2Fragment_to_forgotPasswordSucceedFragment)
        // Pops back to the login/register start; false keeps that destination on the stack, and
        // true as a result means something was popped.
        assertTrue(auth.popBackStack(R.id.loginRegisterFragment, false))
        auth.navigate(R.id.action_loginRegisterFragment_to_registerFragment)
        auth.navigate(R.id.action_registerFragment_to_forgotPasswordV2Fragment)
        auth.navigate(R.id.action_forgotPasswordV2Fragment_to_resetPasswordFragment)
        assertEquals(R.id.resetPasswordFragment, auth.currentDestination?.id)
        assertEquals(R.id.authVerifyPhoneActivity, auth.currentDestination
            ?.getAction(R.id.action_resetPasswordFragment_to_authVerifyPhoneActivity)?.destinationId)
        // A bare destination id is looked up across the whole graph, so these jumps need no action
        // from the current screen.
        auth.navigate(R.id.loginFragment)
        auth.navigate(R.id.action_loginFragment_to_signUpFragment)
        auth.navigate(R.id.loginFragment)
        auth.navigate(R.id.action_loginFragment_to_forgotPasswordFragment)
        assertEquals(R.id.forgotPasswordFragment, auth.currentDestination?.id)

        val onboarding = controller(R.xml.nav_onboarding)
        onboarding.navigate(R.id.inputLocationFragment)
        onboarding.navigate(R.id.action_inputLocationFragment_to_locationOnBoardingFragment)
        assertEquals(R.id.locationOnBoardingFragment, onboarding.currentDestination?.id)
    }

    /**
     * PlainNavigator is added before setGraph, because the graph's fragment destinations can only
     * be built by a navigator registered under that name.
     */
    private fun controller(graph: Int) = NavController(context).apply {
        navigatorProvider.addNavigator(PlainNavigator())
        setGraph(graph)
    }

    /** Stands in for the fragment navigator, which needs an activity's fragment manager. */
    @Navigator.Name("fragment")
    class PlainNavigator : Navigator<NavDestination>() {
        /**
         * Plain destinations carry the graph's ids and actions but no fragment class.
         */
        override fun createDestination() = NavDestination(this)

        /**
         * Returning the destination tells the controller the navigation happened, so it goes onto
         * the back stack.
         */
        override fun navigate(destination: NavDestination, args: Bundle?, navOptions: NavOptions?,
                              navigatorExtras: Navigator.Extras?) = destination

        /**
         * Always reports a successful pop.
         */
        override fun popBackStack() = true
    }
}
