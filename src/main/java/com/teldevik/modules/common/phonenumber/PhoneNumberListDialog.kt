/*
 * Shows phone numbers from the contact list passed in its arguments, listing only contacts whose
 * contactType is 2. Tapping a row launches an intent chosen by the contact-type argument, tells
 * phoneSelectedListener, and dismisses the dialog. When the launched activity returns, the result
 * callback builds a non-cancelable rating question dialog whose answers go to
 * ratingDialogListener. Create instances through newInstance so that the lazy properties find
 * their arguments.
 */
package com.teldevik.modules.common.phonenumber

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import androidx.activity.result.contract.ActivityResultContracts
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import co.telnebex.nicoandroid.utils.ContactUtils
import com.teldevik.base.BaseViewBindingDialogFragment
import com.teldevik.data.domain.models.Contact
import com.teldevik.databinding.LayoutPhoneListBinding
import com.teldevik.modules.dialog.rating.RatingQuestingDialogFragment

class PhoneNumberListDialog : BaseViewBindingDialogFragment<LayoutPhoneListBinding>(),
    PhoneNumberAdapter.OnItemClickListener {

    companion object {
        private const val PHONE_LIST = "phone_list"
        private const val CONTACT_TYPE = "contact_type"

        /**
         * The list goes into the bundle as a Serializable, so the Contact elements must be
         * serializable whenever the bundle is written out.
         */
        fun newInstance(phoneNumberList: ArrayList<Contact>, contactType: Int): PhoneNumberListDialog {
            val dialog = PhoneNumberListDialog()

            val bundle = Bundle()
            bundle.apply {
                putSerializable(PHONE_LIST, phoneNumberList)
                putInt(CONTACT_TYPE, contactType)
            }
            dialog.arguments = bundle

            return dialog
        }
    }

    private val phoneNumberList: ArrayList<Contact>? by lazy { arguments?.getSerializable(PHONE_LIST) as? ArrayList<Contact> }
    /**
     * Bundle.getInt returns 0 for a missing key, so this is null only when arguments is null;
     * neither 0 nor null matches a branch in onItemClick.
     */
    private val contactType: Int? by lazy { arguments?.getInt(CONTACT_TYPE) }

    var ratingDialogListener: OnRatingDialogListener? = null

    /**
     * Registered in a property initializer, so registration happens while the fragment is
     * constructed, before it starts, as the Activity Result API requires.
     */
    private val actionResult = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) {
        RatingQuestingDialogFragment.newInstance().apply {
            setListener(this@PhoneNumberListDialog.ratingListener)
            isCancelable = false
        }
    }

    /**
     * Forwards the rating dialog's two answers to ratingDialogListener; if that listener is unset,
     * the answers are dropped.
     */
    private val ratingListener = object : RatingQuestingDialogFragment.RatingQuestionListener {
        override fun onAgreeClicked() {
            ratingDialogListener?.onRatingYesClicked()
        }

        override fun onNoClicked() {
            ratingDialogListener?.onRatingNoClicked()
        }
    }

    var phoneSelectedListener: OnPhoneSelectedListener? = null

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        initRecyclerPhone()
    }

    private fun initRecyclerPhone() {
        // Only contacts of type 2 are listed
        val phoneNumbers = phoneNumberList?.filter { contact ->
            contact.contactType == 2
        } as ArrayList<Contact>

        val phoneNumberAdapter = PhoneNumberAdapter(phoneNumbers)
        phoneNumberAdapter.listener = this
        binding.recyclerPhones.adapter = phoneNumberAdapter
        val layoutManager = LinearLayoutManager(context, RecyclerView.VERTICAL, false)
        binding.recyclerPhones.layoutManager = layoutManager
    }

    private fun closeDialog() {
        dialog?.dismiss()
    }

    override fun onItemClick(item: String) {
        // contactType 1 launches the call intent, and 2 launches the message intent built with
        // this fragment's context. Any other value launches nothing, but the dialog still notifies
        // and closes.
        if (contactType == 1) {
            val callIntent = ContactUtils.call(item)
            actionResult.launch(callIntent)
        } else if (contactType == 2) {
            val smsIntent = ContactUtils.message(context, item)
            actionResult.launch(smsIntent)
        }

        // Runs right after the launch call, not in the result callback, so the selection is
        // reported before the launched activity returns.
        phoneSelectedListener?.onPhoneSelected()
        closeDialog()
    }

    override fun setBinding(layoutInflater: LayoutInflater): LayoutPhoneListBinding {
        return LayoutPhoneListBinding.inflate(layoutInflater)
    }

    interface OnRatingDialogListener {
        fun onRatingYesClicked()
        fun onRatingNoClicked()
    }

    interface OnPhoneSelectedListener {
        fun onPhoneSelected()
    }

}
