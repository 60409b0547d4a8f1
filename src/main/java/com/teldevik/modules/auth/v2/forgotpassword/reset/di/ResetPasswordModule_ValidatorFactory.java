/*
 * Supplies the register-by-email form validator by calling the module's validator method on every
 * request, with no caching. The reset component calls the static validator directly, and it throws
 * NullPointerException if the module returns null, so the fragment never receives null.
 */
package com.teldevik.modules.auth.v2.forgotpassword.reset.di;

import com.teldevik.modules.auth.v2.formvalidator.RegisterByEmailFormValidator;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ResetPasswordModule_ValidatorFactory implements Factory<RegisterByEmailFormValidator> {
  private final ResetPasswordModule module;

  public ResetPasswordModule_ValidatorFactory(ResetPasswordModule module) {
    this.module = module;
  }

  @Override
  public RegisterByEmailFormValidator get() {
    return validator(module);
  }

  public static ResetPasswordModule_ValidatorFactory create(ResetPasswordModule module) {
    return new ResetPasswordModule_ValidatorFactory(module);
  }

  public static RegisterByEmailFormValidator validator(ResetPasswordModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.validator());
  }
}
