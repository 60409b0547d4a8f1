/*
 * Supplies the reset-password presenter by calling the module's presenter method. Both get and the
 * static presenter run the same check, so a null from the module raises NullPointerException
 * instead of being injected. Caching comes from the component's DoubleCheck wrapper, not from
 * here.
 */
package com.teldevik.modules.auth.v2.forgotpassword.reset.di;

import com.teldevik.modules.auth.v2.forgotpassword.reset.ResetPasswordPresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ResetPasswordModule_PresenterFactory implements Factory<ResetPasswordPresenter> {
  private final ResetPasswordModule module;

  public ResetPasswordModule_PresenterFactory(ResetPasswordModule module) {
    this.module = module;
  }

  @Override
  public ResetPasswordPresenter get() {
    return presenter(module);
  }

  public static ResetPasswordModule_PresenterFactory create(ResetPasswordModule module) {
    return new ResetPasswordModule_PresenterFactory(module);
  }

  public static ResetPasswordPresenter presenter(ResetPasswordModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.presenter());
  }
}
