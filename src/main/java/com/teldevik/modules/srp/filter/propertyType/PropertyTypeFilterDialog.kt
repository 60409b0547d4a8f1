/*
 * Hosts the shared property type adapter in a bottom sheet and registers itself as the adapter's
 * listenerDialog. Each checkbox toggle then writes isSelected straight into the adapter's list.
 * The set button passes that same list to OnSetTypeListener and then dismisses the sheet. If the
 * context is null, no sheet is created, so show and close do nothing.
 */
package com.teldevik.modules.srp.filter.propertyType

import android.content.Context
import android.view.LayoutInflater
import android.view.View

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.google.android.material.bottomsheet.BottomSheetDialog
import com.teldevik.data.domain.models.PropertyType
import com.teldevik.databinding.DialogPropertyTypeFilterBinding

import java.util.ArrayList

class PropertyTypeFilterDialog(val thisContext: Context?,
                               val adapter: PropertyTypeFilterAdapter) : PropertyTypeFilterAdapter.OnItemClickListener {

    interface OnSetTypeListener {
        fun onSetTypeClicked(propertyTypeList: ArrayList<PropertyType>)
    }

    val binding: DialogPropertyTypeFilterBinding = DialogPropertyTypeFilterBinding.inflate(LayoutInflater.from(thisContext))
    val view: View = binding.root
    private val dialog: BottomSheetDialog? = thisContext?.let { BottomSheetDialog(it) }

    /**
     * This holds the list reference that adapter.items had at construction, not a copy. Edits made
     * here are edits to the adapter's data, but if adapter.items is reassigned later, this field
     * keeps pointing at the old list.
     */
    val selectedPropertyTypes = adapter.items

    var listener: OnSetTypeListener? = null

    init {
        dialog?.setContentView(view)

        initViewClicked()
        initRecyclerPropertyType()
    }

    private fun initViewClicked() {
        binding.btnSetType.setOnClickListener {
            // With a null list the listener is skipped, but the sheet still closes.
            selectedPropertyTypes?.let { array ->
                listener?.onSetTypeClicked(array)
            }

            close()
        }
    }

    private fun initRecyclerPropertyType() {
        binding.recyclerTypes.adapter = adapter
        adapter.listenerDialog = this
        val layoutManager = LinearLayoutManager(thisContext, RecyclerView.VERTICAL, false)
        binding.recyclerTypes.layoutManager = layoutManager
    }

    fun show() {
        // The adapter is reattached and refreshed on every show, so the rows reflect flags changed
        // elsewhere, for example through updateItemChecked.
        binding.recyclerTypes.adapter = adapter
        adapter.notifyDataSetChanged()
        dialog?.show()
    }

    fun close() {
        dialog?.dismiss()
    }

    override fun onTypeChecked(position: Int, isChecked: Boolean, item: PropertyType) {
        // Only the model flag is updated here, with no notify call, because the checkbox that
        // triggered this callback already shows the new state.
        selectedPropertyTypes?.get(position)?.isSelected = isChecked
    }
}
