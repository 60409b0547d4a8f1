/*
 * Opens listing detail or login from the saved-properties fragment. It passes the fragment's
 * possibly null context straight to each start method.
 */
package com.teldevik.modules.propertiessaved

import com.teldevik.data.domain.models.Properties
import com.teldevik.modules.auth.AuthenticationActivity
import com.teldevik.modules.ldp.ListingDetailActivity

class PropertiesSavedRouter(private val fragment: PropertiesSavedFragment): PropertiesSavedContract.Router {
    override fun navigateToPropertyDetail(item: Properties, position: Int) {
        // String interpolation turns a null uuid into the text "null", not into a null argument.
        ListingDetailActivity.start(fragment.context, "${item.uuid}", position)
    }

    override fun goToLoginScreen() {
        AuthenticationActivity.start(fragment.context)
    }
}
