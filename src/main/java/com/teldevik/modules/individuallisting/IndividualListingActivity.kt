/*
 * Builds a landing screen for property owners who want to list a property: static sections for
 * posting steps, benefits, testimonies and an FAQ, plus a short name-and-phone form. Name and
 * phone come either from the inline form or from a bottom sheet. Both paths go through
 * initSubmitIndividualListingReq, which rebuilds the shared individualListingRequest, and then to
 * the presenter with the flag false. showPostingPropertyStep2Dialog is a view-contract override
 * that this class never calls itself; it adds a target time to the same request and submits again
 * with true. A scroll listener swaps between two headers, and both headers wire back and help to
 * the same actions.
 */
package com.teldevik.modules.individuallisting

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import co.telnebex.nicoandroid.ui.extensions.getDp
import co.telnebex.nicoandroid.ui.extensions.gone
import co.telnebex.nicoandroid.ui.extensions.visible
import co.telnebex.nicoandroid.utils.ContactUtils
import co.telnebex.nicoandroid.utils.RecyclerViewItemDecoration
import co.telnebex.nicoandroid.utils.removeCountryCode
import co.telnebex.nicoandroid.utils.setHtmlText
import com.teldevik.R
import com.teldevik.base.BaseActivity
import com.teldevik.data.domain.models.BenefitSellingProperty
import com.teldevik.data.domain.models.Testimonies
import com.teldevik.data.domain.request.zapier.IndividualListingRequest
import com.teldevik.databinding.ActivityIndividualListingBinding
import com.teldevik.modules.individuallisting.benefits.BenefitSellingPropertyAdapter
import com.teldevik.modules.individuallisting.postingproperty.BottomSheetPostingPropertyStep2Dialog
import com.teldevik.modules.individuallisting.postingproperty.BottomSheetTermsConditionIndividualListing
import com.teldevik.modules.individuallisting.postingproperty.BottomsheetPostingPropertyDialog
import com.teldevik.modules.individuallisting.steps.StepPostingPropertyAdapter
import com.teldevik.modules.individuallisting.succeed.BottomSheetSubmitSucceedDialog
import com.teldevik.modules.individuallisting.testimonies.TestimoniesAdapter

/**
 * Serves as the view for both the presenter and FormValidator, which is constructed with this
 * activity. getName and getPhone expose the inline form's current text through these contracts.
 * The activity owns the request object across both submission steps.
 */
class IndividualListingActivity : BaseActivity(), IndividualListingContract.View, FormValidator.FormValidatorView {
    /**
     * Assigned first in onCreate. Any access before that throws
     * UninitializedPropertyAccessException, so every init method must run after the inflate.
     */
    lateinit var binding: ActivityIndividualListingBinding

    /**
     * Nullable. checkSubmitButtonEnable treats a missing validator as an invalid form, so the
     * continue button stays disabled.
     */
    var validator: FormValidator? = null
    var presenter: IndividualListingPresenter? = null
    /**
     * Replaced on each first-step submit by initSubmitIndividualListingReq. The step-2 callback
     * mutates whatever instance is current at that moment, so its name and phone come from the
     * most recent first-step submit.
     */
    var individualListingRequest = IndividualListingRequest()


    /**
     * Order matters here. The binding must exist before any view access, and the validator is
     * created before initAutoFillForm calls checkSubmitButtonEnable. initSubmitForm attaches the
     * text watchers before initAutoFillForm fills the fields, so the auto-filled text also passes
     * through the watchers.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityIndividualListingBinding.inflate(layoutInflater)
        setContentView(binding.root)
        validator = FormValidator(this)
        presenter = IndividualListingPresenter()
        presenter?.bindView(this)
        initViewClicked()
        initViews()
        initToolbar()
        initSubmitForm()
        initAutoFillForm()
    }

    private fun initAutoFillForm() {
        // Auto-fill runs only for a logged-in user who is not an agent. For anyone else the fields
        // start empty and the button keeps its layout state until the first edit.
        if (!preference.isLoggedIn()) return

        if (preference.isAgentUser()) return

        binding.layoutPostingPropertyForm.apply {
            etFullName.setText(preference.getName())
            // The stored handset goes through removeCountryCode before display. Because of the
            // safe call, a null handset reaches setText as null.
            phoneNumber.inputPhoneNumber.setText(preference.getHandphone()?.removeCountryCode())
        }
        // The watchers have already fired for both setText calls above. This call still leaves the
        // button state matching the filled form even if neither text actually changed.
        checkSubmitButtonEnable()
    }

    /**
     * Both fields re-run the validator on every edit, so the continue button follows the form as
     * the user types. Only onTextChanged does any work; the other two callbacks are empty.
     */
    private fun initSubmitForm() {
        binding.layoutPostingPropertyForm.apply {
            etFullName.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(
                    s: CharSequence?,
                    start: Int,
                    count: Int,
                    after: Int
                ) {
                }

                override fun onTextChanged(
                    s: CharSequence?,
                    start: Int,
                    before: Int,
                    count: Int
                ) {
                    checkSubmitButtonEnable()
                }

                override fun afterTextChanged(s: Editable?) {

                }
            })

            phoneNumber.inputPhoneNumber.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(
                    s: CharSequence?,
                    start: Int,
                    count: Int,
                    after: Int
                ) {

                }

                override fun onTextChanged(
                    s: CharSequence?,
                    start: Int,
                    before: Int,
                    count: Int
                ) {
                    checkSubmitButtonEnable()
                }

                override fun afterTextChanged(s: Editable?) {}
            })
        }
    }

    private fun checkSubmitButtonEnable() {
        // Equivalent to validator?.isValidForm() == true. A null validator gives null != true,
        // which is true, and negating it gives false, so the button is disabled. Only an explicit
        // true result enables it.
        binding.layoutPostingPropertyForm.btnContinue.isEnabled = !(validator?.isValidForm() != true)
    }

    /**
     * Opened from three places: the posting-steps link, the testimonies link and the FAQ button.
     * The sheet returns name and phone, and they follow the same path as the inline continue
     * button: build the request, then submit with false.
     */
    private fun showPostingPropertyDialog() {
        val bottomSheetDialog =
            BottomsheetPostingPropertyDialog.newInstance().also {
                it.listener = (object : BottomsheetPostingPropertyDialog.OnSubmitFormListener {
                    override fun onSubmitForm(name: String, phone: String) {
                        initSubmitIndividualListingReq(name, phone)
                        // Passes false for the first step. The step-2 sheet passes true for the
                        // same request object after adding the target time.
                        presenter?.submitZapierIndividualListing(individualListingRequest, false)
                    }
                })
            }
        bottomSheetDialog.show(
            supportFragmentManager,
            BottomsheetPostingPropertyDialog::class.java.simpleName
        )
    }

    /**
     * Runs as the second step. It writes only targetTime onto the current request, which keeps the
     * name and phone set by the last initSubmitIndividualListingReq, and resubmits it with true.
     * If no first step has run, the request is the default instance created at field
     * initialisation.
     */
    override fun showPostingPropertyStep2Dialog() {
        val bottomSheetStep2Dialog =
            BottomSheetPostingPropertyStep2Dialog.newInstance().also {
                it.listener = (object : BottomSheetPostingPropertyStep2Dialog.OnSendClickListener {
                    override fun onSendClick(
                        propertyNumber: String,
                        targetTime: String
                    ) {
                        individualListingRequest.timeTarget = targetTime
                        presenter?.submitZapierIndividualListing(
                            individualListingRequest,
                            true
                        )
                    }
                })

                // The terms link in step 2 opens its own sheet on top. Nothing from it feeds back
                // into the request.
                it.onTermsConditionListener = (object :
                    BottomSheetPostingPropertyStep2Dialog.OnTermsConditionListener {
                    override fun onTermsConditionClicked() {
                        showIndividualListingTermsCondtionDialog()
                    }
                })
            }

        bottomSheetStep2Dialog.show(
            supportFragmentManager,
            BottomSheetPostingPropertyStep2Dialog::class.java.simpleName
        )
    }

    private fun showIndividualListingTermsCondtionDialog() {
        val bottomSheetTnC =
            BottomSheetTermsConditionIndividualListing.newInstance()
        bottomSheetTnC.show(
            supportFragmentManager,
            BottomSheetTermsConditionIndividualListing::class.java.simpleName
        )
    }

    /**
     * Adds getDp(24) to the scroll offset, then compares the result with view tops in the scroll
     * content. For example, if getDp(24) is 72 and desc.top is 600, then scrollY 540 gives 612,
     * which is past the description, so the compact header shows. The second branch is checked
     * only when scroll is at or above... rather, at or below desc.top and past the steps' top.
     * When scroll is at or below both tops, neither branch runs and the headers keep their current
     * visibility.
     */
    private fun configureScrollChanges(scrollY: Int) {
        val scroll = scrollY + getDp(24)
        val offsetScroll = scrollY + getDp(24)
        val backgroundContainer = binding.layoutContent.height
        val maxTranslateHeight = scrollY - backgroundContainer

        val desc = binding.desc
        val layoutPostingSteps = binding.layoutPostingSteps.root

        // Swap to the scrolled header once the description scrolls under it
        if (scroll > desc.top) {
            binding.layoutHeader.gone()
            binding.layoutHeaderScrolled.visible()
        } else if (scroll > layoutPostingSteps.top) {
            binding.layoutHeader.visible()
            binding.layoutHeaderScrolled.gone()
        }
    }

    private fun initToolbar() {
        // Every scroll of the content container reports its new vertical offset, and that offset
        // alone decides which header is visible.
        binding.layoutContent.setOnScrollChangeListener { _, _, scrollY, _, _ ->
            configureScrollChanges(scrollY)
        }
    }

    /**
     * ContactUtils.whatsapp may return null. The !! then throws NullPointerException instead of
     * launching anything. The activity is started with request code 100, using the lead number and
     * prefilled message from string resources.
     */
    private fun contactWhatsapp() {
        startActivityForResult(
            ContactUtils.whatsapp(
                this,
                getString(R.string.r123_individual_lead_number),
                getString(R.string.whatsapp_text_posting)
            )!!,
            100
        )
    }

    /**
     * Fills every static section from resources: four posting steps in a vertical list, three
     * benefits and three testimonies in horizontal lists, and four FAQ items. Each local lambda is
     * defined and then invoked exactly once.
     */
    private fun initViews() {
        // Post Property
        val getPostingPropertySteps = {
            val items = ArrayList<BenefitSellingProperty>()

            items.add(BenefitSellingProperty(R.drawable.ic_step_posting_1, getString(R.string.text_posting_step_1)))
            items.add(BenefitSellingProperty(R.drawable.ic_step_posting_2, getString(R.string.text_posting_step_2)))
            items.add(BenefitSellingProperty(R.drawable.ic_step_posting_3, getString(R.string.text_posting_step_3)))
            items.add(BenefitSellingProperty(R.drawable.ic_step_posting_4, getString(R.string.text_posting_step_4)))

            items
        }

        val setupPostingSteps = {
            val adapter = StepPostingPropertyAdapter(getPostingPropertySteps())
            val linearLayoutManager =
                LinearLayoutManager(binding.layoutPostingSteps.recyclerViewPostingStep.context, LinearLayoutManager.VERTICAL, false)
            binding.layoutPostingSteps.recyclerViewPostingStep.layoutManager = linearLayoutManager
            binding.layoutPostingSteps.recyclerViewPostingStep.adapter = adapter
        }

        // The steps list has no item decoration, unlike the two horizontal lists below.
        setupPostingSteps()

        // Why Sell With Us
        val setupBenefits = {
            val getBenefits = {
                val items = ArrayList<BenefitSellingProperty>()

                items.add(BenefitSellingProperty(R.drawable.ic_benefit_1, getString(R.string.text_benefit_1), getString(R.string.desc_benefit_1)))
                items.add(BenefitSellingProperty(R.drawable.ic_benefit_2, getString(R.string.text_benefit_2), getString(R.string.desc_benefit_2)))
                items.add(BenefitSellingProperty(R.drawable.ic_benefit_3, getString(R.string.text_benefit_3), getString(R.string.desc_benefit_3)))

                items
            }

            val adapter = BenefitSellingPropertyAdapter(getBenefits())
            val linearLayoutManager =
                LinearLayoutManager(binding.layoutBenefits.recyclerViewBenefits.context, LinearLayoutManager.HORIZONTAL, false)
            binding.layoutBenefits.recyclerViewBenefits.layoutManager = linearLayoutManager
            binding.layoutBenefits.recyclerViewBenefits.addItemDecoration(RecyclerViewItemDecoration(getDp(8)))
            binding.layoutBenefits.recyclerViewBenefits.adapter = adapter
        }

        // Adds an 8-dp decoration each time it runs. initViews is called once from onCreate;
        // calling it again would stack the spacing.
        setupBenefits()

        // Testimonies
        val getTestimonies = {
            val items = ArrayList<Testimonies>()

            items.add(Testimonies(R.drawable.img_testi_1, getString(R.string.name_testi_1), getString(R.string.karyawan), getString(R.string.testimony_1)))
            items.add(Testimonies(R.drawable.img_testi_2, getString(R.string.name_testi_2), getString(R.string.karyawan), getString(R.string.testimony_2)))
            items.add(Testimonies(R.drawable.img_testi_3, getString(R.string.name_testi_3), getString(R.string.karyawan_bumn), getString(R.string.testimony_3)))

            items
        }

        val setupTestimonies = {
            val adapter = TestimoniesAdapter(getTestimonies())
            val linearLayoutManager =
                LinearLayoutManager(binding.layoutTestimonies.recyclerViewTestimonies.context, LinearLayoutManager.HORIZONTAL, false)
            binding.layoutTestimonies.recyclerViewTestimonies.layoutManager = linearLayoutManager
            binding.layoutTestimonies.recyclerViewTestimonies.addItemDecoration(RecyclerViewItemDecoration(getDp(8)))
            binding.layoutTestimonies.recyclerViewTestimonies.adapter = adapter
        }

        // Testimonies use their own model and adapter. Two entries share the same occupation
        // string and the third uses a different one.
        setupTestimonies()

        // FAQ
        val initFaq = {
            var isExpanded1 = true
            var isExpanded2 = false
            var isExpanded3 = false
            var isExpanded4 = false

            binding.layoutFaq.apply {
                // isExpandedN means the item is currently open, so a click collapses it when
                // true and expands it when false. Only the first item starts as open. Each flag
                // lives in this closure, which is shared by the icon and title listeners.
                imgExpand.setOnClickListener {
                    // Collapsing hides the body, swaps in the black triangle and sets the title
                    // colour to blue_zodiac. Expanding does the reverse with the blue triangle and
                    // primary_blue. The flag is flipped only after the branch, so it always
                    // describes the state before this click.
                    if (isExpanded1) {
                        layoutExpandable.gone()
                        imgExpand.setImageDrawable(
                            ContextCompat.getDrawable(
                                imgExpand.context,
                                R.drawable.ic_triangle_black
                            )
                        )
                        txtTitle1.setTextColor(
                            ContextCompat.getColor(
                                txtTitle1.context,
                                R.color.blue_zodiac
                            )
                        )
                    } else {
                        layoutExpandable.visible()
                        imgExpand.setImageDrawable(
                            ContextCompat.getDrawable(
                                imgExpand.context,
                                R.drawable.ic_triangle_blue
                            )
                        )
                        txtTitle1.setTextColor(
                            ContextCompat.getColor(
                                txtTitle1.context,
                                R.color.primary_blue
                            )
                        )
                    }

                    // Flipping here, rather than inside each branch, keeps exactly one toggle per
                    // click.
                    isExpanded1 = !isExpanded1
                }

                txtTitle1.setOnClickListener {
                    // Routing the title tap through callOnClick runs the icon's listener, so both
                    // targets share the same state and the same visuals.
                    imgExpand.callOnClick()
                }

                // The answer text is rendered as HTML through setHtmlText, so markup in the string
                // resource is honoured.
                txtFaq1.setHtmlText(getString(R.string.faq_1))

                imgExpand2.setOnClickListener {
                    if (isExpanded2) {
                        layoutExpandable2.gone()
                        imgExpand2.setImageDrawable(
                            ContextCompat.getDrawable(
                                imgExpand2.context,
                                R.drawable.ic_triangle_black
                            )
                        )
                        txtTitle2.setTextColor(
                            ContextCompat.getColor(
                                txtTitle2.context,
                                R.color.blue_zodiac
                            )
                        )
                    } else {
                        layoutExpandable2.visible()
                        imgExpand2.setImageDrawable(
                            ContextCompat.getDrawable(
                                imgExpand2.context,
                                R.drawable.ic_triangle_blue
                            )
                        )
                        txtTitle2.setTextColor(
                            ContextCompat.getColor(
                                txtTitle2.context,
                                R.color.primary_blue
                            )
                        )
                    }

                    isExpanded2 = !isExpanded2
                }

                txtTitle2.setOnClickListener {
                    // This follows the same pattern as item 1 and keeps the state in
                    // isExpanded2.
                    imgExpand2.callOnClick()
                }

                txtFaq2.setHtmlText(getString(R.string.faq_2))

                imgExpand3.setOnClickListener {
                    if (isExpanded3) {
                        layoutExpandable3.gone()
                        imgExpand3.setImageDrawable(
                            ContextCompat.getDrawable(
                                imgExpand3.context,
                                R.drawable.ic_triangle_black
                            )
                        )
                        txtTitle3.setTextColor(
                            ContextCompat.getColor(
                                txtTitle3.context,
                                R.color.blue_zodiac
                            )
                        )
                    } else {
                        layoutExpandable3.visible()
                        imgExpand3.setImageDrawable(
                            ContextCompat.getDrawable(
                                imgExpand3.context,
                                R.drawable.ic_triangle_blue
                            )
                        )
                        txtTitle3.setTextColor(
                            ContextCompat.getColor(
                                txtTitle3.context,
                                R.color.primary_blue
                            )
                        )
                    }

                    isExpanded3 = !isExpanded3
                }

                txtTitle3.setOnClickListener {
                    // This follows the same pattern as item 1 and keeps the state in
                    // isExpanded3.
                    imgExpand3.callOnClick()
                }

                txtFaq3.setHtmlText(getString(R.string.faq_3))

                imgExpand4.setOnClickListener {
                    if (isExpanded4) {
                        layoutExpandable4.gone()
                        imgExpand4.setImageDrawable(
                            ContextCompat.getDrawable(
                                imgExpand4.context,
                                R.drawable.ic_triangle_black
                            )
                        )
                        txtTitle4.setTextColor(
                            ContextCompat.getColor(
                                txtTitle4.context,
                                R.color.blue_zodiac
                            )
                        )
                    } else {
                        layoutExpandable4.visible()
                        imgExpand4.setImageDrawable(
                            ContextCompat.getDrawable(
                                imgExpand4.context,
                                R.drawable.ic_triangle_blue
                            )
                        )
                        txtTitle4.setTextColor(
                            ContextCompat.getColor(
                                txtTitle4.context,
                                R.color.primary_blue
                            )
                        )
                    }

                    isExpanded4 = !isExpanded4
                }

                txtTitle4.setOnClickListener {
                    // This follows the same pattern as item 1 and keeps the state in
                    // isExpanded4.
                    imgExpand4.callOnClick()
                }

                txtFaq4.setHtmlText(getString(R.string.faq_4))

                // The FAQ call-to-action opens the same name-and-phone sheet as the other posting
                // links.
                btnPostingPropertiFaq.setOnClickListener {
                    showPostingPropertyDialog()
                }
            }
        }

        // Holds the four expansion flags in its closure for the lifetime of the listeners. They
        // are never saved, so a recreated activity resets to only the first item open.
        initFaq()

        // The form description is also rendered as HTML from a string resource.
        binding.layoutPostingPropertyForm.txtFormDesc.setHtmlText(getString(R.string.property_owner_text))
    }

    /**
     * The normal and the scrolled headers each have their own back and help views. Both sets are
     * wired identically because configureScrollChanges shows either one.
     */
    private fun initViewClicked() {
        binding.menuBack.setOnClickListener {
            finish()
        }

        binding.help.setOnClickListener {
            contactWhatsapp()
        }

        binding.menuBackScrolled.setOnClickListener {
            finish()
        }

        binding.helpScrolled.setOnClickListener {
            contactWhatsapp()
        }

        binding.layoutHelp.root.setOnClickListener {
            contactWhatsapp()
        }

        binding.layoutPostingSteps.txtPostingNow.setOnClickListener {
            showPostingPropertyDialog()
        }

        binding.layoutTestimonies.txtPostingNowTestimony.setOnClickListener {
            showPostingPropertyDialog()
        }

        // Reads the live field text through getName and getPhone. This path is reachable only
        // while the validator has enabled the button.
        binding.layoutPostingPropertyForm.btnContinue.setOnClickListener {
            initSubmitIndividualListingReq(getName(), getPhone())
            presenter?.submitZapierIndividualListing(individualListingRequest, false)
        }
    }

    /**
     * Replaces the whole request, so any earlier timeTarget is dropped. A phone starting with '0'
     * is kept as typed; any other value gets "62" prefixed. For example, "81234" becomes "6281234"
     * and "0812" stays "0812". An empty string makes toCharArray()[0] throw
     * ArrayIndexOutOfBoundsException, so callers must pass at least one character.
     */
    private fun initSubmitIndividualListingReq(name: String, phoneNumber: String) {
        individualListingRequest = IndividualListingRequest(
            name = name,
            phoneNumber = if (phoneNumber.toCharArray()[0] == '0') phoneNumber else "62$phoneNumber"
        )
    }

    /**
     * Wrapped in runOnUiThread, so the presenter can toggle the loading dialog from any thread.
     */
    override fun showLoading(isShow: Boolean) {
        runOnUiThread {
            if (isShow) showDialogLoading()
            else hideDialogLoading()
        }
    }

    /**
     * Shows the success sheet through the support fragment manager and does nothing else to the
     * form or the request.
     */
    override fun showSubmitSucceed() {
        val bottomSheetSubmitSucceedDialog =
            BottomSheetSubmitSucceedDialog.newInstance()
        bottomSheetSubmitSucceedDialog.show(
            supportFragmentManager,
            BottomSheetSubmitSucceedDialog::class.java.simpleName
        )
    }

    /**
     * Like showLoading, this posts to the UI thread before showing the failure toast.
     */
    override fun showToastSubmitFailed() {
        runOnUiThread {
            showToastMessage(getString(R.string.failed_submit_data))
        }
    }

    /**
     * Returns the raw text typed into the form, with no country-code handling;
     * initSubmitIndividualListingReq adds the prefix when building the request.
     */
    override fun getPhone(): String {
        return binding.layoutPostingPropertyForm.phoneNumber.inputPhoneNumber.text.toString()
    }

    /**
     * Returns the name field exactly as typed, without trimming.
     */
    override fun getName(): String {
        return binding.layoutPostingPropertyForm.etFullName.text.toString()
    }

    companion object {
        /**
         * Launches the screen without extras. Everything it shows comes from preferences and
         * resources.
         */
        fun start(context: Context) {
            val starter = Intent(context, IndividualListingActivity::class.java)
            context.startActivity(starter)
        }
    }
}
