package com.teldevik.modules.inquiry

import android.app.Activity
import android.content.Intent
import android.content.pm.ApplicationInfo
import android.content.pm.PackageInfo
import android.net.Uri
import android.widget.CheckBox
import android.widget.EditText
import androidx.recyclerview.widget.RecyclerView
import backend.BackendServer
import com.teldevik.R
import com.teldevik.data.domain.models.Agent
import com.teldevik.data.domain.models.Media
import com.teldevik.data.domain.models.Organization
import com.teldevik.data.domain.models.Properties
import com.teldevik.data.domain.models.SpecialFlag
import com.teldevik.data.preference.AppPreference
import com.teldevik.modules.auth.v2.verify.AuthVerifyPhoneActivity
import com.teldevik.modules.common.phonenumber.PhoneNumberListDialog
import com.teldevik.modules.ldp.ListingDetailActivity
import com.teldevik.modules.ldp.inquiry.InquiryActivity
import com.teldevik.modules.dialog.recommendation.StopRecommendationDialogFragment
import com.teldevik.modules.ldp.inquiry.suggestion.PostInquiryListingAdapter
import com.teldevik.modules.ldp.inquiry.suggestion.PostInquirySuggestionDialog
import com.teldevik.modules.ldp.inquiry.suggestion.succedWithMortgage.PostInquirySuccessWithMortgageDialog
import com.teldevik.modules.ldp.inquiry.suggestion.succeed.PostInquirySuccessDialog
import com.teldevik.modules.main.MainActivity
import com.teldevik.modules.main.buildActivity
import com.teldevik.modules.main.endTest
import com.teldevik.modules.main.idleUntil
import com.teldevik.modules.main.startBackend
import com.teldevik.modules.main.startMain
import java.io.Serializable
import kotlinx.coroutines.Job
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog

/**
 * The qualifiers fix the screen's width and height in dp, so how many list rows fit on screen, and
 * so which view holders exist at each adapter position, is the same on every run.
 */
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35], qualifiers = "w411dp-h891dp")
class ListingEnquiryTest {

    /**
     * A getter, so each use reads the application Robolectric set up for the current test.
     */
    private val app get() = RuntimeEnvironment.getApplication()
    private lateinit var backend: BackendServer.Handle
    /**
     * JUnit makes a new test instance per test method, so each test starts with an empty line list
     * and captures whatever System.out is when that instance is built.
     */
    private val log = StandInLog()

    @Before
    fun setUp() {
        backend = startBackend()
        log.start()
        // In MainActivityTest the splash goes to the welcome screen unless this flag is set to
        // false, so it is cleared here as in the launcher test.
        AppPreference.getInstance(app).setFirstComing(false)
        // WhatsApp is on the phone, as the enquiry by WhatsApp needs
        shadowOf(app.packageManager).installPackage(PackageInfo().apply {
            // Only the package is registered with the shadow package manager; nothing is installed
            // or run.
            packageName = "com.whatsapp"
            applicationInfo = ApplicationInfo().apply { packageName = "com.whatsapp" }
        })
    }

    @After
    fun tearDown() {
        // Restores System.out before the backend ends; otherwise the next test's StandInLog would
        // capture the wrapper as its original and print through this test's list as well.
        log.stop()
        endTest(backend)
    }

    @Test
    fun aVerifiedUserCallingTheAgentSendsTheEnquiryAndDialsTheAgentsNumber() {
        signInVerified(app, backend, "6281311112222")
        val listing = openListing("hos1001")

        listing.binding.layoutButtons.phone.performClick()

        // The enquiry goes out asynchronously; idleUntil's result is asserted so a timeout fails
        // here rather than at the single() below.
        assertTrue(idleUntil { log.starting("enquiry for hos1001").isNotEmpty() })
        // single() also fails if the click sent more than one enquiry.
        assertEquals("enquiry for hos1001 to agent Budi Santoso from Rina", log.starting("enquiry for").single())
        assertTrue(idleUntil { listing.shown<PhoneNumberListDialog>() != null })
        val numbers = listing.shown<PhoneNumberListDialog>()!!.binding.recyclerPhones
        // nextFrame runs inside the condition so the clock moves 20 ms per check and the dialog's
        // list gets a layout pass; without it the row at position 0 may never get a view holder.
        assertTrue(idleUntil { nextFrame(); numbers.findViewHolderForAdapterPosition(0) != null })
        numbers.findViewHolderForAdapterPosition(0)!!.itemView.performClick()

        // nextStartedActivity takes the intent off the queue, so it is the one started by the row
        // click.
        val dial = shadowOf(listing).nextStartedActivity
        assertEquals(Intent.ACTION_DIAL, dial.action)
        assertEquals("tel:+6281200000011", dial.dataString)
    }

    @Test
    fun aGuestVerifiesTheirPhoneByOtpBeforeTheWhatsappEnquiryGoesOut() {
        val listing = openListing("hos1001")

        listing.binding.layoutButtons.whatsapp.performClick()

        // The guest form is a plain dialog rather than a fragment, so it is found as the latest
        // dialog shown.
        val form = ShadowDialog.getLatestDialog()
        assertTrue(form.isShowing)
        form.findViewById<EditText>(R.id.name).setText("Tamu Baru")
        form.findViewById<EditText>(R.id.inputPhoneNumber).setText("81399998888")
        form.findViewById<android.view.View>(R.id.verifyPhoneNumber).performClick()
        // peek leaves the intent queued, so nextStartedActivityForResult below can still take it
        // with its request.
        assertTrue(idleUntil { shadowOf(listing).peekNextStartedActivity() != null })
        // Nothing is sent until the phone is verified.
        assertTrue(log.starting("enquiry for").isEmpty())

        val verifying = shadowOf(listing).nextStartedActivityForResult
        assertEquals(AuthVerifyPhoneActivity::class.java.name, verifying.intent.component?.className)
        // The OTP screen is built from the very intent the listing started, so it carries the
        // number to verify.
        val otpScreen = buildActivity(AuthVerifyPhoneActivity::class.java, verifying.intent).setup().get()
        val code = log.otpFor("6281399998888")
        assertNotNull(code)
        // Entering the code is the only action; the test then waits up to 20 seconds for the
        // screen to finish by itself.
        otpScreen.findViewById<EditText>(R.id.otp).setText(code)
        assertTrue(idleUntil(20) { otpScreen.isFinishing })

        // Hands the OTP screen's result and code back to the listing under the original intent, as
        // the system would deliver it to onActivityResult.
        shadowOf(otpScreen).apply { shadowOf(listing).receiveResult(verifying.intent, resultCode, resultIntent) }

        assertTrue(idleUntil { log.starting("enquiry for hos1001").isNotEmpty() })
        assertEquals("enquiry for hos1001 to agent Budi Santoso from Tamu Baru", log.starting("enquiry for").single())
        val chat = shadowOf(listing).nextStartedActivity
        assertEquals(Intent.ACTION_CHOOSER, chat.action)
        // The typed getParcelableExtra needs API 33 or later, which the sdk 35 config provides.
        val whatsapp = chat.getParcelableExtra(Intent.EXTRA_INTENT, Intent::class.java)!!
        // Only the prefix is checked: the chat link must carry the agent's number as its phone
        // parameter.
        assertTrue(whatsapp.dataString!!.startsWith("https://api.whatsapp.com/send?phone=+6281200000011"))
    }

    @Test
    fun theSuggestionsSheetAfterAnEnquirySendsTheTickedListingsAndTheMortgageOptIn() {
        signInVerified(app, backend, "6281311112222")
        val listing = openListing("hos1001")
        listing.binding.layoutButtons.whatsapp.performClick()
        assertTrue(idleUntil { listing.shown<PostInquirySuggestionDialog>() != null })
        // The first enquiry for this listing is already logged; clearing leaves only the lines the
        // sheet's own send produces.
        log.lines.clear()

        val sheet = listing.shown<PostInquirySuggestionDialog>()!!
        val suggestions = sheet.binding.rvPostInquiry
        // The suggestions load from the backend, so this wait gets 20 seconds and moves a frame
        // per check.
        assertTrue(idleUntil(20) { nextFrame(); suggestions.findViewHolderForAdapterPosition(0) != null })
        // each suggestion comes ticked as it shows; untick the first, then let the next one show
        suggestions.findViewHolderForAdapterPosition(0)!!.checkBox().performClick()
        // Scrolling the second row into view is what lets it show and take its tick before the
        // ticked ids are read.
        suggestions.scrollToPosition(1)
        assertTrue(idleUntil { nextFrame(); suggestions.findViewHolderForAdapterPosition(1) != null })
        val items = (suggestions.adapter as PostInquiryListingAdapter).currentList
        // Read after the untick, so the list is the set the send should cover.
        val ticked = items.filter { it.isChecked == true }.map { it.originId?.formattedValue }
        assertTrue(ticked.isNotEmpty())
        // Checks the untick took effect in the adapter's items, not only on the checkbox.
        assertTrue(items[0].originId?.formattedValue !in ticked)
        val mortgage = sheet.binding.layoutMorgageEnquiry
        assertTrue(idleUntil { mortgage.root.isShown })
        mortgage.checkMortgage.performClick()

        sheet.binding.btnContactMe.performClick()

        assertTrue(idleUntil(20) { listing.shown<PostInquirySuccessDialog>() != null })
        // Each enquiry line is cut at " to agent" to compare listing ids only; as sets, order does
        // not matter.
        assertEquals(ticked.map { "enquiry for $it" }.toSet(), log.starting("enquiry for").map { it.substringBefore(" to agent") }.toSet())
        // Set equality hides duplicates, so the counts must match too: with two ticked listings,
        // exactly two enquiry lines.
        assertEquals(ticked.size, log.starting("enquiry for").size)
        // Exactly one mortgage line, carrying the signed-in user's name and number.
        assertEquals(listOf("mortgage enquiry from Rina 6281311112222"), log.starting("mortgage enquiry"))
        // Only the presence of the hook line is checked, not its count.
        assertTrue(log.starting("zapier hook bnt3392").isNotEmpty())
    }

    @Test
    fun theSuggestionsSheetLabelsItsEnquiriesWithTheListingsPage() {
        signInVerified(app, backend, "6281311112222")
        val listing = openListing("hos1001")
        listing.binding.layoutButtons.whatsapp.performClick()
        // Waits for the fragment's view, not just the fragment, before reading its presenter's
        // request.
        assertTrue(idleUntil { listing.shown<PostInquirySuggestionDialog>()?.view != null })

        assertEquals("LDP", listing.shown<PostInquirySuggestionDialog>()!!.presenter.bulkEnquireRequest.pageLabel)
    }

    @Test
    fun theMortgageOptInAloneSendsNoListingEnquiryAndShowsTheMortgageSuccess() {
        signInVerified(app, backend, "6281311112222")
        val listing = openListing("hos1001")
        listing.binding.layoutButtons.whatsapp.performClick()
        assertTrue(idleUntil { listing.shown<PostInquirySuggestionDialog>() != null })
        log.lines.clear()

        val sheet = listing.shown<PostInquirySuggestionDialog>()!!
        val suggestions = sheet.binding.rvPostInquiry
        val rows = suggestions.adapter as PostInquiryListingAdapter
        // Once every suggestion has landed and the mortgage box shows, the list keeps its height.
        assertTrue(idleUntil(20) {
            // No child coroutines left on the presenter's scope and the adapter holding as many
            // rows as the presenter's recommendations means loading is over, so the row count used
            // below will not grow.
            sheet.presenter.coroutineContext[Job]!!.children.none() && rows.itemCount > 0 &&
                rows.currentList.size == sheet.presenter.recommendationProperties.size && sheet.binding.layoutMorgageEnquiry.root.isShown
        })
        // Each suggestion comes ticked as it shows: untick them all, top to bottom.
        for (position in 0 until rows.itemCount) {
            // View holders exist only for laid-out rows, so each position is scrolled to and a
            // frame run before its checkbox is read.
            suggestions.scrollToPosition(position)
            assertTrue(idleUntil { nextFrame(); suggestions.findViewHolderForAdapterPosition(position) != null })
            // Clicks only boxes that are ticked, since a click on an unticked box would tick it.
            suggestions.findViewHolderForAdapterPosition(position)!!.checkBox().takeIf { it.isChecked }?.performClick()
        }
        // With no listing ticked, the send button is disabled.
        assertTrue(!sheet.binding.btnContactMe.isEnabled)
        // Ticking the mortgage box alone is the case under test.
        sheet.binding.layoutMorgageEnquiry.checkMortgage.performClick()
        sheet.binding.btnContactMe.performClick()

        assertTrue(idleUntil { listing.shown<PostInquirySuccessWithMortgageDialog>() != null })
        assertEquals(listOf("mortgage enquiry from Rina 6281311112222"), log.starting("mortgage enquiry"))
        // The log was cleared after the first enquiry, so this confirms the sheet sent no listing
        // enquiry.
        assertTrue(log.starting("enquiry for").isEmpty())
    }

    @Test
    fun stoppingTheSuggestionsForTodayLeavesTheNextEnquiryWithoutThem() {
        signInVerified(app, backend, "6281311112222")
        val listing = openListing("hos1001")
        listing.binding.layoutButtons.whatsapp.performClick()
        assertTrue(idleUntil { listing.shown<PostInquirySuggestionDialog>() != null })

        // Closing the sheet opens the stop-suggestions dialog rather than just dismissing.
        listing.shown<PostInquirySuggestionDialog>()!!.binding.btnClose.performClick()
        assertTrue(idleUntil { listing.shown<StopRecommendationDialogFragment>() != null })
        listing.shown<StopRecommendationDialogFragment>()!!.binding.tvStopShow.performClick()
        // The dialog must be gone before the next click, so the second enquiry starts from a clean
        // screen.
        assertTrue(idleUntil { listing.shown<StopRecommendationDialogFragment>() == null })

        listing.binding.layoutButtons.whatsapp.performClick()
        // The log is not cleared here, so two lines means the first and the second enquiry.
        assertTrue(idleUntil { log.starting("enquiry for hos1001").size == 2 })
        // Lets two seconds run with no early stop, giving the sheet time to appear if it were
        // going to.
        idleUntil(2) { false }
        assertNull(listing.shown<PostInquirySuggestionDialog>())
    }

    @Test
    fun theEnquiryFormOpensForAnAgentWithoutAPhoto() {
        // An agent with no media at all, the case where there is no photo to load.
        val agent = Agent(name = "Budi Santoso", medias = emptyList())
        val form = openEnquiryForm(Properties(uuid = "p-1", specialFlag = SpecialFlag(isPrimaryProject = false), agent = agent))

        // A non-primary property titles the form with the agent's name.
        assertEquals(app.getString(R.string.contact_agent_for_property, "Budi Santoso"), form.binding.titleInquiry.text.toString())
    }

    @Test
    fun theEnquiryFormOpensForAProjectWhoseDeveloperHasNoLogo() {
        // The developer has one media entry whose media info list is empty.
        val developer = Organization(name = "Griya Makmur", medias = listOf(Media(mediaInfo = emptyList())))
        val agent = Agent(name = "Budi Santoso", organization = developer)
        val form = openEnquiryForm(Properties(uuid = "p-2", specialFlag = SpecialFlag(isPrimaryProject = true), agent = agent))

        // For a primary project the title uses the developer organization's name instead of the
        // agent's.
        assertEquals(app.getString(R.string.contact_agent, "Griya Makmur"), form.binding.titleInquiry.text.toString())
    }

    /** The enquiry form for [property], with the intent InquiryActivity.start sends. */
    private fun openEnquiryForm(property: Properties): InquiryActivity {
        // The cast makes putExtra take its Serializable overload.
        val intent = Intent(app, InquiryActivity::class.java).putExtra(InquiryActivity.PROPERTIES_INTENT, property as Serializable)
        return buildActivity(InquiryActivity::class.java, intent).setup().get()
    }

    private fun RecyclerView.ViewHolder.checkBox() = itemView.findViewById<CheckBox>(R.id.cbInquiry)

    /** The listing's detail page, opened from a link to it as the main screen routes it. */
    private fun openListing(originId: String): ListingDetailActivity {
        MainActivity.start(app, Uri.parse("https://www.propertyapp.example/deeplink/properti/jakarta-selatan/$originId"))
        val main = startMain(shadowOf(app).nextStartedActivity)
        val detail = shadowOf(main).nextStartedActivity
        val listing = buildActivity(ListingDetailActivity::class.java, detail).setup().get()
        // A listener on the phone button is taken as the sign that the page has loaded its data
        // and bound its contact buttons.
        assertTrue(idleUntil(20) { listing.binding.layoutButtons.phone.hasOnClickListeners() })
        return listing
    }

    /**
     * Looks only at the activity's top-level fragments, not child fragments; returns the first of
     * type T or null, and throws if the activity is not a FragmentActivity.
     */
    private inline fun <reified T> Activity.shown(): T? =
        (this as androidx.fragment.app.FragmentActivity).supportFragmentManager.fragments.filterIsInstance<T>().firstOrNull()
}
