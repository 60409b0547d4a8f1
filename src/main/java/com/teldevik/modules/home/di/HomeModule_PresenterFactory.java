/*
 * Produces a HomePresenter by asking a HomeModule to build one from a router. get fetches the
 * router from routerProvider. The static presenter method performs the module call and the null
 * check, so the component's wiring can use it without holding a factory instance.
 */
package com.teldevik.modules.home.di;

import com.teldevik.modules.home.HomeContract;
import com.teldevik.modules.home.HomePresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class HomeModule_PresenterFactory implements Factory<HomePresenter> {
  private final HomeModule module;

  private final Provider<HomeContract.Router> routerProvider;

  public HomeModule_PresenterFactory(HomeModule module,
      Provider<HomeContract.Router> routerProvider) {
    this.module = module;
    this.routerProvider = routerProvider;
  }

  @Override
  public HomePresenter get() {
    // The router is fetched on every get call; when wrapped in DoubleCheck, as the component does,
    // this runs only once.
    return presenter(module, routerProvider.get());
  }

  public static HomeModule_PresenterFactory create(HomeModule module,
      Provider<HomeContract.Router> routerProvider) {
    return new HomeModule_PresenterFactory(module, routerProvider);
  }

  public static HomePresenter presenter(HomeModule instance, HomeContract.Router router) {
    // A null returned by the module's presenter method fails here with an exception instead of
    // being passed on to the fragment.
    return Preconditions.checkNotNullFromProvides(instance.presenter(router));
  }
}
