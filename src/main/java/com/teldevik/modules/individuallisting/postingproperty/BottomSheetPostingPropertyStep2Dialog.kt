/*
 * A full-height bottom sheet that collects two single-choice answers, the number of properties and
 * a target time, plus four required consent checkboxes. Tapping a row checks its radio button.
 * Each radio listener unchecks its siblings, stores its label text, restyles the row and calls
 * validateForm. Every checkbox listener also calls validateForm, which enables Send only when
 * every answer is present. Send passes the two stored strings to listener and closes the sheet.
 * Taps on links inside the terms texts arrive in onLinkClicked.
 */
package com.teldevik.modules.individuallisting.postingproperty

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.net.Uri
import androidx.core.content.ContextCompat
import co.telnebex.nicoandroid.utils.goToBrowser
import co.telnebex.nicoandroid.utils.setHtmlText
import co.telnebex.nicoandroid.utils.TextViewClickMovement
import com.teldevik.R
import com.teldevik.base.BaseFullBottomSheetDialogFragment
import com.teldevik.databinding.FragmentPostingProprtyStep2DialogBinding

class BottomSheetPostingPropertyStep2Dialog : BaseFullBottomSheetDialogFragment<FragmentPostingProprtyStep2DialogBinding>(),
    TextViewClickMovement.OnTextViewClickMovementListener {

    /**
     * Text of the chosen target-time label. It stays null until a time radio is checked, and no
     * shown code clears it again.
     */
    var timeTarget: String? = null
    /**
     * Text of the chosen property-count label, set the same way as timeTarget.
     */
    var propertyNumber: String? = null
    /**
     * These four flags mirror the consent checkboxes, and validateForm needs all of them to be
     * true.
     */
    var isAgentTypeChecked = false
    var isDeveloperChecked = false
    var isTermsConditionChecked = false
    var isAllowedToContactChecked = false

    interface OnSendClickListener {
        fun onSendClick(propertyNumber: String, targetTime: String)
    }

    /**
     * Receives the answers on Send. If it is null, Send only closes the sheet.
     */
    var listener: OnSendClickListener? = null

    interface OnTermsConditionListener {
        fun onTermsConditionClicked()
    }

    var onTermsConditionListener: OnTermsConditionListener? = null

    companion object {
        @JvmStatic
        fun newInstance() = BottomSheetPostingPropertyStep2Dialog().apply {
            // The arguments bundle is created empty, so the dialog takes no input through it.
            arguments = Bundle().apply {
            }
        }
    }

    override fun setBinding(layoutInflater: LayoutInflater): FragmentPostingProprtyStep2DialogBinding {
        return FragmentPostingProprtyStep2DialogBinding.inflate(layoutInflater)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initPropertyNumber()
        initTargetTime()
        initTermsCondition()

        binding.btnSend.setOnClickListener {
            // Calling toString on a null String? yields the text "null". validateForm enables this
            // button only once both values are non-empty.
            listener?.onSendClick(
                this.propertyNumber.toString(),
                this.timeTarget.toString()
            )
            // Dismissing runs after the callback, so the host gets the answers before the sheet
            // closes.
            dismiss()
        }

        binding.close.setOnClickListener { dismiss() }
    }

    private fun initTermsCondition() {
        binding.layoutPostingTerms.apply {
            // Initializes text for terms & condition
            txtAgentType.setHtmlText(getString(R.string.terms_agent_type)
            )
            txtDeveloper.setHtmlText(getString(R.string.terms_developer)
            )
            txtAgreeTermsCondition.setHtmlText(getString(R.string.agree_terms_condition)
            )
            txtAgreeTNC.setHtmlText(getString(R.string.agree_tnc_privacy_policy)
            )
            // Listen to checked change
            checkAgentType.setOnCheckedChangeListener { _, isChecked ->
                isAgentTypeChecked = isChecked
                validateForm()
            }
            checkDeveloper.setOnCheckedChangeListener { _, isChecked ->
                isDeveloperChecked = isChecked
                validateForm()
            }
            checkTermsCondition.setOnCheckedChangeListener { _, isChecked ->
                isTermsConditionChecked = isChecked
                validateForm()
            }
            checkAllowContactMe.setOnCheckedChangeListener { _, isChecked ->
                isAllowedToContactChecked = isChecked
                validateForm()
            }

            // Without this movement method, link spans in these two texts would not report taps to
            // onLinkClicked or onLongClick.
            txtAgreeTermsCondition.movementMethod = TextViewClickMovement(this@BottomSheetPostingPropertyStep2Dialog, context)
            txtAgreeTNC.movementMethod = TextViewClickMovement(this@BottomSheetPostingPropertyStep2Dialog, context)

        }
    }

    private fun initTargetTime() {
        binding.layoutTargetTime.apply {
            // A row tap only checks the radio. The radio's own listener below does the storing and
            // styling.
            layoutLessThan3Months.setOnClickListener { radioLessThan3Months.isChecked = true }
            layout3Months.setOnClickListener { radio3Months.isChecked = true }
            layoutMoreThan3Months.setOnClickListener { radioMoreThan3Months.isChecked = true }
            radioLessThan3Months.setOnCheckedChangeListener { _, isChecked ->
                if (isChecked) {
                    // Exclusivity is done by hand. Checking one radio sets the other two to false,
                    // which fires their else branches and resets their backgrounds. For example,
                    // picking "3 months" after "less than 3 months" restores the first row's
                    // unselected background.
                    radio3Months.isChecked = false
                    radioMoreThan3Months.isChecked = false
                    // The caller gets the visible label text, not an index.
                    timeTarget = txtLessThan3Months.text.toString()
                    // An unchecked radio leaves timeTarget as it was. After the first pick, the
                    // shown code only unchecks a radio by checking another, so a value is always
                    // present.
                    validateForm()
                    layoutLessThan3Months.background = ContextCompat.getDrawable(root.context, R.drawable.bg_mortgage_selected)
                } else {
                    layoutLessThan3Months.background = ContextCompat.getDrawable(root.context, R.drawable.bg_mortgage_bank)
                }

            }
            radio3Months.setOnCheckedChangeListener { _, isChecked ->
                if (isChecked) {
                    radioLessThan3Months.isChecked = false
                    radioMoreThan3Months.isChecked = false
                    timeTarget = txt3Months.text.toString()
                    validateForm()
                    layout3Months.background = ContextCompat.getDrawable(root.context, R.drawable.bg_mortgage_selected)
                } else {
                    layout3Months.background = ContextCompat.getDrawable(root.context, R.drawable.bg_mortgage_bank)
                }

            }
            radioMoreThan3Months.setOnCheckedChangeListener { _, isChecked ->
                if (isChecked) {
                    radioLessThan3Months.isChecked = false
                    radio3Months.isChecked = false
                    timeTarget = txtMoreThan3Months.text.toString()
                    validateForm()
                    layoutMoreThan3Months.background = ContextCompat.getDrawable(root.context, R.drawable.bg_mortgage_selected)
                } else {
                    layoutMoreThan3Months.background = ContextCompat.getDrawable(root.context, R.drawable.bg_mortgage_bank)
                }

            }
        }
    }

    private fun initPropertyNumber() {
        binding.layoutNumberProperty.apply {
            layoutOneProperty.setOnClickListener { radioOneProperty.isChecked = true }
            layoutMoreThanOneProperty.setOnClickListener { radioMoreThanOneProperty.isChecked = true }
            radioOneProperty.setOnCheckedChangeListener { _, isChecked ->
                if (isChecked) {
                    // This follows the same manual exclusivity as the time radios, with only two
                    // options.
                    radioMoreThanOneProperty.isChecked = false
                    propertyNumber = txtOneProperty.text.toString()
                    validateForm()
                    layoutOneProperty.background = ContextCompat.getDrawable(root.context, R.drawable.bg_mortgage_selected)
                } else {
                    layoutOneProperty.background = ContextCompat.getDrawable(root.context, R.drawable.bg_mortgage_bank)
                }

            }
            radioMoreThanOneProperty.setOnCheckedChangeListener { _, isChecked ->
                if (isChecked) {
                    radioOneProperty.isChecked = false
                    propertyNumber = txtMoreThanOneProperty.text.toString()
                    validateForm()
                    layoutMoreThanOneProperty.background = ContextCompat.getDrawable(root.context, R.drawable.bg_mortgage_selected)
                } else {
                    layoutMoreThanOneProperty.background = ContextCompat.getDrawable(root.context, R.drawable.bg_mortgage_bank)
                }
            }
        }
    }

    private fun validateForm() {
        // The button stays disabled until both choices are made and all four boxes are ticked. For
        // example, with both choices set and three boxes ticked, it remains disabled. Unticking
        // any box disables it again.
        binding.btnSend.isEnabled = !timeTarget.isNullOrEmpty() && !propertyNumber.isNullOrEmpty() &&
                isAgentTypeChecked && isDeveloperChecked && isTermsConditionChecked && isAllowedToContactChecked
    }

    /**
     * The value 100 is a percent, so the sheet fills the screen height.
     */
    override fun setHeightPercent(): Int {
        return 100
    }

    override fun onLinkClicked(linkText: String?, linkType: TextViewClickMovement.LinkType?) {
        when {
            // The tapped link is matched by its text against string resources. A null linkText is
            // never equal to those non-null strings, so nothing happens for it.
            linkText.equals(getString(R.string.private_policy)) -> context.goToBrowser(
                Uri.parse(getString(R.string.url_policy))
            )
            // The usage-conditions link opens its URL resource in a browser, like the privacy
            // link.
            linkText.equals(getString(R.string.usage_condition_)) -> context.goToBrowser(
                Uri.parse(getString(R.string.url_term))
            )
            linkText.equals(getString(R.string.terms_and_condition_)) -> {
                // The terms link is not opened here. It is handed to the host through
                // onTermsConditionListener, and nothing happens if that listener is null.
                onTermsConditionListener?.onTermsConditionClicked()
            }
        }
    }

    /**
     * Long presses on links are ignored.
     */
    override fun onLongClick(text: String?) {
        // no op
    }
}
