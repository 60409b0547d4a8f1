/*
 * Shows a two-button question dialog. newInstance parcels a Question into the fragment arguments,
 * and showData reads it back into the title, the description and both button labels. The binding
 * exists only from onCreateView until onDestroyView, and onViewCreated fills the texts and then
 * wires the buttons. Both buttons dismiss the dialog, but only the yes button calls the listener,
 * which callers attach with setOnButtonClickListener.
 */
package com.teldevik.modules.dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.teldevik.base.BaseDialogFragment
import com.teldevik.data.domain.models.Question
import com.teldevik.databinding.FragmentDualAnswerDialogBinding

class DualAnswerDialogFragment : BaseDialogFragment() {
    private var _binding: FragmentDualAnswerDialogBinding? = null
    /**
     * Throws if read before onCreateView or after onDestroyView, so views may only be touched
     * between those two calls.
     */
    private val binding get() = _binding!!
    /**
     * This is a plain field, not an argument, so an instance the system recreates has no listener
     * and its yes button only dismisses.
     */
    private var listener: OnButtonClickListener? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentDualAnswerDialogBinding.inflate(
            inflater,
            container, false
        )

        return binding.root
    }

    override fun onViewCreated(view: View) {
        showData()

        configureClickListener()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Dropping the binding here releases the view hierarchy while the fragment itself may live
        // on.
        _binding = null
    }

    private fun configureClickListener() {
        binding.run {
            textYes.setOnClickListener(object : View.OnClickListener {
                override fun onClick(view: View?) {
                    // The listener runs before dismiss, so it still sees the dialog attached.
                    listener?.onPositiveClicked()
                    dismiss()
                }
            })

            textNo.setOnClickListener(object : View.OnClickListener {
                override fun onClick(view: View?) {
                    dismiss()
                }
            })
        }
    }

    private fun showData() {
        val args = arguments
        // With no arguments, or no Question under the key, question is null and all four texts are
        // set to null, which shows as empty.
        val question = if (args != null) args.getParcelable<Question>(QUESTION) else null

        binding.run {
            textTitle.text = question?.title
            textDescription.text = question?.description

            textYes.text = question?.positiveLabel
            textNo.text = question?.negativeLabel
        }
    }

    /**
     * Returns this so the call can be chained straight onto newInstance.
     */
    fun setOnButtonClickListener(listener: OnButtonClickListener): DualAnswerDialogFragment {
        this.listener = listener

        return this
    }

    interface OnButtonClickListener {
        fun onPositiveClicked()
    }

    companion object {
        private const val QUESTION = "question"

        @JvmStatic
        fun newInstance(question: Question?): DualAnswerDialogFragment {
            val fragment = DualAnswerDialogFragment()
            val args = Bundle()
            args.putParcelable(QUESTION, question)
            fragment.arguments = args

            return fragment
        }
    }
}
