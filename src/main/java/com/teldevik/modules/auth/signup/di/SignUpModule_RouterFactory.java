/*
 * Produces a SignUpContract.Router by passing the fragment from its provider to
 * SignUpModule.router. get() runs this on every call, and the component adds caching through
 * DoubleCheck. The static router method accepts a fragment directly.
 */
package com.teldevik.modules.auth.signup.di;

import com.teldevik.modules.auth.signup.SignUpContract;
import com.teldevik.modules.auth.signup.SignUpFragment;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SignUpModule_RouterFactory implements Factory<SignUpContract.Router> {
  private final SignUpModule module;

  private final Provider<SignUpFragment> fragmentProvider;

  public SignUpModule_RouterFactory(SignUpModule module,
      Provider<SignUpFragment> fragmentProvider) {
    this.module = module;
    this.fragmentProvider = fragmentProvider;
  }

  @Override
  public SignUpContract.Router get() {
    // The component supplies an InstanceFactory here, so the fragment is always the one given to
    // the builder.
    return router(module, fragmentProvider.get());
  }

  public static SignUpModule_RouterFactory create(SignUpModule module,
      Provider<SignUpFragment> fragmentProvider) {
    return new SignUpModule_RouterFactory(module, fragmentProvider);
  }

  public static SignUpContract.Router router(SignUpModule instance, SignUpFragment fragment) {
    // A null router from the module triggers a NullPointerException here, so the presenter factory
    // never receives null.
    return Preconditions.checkNotNullFromProvides(instance.router(fragment));
  }
}
