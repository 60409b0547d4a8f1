/*
 * Produces a HomeContract.Router by passing a fragment from fragmentProvider to a HomeModule's
 * router method. get does the provider lookup and then delegates to the static router method. That
 * static method performs the module call and the null check, so the component can chain this
 * factory into the presenter factory.
 */
package com.teldevik.modules.home.di;

import com.teldevik.modules.home.HomeContract;
import com.teldevik.modules.home.HomeFragment;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class HomeModule_RouterFactory implements Factory<HomeContract.Router> {
  private final HomeModule module;

  private final Provider<HomeFragment> fragmentProvider;

  public HomeModule_RouterFactory(HomeModule module, Provider<HomeFragment> fragmentProvider) {
    this.module = module;
    this.fragmentProvider = fragmentProvider;
  }

  @Override
  public HomeContract.Router get() {
    // Each get call asks fragmentProvider again; in the component that provider wraps one fixed
    // fragment, so every call sees the same instance.
    return router(module, fragmentProvider.get());
  }

  public static HomeModule_RouterFactory create(HomeModule module,
      Provider<HomeFragment> fragmentProvider) {
    return new HomeModule_RouterFactory(module, fragmentProvider);
  }

  public static HomeContract.Router router(HomeModule instance, HomeFragment fragment) {
    // A null router from the module fails here with an exception, so the presenter factory never
    // receives a null router.
    return Preconditions.checkNotNullFromProvides(instance.router(fragment));
  }
}
