/*
 * Drives the forgot-password screen by checking through AuthRepository, on Dispatchers.IO, whether
 * an email or phone is registered, then telling the bound view which message or screen to show.
 * The view must be set with bindView before any check runs; until then every view call is skipped
 * by the safe calls. The email path runs checkEmail, then handleCheckEmailResponse, then
 * requestForgetPassword, and keeps one loading indicator shown across both requests. The phone
 * path runs checkPhone, then handleCheckPhoneResponse, which only chooses an error or navigation.
 * Coroutines come from launch on this presenter and stop when onViewDestroyed cancels it.
 */
package com.teldevik.modules.auth.v2.forgotpassword

import com.teldevik.base.BasePresenter
import com.teldevik.data.domain.models.enums.UserType
import com.teldevik.data.domain.request.auth.v2.CheckEmailRequest
import com.teldevik.data.domain.request.auth.v2.CheckPhoneRequest
import com.teldevik.data.domain.request.auth.v2.ForgetPasswordRequest
import com.teldevik.data.domain.response.auth.v2.CheckPhoneResponse
import com.teldevik.repositories.auth.AuthRepository
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class ForgotPasswordPresenter : BasePresenter(), ForgotPasswordContract.Presenter {
    private var view: ForgotPasswordContract.View? = null

    override fun bindView(fragment: ForgotPasswordContract.View) {
        view = fragment
    }

    override fun onViewDestroyed() {
        // Cancels the scope that launch uses, so pending requests stop and their results never
        // reach the view.
        cancel()
    }

    override fun checkEmail(email: String) {
        view?.showLoading()

        launch {
            try {
                val response = withContext(Dispatchers.IO) {
                    AuthRepository.getInstance().checkEmail(CheckEmailRequest(email))
                }

                when {
                    // A null response goes to the error branch just like a response whose status
                    // is false.
                    response?.status == true -> handleCheckEmailResponse(response.data, email)
                    else -> {
                        view?.showErrorMessage(response?.message.toString())
                        view?.hideLoading()
                    }
                }
            } catch (e: CancellationException) {
                throw e
            } catch (e: Exception) {
                e.printStackTrace()
                view?.showErrorMessage(e.localizedMessage.toString())
                view?.hideLoading()
            }
        }
    }

    override fun handleCheckEmailResponse(data: CheckPhoneResponse.Data?, email: String) {
        when {
            // Loading stays visible on this branch; requestForgetPassword hides it once its own
            // request ends.
            data?.isRegistered == true -> requestForgetPassword(email)
            else -> {
                view?.showErrorEmailNotRegistered()
                view?.hideLoading()
            }
        }
    }

    override fun requestForgetPassword(email: String) {
        // Starts a separate coroutine, so the coroutine in checkEmail finishes before this request
        // completes.
        launch {
            try {
                val response = withContext(Dispatchers.IO) {
                    AuthRepository.getInstance().forgetPassword(ForgetPasswordRequest(email))
                }

                when {
                    response?.status == true -> {
                        view?.handleSuccessForgetPassword(response.data)
                        view?.hideLoading()
                    }
                    else -> {
                        view?.showErrorMessage(response?.message.toString())
                        view?.hideLoading()
                    }
                }
            } catch (e: CancellationException) {
                throw e
            } catch (e: Exception) {
                e.printStackTrace()
                view?.showErrorMessage(e.localizedMessage.toString())
                view?.hideLoading()
            }
        }
    }

    override fun checkPhone(phone: String) {
        view?.showLoading()

        launch {
            try {
                val response = withContext(Dispatchers.IO) {
                    AuthRepository.getInstance().checkPhoneNumber(CheckPhoneRequest(phone))
                }

                when {
                    response?.status == true -> {
                        handleCheckPhoneResponse(response.data, phone)
                        // hideLoading runs after the handler because handleCheckPhoneResponse
                        // never changes the loading state.
                        view?.hideLoading()
                    }
                    else -> {
                        view?.showErrorMessage(response?.message.toString())
                        view?.hideLoading()
                    }
                }
            } catch (e: CancellationException) {
                throw e
            } catch (e: Exception) {
                e.printStackTrace()
                view?.showErrorMessage(e.localizedMessage.toString())
                view?.hideLoading()
            }
        }
    }

    override fun handleCheckPhoneResponse(data: CheckPhoneResponse.Data?, phone: String) {
        when {
            data?.isRegistered == true -> {
                when {
                    // For example, a registered user with a password whose userType equals
                    // UserType.AGENT.code gets the agent error; any other type is sent to reset. A
                    // registered user without a password gets the no-password message instead.
                    data.hasPassword -> {
                        when {
                            data.userType == UserType.AGENT.code -> {
                                view?.showErrorPhoneRegisteredAsAgent()
                            }
                            else -> view?.navigateToResetPassword()
                        }
                    }
                    else -> view?.showErrorHasNoPasswordMessage()
                }
            }
            else -> view?.showErrorPhoneNotRegistered()
        }
    }
}
