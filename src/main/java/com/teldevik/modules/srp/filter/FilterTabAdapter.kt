/*
 * Pages two filter tabs, sale and rent, each a FilterTypeFragment. The incoming search request
 * goes only to the tab whose type matches the request's first price type, so the other tab starts
 * without it.
 */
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
	override fun getItem(position: Int): Fragment = when (position) {
		FilterActivity.FILTER_TYPE_DIJUAL -> FilterTypeFragment.newInstance(FilterActivity.FILTER_TYPE_DIJUAL, getRequestSaleType())
		FilterActivity.FILTER_TYPE_DISEWA -> FilterTypeFragment.newInstance(FilterActivity.FILTER_TYPE_DISEWA, getRequestRentType())

		else -> {
			FilterTypeFragment.newInstance(FilterActivity.FILTER_TYPE_DIJUAL, null)
		}
	}
	/**
	 * Gives the request to the sale tab only when its first priceTypes entry equals
	 * FILTER_TYPE_DIJUAL; a null request or null priceTypes yields null.
	 */
	private fun getRequestSaleType() = when (requestIntentData?.priceTypes?.get(0)) {
		FilterActivity.FILTER_TYPE_DIJUAL -> requestIntentData
		else -> null
	}
	private fun getRequestRentType() = when (requestIntentData?.priceTypes?.get(0)) {
		FilterActivity.FILTER_TYPE_DISEWA -> requestIntentData
		else -> null
	}
	/**
	 * Always two, the number of titles in tabName, so the pager asks getItem only for positions
	 * below two.
	 */
	override fun getCount(): Int {
		return tabName.size
	}
	override fun getPageTitle(position: Int): CharSequence? = tabName[position]
}
