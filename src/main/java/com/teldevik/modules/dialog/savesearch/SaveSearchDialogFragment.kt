/*
 * Bottom sheet for naming a saved search. It opens filled with the title given to newInstance,
 * shows a live character count, and enables Save only while the text is non-empty. Save passes the
 * current text to the listener and dismisses, and close only dismisses. The listener is a public
 * field that the caller sets; it is not kept in arguments.
 */
package com.teldevik.modules.dialog.savesearch

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import com.teldevik.R
import com.teldevik.base.BaseBottomSheetDialogFragment
import com.teldevik.databinding.FragmentInputSaveSearchDialogBinding

class SaveSearchDialogFragment : BaseBottomSheetDialogFragment<FragmentInputSaveSearchDialogBinding>() {

    companion object {
        const val TITLE = "title"

        @JvmStatic
        fun newInstance(title: String): SaveSearchDialogFragment {
            return SaveSearchDialogFragment().apply {
                arguments = Bundle().apply {
                    putString(TITLE, title)
                }
            }
        }
    }

    private val title: String? by lazy {
        // Written with putString but read with getSerializable; a String is Serializable, so the
        // cast returns the title, or null when the arguments or the key are missing.
        arguments?.getSerializable(TITLE) as? String
    }

    /**
     * Read at click time, so it holds what the user typed rather than the original title.
     */
    private val titleSaveSearch: String
        get() = binding.etSaveSearch.text.toString()

    var listener: OnSaveSearchListener? = null

    override fun setBinding(layoutInflater: LayoutInflater): FragmentInputSaveSearchDialogBinding {
        return FragmentInputSaveSearchDialogBinding.inflate(layoutInflater)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // setStyle has to run in onCreate, before the dialog is created, for the style to apply.
        setStyle(STYLE_NORMAL, R.style.DialogUnFloatingStyle)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initViewClicked()
        initViews()
    }

    private fun initViews() {
        // The zero is temporary: the setText at the end of this method fires the watcher, so a
        // title such as "Home" shows a count of 4 and enables Save.
        binding.count.text = String.format(getString(R.string.count_text_1000), 0)
        binding.etSaveSearch.addTextChangedListener(object: TextWatcher {
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                binding.count.text = String.format(getString(R.string.count_text_1000), s?.length)
                // Deleting every character disables Save, so the button is off while the field is
                // empty.
                binding.btnSave.isEnabled = s != null && s.isNotEmpty()
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun afterTextChanged(s: Editable?) {
            }

        })

        // Must run after the watcher is attached so the count and the Save state match the
        // filled-in title; a null title leaves the field empty and Save disabled.
        binding.etSaveSearch.setText(title)
    }

    private fun initViewClicked() {
        binding.ivClose.setOnClickListener {
            dismiss()
        }

        binding.btnSave.setOnClickListener {
            listener?.onSaveSearch(titleSaveSearch)
            dismiss()
        }
    }

    interface OnSaveSearchListener {
        fun onSaveSearch(title: String)
    }


}
