/*
 * Routes the home screen to its other destinations. Listing details open by starting an activity
 * directly, while mortgage and authentication go through the fragment's navigation controller
 * using nav-graph actions.
 */
package com.teldevik.modules.home

import androidx.navigation.fragment.findNavController

import com.teldevik.R
import com.teldevik.modules.ldp.ListingDetailActivity
import com.teldevik.modules.main.MainActivity

class HomeRouter(private val fragment: HomeFragment) : HomeContract.Router {

    override fun navigateToListingDetail(listingId: String, isSubUnit: Boolean) {
        // The flag is set before the activity starts, so it is already true when the detail screen
        // opens.
        MainActivity.isFromListingDetail = true
        // Only sub-units pass the extra flag; other listings use the two-argument start.
        if (isSubUnit) {
            ListingDetailActivity.start(fragment.context, listingId, isSubUnit)
        } else {
            ListingDetailActivity.start(fragment.context, listingId)
        }
    }

    /**
     * Mortgage
     */
    override fun navigateToMortgage() {
        fragment.findNavController()
            .navigate(R.id.action_homeFragment_to_mortgageV2Activity)
    }

    /**
     * Authentication
     */
    override fun navigateToLoginSignUp() {
        fragment.findNavController()
            .navigate(R.id.action_homeFragment_to_authenticationActivity)
    }

}
