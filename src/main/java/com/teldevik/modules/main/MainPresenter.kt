/*
 * Acts as the presenter for the main screen. It holds a nullable view, set by injection or by
 * bindView and cleared by unbindView, and sends every result through safe calls so nothing happens
 * while no view is bound. Network-style methods launch coroutines in the BasePresenter scope,
 * fetch from repository singletons on Dispatchers.IO, then update the view back on the launching
 * context. Each method rethrows CancellationException, prints other exceptions and, in most
 * methods, shows their message. onViewDestroyed cancels that scope, which stops any pending
 * requests.
 */
package com.teldevik.modules.main

import com.teldevik.base.BasePresenter
import com.teldevik.data.domain.models.PropertyType
import com.teldevik.data.domain.models.enums.EnumSubChannel
import com.teldevik.data.domain.request.search.SearchSuggestionByURLRequest
import com.teldevik.data.domain.response.GetVersionResp
import com.teldevik.data.domain.response.auth.token.TokenInfoResp
import com.teldevik.data.domain.response.profile.ProfileResponse
import com.teldevik.data.domain.response.search.SearchSuggestionByURLResponse
import com.teldevik.data.mappers.request.SearchSuggestionByURLRequestMapper
import com.teldevik.repositories.appversion.AppVersionRepository
import com.teldevik.repositories.auth.AuthRepository
import com.teldevik.repositories.search.find.FindPropertiesRepository
import com.teldevik.repositories.search.save.SaveSearchRepository
import javax.inject.Inject
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class MainPresenter (
        private val router: MainContract.Router
        ) : BasePresenter(), MainContract.Presenter {

    /**
     * bindView overwrites the injected value, so the last bound view wins.
     */
    @JvmField
    @Inject
    var view: MainContract.View? = null

    override fun bindView(view: MainContract.View) {
        this.view = view
    }

    override fun unbindView() {
        this.view = null
    }

    override fun onViewCreated() {
        TODO("Not yet implemented")
    }

    override fun onBackClicked() {
        router.onFinish()
    }

    override fun showToast(msg: String) {
        view?.showToast(msg)
    }

    /**
     * The saved searches are read on the caller's dispatcher, and only the hand-off runs on Main.
     * A null or empty list sends nothing to the view.
     */
    override suspend fun getAllLocalSearchRequest() {
        val listSearch = SaveSearchRepository.getInstance().localGetAllSearchRequests()
        withContext(Dispatchers.Main){
            if(listSearch != null && listSearch.isNotEmpty()){
                view?.saveSearchRequestRemote(listSearch)
            }
        }
    }

    /**
     * This method never turns loading on itself, but it turns loading off in every path: a true
     * status, a false or null status, a null response, and an exception.
     */
    override fun getVersion() {
        launch {
            try {
                val response : GetVersionResp? = withContext(Dispatchers.IO){
                    AppVersionRepository.getInstance().getVersion()
                }?.take()
                when(response?.status){
                    true -> {
                        view?.checkAppVersion(response.data)
                        view?.showLoading(false)
                    }
                    else -> view?.showLoading(false)
                }
            } catch (e: CancellationException) {
                // The exception is rethrown so that cancellation is not swallowed by the generic
                // Exception catch below.
                throw e
            } catch (e: Exception) {
                e.printStackTrace()
                view?.showLoading(false)
            }
        }
    }

    override fun getTokenInfo(token: String) {
        launch {
            try {
                val response : TokenInfoResp? = withContext(Dispatchers.IO){
                    AuthRepository.getInstance().getTokenInfo(token)
                }
                // Only an explicit false clears the login. A null response or a null isValid falls
                // into else and leaves the session untouched.
                when(response?.isValid){
                    false -> view?.clearLogout()
                    else -> Unit
                }
            } catch (e: CancellationException) {
                throw e
            } catch (e: Exception) {
                e.printStackTrace()
                // A failed check is treated like an invalid token: the login is cleared and the
                // error text is shown as well.
                view?.clearLogout()
                view?.showMessage(e.message.toString())
            }
        }
    }

    fun getSearchSuggestionByURL(subChannel: EnumSubChannel?, locationURL: String, propertyType: PropertyType, url: String, minBedroom: String? = null, minPrice: String? = null, maxPrice: String? = null, sort: String? = null) {
        // Loading is shown before the coroutine starts, and it is hidden again on both success and
        // failure.
        view?.showLoading(true)
        launch {
            try {
                val response : SearchSuggestionByURLResponse? = withContext(Dispatchers.IO) {
                    // Only locationURL goes into the request. The filters and sort are passed on
                    // to navigation unchanged.
                    FindPropertiesRepository.getInstance().getSearchSuggestionByURL(SearchSuggestionByURLRequestMapper.toRemoteRequest(generateSearchSuggestionByURLRequest(locationURL)))
                }?.take()
                view?.showLoading(false)
                // Only the first suggestion result is forwarded. It becomes null when the
                // response, its data or the list is null, or the list is empty.
                view?.navigateToSearchResult(subChannel, propertyType, response?.data?.suggestionResults?.firstOrNull(), url, minBedroom, minPrice, maxPrice, sort)
            } catch (e: CancellationException) {
                throw e
            }catch (e: Exception) {
                e.printStackTrace()
                view?.showLoading(false)
                // If the exception has no message, toString() on null shows the text "null".
                view?.showMessage(e.message.toString())
            }
        }
    }

    /**
     * Wraps one URL in a single-item list with the second argument fixed at 1. For example, "abc"
     * becomes (["abc"], 1).
     */
    fun generateSearchSuggestionByURLRequest(locationURL: String) : SearchSuggestionByURLRequest {
        val listURL = ArrayList<String>()
        listURL.add(locationURL)
        return SearchSuggestionByURLRequest(listURL, 1)
    }

    /**
     * This method has no loading toggle. A null response or a status that is not true is ignored
     * silently, and only exceptions reach the view.
     */
    fun getProfile() {
        launch {
            try {
                val response: ProfileResponse? =
                    withContext(Dispatchers.IO) {
                        AuthRepository.getInstance().getProfile()
                    }
                if (response != null) {
                    if (response.status == true) {
                        view?.handleProfileSucceed(response.data)
                    }
                }
            } catch (e: CancellationException) {
                throw e
            } catch (e: Exception) {
                e.printStackTrace()
                 view?.showMessage(e.message.toString())
            }
        }
    }

    override fun onViewDestroyed() {
        // Cancels the presenter's coroutine scope, so pending launches stop instead of calling
        // back into the view.
        cancel()
    }
}
