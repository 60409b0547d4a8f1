package com.teldevik.modules.ldp

import android.content.Intent
import android.net.Uri
import android.os.Looper
import android.view.View
import android.widget.LinearLayout
import androidx.recyclerview.widget.RecyclerView
import backend.BackendServer
import com.teldevik.R
import com.teldevik.data.domain.models.LocationPin
import com.teldevik.data.domain.models.Properties
import com.teldevik.data.preference.AppPreference
import com.teldevik.modules.common.imageslider.fragment.ImageSliderFragment
import com.teldevik.modules.home.HomeFragment
import com.teldevik.modules.home.primarySuggestion.PrimarySuggestionAdapter
import com.teldevik.modules.ldp.adapter.recyclerview.SimilarListingAdapter
import com.teldevik.modules.ldp.facilities.FacilityAdapter
import com.teldevik.modules.ldp.gallery.ListingGalleryActivity
import com.teldevik.modules.ldp.gallery.details.GalleryDetailsActivity
import com.teldevik.modules.ldp.information.DescriptionFragment
import com.teldevik.modules.ldp.information.DetailFragment
import com.teldevik.modules.ldp.more.MoreDescriptionDialog
import com.teldevik.modules.ldp.map.MapDetailActivity
import com.teldevik.modules.ldp.subunits.SubUnitsFragment
import com.teldevik.modules.main.MainActivity
import com.teldevik.modules.main.buildActivity
import com.teldevik.modules.main.endTest
import com.teldevik.modules.main.idleUntil
import com.teldevik.modules.main.launchFromSplash
import com.teldevik.modules.main.startBackend
import com.teldevik.modules.main.startMain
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
class ListingDetailActivityTest {

    private val app get() = RuntimeEnvironment.getApplication()
    private lateinit var backend: BackendServer.Handle

    @Before
    fun setUp() {
        backend = startBackend()
        // Cleared so that launchFromSplash leads to MainActivity rather than the welcome screen.
        AppPreference.getInstance(app).setFirstComing(false)
    }

    @After
    fun tearDown() {
        // Each test starts its own backend in setUp, so each one must be ended here.
        endTest(backend)
    }

    @Test
    fun aRecommendationOnHomeOpensWithItsMediaPriceAttributesDescriptionAgentAndMapPin() {
        val main = startMain(launchFromSplash())
        // Not asserted: a timeout here shows up as the home fragment lookup below failing.
        idleUntil { main.navController?.currentDestination?.id == R.id.homeFragment }
        // The home fragment is a child of the navigation host fragment, not of the activity.
        val home = main.supportFragmentManager.findFragmentById(R.id.navHost)!!
            .childFragmentManager.fragments.filterIsInstance<HomeFragment>().single()
        val list = home.binding.layoutRecommendation.recyclerRecommendation
        // Recommendations arrive from the backend, so this gets 20 seconds with the clock moving.
        assertTrue(settle(20) { list.childCount > 0 })
        // The item is read from the adapter before the click, to compare the detail page's bound
        // values against.
        val tapped: Properties = (list.adapter as PrimarySuggestionAdapter).items!![0]
        list.getChildAt(0).performClick()

        val detail = open(shadowOf(main).nextStartedActivity)

        with(detail.binding) {
            // At least one media view was added to the media strip.
            assertTrue(detail.findViewById<LinearLayout>(R.id.layoutMedias).childCount > 0)
            assertEquals(tapped.title, layoutOverviewIndependent.listingTitleSecondary.text.toString())
            // Only the currency prefix is checked, not the formatted amount.
            assertTrue(layoutOverviewIndependent.priceIndependent.text.startsWith("Rp"))
            assertTrue(layoutOverviewIndependent.layoutContent.bedroom.text.isNotBlank())
            assertTrue(layoutListingDetailsInquiryIndependent.agentName.text.isNotBlank())
            // An independent listing shows none of a primary project's sections.
            assertTrue(listOf(layoutOverviewPrimary.root, layoutExploreSitePlan.root, layout360tour.root, layoutProjectInformation.root, layoutDownloadBrochures.root).none { it.isShown })
        }
        val description = detail.supportFragmentManager.fragments.filterIsInstance<DescriptionFragment>().single()
        // The description text begins with the listing's title.
        assertTrue(description.binding.descriptionText.text.startsWith(tapped.title!!))

        detail.binding.layoutMaps.root.performClick()
        val map = shadowOf(detail).nextStartedActivity
        assertEquals(MapDetailActivity::class.java.name, map.component?.className)
        // The pin travels as a Serializable extra.
        val pin = map.getSerializableExtra(MapDetailActivity.LOCATION_PIN) as LocationPin
        // The pin sent is the presenter's own, compared by latitude.
        assertEquals(detail.presenter.property.locationPin?.latitude, pin.latitude)
        // Both coordinates must be present, or the map screen would have nothing to place.
        assertTrue(pin.latitude != null && pin.longitude != null)
        assertEquals(tapped.title, map.getStringExtra(MapDetailActivity.TITLE))
        val mapScreen = buildActivity(MapDetailActivity::class.java, map).setup().get()
        assertEquals(tapped.title, mapScreen.binding.toolbar.titleToolbar.text.toString())
        // The map screen keeps the pin it was started with.
        assertEquals(pin.latitude, mapScreen.locationPin?.latitude)
    }

    @Test
    fun aPrimaryProjectShowsItsSubUnitsAndASubUnitOpensWithFacilitiesProjectAndSiblings() {
        val project = fromLink("https://www.propertyapp.example/deeplink/perumahan-baru/banten/tangerang-selatan/pondok-aren/rumah/nps501")

        with(project.binding.layoutSubUnits) {
            // Only a primary project shows the sub-units section.
            assertEquals(View.VISIBLE, root.visibility)
            assertEquals(3, viewPagerSubUnit.adapter?.count)
            // Upper-cased so the check ignores the title's letter case.
            assertEquals("TIPE ANGGREK", viewPagerSubUnit.adapter?.getPageTitle(0).toString().uppercase())
        }
        // The pager can hold a fragment per page, so the first one is used.
        val units = project.supportFragmentManager.fragments.filterIsInstance<SubUnitsFragment>().first()
        val cards = units.binding.recyclerSubUnits
        assertTrue(settle { cards.childCount > 0 })
        cards.getChildAt(0).performClick()

        // A sub-unit card opens another detail page, going through the same wait as any other.
        val unit = open(shadowOf(project).nextStartedActivity)

        assertEquals("Puri Lestari Residence Tipe Anggrek", unit.binding.layoutOverviewIndependent.listingTitleSecondary.text.toString())
        assertTrue((unit.binding.layoutListingDetailsFacilities.recyclerFacilities.adapter as FacilityAdapter).itemCount > 0)
        assertEquals("Puri Lestari Residence", unit.binding.layoutProjectInformation.txtProjectName.text.toString())
        val siblings = unit.binding.layoutSimilarListing.rvSimilarProperty.adapter as SimilarListingAdapter
        // Similar listings load after the page, so settle waits until both siblings are in.
        assertTrue(settle { siblings.itemCount == 2 })
        // Compared as a set, so the order the siblings arrive in does not matter.
        assertEquals(setOf("nps501-2", "nps501-3"), siblings.currentList.map { it.originId?.formattedValue }.toSet())
    }

    @Test
    fun aSimilarListingOpensItsOwnDetailPage() {
        val detail = fromLink("https://www.propertyapp.example/deeplink/properti/jakarta-selatan/hos1001")
        val similar = detail.binding.layoutSimilarListing.rvSimilarProperty
        // Similar listings load after the page's own data, hence the longer wait.
        assertTrue(settle(20) { similar.childCount > 0 })
        val tapped = (similar.adapter as SimilarListingAdapter).currentList[0]

        similar.getChildAt(0).performClick()

        val other = open(shadowOf(detail).nextStartedActivity)
        assertEquals(tapped.title, other.binding.layoutOverviewIndependent.listingTitleSecondary.text.toString())
        // The page opened for the tapped listing's id, not only one with the same title.
        assertEquals(tapped.originId?.formattedValue, other.presenter.property.originId?.formattedValue)
    }

    @Test
    fun theGalleryOpensAPhotoFullScreen() {
        val detail = fromLink("https://www.propertyapp.example/deeplink/properti/jakarta-barat/hos1018")
        val medias = detail.findViewById<LinearLayout>(R.id.layoutMedias)
        // The last item of the media strip opens the gallery, whereas the thumbnail at index 1 in
        // the next test opens a single photo.
        medias.getChildAt(medias.childCount - 1).performClick()

        val galleryIntent = shadowOf(detail).nextStartedActivity
        assertEquals(ListingGalleryActivity::class.java.name, galleryIntent.component?.className)
        val gallery = buildActivity(ListingGalleryActivity::class.java, galleryIntent).setup().get()
        // The first section of the gallery; its photo list is a RecyclerView of its own.
        val section = gallery.findViewById<LinearLayout>(R.id.layoutMedia).getChildAt(0)
        val photos = section.findViewById<RecyclerView>(R.id.recyclerItemMedia)
        assertTrue(settle { photos.childCount > 0 })
        // Clicking the second photo should open the full-screen pager at item 1.
        photos.getChildAt(1).performClick()

        val photoIntent = shadowOf(gallery).nextStartedActivity
        assertEquals(GalleryDetailsActivity::class.java.name, photoIntent.component?.className)
        val photo = buildActivity(GalleryDetailsActivity::class.java, photoIntent).setup().get()
        val pager = photo.binding.imagesSliderProperty
        // Waits both for the pager to reach item 1 and for a slider fragment to exist, so the page
        // is really shown.
        assertTrue(settle { pager.currentItem == 1 && photo.supportFragmentManager.fragments.any { it is ImageSliderFragment } })
        // The message says what the five pages are, should the count differ.
        assertEquals("the cover and the four photos", 5, pager.adapter?.count)
    }

    @Test
    fun aPhotoThumbnailOpensThatPhotoFullScreen() {
        val detail = fromLink("https://www.propertyapp.example/deeplink/properti/jakarta-barat/hos1018")

        detail.findViewById<LinearLayout>(R.id.layoutMedias).getChildAt(1).performClick()

        val photoIntent = shadowOf(detail).nextStartedActivity
        assertEquals(GalleryDetailsActivity::class.java.name, photoIntent.component?.className)
        val photo = buildActivity(GalleryDetailsActivity::class.java, photoIntent).setup().get()
        // Runs a second with no early stop so the pager settles on its starting item.
        settle(1) { false }
        val shown = photo.presenter.propertyMedia[photo.binding.imagesSliderProperty.currentItem]
        // The URL is the failure message, so a wrong photo shows which one was shown.
        assertTrue(shown.mediaUrl, shown.mediaUrl!!.endsWith("/hos1018-2.jpg"))
    }

    @Test
    fun shareSendsTheListingsLink() {
        val detail = fromLink("https://www.propertyapp.example/deeplink/properti/jakarta-selatan/hos1001")

        detail.binding.menuShare.performClick()

        val chooser = shadowOf(detail).nextStartedActivity
        assertEquals(Intent.ACTION_CHOOSER, chooser.action)
        val send = chooser.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        assertEquals(Intent.ACTION_SEND, send.action)
        val link = send.getStringExtra(Intent.EXTRA_TEXT)!!
        // The link is checked only by its start and the listing id at its end; the middle path
        // part is not fixed here.
        assertTrue(link, link.startsWith("https://www.listing-portal.example/properti/") && link.endsWith("/hos1001"))
    }

    @Test
    fun theFullSpecificationsShowBathroomsAndGaragesEachInTheirOwnRow() {
        val detail = fromLink("https://www.propertyapp.example/deeplink/properti/jakarta-selatan/hos1001")
        val attributes = detail.presenter.property.attributes!!
        // A precondition: if the two values were equal, the row checks below could not tell the
        // bathroom and garage rows apart.
        assertTrue(attributes.bathrooms?.formattedValue != attributes.garages?.formattedValue)
        val specifications = detail.supportFragmentManager.fragments.filterIsInstance<DetailFragment>().single()
        // The page lists the first seven rows; the electricity row waits behind "more".
        assertTrue(!specifications.binding.electricity.isShown && specifications.binding.more.isShown)

        // The full list opens as a dialog fragment on the specifications fragment's child manager.
        specifications.binding.more.performClick()
        // Lets the dialog be added and its views bound before they are read.
        settle(1) { false }

        val sheet = specifications.childFragmentManager.fragments.filterIsInstance<MoreDescriptionDialog>().single()
        assertEquals(attributes.bathrooms?.formattedValue, sheet.binding.bathroom.text.toString())
        assertEquals(attributes.garages?.formattedValue, sheet.binding.garage.text.toString())
    }

    /** Opens a link the way MainActivity routes it and returns the detail page it starts. */
    private fun fromLink(link: String): ListingDetailActivity {
        MainActivity.start(app, Uri.parse(link))
        val main = startMain(shadowOf(app).nextStartedActivity)
        // MainActivity starts the detail page itself; its intent is taken off the main screen's
        // queue.
        return open(shadowOf(main).nextStartedActivity)
    }

    private fun open(intent: Intent): ListingDetailActivity {
        // Fails at once if the intent is not for the detail page, before anything is built.
        assertEquals(ListingDetailActivity::class.java.name, intent.component?.className)
        val detail = buildActivity(ListingDetailActivity::class.java, intent).setup().get()
        // The presenter's property being initialized and the data layout visible together mean the
        // page has loaded and bound.
        assertTrue(settle(20) { detail.presenter.isPropertyInitialized() && detail.binding.layoutData.visibility == View.VISIBLE })
        // One more second for work posted after the data layout became visible.
        settle(1) { false }
        return detail
    }

    /** Like idleUntil, but lets the clock run so that layout passes and posted work happen. */
    private fun settle(seconds: Int = 10, done: () -> Boolean) = idleUntil(seconds) {
        // 50 ms per check, so a 10-second wait still moves the clock in small steps and the
        // condition is checked between them.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
        done()
    }
}
