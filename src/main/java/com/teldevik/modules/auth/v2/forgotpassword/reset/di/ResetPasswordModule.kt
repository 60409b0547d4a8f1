/*
 * Supplies the reset-password screen's dependencies: the presenter is ActivityScope-scoped, so one
 * instance lives per component, while the validator is unscoped and built anew for each injection.
 */
package com.teldevik.modules.auth.v2.forgotpassword.reset.di

import com.teldevik.di.ActivityScope
import com.teldevik.modules.auth.v2.forgotpassword.reset.ResetPasswordPresenter
import com.teldevik.modules.auth.v2.formvalidator.RegisterByEmailFormValidator
import dagger.Module
import dagger.Provides

@Module
class ResetPasswordModule {

    @ActivityScope
    @Provides
    fun presenter(): ResetPasswordPresenter {
        return ResetPasswordPresenter()
    }

    @Provides
    fun validator(): RegisterByEmailFormValidator {
        return RegisterByEmailFormValidator()
    }
}
