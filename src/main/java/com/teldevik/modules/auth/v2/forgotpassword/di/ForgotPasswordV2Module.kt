/*
 * Provides the forgot-password presenter, kept as one instance per component by ActivityScope, and
 * a validator created anew for each injection.
 */
package com.teldevik.modules.auth.v2.forgotpassword.di

import com.teldevik.di.ActivityScope
import com.teldevik.modules.auth.v2.forgotpassword.ForgotPasswordPresenter
import com.teldevik.modules.auth.v2.formvalidator.LoginRegisterFormValidator
import dagger.Module
import dagger.Provides

@Module
class ForgotPasswordV2Module {
    @ActivityScope
    @Provides
    fun presenter() = ForgotPasswordPresenter()

    @Provides
    fun validator() = LoginRegisterFormValidator()
}
