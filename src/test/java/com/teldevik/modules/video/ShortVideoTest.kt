/*
 * Drives the short-video screens end to end under Robolectric against a local backend, started
 * fresh for each test. Robolectric does not start activities itself, so each step pops the intent
 * the current screen started and asserts its target class. It then builds that activity by hand
 * and waits on it. One test follows home, the all-videos list, the full-screen player and the
 * listing detail, checking that the tapped video's title and id carry through. The other filters
 * the all-videos list by one city. Every wait goes through settle, which advances the main looper
 * in small steps until a condition holds.
 */
package com.teldevik.modules.video

import android.os.Looper
import backend.BackendServer
import com.teldevik.R
import com.teldevik.data.preference.AppPreference
import com.teldevik.modules.home.HomeFragment
import com.teldevik.modules.home.shortVideo.ShortVideoAdapter
import com.teldevik.modules.ldp.ListingDetailActivity
import com.teldevik.modules.main.buildActivity
import com.teldevik.modules.main.endTest
import com.teldevik.modules.main.idleUntil
import com.teldevik.modules.main.launchFromSplash
import com.teldevik.modules.main.startBackend
import com.teldevik.modules.main.startMain
import com.teldevik.modules.main.tapOn
import com.teldevik.modules.video.allvideos.AllVideosActivity
import com.teldevik.modules.video.shortvideo.ShortVideoFragment
import java.time.Duration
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
class ShortVideoTest {

    /**
     * This is a getter, so each access reads the application Robolectric created for the current
     * test rather than one cached from an earlier test.
     */
    private val app get() = RuntimeEnvironment.getApplication()
    /**
     * Set in setUp and handed to endTest in tearDown, so every test starts and stops its own
     * backend.
     */
    private lateinit var backend: BackendServer.Handle

    @Before
    fun setUp() {
        backend = startBackend()
        // This is set before any activity launches, so the splash and main screens read it already
        // set.
        AppPreference.getInstance(app).setFirstComing(false)
    }

    @After
    fun tearDown() {
        endTest(backend)
    }

    @Test
    fun allShortVideosPlayOneWithItsListingAndOpenTheListing() {
        val main = startMain(launchFromSplash())
        idleUntil { main.navController?.currentDestination?.id == R.id.homeFragment }
        // single() fails the test if the nav host holds no HomeFragment or more than one.
        val home = main.supportFragmentManager.findFragmentById(R.id.navHost)!!
            .childFragmentManager.fragments.filterIsInstance<HomeFragment>().single()
        assertTrue(settle(20) { (home.binding.layoutShortVideo.recyclerShort.adapter?.itemCount ?: 0) > 0 })
        home.binding.layoutShortVideo.textShowAllShort.performClick()

        // nextStartedActivity removes the intent it returns, so each started activity can be read
        // only once.
        val listIntent = shadowOf(main).nextStartedActivity
        assertEquals(AllVideosActivity::class.java.name, listIntent.component?.className)
        val list = buildActivity(AllVideosActivity::class.java, listIntent).setup().get()
        val videos = list.binding.recyclerVideos
        assertTrue(settle(20) { videos.childCount > 0 })
        assertTrue(!list.binding.recyclerLocation.isShown && !list.binding.loadingMore.isShown)
        // The first item is taken before the click so that the player and detail screens can be
        // checked against it.
        val tapped = (videos.adapter as ShortVideoAdapter).items!![0]
        videos.getChildAt(0).performClick()

        val playerIntent = shadowOf(list).nextStartedActivity
        assertEquals(FullScreenVideoActivity::class.java.name, playerIntent.component?.className)
        val player = buildActivity(FullScreenVideoActivity::class.java, playerIntent).setup().get()
        lateinit var video: ShortVideoFragment
        // The predicate stores the fragment in video as a side effect. If the wait times out,
        // assertTrue fails before video is ever read.
        assertTrue(settle(20) {
            player.supportFragmentManager.fragments.filterIsInstance<ShortVideoFragment>().firstOrNull()
                ?.also { video = it }?.binding?.projectName?.text?.isNotEmpty() == true
        })
        assertEquals(tapped.projectTitle, video.binding.projectName.text.toString())
        assertTrue(!video.binding.layoutVideoEnded.root.isShown)
        assertTrue(video.binding.fullScreenVideoView.player != null)

        tapOn(video.binding.projectName)

        val detailIntent = shadowOf(player).nextStartedActivity
        assertEquals(ListingDetailActivity::class.java.name, detailIntent.component?.className)
        // The detail screen must receive the same projectId as the tapped video.
        assertEquals(tapped.projectId, detailIntent.getStringExtra(ListingDetailActivity.LISTING_ID))
        val detail = buildActivity(ListingDetailActivity::class.java, detailIntent).setup().get()
        // Waits for the presenter to hold the loaded property; the title is read only after that.
        assertTrue(settle(20) { detail.presenter.isPropertyInitialized() })
        assertEquals(tapped.projectTitle, detail.binding.layoutOverviewIndependent.listingTitleSecondary.text.toString())
    }

    @Test
    fun choosingACityListsOnlyThatCitysVideos() {
        val main = startMain(launchFromSplash())
        idleUntil { main.navController?.currentDestination?.id == R.id.homeFragment }
        val home = main.supportFragmentManager.findFragmentById(R.id.navHost)!!
            .childFragmentManager.fragments.filterIsInstance<HomeFragment>().single()
        assertTrue(settle(20) { (home.binding.layoutShortVideo.recyclerShort.adapter?.itemCount ?: 0) > 0 })
        home.binding.layoutShortVideo.textShowAllShort.performClick()
        val list = buildActivity(AllVideosActivity::class.java, shadowOf(main).nextStartedActivity).setup().get()
        // Needs at least two location entries as well as videos, so that picking a city is a real
        // choice.
        assertTrue(settle(20) { list.videosAdapter.itemCount > 0 && (list.locationAdapter.items?.size ?: 0) > 1 })
        // The predicate never holds, so this only keeps advancing the looper for the whole two
        // seconds and ignores the result, letting late updates land.
        settle(2) { false }

        list.binding.textLocation.performClick()
        val cities = list.binding.recyclerLocation
        // The tap targets the child at Bekasi's adapter position, so the next wait needs at least
        // index + 1 children laid out.
        val index = list.locationAdapter.items!!.indexOf("Bekasi")
        assertTrue(settle { cities.isShown && cities.childCount > index })
        cities.getChildAt(index).performClick()

        assertTrue(settle(20) { list.binding.recyclerVideos.isShown && !list.presenter.isLoading })
        settle(2) { false }
        // After filtering, the test expects exactly two videos, both in Bekasi.
        assertEquals(listOf("Bekasi", "Bekasi"), list.videosAdapter.items!!.map { it.city })
        assertEquals("Bekasi", list.binding.textLocation.text.toString())
    }

    /**
     * Each poll advances the main looper by 50 ms of virtual time before checking done. The limit
     * defaults to 10 seconds.
     */
    private fun settle(seconds: Int = 10, done: () -> Boolean) = idleUntil(seconds) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
        done()
    }
}
