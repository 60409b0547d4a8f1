/*
 * Shows sub-unit properties in a horizontal list and opens the detail screen of the one tapped.
 * newInstance stores the list as a serializable argument. onViewCreated attaches an empty
 * CommonPropertyAdapter, and onActivityCreated, which the lifecycle runs afterwards, reads the
 * argument and fills that adapter. The fragment is the adapter's click listener and routes taps to
 * ListingDetailActivity.
 */
package com.teldevik.modules.ldp.subunits

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import co.telnebex.nicoandroid.ui.extensions.getDp
import co.telnebex.nicoandroid.utils.RecyclerViewItemDecoration
import com.teldevik.base.BaseFragmentV2
import com.teldevik.data.domain.models.Properties
import com.teldevik.databinding.FragmentSubUnitsBinding
import com.teldevik.modules.common.property.CommonPropertyAdapter
import com.teldevik.modules.ldp.ListingDetailActivity

class SubUnitsFragment : BaseFragmentV2<FragmentSubUnitsBinding>(), CommonPropertyAdapter.OnItemClickListener {

    companion object {
        private const val PROPERTIES = "PROPERTIES"

        fun newInstance(
            properties: ArrayList<Properties>
        ): SubUnitsFragment {
            val fragment = SubUnitsFragment().apply {
                arguments = Bundle().apply {
                    putSerializable(PROPERTIES, properties)
                }
            }
            return fragment
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initSubUnits()
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        this.addData()
    }

    override fun setBinding(layoutInflater: LayoutInflater): FragmentSubUnitsBinding {
        return FragmentSubUnitsBinding.inflate(layoutInflater)
    }

    /**
     * A missing or wrongly typed argument leaves the list empty.
     */
    private fun addData() {
        (arguments?.getSerializable(PROPERTIES) as? ArrayList<Properties>)?.let {
            // If the attached adapter is not a CommonPropertyAdapter, the as? cast gives null and
            // nothing is filled.
            val adapter = binding.recyclerSubUnits.adapter as? CommonPropertyAdapter
            adapter?.replaceData(it)
        }
    }

    private fun initSubUnits() {
        // The adapter starts empty and addData fills it later, so this setup has to run before
        // addData.
        val subUnitsAdapter = CommonPropertyAdapter(arrayListOf())
        subUnitsAdapter.apply {
            listener = this@SubUnitsFragment
        }
        binding.recyclerSubUnits.apply {
            layoutManager = LinearLayoutManager(this@SubUnitsFragment.context, LinearLayoutManager.HORIZONTAL, false)
            // With nested scrolling off, this horizontal list does not pass its scroll events to
            // an enclosing scrolling parent.
            isNestedScrollingEnabled = false
            adapter = subUnitsAdapter
            addItemDecoration(RecyclerViewItemDecoration(8.getDp()))
        }
    }

    override fun onItemClick(item: Properties) {
        navigateToUnitDetail(item)
    }

    private fun navigateToUnitDetail(item: Properties) {
        // When originId's formatted value is null or empty, the uuid string is passed. Otherwise
        // the formatted value is passed with the extra flag set to true.
        if (item.originId?.formattedValue.isNullOrEmpty()) {
            ListingDetailActivity.start(context, item.uuid.toString())
        } else {
            ListingDetailActivity.start(context,
                item.originId?.formattedValue.toString(), true)
        }
    }
}
