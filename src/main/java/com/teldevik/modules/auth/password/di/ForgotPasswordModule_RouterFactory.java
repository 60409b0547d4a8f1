/*
 * Produces a ForgotPasswordContract.Router by passing the fragment from its provider to
 * ForgotPasswordModule.router. get() repeats this on every call, and the component adds caching
 * with DoubleCheck. The static router method accepts a fragment directly.
 */
package com.teldevik.modules.auth.password.di;

import com.teldevik.modules.auth.password.ForgotPasswordContract;
import com.teldevik.modules.auth.password.ForgotPasswordFragment;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ForgotPasswordModule_RouterFactory implements Factory<ForgotPasswordContract.Router> {
  private final ForgotPasswordModule module;

  private final Provider<ForgotPasswordFragment> fragmentProvider;

  public ForgotPasswordModule_RouterFactory(ForgotPasswordModule module,
      Provider<ForgotPasswordFragment> fragmentProvider) {
    this.module = module;
    this.fragmentProvider = fragmentProvider;
  }

  @Override
  public ForgotPasswordContract.Router get() {
    // In the component the fragment provider is an InstanceFactory, so this always receives the
    // fragment given to the builder.
    return router(module, fragmentProvider.get());
  }

  public static ForgotPasswordModule_RouterFactory create(ForgotPasswordModule module,
      Provider<ForgotPasswordFragment> fragmentProvider) {
    return new ForgotPasswordModule_RouterFactory(module, fragmentProvider);
  }

  public static ForgotPasswordContract.Router router(ForgotPasswordModule instance,
      ForgotPasswordFragment fragment) {
    // A null return from the module's router method becomes a NullPointerException here, not a
    // null router handed on to the presenter.
    return Preconditions.checkNotNullFromProvides(instance.router(fragment));
  }
}
