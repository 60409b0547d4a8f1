/*
 * Drives the mortgage simulator end to end against the backend. Each test boots the main screen
 * from the splash intent and opens the simulator from the home screen's card. It waits for the
 * four bank rows the backend serves, fills in price, down payment and tenor, and picks a rate by
 * tapping a radio button inside a bank row. Instalments are read back as formatted rupiah, and the
 * details screen is built by hand from the intent the simulator started. Applying is checked
 * through the backend's log and the intents started; setUp and tearDown bracket each test so
 * endTest can close what it built and stop the backend.
 */
package com.teldevik.modules.mortgage

import android.content.Intent
import android.content.pm.ApplicationInfo
import android.content.pm.PackageInfo
import android.view.View
import android.widget.EditText
import android.widget.RadioButton
import androidx.recyclerview.widget.RecyclerView
import backend.BackendServer
import com.teldevik.R
import com.teldevik.data.domain.response.mortgage.MortgageCalculationResponse
import com.teldevik.data.preference.AppPreference
import com.teldevik.modules.auth.v2.verify.AuthVerifyPhoneActivity
import com.teldevik.modules.home.HomeFragment
import com.teldevik.modules.inquiry.StandInLog
import com.teldevik.modules.inquiry.nextFrame
import com.teldevik.modules.inquiry.signInVerified
import com.teldevik.modules.main.buildActivity
import com.teldevik.modules.main.endTest
import com.teldevik.modules.main.idleUntil
import com.teldevik.modules.main.launchFromSplash
import com.teldevik.modules.main.startBackend
import com.teldevik.modules.main.startMain
import com.teldevik.modules.main.tapOn
import com.teldevik.modules.mortgage.v2.MortgageV2Activity
import com.teldevik.modules.mortgage.v2.bankrates.MortgageBankOptionsAdapter
import com.teldevik.modules.mortgage.v2.result.MortgageResultActivity
import com.teldevik.modules.mortgage.v2.result.TieredInstallmentAdapter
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
import org.robolectric.shadows.ShadowDialog

@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35])
class MortgageV2ActivityTest {

    /**
     * A getter, so each read gives the application Robolectric made for the running test, never
     * one kept from an earlier test.
     */
    private val app get() = RuntimeEnvironment.getApplication()
    private lateinit var backend: BackendServer.Handle
    /**
     * The apply tests read their enquiry and hook entries and the OTP from this log; it is started
     * after the backend and stopped before endTest.
     */
    private val log = StandInLog()

    @Before
    fun setUp() {
        backend = startBackend()
        log.start()
        // Marks the first run as done; OnboardingTest, which leaves this out, reaches the
        // first-run welcome screen from the same splash intent instead.
        AppPreference.getInstance(app).setFirstComing(false)
    }

    @After
    fun tearDown() {
        log.stop()
        endTest(backend)
    }

    @Test
    fun theSimulatorListsBankRatesComputesEachKindOfInstalmentAndShowsTheSchedule() {
        val simulator = openSimulatorFromHome()
        val banks = simulator.binding.recyclerBankMortgage
        // The bank rows come from a load, so the count of four is polled for up to 20 seconds.
        assertTrue(idleUntil(20) { (banks.adapter?.itemCount ?: 0) == 4 })
        assertEquals(listOf("BCA", "OCBC NISP", "BTN", "BSI"), (0 until 4).map { bankRow(banks, it).binding.txtBankName.text.toString() })

        simulator.binding.apply {
            textPropertyPriceEdit.setText("1000000000")
            editTextDownPaymentPercentage.setText("20")
            editTextTenorsInput.setText("20")
        }
        // 20% of 1,000,000,000 is filled in as the amount, grouped with dots as the screen formats
        // rupiah.
        assertEquals("200.000.000", simulator.binding.editTextDownPaymentValue.text.toString())

        // BCA "Fixed 1 Tahun" 2.99%: 800 million over 240 months
        chooseRate(banks, 0, 0)
        // An annuity on 800,000,000 at 2.99% / 12 a month over 240 months comes to about 4.43
        // million, shown under the per-month title.
        assertInstalment(simulator, R.string.installment_per_month, "Rp 4.432.777")

        // BCA "Berjenjang 5 Tahun": 3.99% for years 1-2 first
        chooseRate(banks, 0, 1)
        // A tiered rate shows the first tier's amount under the start-from title in place of per
        // month.
        assertInstalment(simulator, R.string.installment_start_from, "Rp 4.843.628")

        // tapOn climbs from the title to the clickable view that holds it, and that click starts
        // the details screen.
        tapOn(simulator.binding.mortgageInstalmentTitleText)
        val details = shadowOf(simulator).nextStartedActivity
        assertEquals(MortgageResultActivity::class.java.name, details.component?.className)
        // Robolectric does not launch the started intent, so the result screen is built from it;
        // buildActivity keeps it for endTest to close.
        val result = buildActivity(MortgageResultActivity::class.java, details).setup().get()
        val tiers = result.binding.layoutInstallmentPerMonthTiered.recyclerInstallmentTiered
        // Polls until the third tier's holder is laid out, so all three tiers exist before any is
        // read.
        assertTrue(idleUntil(2) { nextFrame(); tiers.findViewHolderForAdapterPosition(2) != null })
        assertEquals(3, tiers.adapter?.itemCount)
        (tiers.findViewHolderForAdapterPosition(0) as TieredInstallmentAdapter.TieredInstallmentViewHolder).binding.apply {
            // The first tier covers years 1 to 2 at 3.99% and repeats the simulator's start-from
            // amount.
            assertEquals("Tahun 1 - 2", txtInterestTitle.text.toString())
            assertEquals("3.99%", txtInstallmentRate.text.toString())
            assertEquals("Rp 4.843.628", mortgageInstalmentText.text.toString())
        }

        // BSI, a sharia bank: a flat 6.75% margin a year
        chooseRate(banks, 3, 0)
        // Flat margin: 800,000,000 × 6.75% × 20 years = 1,080,000,000 on top of the loan, and
        // 1,880,000,000 / 240 months = 7,833,333.
        assertInstalment(simulator, R.string.installment_per_month, "Rp 7.833.333")
    }

    @Test
    fun theDetailsShowALoanAboveTwoBillionInFull() {
        val simulator = openSimulatorFromHome()
        val banks = simulator.binding.recyclerBankMortgage
        assertTrue(idleUntil(20) { (banks.adapter?.itemCount ?: 0) == 4 })
        simulator.binding.apply {
            // A 3,000,000,000 price with 20% down leaves 2,400,000,000, three times the first
            // test's loan, so the instalment is 3 × 4,432,777 = 13,298,331.
            textPropertyPriceEdit.setText("3000000000")
            editTextDownPaymentPercentage.setText("20")
            editTextTenorsInput.setText("20")
        }
        chooseRate(banks, 0, 0)
        assertInstalment(simulator, R.string.installment_per_month, "Rp 13.298.331")

        tapOn(simulator.binding.mortgageInstalmentTitleText)
        val details = shadowOf(simulator).nextStartedActivity
        // Without the server's main loan the screen takes price minus down payment.
        val data = details.getParcelableExtra(MortgageResultActivity.KEY_MORTGAGE_DATA, MortgageCalculationResponse.Data::class.java)!!
        // The cleared value is put back into the same intent before the screen is built;
        // 3,000,000,000 − 600,000,000 = 2,400,000,000 must appear unabbreviated in both fields.
        details.putExtra(MortgageResultActivity.KEY_MORTGAGE_DATA, data.apply { mainLoan = null })
        val result = buildActivity(MortgageResultActivity::class.java, details).setup().get()
        assertEquals("Rp 2.400.000.000", result.binding.layoutDetailLoan.txtMainLoan.text.toString())
        assertEquals("Rp 2.400.000.000", result.binding.layoutDetailLoan.txtRateEstimation.text.toString())
    }

    @Test
    fun applyingForAMortgageSendsTheLeadAndOpensAConsultationChatAboutTheChosenBank() {
        // A signed-in user with a verified phone; unlike the guest test, no form stands between
        // the tap and the lead.
        signInVerified(app, backend, "6281311112222")
        // Registers a com.whatsapp package with Robolectric's package manager before the simulator
        // opens; the chat started later points at WhatsApp's send link.
        shadowOf(app.packageManager).installPackage(PackageInfo().apply {
            packageName = "com.whatsapp"
            applicationInfo = ApplicationInfo().apply { packageName = "com.whatsapp" }
        })
        val simulator = openSimulatorFromHome()
        val banks = simulator.binding.recyclerBankMortgage
        assertTrue(idleUntil(20) { (banks.adapter?.itemCount ?: 0) == 4 })
        simulator.binding.textPropertyPriceEdit.setText("1000000000")
        // With a price but no rate chosen, apply stays disabled.
        assertTrue(!simulator.binding.btnApplyKpr.isEnabled)
        chooseRate(banks, 0, 0)

        simulator.binding.btnApplyKpr.performClick()

        // Waits for both the chat intent and the hook entry, since either can arrive first.
        assertTrue(idleUntil { shadowOf(simulator).peekNextStartedActivity() != null && log.starting("zapier hook").isNotEmpty() })
        assertEquals(listOf("mortgage enquiry from Rina 6281311112222"), log.starting("mortgage enquiry"))
        assertEquals(listOf("zapier hook bnt3392 lead Rina 6281311112222"), log.starting("zapier hook"))
        val chat = shadowOf(simulator).nextStartedActivity
        // The chat goes out as a chooser that wraps the WhatsApp link, and that link names the
        // chosen bank.
        assertEquals(Intent.ACTION_CHOOSER, chat.action)
        val whatsapp = chat.getParcelableExtra(Intent.EXTRA_INTENT, Intent::class.java)!!
        assertTrue(whatsapp.dataString!!.startsWith("https://api.whatsapp.com/send?phone="))
        assertTrue(whatsapp.dataString!!.contains("BCA"))
    }

    @Test
    fun aGuestWhoVerifiesByOtpFromApplyIsMarkedVerifiedSoTheNextApplySendsTheLead() {
        val simulator = openSimulatorFromHome()
        val banks = simulator.binding.recyclerBankMortgage
        assertTrue(idleUntil(20) { (banks.adapter?.itemCount ?: 0) == 4 })
        // No signIn here, so the apply tap opens the contact form as a dialog.
        simulator.binding.textPropertyPriceEdit.setText("1000000000")
        chooseRate(banks, 0, 0)

        simulator.binding.btnApplyKpr.performClick()
        val form = ShadowDialog.getLatestDialog()
        form.findViewById<EditText>(R.id.name).setText("Tamu Baru")
        // Typed without the country code; the backend receives the number with 62 in front, which
        // is the key the OTP is looked up by.
        form.findViewById<EditText>(R.id.inputPhoneNumber).setText("81377776666")
        form.findViewById<View>(R.id.verifyPhoneNumber).performClick()
        assertTrue(idleUntil { shadowOf(simulator).peekNextStartedActivity() != null })
        // The OTP screen was started for a result, so it is built by hand from that same intent.
        val verifying = shadowOf(simulator).nextStartedActivityForResult
        val otpScreen = buildActivity(AuthVerifyPhoneActivity::class.java, verifying.intent).setup().get()
        otpScreen.findViewById<EditText>(R.id.otp).setText(log.otpFor("6281377776666"))
        // the profile request carries the new session's token, so the profile marks the phone verified
        assertTrue(idleUntil(20) { otpScreen.isFinishing && AppPreference.getInstance(app).isPhoneNumberVerified() })
        // Robolectric does not pass results between activities built separately, so the OTP
        // screen's result code and data are handed to the simulator by hand.
        shadowOf(otpScreen).apply { shadowOf(simulator).receiveResult(verifying.intent, resultCode, resultIntent) }

        // This second tap finds the phone verified and sends the lead, which carries the name
        // typed into the form.
        simulator.binding.btnApplyKpr.performClick()

        assertTrue(idleUntil { log.starting("zapier hook").isNotEmpty() })
        assertEquals(listOf("mortgage enquiry from Tamu Baru 6281377776666"), log.starting("mortgage enquiry"))
    }

    @Test
    fun theDownPaymentStaysBetweenOneAndAHundredPercentAndTheTenorBetweenOneAndThirtyYears() {
        val simulator = openSimulatorFromHome()
        simulator.binding.apply {
            textPropertyPriceEdit.requestFocus()
            // Digits typed into the price field are regrouped with dots as they go in.
            textPropertyPriceEdit.setText("500000000")
            assertEquals("500.000.000", textPropertyPriceEdit.text.toString())

            // 150% is clamped to 100, so the down payment equals the whole price; 0 is raised to
            // 1, giving 1% of 500,000,000 = 5,000,000.
            editTextDownPaymentPercentage.setText("150")
            assertEquals("100", editTextDownPaymentPercentage.text.toString())
            assertEquals("500.000.000", editTextDownPaymentValue.text.toString())
            editTextDownPaymentPercentage.setText("0")
            assertEquals("1", editTextDownPaymentPercentage.text.toString())
            assertEquals("5.000.000", editTextDownPaymentValue.text.toString())

            editTextTenorsInput.requestFocus()
            // The tenor in years is clamped the same way: 45 to 30 and 0 to 1.
            editTextTenorsInput.setText("45")
            assertEquals("30", editTextTenorsInput.text.toString())
            editTextTenorsInput.setText("0")
            assertEquals("1", editTextTenorsInput.text.toString())
        }
    }

    /**
     * Waits for the home destination, then taps the mortgage simulation card and builds the
     * MortgageV2Activity it starts; the wait's result is not checked, so single() fails if no
     * HomeFragment is in the nav host.
     */
    private fun openSimulatorFromHome(): MortgageV2Activity {
        val main = startMain(launchFromSplash())
        idleUntil { main.navController?.currentDestination?.id == R.id.homeFragment }
        val home = main.supportFragmentManager.findFragmentById(R.id.navHost)!!
            .childFragmentManager.fragments.filterIsInstance<HomeFragment>().single()
        home.binding.mortgageSimulation.root.performClick()
        val started = shadowOf(main).nextStartedActivity
        assertEquals(MortgageV2Activity::class.java.name, started.component?.className)
        return buildActivity(MortgageV2Activity::class.java, started).setup().get()
    }

    /**
     * Polls up to two seconds, calling nextFrame between checks, for the row at position; if it
     * never appears, the cast fails on null.
     */
    private fun bankRow(banks: RecyclerView, position: Int): MortgageBankOptionsAdapter.MortgageBankViewHolder {
        idleUntil(2) { nextFrame(); banks.findViewHolderForAdapterPosition(position) != null }
        return banks.findViewHolderForAdapterPosition(position) as MortgageBankOptionsAdapter.MortgageBankViewHolder
    }

    /**
     * Each bank row holds its own list of rates, so rate indexes into the list inside row bank,
     * and the radio button in that item takes the click.
     */
    private fun chooseRate(banks: RecyclerView, bank: Int, rate: Int) {
        val rates = bankRow(banks, bank).binding.recyclerMortgageOption
        idleUntil(2) { nextFrame(); rates.findViewHolderForAdapterPosition(rate) != null }
        rates.findViewHolderForAdapterPosition(rate)!!.itemView.findViewById<RadioButton>(R.id.radioTenors).performClick()
    }

    /**
     * The current text serves as the failure message, so a wrong amount shows what was computed;
     * the title is checked after the amount settles.
     */
    private fun assertInstalment(simulator: MortgageV2Activity, title: Int, amount: String) {
        assertTrue(
            simulator.binding.mortgageInstalmentText.text.toString(),
            idleUntil(10) { simulator.binding.mortgageInstalmentText.text.toString() == amount }
        )
        assertEquals(simulator.getString(title), simulator.binding.mortgageInstalmentTitleText.text.toString())
    }
}
