/*
 * Collects a full name and a phone number in a bottom sheet and passes them to a listener when the
 * continue button is pressed. Text watchers on both fields re-check the FormValidator on every
 * edit and enable the button only when it reports a valid form. The validator is given this sheet
 * as its view, and getName and getPhone supply the field text. For a logged-in user, both fields
 * are prefilled from AppPreference.
 */
package com.teldevik.modules.individuallisting.postingproperty

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View

import co.telnebex.nicoandroid.ui.extensions.gone

import com.teldevik.base.BaseBottomSheetDialogFragment
import com.teldevik.data.preference.AppPreference
import com.teldevik.databinding.FragmentPostingPropertyDialogBinding
import com.teldevik.modules.individuallisting.FormValidator

class BottomsheetPostingPropertyDialog : BaseBottomSheetDialogFragment<FragmentPostingPropertyDialogBinding>(),
    FormValidator.FormValidatorView {

    companion object {
        @JvmStatic
        fun newInstance() = BottomsheetPostingPropertyDialog().apply {
            arguments = Bundle().apply { }
        }
    }

    /**
     * The caller sets this before the user submits; if it is null, pressing continue only
     * dismisses the sheet.
     */
    var listener: OnSubmitFormListener? = null
    private var preference: AppPreference? = null

    interface OnSubmitFormListener {
        fun onSubmitForm(name: String, phone: String)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.layoutForm.txtFormDesc.gone()

        binding.close.setOnClickListener {
            dismiss()
        }

        // The watchers are attached before the validator exists, so until it is set,
        // checkSubmitButtonEnable keeps the button disabled.
        initSubmitForm()

        validator = FormValidator(this)
        preference = AppPreference.getInstance(context)
        // This runs last so the prefilled text is checked against the validator and preference
        // that were just created.
        initAutoFillForm()
    }

    private fun initAutoFillForm() {
        if (preference?.isLoggedIn() == true) {
            binding.layoutForm.etFullName.setText(preference?.getName())
            binding.layoutForm.phoneNumber.inputPhoneNumber.setText(preference?.getHandphone())
            // This explicit re-check makes a valid prefilled form start with the button enabled.
            checkSubmitButtonEnable()
        }
    }

    override fun setBinding(layoutInflater: LayoutInflater) =
        FragmentPostingPropertyDialogBinding.inflate(layoutInflater)

    private fun initSubmitForm() {
        binding.layoutForm.apply {
            etFullName.addTextChangedListener(object : TextWatcher {
                override fun afterTextChanged(s: Editable?) {}
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                    checkSubmitButtonEnable()
                }
            })

            phoneNumber.inputPhoneNumber.addTextChangedListener(object : TextWatcher {
                override fun afterTextChanged(s: Editable?) {}
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                    checkSubmitButtonEnable()
                }
            })

            btnContinue.setOnClickListener {
                // Sends the raw field text as typed, untrimmed, and then closes the sheet.
                listener?.onSubmitForm(getName(), getPhone())
                dismiss()
            }
        }
    }

    private fun checkSubmitButtonEnable() {
        // A null validator counts as an invalid form.
        binding.layoutForm.btnContinue.isEnabled = validator?.isValidForm() == true
    }

    /**
     * It is assigned in onViewCreated, and because it is public, callers can replace it.
     */
    var validator: FormValidator? = null

    /**
     * Both getters read directly from the views, so they need the binding to still exist.
     */
    override fun getPhone(): String {
        return binding.layoutForm.phoneNumber.inputPhoneNumber.text.toString()
    }

    override fun getName(): String {
        return binding.layoutForm.etFullName.text.toString()
    }
}
