/*
 * Runs the sign-up request for a bound view. doSignUp shows loading, then launches a coroutine in
 * the presenter's scope that calls the repository on the IO dispatcher. It reports success on code
 * 200, otherwise the server message, or the exception text if the call throws. Loading is hidden
 * on every outcome except cancellation. CancellationException is rethrown, so the cancel() in
 * onViewDestroyed stops the work without showing an error.
 */
package com.teldevik.modules.auth.signup

import com.teldevik.base.BasePresenter
import com.teldevik.data.domain.request.auth.SignUpReq
import com.teldevik.repositories.auth.AuthRepository
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class SignUpPresenter(
    private val router: SignUpContract.Router
) : BasePresenter(), SignUpContract.Presenter {

    /**
     * Nullable, so callbacks made before bindView are silently skipped.
     */
    private var view: SignUpContract.View? = null

    override fun bindView(fragment: SignUpContract.View) {
        view = fragment
    }

    override fun doSignUp(body: SignUpReq) {
        view?.showLoading()
        launch {
            try {
                val response = withContext(Dispatchers.IO) {
                    AuthRepository.getInstance().doSignUp(body)
                }
                // A null response fails this check, and showMessage then receives null. For
                // example, code 400 with message "taken" shows "taken".
                if (response?.code == 200) {
                    view?.addSignUpSuccessTracker()
                    view?.handleSignUpResponse(response?.message)
                    view?.hideLoading()
                } else {
                    view?.showMessage(response?.message)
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

    override fun goToLoginScreen() {
        router.goToLoginScreen()
    }


    override fun onViewDestroyed() {
        cancel()
    }

}
