/*
 * Produces a MainContract.Router by reading the activity from its provider and passing it to the
 * module's router method; the static router method does the same for a caller that holds both
 * values.
 */
package com.teldevik.modules.main.di;

import com.teldevik.modules.main.MainActivity;
import com.teldevik.modules.main.MainContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class MainModule_RouterFactory implements Factory<MainContract.Router> {
  private final MainModule module;

  private final Provider<MainActivity> activityProvider;

  public MainModule_RouterFactory(
      MainModule module, Provider<MainActivity> activityProvider) {
    this.module = module;
    this.activityProvider = activityProvider;
  }

  @Override
  public MainContract.Router get() {
    return router(module, activityProvider.get());
  }

  public static MainModule_RouterFactory create(
      MainModule module, Provider<MainActivity> activityProvider) {
    return new MainModule_RouterFactory(module, activityProvider);
  }

  public static MainContract.Router router(MainModule instance, MainActivity activity) {
    // A null router from the module raises a NullPointerException with this message rather than
    // reaching the presenter factory.
    return Preconditions.checkNotNull(
        instance.router(activity), "Cannot return null from a non-@Nullable @Provides method");
  }
}
