/*
 * Adapts the module's router method to a Provider. Each get takes the fragment from
 * activityProvider, which despite its name supplies a RecentViewFragment, and passes it with the
 * module to the static router method. This factory keeps no cache, so every get calls the module
 * method again; the component memoizes by wrapping it in DoubleCheck.
 */
package com.teldevik.modules.recent.di;

import com.teldevik.modules.recent.RecentViewContract;
import com.teldevik.modules.recent.RecentViewFragment;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class RecentViewModule_RouterFactory implements Factory<RecentViewContract.Router> {
  private final RecentViewModule module;

  private final Provider<RecentViewFragment> activityProvider;

  public RecentViewModule_RouterFactory(RecentViewModule module,
      Provider<RecentViewFragment> activityProvider) {
    this.module = module;
    this.activityProvider = activityProvider;
  }

  @Override
  public RecentViewContract.Router get() {
    return router(module, activityProvider.get());
  }

  public static RecentViewModule_RouterFactory create(RecentViewModule module,
      Provider<RecentViewFragment> activityProvider) {
    return new RecentViewModule_RouterFactory(module, activityProvider);
  }

  public static RecentViewContract.Router router(RecentViewModule instance,
      RecentViewFragment activity) {
    // If the module's router method returns null, this line throws NullPointerException rather
    // than letting a null router reach the presenter.
    return Preconditions.checkNotNullFromProvides(instance.router(activity));
  }
}
