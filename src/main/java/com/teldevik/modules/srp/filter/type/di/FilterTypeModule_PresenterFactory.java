/*
 * Produces a FilterTypePresenter by handing a router, taken from the given Provider, to the
 * module's presenter method. It rejects a null result. Each get calls the module again without
 * caching; DaggerFilterTypeComponent supplies the single shared instance by wrapping this factory
 * in DoubleCheck.
 */
package com.teldevik.modules.srp.filter.type.di;

import com.teldevik.modules.srp.filter.type.FilterTypeContract;
import com.teldevik.modules.srp.filter.type.FilterTypePresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class FilterTypeModule_PresenterFactory implements Factory<FilterTypePresenter> {
  private final FilterTypeModule module;

  private final Provider<FilterTypeContract.Router> routerProvider;

  public FilterTypeModule_PresenterFactory(FilterTypeModule module,
      Provider<FilterTypeContract.Router> routerProvider) {
    this.module = module;
    this.routerProvider = routerProvider;
  }

  @Override
  public FilterTypePresenter get() {
    // The router is fetched on every call; when the provider is DoubleCheck-wrapped, as in the
    // component, it is the same router each time.
    return presenter(module, routerProvider.get());
  }

  public static FilterTypeModule_PresenterFactory create(FilterTypeModule module,
      Provider<FilterTypeContract.Router> routerProvider) {
    return new FilterTypeModule_PresenterFactory(module, routerProvider);
  }

  public static FilterTypePresenter presenter(FilterTypeModule instance,
      FilterTypeContract.Router router) {
    // checkNotNullFromProvides throws NullPointerException if the module's presenter method
    // returns null, so callers never receive null.
    return Preconditions.checkNotNullFromProvides(instance.presenter(router));
  }
}
