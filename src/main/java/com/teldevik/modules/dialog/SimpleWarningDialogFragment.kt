/*
 * Shows a one-button warning dialog. newInstance stores the title and description strings in the
 * arguments, and onViewCreated reads them back into the text views. Pressing the button calls the
 * optional listener and then dismisses the dialog. The binding exists only between onCreateView
 * and onDestroyView.
 */
package com.teldevik.modules.dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.teldevik.base.BaseDialogFragment
import com.teldevik.databinding.FragmentSimpleWarningDialogBinding

class SimpleWarningDialogFragment : BaseDialogFragment() {
    private var _binding: FragmentSimpleWarningDialogBinding? = null
    /**
     * Throws if used outside the onCreateView to onDestroyView window.
     */
    private val binding get() = _binding!!
    private var listener: SimpleDialogListener? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentSimpleWarningDialogBinding.inflate(
            inflater,
            container,
            false
        )

        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    override fun onViewCreated(view: View) {
        binding.run {
            textYes.setOnClickListener(object : View.OnClickListener {
                override fun onClick(clickedView: View?) {
                    // setDialogListener accepts null, and in that case the button only dismisses.
                    listener?.onButtonClicked()
                    dismiss()
                }
            })

            val args = arguments

            // If the arguments or a key are missing, getString yields null and the text view shows
            // empty.
            textTitle.text = args?.getString(TITLE)
            textDescription.text = args?.getString(DESCRIPTION)
        }
    }

    /**
     * Returns this for chaining after newInstance, and passing null clears any earlier listener.
     */
    fun setDialogListener(listener: SimpleDialogListener?): SimpleWarningDialogFragment {
        this.listener = listener

        return this
    }

    interface SimpleDialogListener {
        fun onButtonClicked()
    }

    companion object {
        private const val TITLE = "title"
        private const val DESCRIPTION = "description"

        @JvmStatic
        fun newInstance(title: String?, description: String?): SimpleWarningDialogFragment {
            val fragment = SimpleWarningDialogFragment()
            val args = Bundle()
            args.putString(TITLE, title)
            args.putString(DESCRIPTION, description)
            fragment.arguments = args

            return fragment
        }
    }
}
