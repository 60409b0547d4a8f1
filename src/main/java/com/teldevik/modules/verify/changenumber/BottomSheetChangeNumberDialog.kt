/*
 * Shows a bottom sheet where the user edits a phone number and its country code, prefilled from
 * the constructor values with the prefix stripped by getFormattedPhoneNumber. Tapping save runs
 * ChangeNumberValidator with this class as its view, so the validator clears and shows field
 * errors through the overrides at the end. Only a valid form logs a tracking event, hands the
 * country code and stripped number to the listener, and dismisses the sheet. Tapping the country
 * code opens a second sheet whose adapter reports the choice back through onItemClick.
 */
package com.teldevik.modules.verify.changenumber

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.widget.EditText

import androidx.core.content.ContextCompat

import com.google.android.material.bottomsheet.BottomSheetDialog
import com.teldevik.R
import com.teldevik.base.BaseActivity
import com.teldevik.data.domain.models.CountryCode
import com.teldevik.data.tracker.TrackerEventParam
import com.teldevik.data.tracker.ga.EnumPageType
import com.teldevik.databinding.DialogChangeNumberBinding
import com.teldevik.modules.common.countrycode.BottomSheetCountryCodeDialog
import com.teldevik.modules.common.countrycode.CountryCodeAdapter
import com.teldevik.modules.verify.BasePhoneNumberDialog
import com.teldevik.repositories.countrycode.CountryCodeRepository
import com.teldevik.tracker.Tracking

class BottomSheetChangeNumberDialog(
        val context: Context?,
        val countryCode: String?,
        val phoneNumber: String?,
        val isPrimaryProject: Boolean?,
) : BasePhoneNumberDialog(), CountryCodeAdapter.OnItemClickListener, ChangeNumberValidator.ChangeNumberValidatorView {

    /**
     * Set only by showCountryCodeDialog; onItemClick reads it, so a choice can only arrive after
     * that dialog has been opened.
     */
    private lateinit var countryCodeDialog: BottomSheetCountryCodeDialog
    /**
     * Optional; when null, a valid save still logs the event and closes the sheet, but the new
     * number is passed to no one.
     */
    var listener: OnChangeNumberListener? = null

    /**
     * Inflated on first access, which the init block triggers by passing view to setContentView.
     */
    val binding: DialogChangeNumberBinding by lazy { DialogChangeNumberBinding.inflate(LayoutInflater.from(context)) }
    val view: View by lazy { binding.root }
    /**
     * Null when no context is given; show and close then do nothing.
     */
    private val dialog: BottomSheetDialog? = context?.let { BottomSheetDialog(it) }

    /**
     * When context is null, the safe call skips setContentView without evaluating its argument, so
     * the binding is never inflated and no listeners or prefilled values are set.
     */
    init {
        dialog?.setContentView(view)
        if (context != null) {
            initViewClicked()
            prefilledForm()
        }
    }

    private fun prefilledForm() {
        // The number field gets the stripped form, e.g. "+628123456789" shows as "8123456789",
        // while the country code text is shown unchanged.
        binding.phoneNumber.inputPhoneNumber.setText(getFormattedPhoneNumber(phoneNumber))
        binding.phoneNumber.countryCode.text = countryCode
    }

    private fun initViewClicked() {
        binding.phoneNumber.layoutCountryCode.setOnClickListener { showCountryCodeDialog() }
        binding.close.setOnClickListener { close() }
        binding.save.setOnClickListener {
            // A new validator is made on each tap; it reads the field as typed, before stripping,
            // so the digit limits count any leading 0 or 62.
            if (ChangeNumberValidator(this).isValidForm()) {
                addChangePhoneNumberTracker()
                // The country code comes from the label, which onItemClick may have changed, and
                // the number is stripped again, e.g. "08123456789" is sent as "8123456789".
                listener?.onSaveNumber(
                        binding.phoneNumber.countryCode.text.toString(),
                        getFormattedPhoneNumber(binding.phoneNumber.inputPhoneNumber.text.toString())
                )
                // Reached only after a valid save; an invalid form keeps the sheet open with its
                // error showing.
                close()
            }
        }
    }

    private fun addChangePhoneNumberTracker() {
        Tracking.trackEventAction(
                TrackerEventParam(
                        enumPageType = EnumPageType.CHANGE_NUMBER,
                        eventCategory = "OTP Interactions",
                        eventAction = "Phone Number Changed",
                        eventLabel = "OTP-Verification",
                        firebaseEvent = "otp_form_submitted"
                )
        )
    }

    private fun getCountryCodeList(): ArrayList<CountryCode> {
        return context?.let { CountryCodeRepository.getCountryCodeList(it) } as ArrayList<CountryCode>
    }

    fun showCountryCodeDialog() {
        val adapter = CountryCodeAdapter(getCountryCodeList())
        // Registers this dialog so the chosen country code lands in onItemClick.
        adapter?.listener = (this)
        countryCodeDialog = BottomSheetCountryCodeDialog(context!!, adapter)
        // The sheet is shown through the fragment manager of the context cast to BaseActivity, so
        // the context must be one.
        countryCodeDialog.show((context as BaseActivity).supportFragmentManager, "")
    }

    fun show() {
        dialog?.show()
    }

    fun close() {
        dialog?.dismiss()
    }

    fun interface OnChangeNumberListener {
        fun onSaveNumber(countryCode: String?, phoneNumber: String?)
    }

    override fun onItemClick(item: CountryCode) {
        // Writes the chosen value into the label that save later sends.
        binding.phoneNumber.countryCode.text = item.value
        countryCodeDialog.close()
    }

    /**
     * Runs at the start of every validation, hiding any earlier error and restoring both default
     * borders before a new error is shown.
     */
    override fun clearFormFieldErrorMessage() {
        binding.errorPhone.visibility = View.GONE
        binding.phoneNumber.inputPhoneNumber.background =
                context?.let { ContextCompat.getDrawable(it, R.drawable.border_edittext_default) }
        binding.phoneNumber.layoutCountryCode.background =
                context?.let { ContextCompat.getDrawable(it, R.drawable.border_left_only) }
    }

    override fun getPhoneField(): EditText = binding.phoneNumber.inputPhoneNumber

    override fun getPhone(): String = binding.phoneNumber.inputPhoneNumber.text.toString()

    /**
     * The three display methods differ only in the message; each gives both the number input and
     * the country code box error borders.
     */
    override fun displayEmptyPhoneError() {
        binding.errorPhone.visibility = View.VISIBLE
        binding.errorPhone.text =
                context?.getString(R.string.error_phone_required)
        binding.phoneNumber.inputPhoneNumber.background =
                context?.let { ContextCompat.getDrawable(it, R.drawable.border_edittext_error) }
        binding.phoneNumber.layoutCountryCode.background =
                context?.let { ContextCompat.getDrawable(it, R.drawable.border_left_only_error) }
    }

    override fun displayLessDigitsPhone() {
        binding.errorPhone.visibility = View.VISIBLE
        binding.errorPhone.text =
                context?.getString(R.string.error_phone_less_digits)
        binding.phoneNumber.inputPhoneNumber.background =
                context?.let { ContextCompat.getDrawable(it, R.drawable.border_edittext_error) }
        binding.phoneNumber.layoutCountryCode.background =
                context?.let { ContextCompat.getDrawable(it, R.drawable.border_left_only_error) }
    }

    override fun displayMoreDigitsPhone() {
        binding.errorPhone.visibility = View.VISIBLE
        binding.errorPhone.text =
                context?.getString(R.string.error_phone_more_digits)
        binding.phoneNumber.inputPhoneNumber.background =
                context?.let { ContextCompat.getDrawable(it, R.drawable.border_edittext_error) }
        binding.phoneNumber.layoutCountryCode.background =
                context?.let { ContextCompat.getDrawable(it, R.drawable.border_left_only_error) }
    }
}
