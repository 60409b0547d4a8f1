/*
 * Walks the individual-listing flow from the home banner through both posting sheets to the
 * success sheet, against a local backend and a captured log. The banner click only records the
 * next activity start, so the test rebuilds IndividualListingActivity from that intent. It then
 * drives the activity's bottom sheets, which it finds in the activity's fragment manager. Log
 * lines starting with "zapier hook" mark each lead send: one after the first sheet and one more
 * after the second.
 */
package com.teldevik.modules.individuallisting

import backend.BackendServer
import com.teldevik.R
import com.teldevik.data.preference.AppPreference
import com.teldevik.modules.home.HomeFragment
import com.teldevik.modules.individuallisting.postingproperty.BottomSheetPostingPropertyStep2Dialog
import com.teldevik.modules.individuallisting.postingproperty.BottomsheetPostingPropertyDialog
import com.teldevik.modules.individuallisting.succeed.BottomSheetSubmitSucceedDialog
import com.teldevik.modules.inquiry.StandInLog
import com.teldevik.modules.main.buildActivity
import com.teldevik.modules.main.endTest
import com.teldevik.modules.main.idleUntil
import com.teldevik.modules.main.launchFromSplash
import com.teldevik.modules.main.startBackend
import com.teldevik.modules.main.startMain
import com.teldevik.modules.main.tapOn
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
class IndividualListingActivityTest {

    private val app get() = RuntimeEnvironment.getApplication()
    private lateinit var backend: BackendServer.Handle
    /**
     * Started before each test and stopped before the backend ends.
     */
    private val log = StandInLog()

    @Before
    fun setUp() {
        backend = startBackend()
        log.start()
        AppPreference.getInstance(app).setFirstComing(false)
    }

    @After
    fun tearDown() {
        log.stop()
        endTest(backend)
    }

    @Test
    fun postingAPropertyFromTheHomeBannerSendsTheLeadInTwoStepsAndShowsTheSuccessSheet() {
        val main = startMain(launchFromSplash())
        idleUntil { main.navController?.currentDestination?.id == R.id.homeFragment }
        val home = main.supportFragmentManager.findFragmentById(R.id.navHost)!!
            .childFragmentManager.fragments.filterIsInstance<HomeFragment>().single()
        home.binding.bannerIndividualListing.root.performClick()

        // Robolectric records the intent instead of starting the activity, so the test checks the
        // class name and builds the page from that intent by hand.
        val started = shadowOf(main).nextStartedActivity
        assertEquals(IndividualListingActivity::class.java.name, started.component?.className)
        val page = buildActivity(IndividualListingActivity::class.java, started).setup().get()
        // On first show the help view is visible and its scrolled variant is hidden.
        assertTrue(page.binding.help.isShown && !page.binding.helpScrolled.isShown)

        page.binding.layoutPostingSteps.txtPostingNow.performClick()
        idleUntil { page.shown<BottomsheetPostingPropertyDialog>() != null }
        val step1 = page.shown<BottomsheetPostingPropertyDialog>()!!
        step1.binding.layoutForm.apply {
            // Continue starts disabled while the form is empty.
            assertTrue(!btnContinue.isEnabled)
            etFullName.setText("Andi Wijaya")
            phoneNumber.inputPhoneNumber.setText("81234567890")
            btnContinue.performClick()
        }

        assertTrue(idleUntil { page.shown<BottomSheetPostingPropertyStep2Dialog>() != null })
        // The lead line carries the typed number with 62 in front: 81234567890 becomes
        // 6281234567890.
        assertEquals(listOf("zapier hook bc74wom lead Andi Wijaya 6281234567890"), log.starting("zapier hook"))

        val step2 = page.shown<BottomSheetPostingPropertyStep2Dialog>()!!
        step2.binding.apply {
            tapOn(layoutNumberProperty.txtOneProperty)
            tapOn(layoutTargetTime.txt3Months)
            layoutPostingTerms.apply {
                checkAgentType.performClick()
                checkDeveloper.performClick()
                checkTermsCondition.performClick()
                // With three of the four boxes ticked, Send stays disabled; here the contact-me
                // box is what enables it.
                assertTrue(!btnSend.isEnabled)
                checkAllowContactMe.performClick()
            }
            assertTrue(btnSend.isEnabled)
            btnSend.performClick()
        }

        assertTrue(idleUntil { page.shown<BottomSheetSubmitSucceedDialog>() != null })
        // The second sheet sends a second line with the same name and number, making two.
        assertEquals(2, log.starting("zapier hook bc74wom lead Andi Wijaya 6281234567890").size)
        // The chosen target time is stored on the activity's request as the label text of the
        // option that was tapped.
        assertEquals(step2.binding.layoutTargetTime.txt3Months.text.toString(), page.individualListingRequest.timeTarget)
    }

    /**
     * Returns the first fragment of type T in the activity's own fragment manager, or null while
     * none is added; the polling above relies on that null.
     */
    private inline fun <reified T> IndividualListingActivity.shown(): T? =
        supportFragmentManager.fragments.filterIsInstance<T>().firstOrNull()
}
