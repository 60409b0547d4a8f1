/*
 * Defines the contract between the verify screen and its presenter: the view gets the register
 * result along with the login type as a string, and AuthPresenter joins the register and login
 * operations so that one presenter serves both flows.
 */
package com.teldevik.modules.auth.v2.verify

import com.teldevik.data.domain.request.auth.v2.RegisterRequest
import com.teldevik.data.domain.response.auth.v2.AuthData

interface AuthVerifyPhoneContract {

    interface View {
        fun handleRegisterSucceed(data: AuthData?, loginType: String)
    }

    interface RegisterPresenter {
        fun registerByEmail(registerRequest: RegisterRequest?)
        fun registerByPhone(registerRequest: RegisterRequest?)
    }

    interface LoginPresenter {
        fun loginByPhone()
    }

    interface AuthPresenter : RegisterPresenter, LoginPresenter
}
