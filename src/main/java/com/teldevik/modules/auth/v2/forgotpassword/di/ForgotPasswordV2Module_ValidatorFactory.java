/*
 * Supplies the login-register form validator by calling the module's validator method on each
 * request, with no caching here. The component calls the static validator directly, and it throws
 * NullPointerException if the module returns null, so null never reaches the fragment.
 */
package com.teldevik.modules.auth.v2.forgotpassword.di;

import com.teldevik.modules.auth.v2.formvalidator.LoginRegisterFormValidator;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ForgotPasswordV2Module_ValidatorFactory implements Factory<LoginRegisterFormValidator> {
  private final ForgotPasswordV2Module module;

  public ForgotPasswordV2Module_ValidatorFactory(ForgotPasswordV2Module module) {
    this.module = module;
  }

  @Override
  public LoginRegisterFormValidator get() {
    return validator(module);
  }

  public static ForgotPasswordV2Module_ValidatorFactory create(ForgotPasswordV2Module module) {
    return new ForgotPasswordV2Module_ValidatorFactory(module);
  }

  public static LoginRegisterFormValidator validator(ForgotPasswordV2Module instance) {
    return Preconditions.checkNotNullFromProvides(instance.validator());
  }
}
