/*
 * Full-height bottom sheet for searching a country code list held by the passed-in adapter.
 * onCreateDialog inflates the layout and wires the search box to the adapter's filter. It also
 * wires the clear and back icons and the list. It then sizes the root to the screen and records
 * the sheet behavior, which onStart uses to expand the sheet. The dialog does not react to an item
 * being chosen; the adapter's listener handles that.
 */
package com.teldevik.modules.common.countrycode

import android.app.Dialog
import android.content.Context
import android.content.res.Resources
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.teldevik.R
import com.teldevik.databinding.DialogCountryCodeBinding

/**
 * Bottom sheet dialog fragment to choose / search country code
 */
class BottomSheetCountryCodeDialog(
    val thisContext: Context? = null,
    val adapter: CountryCodeAdapter? = null
) : BottomSheetDialogFragment() {

    val binding by lazy { DialogCountryCodeBinding.inflate(LayoutInflater.from(thisContext)) }
    private lateinit var mBehavior: BottomSheetBehavior<View>

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState) as BottomSheetDialog
        val contentView: View = View.inflate(context, R.layout.dialog_country_code, null)
        val root = contentView.findViewById<LinearLayout>(R.id.rootDialog)
        val params = LinearLayout.LayoutParams(
            LinearLayout.LayoutParams.MATCH_PARENT,
            LinearLayout.LayoutParams.MATCH_PARENT
        )
        initSearchListener(contentView)
        initViewClicked(contentView)
        initRecyclerCountryCode(contentView)

        // Height in raw pixels from the system display metrics, which gives the whole display
        // rather than this window.
        params.height = getScreenHeight()
        root.layoutParams = params
        dialog.setContentView(contentView)
        // Must follow setContentView, because the content view only gets its sheet container as a
        // parent then. onStart relies on this lateinit being set, and it is, because
        // onCreateDialog runs before onStart.
        mBehavior = BottomSheetBehavior.from(contentView.parent as View)
        return dialog
    }


    fun getScreenHeight(): Int {
        return Resources.getSystem().displayMetrics.heightPixels
    }

    override fun onStart() {
        super.onStart()
        // Opens the sheet fully instead of at its collapsed peek height.
        mBehavior.state = BottomSheetBehavior.STATE_EXPANDED
    }


    private fun initSearchListener(v: View) {
        v.findViewById<EditText>(R.id.editSearch).addTextChangedListener(object : TextWatcher {
            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                // Runs on every keystroke, and an empty string restores the full list. With no
                // adapter the search does nothing.
                adapter?.filter?.filter(s.toString())
            }
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}
            override fun afterTextChanged(s: Editable) {}
        })
    }

    private fun initViewClicked(v: View) {
        val clear = v.findViewById<ImageView>(R.id.clear)
        val back = v.findViewById<ImageView>(R.id.back)
        clear.setOnClickListener { clearSearch(v) }
        back.setOnClickListener { close() }
    }

    private fun clearSearch(v: View) {
        // Clearing the text fires onTextChanged with an empty string, which resets the filter to
        // all items.
        v.findViewById<EditText>(R.id.editSearch).setText("")
        adapter?.notifyDataSetChanged()
    }

    private fun initRecyclerCountryCode(v: View) {
        val recyclerView = v.findViewById<RecyclerView>(R.id.recyclerCountryCode)
        recyclerView.setHasFixedSize(true)
        recyclerView.layoutManager = LinearLayoutManager(context)
        recyclerView.adapter = adapter
    }

    fun close() {
        dismiss()
    }
}
