package com.teldevik.modules.activity

import android.os.Looper
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import com.teldevik.R
import com.teldevik.modules.home.HomeFragment
import com.teldevik.modules.ldp.ListingDetailActivity
import com.teldevik.modules.main.MainActivity
import com.teldevik.modules.main.buildActivity
import com.teldevik.modules.main.idleUntil
import com.teldevik.modules.propertiessaved.PropertiesSavedFragment
import com.teldevik.modules.srp.adapter.SearchResultAdapterV2
import java.time.Duration
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.robolectric.Shadows.shadowOf

/** The fragment the main screen's nav host shows now. */
inline fun <reified F : Fragment> shownIn(main: MainActivity): F {
    val host = main.supportFragmentManager.findFragmentById(R.id.navHost)!!
    return host.childFragmentManager.fragments.filterIsInstance<F>().single()
}

/** Lets scrolls and animations that wait on the next frames run. */
fun runFrames() = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))

/** Taps the home screen's recommendation card at [position] and opens the detail page it starts, loaded. */
fun openRecommendedListing(main: MainActivity, position: Int = 0): ListingDetailActivity {
    idleUntil { main.navController?.currentDestination?.id == R.id.homeFragment }
    val cards = shownIn<HomeFragment>(main).binding.layoutRecommendation.recyclerRecommendation
    assertTrue(idleUntil(20) { cards.isShown && (cards.adapter?.itemCount ?: 0) > position })
    cards.scrollToPosition(position)
    runFrames()
    cards.findViewHolderForAdapterPosition(position)!!.itemView.performClick()
    val next = shadowOf(main).nextStartedActivity
    assertEquals(ListingDetailActivity::class.java.name, next.component?.className)
    val detail = buildActivity(ListingDetailActivity::class.java, next).setup().get()
    assertTrue(idleUntil(20) { detail.presenter.isPropertyInitialized() })
    return detail
}

/** Taps the detail page's heart as a signed-in user and returns the "see" action of the snackbar that follows. */
fun heartOn(detail: ListingDetailActivity): View {
    detail.binding.menuFavorite.performClick()
    val see = { findView(detail.window.decorView) { it.id == com.google.android.material.R.id.snackbar_action } }
    assertTrue(idleUntil(20) { see() != null })
    return see()!!
}

fun findView(root: View, match: (View) -> Boolean): View? {
    if (match(root)) return root
    if (root is ViewGroup) for (i in 0 until root.childCount) findView(root.getChildAt(i), match)?.let { return it }
    return null
}

/** Opens the Activity tab from the bottom navigation. */
fun openActivityTab(main: MainActivity): ActivityFragment {
    main.binding.bottomNavigationView.selectedItemId = R.id.activityFragment
    assertTrue(idleUntil { main.navController?.currentDestination?.id == R.id.activityFragment })
    runFrames()
    return shownIn(main)
}

/**
 * The Activity tab's page of [type] ([ActivityFragment.ACTIVITY_RECENTLY_VIEWED] or
 * [ActivityFragment.ACTIVITY_SAVED]) once it is on screen.
 */
fun ActivityFragment.page(type: Int): PropertiesSavedFragment? =
    childFragmentManager.fragments.filterIsInstance<PropertiesSavedFragment>().firstOrNull { it.savedActivityType == type && it.isResumed }

val PropertiesSavedFragment.rows get() = binding.recyclerFavourite.adapter as SearchResultAdapterV2

/** The origin ids a saved page lists, top to bottom. */
val PropertiesSavedFragment.listed get() = (0 until rows.itemCount).map { rows.getItemAt(it)?.originId?.formattedValue }

fun RecyclerView.rowView(position: Int) = findViewHolderForAdapterPosition(position)?.itemView
