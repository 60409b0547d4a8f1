/*
 * Produces a FilterContract.Router by taking the activity from activityProvider and passing it to
 * the module's router method. Every get() calls the module again, so the single shared router
 * comes from the DoubleCheck wrapper in DaggerFilterComponent.
 */
package com.teldevik.modules.srp.filter.di;

import com.teldevik.modules.srp.filter.FilterActivity;
import com.teldevik.modules.srp.filter.FilterContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class FilterModule_RouterFactory implements Factory<FilterContract.Router> {
  private final FilterModule module;

  private final Provider<FilterActivity> activityProvider;

  public FilterModule_RouterFactory(FilterModule module,
      Provider<FilterActivity> activityProvider) {
    this.module = module;
    this.activityProvider = activityProvider;
  }

  @Override
  public FilterContract.Router get() {
    return router(module, activityProvider.get());
  }

  public static FilterModule_RouterFactory create(FilterModule module,
      Provider<FilterActivity> activityProvider) {
    return new FilterModule_RouterFactory(module, activityProvider);
  }

  public static FilterContract.Router router(FilterModule instance, FilterActivity activity) {
    // If the module's router method returns null, this throws NullPointerException instead of
    // returning it.
    return Preconditions.checkNotNullFromProvides(instance.router(activity));
  }
}
