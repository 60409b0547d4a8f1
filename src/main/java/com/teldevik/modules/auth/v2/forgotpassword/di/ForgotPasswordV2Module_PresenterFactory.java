/*
 * Supplies the forgot-password presenter by delegating to the module's presenter method. Both get
 * and the static presenter end in the same check, so a module method returning null raises
 * NullPointerException instead of injecting null. The component wraps this factory in DoubleCheck
 * for caching.
 */
package com.teldevik.modules.auth.v2.forgotpassword.di;

import com.teldevik.modules.auth.v2.forgotpassword.ForgotPasswordPresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ForgotPasswordV2Module_PresenterFactory implements Factory<ForgotPasswordPresenter> {
  private final ForgotPasswordV2Module module;

  public ForgotPasswordV2Module_PresenterFactory(ForgotPasswordV2Module module) {
    this.module = module;
  }

  @Override
  public ForgotPasswordPresenter get() {
    return presenter(module);
  }

  public static ForgotPasswordV2Module_PresenterFactory create(ForgotPasswordV2Module module) {
    return new ForgotPasswordV2Module_PresenterFactory(module);
  }

  public static ForgotPasswordPresenter presenter(ForgotPasswordV2Module instance) {
    return Preconditions.checkNotNullFromProvides(instance.presenter());
  }
}
