/*
 * Runs the delete-account request on the IO dispatcher inside the presenter's own coroutine scope.
 * It reports loading, error text or success back to the bound view.
 */
package com.teldevik.modules.account.delete.confirmation

import com.teldevik.base.BasePresenter
import com.teldevik.repositories.auth.AuthRepository
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class ConfirmationDeleteAccountPresenter() : BasePresenter(), ConfirmationDeleteAccountContract.Presenter {

    private var view: ConfirmationDeleteAccountContract.View? = null

    override fun onViewDestroyed() {
        // Cancels every coroutine this presenter launched, including a delete that is still in
        // flight.
        cancel()
    }

    override fun bindView(view: ConfirmationDeleteAccountContract.View) {
        this.view = view
    }

    override fun deleteAccount(reason: String?) {
        view?.showLoading()
        launch {
            try {
                val response = withContext(Dispatchers.IO) {
                    // A null reason is sent as an empty string.
                    AuthRepository.getInstance().deleteAccount(reason.orEmpty())
                }
                if (response?.status == true) {
                    view?.hideLoading()
                    view?.handleDeleteAccountSucceed()
                } else {
                    // A failed response shows its message only when one is present; loading is
                    // hidden either way.
                    response?.message?.let {
                        view?.showToastMessage(it)
                    }
                    view?.hideLoading()
                }
            } catch (e: CancellationException) {
                // Rethrown so that cancellation ends the coroutine instead of being shown as an
                // error toast.
                throw e
            } catch (e: Exception) {
                e.printStackTrace()
                view?.showToastMessage(e.localizedMessage.toString())
                view?.hideLoading()
            }
        }
    }

}
