/*
 * Produces a ForgotPasswordPresenter by passing the router from its provider to
 * ForgotPasswordModule.presenter. get() repeats this on every call with no caching of its own, so
 * the component wraps it in DoubleCheck. The static presenter method lets a caller supply a router
 * directly.
 */
package com.teldevik.modules.auth.password.di;

import com.teldevik.modules.auth.password.ForgotPasswordContract;
import com.teldevik.modules.auth.password.ForgotPasswordPresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ForgotPasswordModule_PresenterFactory implements Factory<ForgotPasswordPresenter> {
  private final ForgotPasswordModule module;

  private final Provider<ForgotPasswordContract.Router> routerProvider;

  public ForgotPasswordModule_PresenterFactory(ForgotPasswordModule module,
      Provider<ForgotPasswordContract.Router> routerProvider) {
    this.module = module;
    this.routerProvider = routerProvider;
  }

  @Override
  public ForgotPasswordPresenter get() {
    // routerProvider.get() runs on each call; with the component's DoubleCheck router this returns
    // the same router every time.
    return presenter(module, routerProvider.get());
  }

  public static ForgotPasswordModule_PresenterFactory create(ForgotPasswordModule module,
      Provider<ForgotPasswordContract.Router> routerProvider) {
    return new ForgotPasswordModule_PresenterFactory(module, routerProvider);
  }

  public static ForgotPasswordPresenter presenter(ForgotPasswordModule instance,
      ForgotPasswordContract.Router router) {
    // checkNotNullFromProvides throws a NullPointerException if the module method returns null, so
    // a null presenter never reaches a fragment.
    return Preconditions.checkNotNullFromProvides(instance.presenter(router));
  }
}
