/*
 * Defines the contract that links the main screen's view, presenter and router. The presenter gets
 * its View through bindView and releases it with unbindView. The router either closes the screen
 * or opens login.
 */
package com.teldevik.modules.main

import androidx.fragment.app.FragmentManager

import com.teldevik.data.domain.models.PropertyType
import com.teldevik.data.domain.models.SuggestionResult
import com.teldevik.data.domain.models.enums.EnumSubChannel
import com.teldevik.data.domain.request.search.SearchRequest
import com.teldevik.data.domain.response.GetVersion
import com.teldevik.data.domain.response.profile.Data

interface MainContract {
    interface View{
        fun getSupportFragmentManager(): FragmentManager
        fun clearLogout()
        fun showMessage(msg: String)
        fun handleProfileSucceed(data: Data?)
        /**
         * The optional search filters arrive as nullable strings; propertyType and url are
         * required.
         */
        fun navigateToSearchResult(
            subChannel: EnumSubChannel?,
            propertyType: PropertyType,
            suggestionResult: SuggestionResult?,
            url: String,
            minBedroom: String?,
            minPrice: String?,
            maxPrice: String?,
            sort: String?
        )
        fun saveSearchRequestRemote(data: List<SearchRequest>)
        fun checkAppVersion(data: GetVersion?)
        fun showToast(msg: String)
        fun showLoading(isShow: Boolean)

    }

    interface Presenter{
        fun bindView(view: View)
        fun unbindView()
        /**
         * This is a suspend function, so it must be called from a coroutine.
         */
        suspend fun getAllLocalSearchRequest()
        fun getTokenInfo(token: String)
        fun getVersion()
        fun onViewCreated()
        fun showToast(msg: String)
        fun onBackClicked()
    }

    interface Router {
        fun onFinish()
        fun navigateToLoginScreen()
    }
}
