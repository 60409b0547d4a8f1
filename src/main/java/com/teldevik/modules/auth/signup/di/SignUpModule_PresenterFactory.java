/*
 * Produces a SignUpPresenter by passing the router from its provider into SignUpModule.presenter.
 * get() does this afresh on each call, and caching comes from the component's DoubleCheck wrapper.
 * The static presenter method allows direct use with a known router.
 */
package com.teldevik.modules.auth.signup.di;

import com.teldevik.modules.auth.signup.SignUpContract;
import com.teldevik.modules.auth.signup.SignUpPresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SignUpModule_PresenterFactory implements Factory<SignUpPresenter> {
  private final SignUpModule module;

  private final Provider<SignUpContract.Router> routerProvider;

  public SignUpModule_PresenterFactory(SignUpModule module,
      Provider<SignUpContract.Router> routerProvider) {
    this.module = module;
    this.routerProvider = routerProvider;
  }

  @Override
  public SignUpPresenter get() {
    // Each call fetches the router again; the component's cached router provider makes this the
    // same router every time.
    return presenter(module, routerProvider.get());
  }

  public static SignUpModule_PresenterFactory create(SignUpModule module,
      Provider<SignUpContract.Router> routerProvider) {
    return new SignUpModule_PresenterFactory(module, routerProvider);
  }

  public static SignUpPresenter presenter(SignUpModule instance, SignUpContract.Router router) {
    // If the module returns null, checkNotNullFromProvides throws a NullPointerException, not
    // handing back null.
    return Preconditions.checkNotNullFromProvides(instance.presenter(router));
  }
}
