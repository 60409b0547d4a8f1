/*
 * Produces a FilterPresenter by taking a router from routerProvider and handing it to the module's
 * presenter method. Every get() calls the module again; DaggerFilterComponent wraps this factory
 * in DoubleCheck so it runs at most once per component.
 */
package com.teldevik.modules.srp.filter.di;

import com.teldevik.modules.srp.filter.FilterContract;
import com.teldevik.modules.srp.filter.FilterPresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class FilterModule_PresenterFactory implements Factory<FilterPresenter> {
  private final FilterModule module;

  private final Provider<FilterContract.Router> routerProvider;

  public FilterModule_PresenterFactory(FilterModule module,
      Provider<FilterContract.Router> routerProvider) {
    this.module = module;
    this.routerProvider = routerProvider;
  }

  @Override
  public FilterPresenter get() {
    return presenter(module, routerProvider.get());
  }

  public static FilterModule_PresenterFactory create(FilterModule module,
      Provider<FilterContract.Router> routerProvider) {
    return new FilterModule_PresenterFactory(module, routerProvider);
  }

  public static FilterPresenter presenter(FilterModule instance, FilterContract.Router router) {
    // Turns a null return from the module into a NullPointerException rather than injecting null.
    return Preconditions.checkNotNullFromProvides(instance.presenter(router));
  }
}
