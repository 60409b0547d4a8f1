package com.teldevik.modules.srp.filter

import android.content.Context

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter

import com.teldevik.R
import com.teldevik.data.domain.request.search.FindPropertiesByFiltersRequest
import com.teldevik.modules.srp.filter.type.FilterTypeFragment

class FilterTabAdapter(
	val requestIntentData: FindPropertiesByFiltersRequest? = null,
	context: Context,
	fm: FragmentManager,
	behavior: Int
) : FragmentStatePagerAdapter(fm, behavior) {
	private val tabName = arrayOf(
		context.getString(R.string.dijual),
		context.getString(R.string.disewa)
	)
	/**
	 * Tab 0 is sale and tab 1 is rent. Only the tab matching the request's price type is
	 * prefilled, so at most one tab gets it.
	 */
	override fun getItem(position: Int): Fragment = when (position) {
		0 -> FilterTypeFragment.newInstance(0, getRequestSaleType())
		1 -> FilterTypeFragment.newInstance(1, getRequestRentType())

		else -> {
			FilterTypeFragment.newInstance(0, null)
		}
	}
	/**
	 * Only the first entry of priceTypes decides the tab.
	 */
	private fun getRequestSaleType() = when (requestIntentData?.priceTypes?.get(0)) {
		0 -> requestIntentData
		else -> null
	}
	private fun getRequestRentType() = when (requestIntentData?.priceTypes?.get(0)) {
		1 -> requestIntentData
		else -> null
	}
	/**
	 * The count follows tabName, so getItem only receives positions 0 and 1.
	 */
	override fun getCount(): Int {
		return tabName.size
	}
	override fun getPageTitle(position: Int): CharSequence? = tabName[position]
}
