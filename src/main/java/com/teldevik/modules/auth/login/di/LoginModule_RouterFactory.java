/*
 * Produces LoginContract.Router instances by passing a LoginFragment to LoginModule.router. get()
 * reads the fragment from its provider each time and delegates to the static router method, which
 * checks the module's result for null.
 */
package com.teldevik.modules.auth.login.di;

import com.teldevik.modules.auth.login.LoginContract;
import com.teldevik.modules.auth.login.LoginFragment;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class LoginModule_RouterFactory implements Factory<LoginContract.Router> {
  private final LoginModule module;

  private final Provider<LoginFragment> fragmentProvider;

  public LoginModule_RouterFactory(LoginModule module, Provider<LoginFragment> fragmentProvider) {
    this.module = module;
    this.fragmentProvider = fragmentProvider;
  }

  @Override
  public LoginContract.Router get() {
    // When the provider is an InstanceFactory, as in DaggerLoginComponent, every call sees the
    // same fragment that was given to the builder.
    return router(module, fragmentProvider.get());
  }

  public static LoginModule_RouterFactory create(LoginModule module,
      Provider<LoginFragment> fragmentProvider) {
    return new LoginModule_RouterFactory(module, fragmentProvider);
  }

  public static LoginContract.Router router(LoginModule instance, LoginFragment fragment) {
    // Throws rather than return a null router, so the presenter factory never receives null from
    // here.
    return Preconditions.checkNotNullFromProvides(instance.router(fragment));
  }
}
