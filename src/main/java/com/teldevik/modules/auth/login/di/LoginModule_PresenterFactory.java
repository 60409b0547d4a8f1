/*
 * Produces LoginPresenter instances by passing a LoginContract.Router to LoginModule.presenter.
 * get() pulls the router from its provider on each call and delegates to the static presenter
 * method, which can also be called directly with an existing module and router.
 */
package com.teldevik.modules.auth.login.di;

import com.teldevik.modules.auth.login.LoginContract;
import com.teldevik.modules.auth.login.LoginPresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class LoginModule_PresenterFactory implements Factory<LoginPresenter> {
  private final LoginModule module;

  private final Provider<LoginContract.Router> routerProvider;

  public LoginModule_PresenterFactory(LoginModule module,
      Provider<LoginContract.Router> routerProvider) {
    this.module = module;
    this.routerProvider = routerProvider;
  }

  @Override
  public LoginPresenter get() {
    // The router is fetched before the module is called; with a memoized router provider, as in
    // DaggerLoginComponent, every presenter gets the same router.
    return presenter(module, routerProvider.get());
  }

  public static LoginModule_PresenterFactory create(LoginModule module,
      Provider<LoginContract.Router> routerProvider) {
    return new LoginModule_PresenterFactory(module, routerProvider);
  }

  public static LoginPresenter presenter(LoginModule instance, LoginContract.Router router) {
    // If the module returns null, an exception is raised instead of returning that null.
    return Preconditions.checkNotNullFromProvides(instance.presenter(router));
  }
}
