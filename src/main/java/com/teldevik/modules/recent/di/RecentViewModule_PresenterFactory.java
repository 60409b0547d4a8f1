/*
 * Adapts the module's presenter method to a Provider. Each get first takes a router from the
 * router provider, then passes it with the module to the static presenter method. Nothing is
 * cached here, so every get calls the module method again unless the caller wraps this factory, as
 * the component does with DoubleCheck.
 */
package com.teldevik.modules.recent.di;

import com.teldevik.modules.recent.RecentViewContract;
import com.teldevik.modules.recent.RecentViewPresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class RecentViewModule_PresenterFactory implements Factory<RecentViewPresenter> {
  private final RecentViewModule module;

  private final Provider<RecentViewContract.Router> routerProvider;

  public RecentViewModule_PresenterFactory(RecentViewModule module,
      Provider<RecentViewContract.Router> routerProvider) {
    this.module = module;
    this.routerProvider = routerProvider;
  }

  @Override
  public RecentViewPresenter get() {
    return presenter(module, routerProvider.get());
  }

  public static RecentViewModule_PresenterFactory create(RecentViewModule module,
      Provider<RecentViewContract.Router> routerProvider) {
    return new RecentViewModule_PresenterFactory(module, routerProvider);
  }

  public static RecentViewPresenter presenter(RecentViewModule instance,
      RecentViewContract.Router router) {
    // A null returned by the module method becomes a NullPointerException here instead of reaching
    // the consumer.
    return Preconditions.checkNotNullFromProvides(instance.presenter(router));
  }
}
