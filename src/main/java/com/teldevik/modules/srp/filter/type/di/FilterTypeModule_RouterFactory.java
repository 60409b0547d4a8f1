/*
 * Produces a FilterTypeContract.Router by passing the fragment from the given Provider to the
 * module's router method and rejecting a null result. get does no caching of its own; the
 * component wraps this factory in DoubleCheck so one router serves its presenter.
 */
package com.teldevik.modules.srp.filter.type.di;

import com.teldevik.modules.srp.filter.type.FilterTypeContract;
import com.teldevik.modules.srp.filter.type.FilterTypeFragment;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class FilterTypeModule_RouterFactory implements Factory<FilterTypeContract.Router> {
  private final FilterTypeModule module;

  private final Provider<FilterTypeFragment> fragmentProvider;

  public FilterTypeModule_RouterFactory(FilterTypeModule module,
      Provider<FilterTypeFragment> fragmentProvider) {
    this.module = module;
    this.fragmentProvider = fragmentProvider;
  }

  @Override
  public FilterTypeContract.Router get() {
    // The fragment comes from the Provider at each call; in the component that is an
    // InstanceFactory, so it is always the fragment given to the builder.
    return router(module, fragmentProvider.get());
  }

  public static FilterTypeModule_RouterFactory create(FilterTypeModule module,
      Provider<FilterTypeFragment> fragmentProvider) {
    return new FilterTypeModule_RouterFactory(module, fragmentProvider);
  }

  public static FilterTypeContract.Router router(FilterTypeModule instance,
      FilterTypeFragment fragment) {
    // A null from the module's router method ends in NullPointerException here rather than later
    // in the presenter.
    return Preconditions.checkNotNullFromProvides(instance.router(fragment));
  }
}
