/*
 * Produces a MainPresenter from the module's presenter method, feeding it the router taken from
 * routerProvider. Every get call makes a new presenter unless a caller wraps this factory.
 */
package com.teldevik.modules.main.di;

import com.teldevik.modules.main.MainContract;
import com.teldevik.modules.main.MainPresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class MainModule_PresenterFactory implements Factory<MainPresenter> {
  private final MainModule module;

  private final Provider<MainContract.Router> routerProvider;

  public MainModule_PresenterFactory(
      MainModule module, Provider<MainContract.Router> routerProvider) {
    this.module = module;
    this.routerProvider = routerProvider;
  }

  @Override
  public MainPresenter get() {
    return presenter(module, routerProvider.get());
  }

  public static MainModule_PresenterFactory create(
      MainModule module, Provider<MainContract.Router> routerProvider) {
    return new MainModule_PresenterFactory(module, routerProvider);
  }

  public static MainPresenter presenter(
      MainModule instance, MainContract.Router router) {
    // checkNotNull rejects a null from the module with a NullPointerException and this message, so
    // this method never returns null.
    return Preconditions.checkNotNull(
        instance.presenter(router), "Cannot return null from a non-@Nullable @Provides method");
  }
}
