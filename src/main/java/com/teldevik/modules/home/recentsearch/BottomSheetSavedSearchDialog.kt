/*
 * Bottom sheet offering save and delete actions for one saved search, and reporting the tap to a
 * listener set by the host through setListener. newInstance stores the search and a show-save flag
 * in the fragment arguments, and the lazy properties read them back. onViewCreated then shows or
 * hides the save row and wires both rows to the listener, which onDestroy clears.
 */
package com.teldevik.modules.home.recentsearch

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import com.teldevik.base.BaseBottomSheetDialogFragment
import com.teldevik.data.domain.request.search.SearchRequest
import com.teldevik.databinding.FragmentSavedSearchDialogBinding

class BottomSheetSavedSearchDialog: BaseBottomSheetDialogFragment<FragmentSavedSearchDialogBinding>() {

    private var listener: OnSearchDialogListener? = null

    private val searchRequest: SearchRequest? by lazy { arguments?.getParcelable(SEARCH_REQUEST) }
    /**
     * Read once on first use, and the arguments must be present (newInstance sets them) or the
     * cast to Boolean fails.
     */
    private val isShowSave: Boolean by lazy { arguments?.getBoolean(IS_SHOW_SAVE, false) as Boolean }

    interface OnSearchDialogListener {
        fun onSaveClicked(item: SearchRequest?)
        fun onDeleteClicked(item: SearchRequest?)
    }

    override fun setBinding(layoutInflater: LayoutInflater): FragmentSavedSearchDialogBinding {
        return FragmentSavedSearchDialogBinding.inflate(layoutInflater)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initViews()
        initViewClicked()
    }

    fun setListener(listener: OnSearchDialogListener) {
        this.listener = listener
    }

    private fun initViews() = with(binding) {
        layoutSaveSearch.visibility = if (isShowSave) View.VISIBLE else View.GONE
    }

    private fun initViewClicked() = with(binding) {
        // Both rows report the same search, or null if none was supplied, and taps do nothing
        // until a listener is set.
        layoutSaveSearch.setOnClickListener {
            listener?.onSaveClicked(searchRequest)
        }
        layoutDeleteSearch.setOnClickListener {
            listener?.onDeleteClicked(searchRequest)
        }
    }

    /**
     * Cleared so that the destroyed dialog keeps no reference to its host.
     */
    override fun onDestroy() {
        listener = null
        super.onDestroy()
    }

    companion object {

        const val SEARCH_REQUEST = "search-request"
        const val IS_SHOW_SAVE = "show-save"

        fun newInstance(item: SearchRequest?, isShowSave: Boolean): BottomSheetSavedSearchDialog {
            return BottomSheetSavedSearchDialog().apply {
                val bundle = Bundle()
                bundle.putBoolean(IS_SHOW_SAVE, isShowSave)
                bundle.putParcelable(SEARCH_REQUEST, item)
                arguments = bundle
            }
        }

    }

}
