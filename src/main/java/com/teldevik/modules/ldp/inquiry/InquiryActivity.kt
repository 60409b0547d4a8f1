/*
 * Shows an enquiry form for one property, fills in the user's details when logged in, and sends
 * the form through the injected presenter. Callers open it with start, which passes a Properties
 * extra. onCreate injects the Dagger component, binds this view to the presenter, copies the
 * extras into presenter.property, builds the validator and only then wires the UI, so later steps
 * rely on the earlier ones. The send button validates the fields this activity exposes, may
 * download a brochure, builds an EnquireReq and passes it to presenter.enquire, and the presenter
 * answers through handleEnquireResponse or showErrorMessage.
 */
package com.teldevik.modules.ldp.inquiry

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.widget.EditText
import co.telnebex.nicoandroid.ui.extensions.setVisible
import co.telnebex.nicoandroid.utils.goToBrowser
import co.telnebex.nicoandroid.utils.TextViewClickMovement
import co.telnebex.nicoandroid.utils.Tools
import com.teldevik.R
import com.teldevik.base.BaseApplication
import com.teldevik.base.BaseInquiryActivity
import com.teldevik.data.domain.models.Properties
import com.teldevik.data.domain.request.inquiry.EnquireReq
import com.teldevik.data.domain.response.inquiry.EnquireResponse
import com.teldevik.databinding.ActivityInquiryBinding
import com.teldevik.helpers.AgentHelper
import com.teldevik.helpers.MediaHelper
import com.teldevik.helpers.PropertiesHelper
import com.teldevik.modules.ldp.inquiry.di.DaggerInquiryComponent
import com.teldevik.modules.ldp.inquiry.di.InquiryComponent
import com.teldevik.modules.ldp.inquiry.di.InquiryModule
import com.teldevik.tracker.Tracking
import javax.inject.Inject
import java.io.Serializable

class InquiryActivity : BaseInquiryActivity(), InquiryContract.View, TextViewClickMovement.OnTextViewClickMovementListener, InquiryFormValidator.InquiryForValidatorView {
    /**
     * Set only from the DOWNLOAD_BROCHURES_REQUEST extra. When true, the send button is relabelled
     * and a valid form also starts a brochure download before the enquiry is sent.
     */
    var isDownloadBrochuresRequested: Boolean = false;
    @Inject
    lateinit var presenter: InquiryPresenter
    lateinit var binding: ActivityInquiryBinding
    lateinit var validator: InquiryFormValidator


    companion object {
        const val PROPERTIES_INTENT = "properties-req"
        const val DOWNLOAD_BROCHURES_REQUEST = "download-brochures-req"

        /**
         * Leaves out the brochure extra, so isDownloadBrochuresRequested keeps its default of
         * false. Properties is cast to Serializable for the extra, and getDataFromIntent casts it
         * back.
         */
        fun start(context: Context, data: Properties) {
            val intent = Intent(context, InquiryActivity::class.java)
            intent.putExtra(PROPERTIES_INTENT, data as Serializable)
            context.startActivity(intent)
        }

        fun start(context: Context, data: Properties, isDownloadBrochuresRequested: Boolean) {
            val intent = Intent(context, InquiryActivity::class.java)
            intent.putExtra(PROPERTIES_INTENT, data as Serializable)
            intent.putExtra(DOWNLOAD_BROCHURES_REQUEST, isDownloadBrochuresRequested)
            context.startActivity(intent)
        }

    }

    /**
     * Built lazily on first use in onCreate. The application must be a BaseApplication, or the
     * cast throws before injection.
     */
    val component: InquiryComponent by lazy {
        DaggerInquiryComponent.builder()
                .appComponent((application as BaseApplication).appComponent)
                .activity(this)
                .plus(InquiryModule())
                .build()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityInquiryBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // Must run before bindView and getDataFromIntent, because both use the lateinit presenter
        // that this injects.
        component.inject(this)

        presenter.bindView(this)
        getDataFromIntent()
        validator = InquiryFormValidator(this)
        initView()
        // Runs after getDataFromIntent, so the screen event carries the property read from the
        // intent.
        addScreenTracker(presenter.property)
    }

    private fun addScreenTracker(properties: Properties) {
        Tracking.trackViewScreen("Enquiry Form", if (properties.isPrimaryProject()) "NPDP-Form" else "PDP-Form", properties)
    }

    private fun getDataFromIntent() {
        intent.run {
            // The hasExtra check keeps the default of false when the single-argument start was
            // used.
            if (hasExtra(DOWNLOAD_BROCHURES_REQUEST)) {
                isDownloadBrochuresRequested = getBooleanExtra(DOWNLOAD_BROCHURES_REQUEST, false)
            }

            if (hasExtra(PROPERTIES_INTENT)) {
                presenter.property = getSerializableExtra(PROPERTIES_INTENT) as Properties
            }
        }
    }

    private fun initView() {
        // With no property set, this returns before any listener is attached, so the buttons do
        // nothing.
        presenter.property ?: return

        if (isDownloadBrochuresRequested) {
            binding.send.text = getString(R.string.download_now)
        }

        mappingData()

        binding.toolbar.close.setOnClickListener {
            finish()
        }

        // Only one contact layout stays visible: primary projects keep the call and WhatsApp pair,
        // and others keep message, phone and WhatsApp. Listeners are still attached to both
        // layouts.
        if (presenter.property.isPrimaryProject()) {
            binding.layoutContactButtonDefault.root.setVisible(false)
        } else {
            binding.layoutContactButtonPrimary.root.setVisible(false)
        }

        binding.layoutContactButtonPrimary.whatsappPrimaryButton.root.setOnClickListener {
            onClickWhatsapp()
        }

        // Contact dialog type 2 is used for messages, 1 for calls
        binding.layoutContactButtonDefault.message.root.setOnClickListener {
            showPhoneListDialog(presenter.property.agent?.contacts, 2)
            presenter.addMessageEventTracker()
        }

        binding.layoutContactButtonDefault.phone.root.setOnClickListener {
            onClickCall()
        }

        binding.layoutContactButtonPrimary.callPrimaryButton.root.setOnClickListener {
            onClickCall()
        }

        binding.layoutContactButtonDefault.whatsapp.root.setOnClickListener {
            onClickWhatsapp()
        }

        binding.send.setOnClickListener {
            // isValidForm reads the field and text getters declared below and reports empty fields
            // through displayEmptyFormError. Nothing is tracked or sent until it passes.
            if (validator.isValidForm()) {
                presenter.addSendEnquiryEventTracker()
                if (isDownloadBrochuresRequested) {
                    presenter.addDownloadPdfEventTracker()
                    val brochureUrl = MediaHelper.getBrochureUrl(presenter.property.medias)
                    // If no brochure URL is found among the property's medias, nothing is
                    // downloaded, but the enquiry below is still sent.
                    if (brochureUrl != null) {
                        Tools.downloadFileFromUrl(this, brochureUrl, getString(R.string.download_brochures))
                    }
                }

                // originId is sent as its formattedValue, or as null when the property has no
                // originId.
                val enquire = EnquireReq.Builder()
                        .agentUuid(presenter.property.agent?.uuid)
                        .propertyUuid(presenter.property.uuid)
                        .messages(binding.enquireText.text.toString())
                        .name(binding.name.text.toString())
                        .phoneNumber(binding.phoneText.text.toString())
                        .email(binding.email.text.toString())
                        .userUuid(preference.getUserId())
                        .originId(presenter.property.originId?.formattedValue)
                        .build()
                presenter.enquire(enquire)
            }
        }

        PropertiesHelper.initDescription(binding.textTermCondition, getString(R.string.terms_condition_inquiry))
        // Link taps in the terms text are routed to onLinkClicked.
        binding.textTermCondition.movementMethod = TextViewClickMovement(this, this)
    }

    private fun onClickCall() {
        showPhoneListDialog(presenter.property.agent?.contacts, 1)
        presenter.addPhoneEventTracker()
    }

    private fun onClickWhatsapp() {
        openWhatsapp(presenter.property)
        presenter.addWhatsAppEventTracker()
    }

    override val messageField: EditText get() = binding.enquireText

    override fun displayEmptyFormError(field: EditText) {
        field.error = getString(R.string.error_empty_field)
    }

    override val nameField: EditText get() = binding.name
    override val phoneField: EditText get() = binding.phoneText
    override val emailField: EditText get() = binding.email

    override val message: String get() = binding.enquireText.text.toString()
    override val name: String get() = binding.name.text.toString()
    override val phone: String get() = binding.phoneText.text.toString()
    override val email: String get() = binding.email.text.toString()
    override fun onLongClick(text: String?) {}
    override fun clearFormFieldErrorMessage() {}
    /**
     * The toast is posted to the UI thread, but the success tracker and finish run on the calling
     * thread.
     */
    override fun handleEnquireResponse(data: EnquireResponse.Enquire) {
        runOnUiThread {
            showToastMessage(data.statusMessage.toString())
        }
        // Only an explicit true closes the screen. A false or null result shows the status message
        // and leaves the form open for another try.
        if (data.isSucceeded == true) {
            presenter.addEnquirySuccessEventTracker()
            finish()
        }
    }

    override fun showErrorMessage(message: String) {
        runOnUiThread { showToastMessage(message) }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Called after super.onDestroy, so the presenter can drop its reference to this view.
        presenter.onViewDestroyed()
    }

    fun mappingData() {
        mappingDataUser()
        mappingDataProperty()
    }

    fun mappingDataProperty() {
        // A null specialFlag skips all of this, so the title and avatar keep their layout
        // defaults.
        presenter.property.specialFlag?.run {
            if (isPrimaryProject == true) {
                // For primary projects the title names the agent's organisation, and the avatar
                // view shows that organisation's logo instead of the agent's photo.
                binding.titleInquiry.text = String.format(resources.getString(R.string.contact_agent), presenter.property.agent?.organization?.name)

                var logoUrl: String? = null
                presenter.property.agent?.organization?.medias?.run {
                    // Only the first media entry's first info is used; a missing entry or info
                    // leaves logoUrl null for initCompanyLogo.
                    logoUrl = getOrNull(0)?.mediaInfo?.getOrNull(0)?.mediaUrl
                }
                AgentHelper.initCompanyLogo(binding.avatar, logoUrl)
            } else {
                // Example: an agent with no organisation, or one whose organisation name is null
                // or empty, gets the agent-only title. Otherwise the title shows both the agent
                // name and the organisation name.
                binding.titleInquiry.text = presenter.property.agent?.organization.run {
                    if (this == null || this.name.isNullOrEmpty()) {
                        String.format(resources.getString(R.string.contact_agent_for_property), presenter.property.agent?.name)
                    } else {
                        String.format(resources.getString(R.string.contact_agent_for_property_with_organization), presenter.property.agent?.name, presenter.property.agent?.organization?.name)
                    }
                }

                var avatarUrl: String? = null
                presenter.property.agent?.medias?.run {
                    // Same lookup as the logo: only the first media's first info is used, and
                    // anything missing leaves avatarUrl null for initAvatar.
                    avatarUrl = getOrNull(0)?.mediaInfo?.getOrNull(0)?.mediaUrl
                }
                AgentHelper.initAvatar(binding.avatar, avatarUrl)
            }
        }
    }

    fun mappingDataUser() {
        // Guests see empty fields. Logged-in users get their first and last name in the name
        // field, plus their stored email and phone number.
        if (!isLoggedIn()) return
        binding.name.setText(String.format(resources.getString(R.string.format_name), preference.getFirstName(), preference.getLastName()))
        binding.email.setText(preference.getEmail())
        binding.phoneText.setText(preference.getHandphone())
    }

    override fun onLinkClicked(linkText: String?, linkType: TextViewClickMovement.LinkType?) {
        // Links are recognised by comparing the tapped text with localised strings. Text that
        // matches neither does nothing. Each branch records the URL in its tracker before opening
        // the browser.
        if (linkText == getString(R.string.private_policy)) {
            val url = getString(R.string.url_policy)
            presenter.addClickPrivacyEventTracker(url)
            val uri = Uri.parse(getString(R.string.url_policy))
            goToBrowser(uri)
        } else if (linkText == getString(R.string.usage_condition)) {
            val url = getString(R.string.url_term)
            presenter.addClickTermsEventTracker(url)
            val uri = Uri.parse(getString(R.string.url_term))
            goToBrowser(uri)
        }
    }

}
