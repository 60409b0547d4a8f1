/*
 * Defines the login-by-email MVP pair: the presenter is bound to a view and given an email and
 * password, and it reports back through the loading, error, toast and success callbacks.
 */
package com.teldevik.modules.auth.v2.login.byemail

import com.teldevik.data.domain.response.auth.v2.AuthData

interface LoginByEmailContract {
    interface View {
        fun showLoading(isShow: Boolean)
        fun showErrorMessage(msg: String)
        fun showToastMessage(msg: String)
        fun handleLoginSucceed(data: AuthData, loginType: String)
    }

    interface Presenter {
        fun bindView(view: View)
        fun loginByEmail(email: String, password: String)
    }
}
