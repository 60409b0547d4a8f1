/*
 * Handles the profile screen's actions. Clicks go straight to the router, while profile and token
 * calls run on the IO dispatcher inside the presenter's coroutine scope and report back to the
 * bound view. A failed profile response triggers a token refresh, after which the fragment stores
 * the tokens and calls getProfile again.
 */
package com.teldevik.modules.profile

import com.teldevik.base.BasePresenter
import com.teldevik.repositories.auth.AuthRepository
import javax.inject.Inject
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class ProfilePresenter(private val router: ProfileContract.Router) : BasePresenter(), ProfileContract.Presenter {

    @Inject
    @JvmField
    var view: ProfileContract.View? = null

    override fun bindView(fragment: ProfileFragment) {
        view = fragment
    }

    override fun onCalculatorClicked() {
        router.navigateToCalculator()
    }

    override fun onFeedbackClicked() {
        router.navigateToFeedback()
    }

    override fun onRateUsClicked() {
        router.navigateToRateUs()
    }

    override fun onSettingsClicked() {
        router.navigateToSettings()
    }

    override fun onLoginSignUpClicked() {
        router.navigateToLoginSignUp()
    }

    override fun getProfile() {
        launch {
            try {
                var response = withContext(Dispatchers.IO) {
                    AuthRepository.getInstance().getProfile()
                }
                // A null response counts as failure, and so does one whose status is false or
                // null.
                if (response != null && response.status == true) {
                    view?.handleProfileSucceed(response.data)
                } else {
                    // an unsuccessful profile response triggers a token refresh
                    refreshToken()
                }
            } catch (e: CancellationException) {
                // Cancellation is rethrown so that it ends the coroutine. Otherwise the generic
                // handler below would report it as an error.
                throw e
            } catch (e: java.lang.Exception) {
                // Any other exception shows its message and clears stored user data, without
                // attempting a refresh.
                e.printStackTrace()
                view?.showMessage(e.message.toString())
                view?.handleErrorGetProfile()
            }
        }
    }

    override fun refreshToken() {
        launch {
            try {
                var response = withContext(Dispatchers.IO) {
                    AuthRepository.getInstance().refreshToken()
                }
                if (response != null && response.status == true) {
                    view?.handleSuceesRefreshToken(response)
                } else {
                    // Any unsuccessful refresh is treated as an expired session. An exception, by
                    // contrast, only shows a message and leaves user data in place.
                    view?.handleExpiredRefreshToken()
                }
            } catch (e: CancellationException) {
                throw e
            } catch (e: java.lang.Exception) {
                e.printStackTrace()
                view?.showMessage(e.localizedMessage.toString())
            }
        }
    }

    override fun onViewDestroyed() {
        cancel()
    }
}
