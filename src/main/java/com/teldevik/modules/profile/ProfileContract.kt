/*
 * Describes the profile screen's three roles. The fragment acts as View and receives profile and
 * token results. The presenter takes user actions and runs the network calls. The router carries
 * navigation to other screens.
 */
package com.teldevik.modules.profile

import com.teldevik.data.domain.response.auth.v2.LoginResponse
import com.teldevik.data.domain.response.profile.Data

interface ProfileContract {

    interface Presenter {
        fun bindView(fragment: ProfileFragment)
        fun onSettingsClicked()
        fun onCalculatorClicked()
        fun onRateUsClicked()
        fun onFeedbackClicked()
        fun onLoginSignUpClicked()
        fun getProfile()
        fun refreshToken()
    }

    /**
     * The fragment posts showMessage to the UI thread itself rather than relying on the caller's
     * thread.
     */
    interface View {
        fun handleProfileSucceed(data: Data?)
        fun handleSuceesRefreshToken(data: LoginResponse)
        fun handleExpiredRefreshToken()
        fun showMessage(toString: String)
        fun handleErrorGetProfile()
    }

    interface Router {
        fun navigateToSettings()
        fun navigateToCalculator()
        fun navigateToRateUs()
        fun navigateToFeedback()
        fun navigateToLoginSignUp()
    }
}
