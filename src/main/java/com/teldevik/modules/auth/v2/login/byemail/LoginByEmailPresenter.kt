/*
 * Runs email login for a bound view. loginByEmail shows loading, then, in a coroutine of the
 * presenter's own scope, calls the repository on the IO dispatcher and sends the auth data, the
 * server message or the exception text back to the view. Every view call is null-safe, so calls
 * made before bindView show nothing. onViewDestroyed cancels the scope so that a pending request
 * stops.
 */
package com.teldevik.modules.auth.v2.login.byemail

import com.teldevik.base.BasePresenter
import com.teldevik.data.domain.request.auth.v2.LoginByEmailRequest
import com.teldevik.repositories.auth.AuthRepository
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class LoginByEmailPresenter : BasePresenter(), LoginByEmailContract.Presenter {
    private var view: LoginByEmailContract.View? = null

    override fun bindView(view: LoginByEmailContract.View) {
        this.view = view
    }

    override fun loginByEmail(email: String, password: String) {
        view?.showLoading(true)
        launch {
            try {
                val loginResponse = withContext(Dispatchers.IO) {
                    AuthRepository.getInstance().loginByEmail(LoginByEmailRequest(email, password))
                }
                // Only an explicit true status counts as success; a null response or null status
                // takes the error branch, where a null message becomes the text "null".
                if (loginResponse?.status == true) {
                    // When data is null the success callback is skipped, but loading is still
                    // hidden.
                    loginResponse.data?.apply {
                        view?.handleLoginSucceed(this, "Email")
                    }
                    view?.showLoading(false)

                } else {
                    view?.showErrorMessage(loginResponse?.message.toString())
                    view?.showLoading(false)
                }
            } catch (e: CancellationException) {
                throw e
            } catch (e: Exception) {
                e.printStackTrace()
                view?.showErrorMessage(e.localizedMessage.toString())
                view?.showLoading(false)
            }
        }
    }

    override fun onViewDestroyed() {
        cancel()
    }

}
