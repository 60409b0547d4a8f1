/*
 * Runs the password-reset request for the bound view. It shows loading, then calls the auth
 * repository on the IO dispatcher inside the presenter's own coroutine scope. It reports the
 * outcome and hides loading on every path. Cancelling that scope when the view is destroyed stops
 * the request.
 */
package com.teldevik.modules.auth.password

import com.teldevik.base.BasePresenter
import com.teldevik.data.domain.request.auth.ForgotPasswordReq
import com.teldevik.repositories.auth.AuthRepository
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class ForgotPasswordPresenter(
    private val router: ForgotPasswordContract.Router
) : BasePresenter(), ForgotPasswordContract.Presenter {
    private var view: ForgotPasswordContract.View? = null

    override fun bindView(fragment: ForgotPasswordContract.View) {
        this.view = fragment
    }

    override fun resetPassword(email: String?) {
        view?.showLoading()

        launch {
            try {
                val result = withContext(Dispatchers.IO) {
                    AuthRepository.getInstance().resetPassword(
                        ForgotPasswordReq(
                            email = email
                        )
                    )
                }

                // Only code 200 counts as success. Any other code, or a null result, shows the
                // result's message, which is null when the result itself is null.
                if (result?.code == 200) {
                    view?.emailSent(result.message)
                    view?.hideLoading()
                } else {
                    view?.showMessage(result?.message)
                    view?.hideLoading()
                }
            } catch (e: CancellationException) {
                throw e
            } catch (e: Exception) {
                e.printStackTrace()
                view?.showMessage(e.localizedMessage)
                view?.hideLoading()
            }
        }
    }

    override fun onViewDestroyed() {
        cancel()
    }
}
