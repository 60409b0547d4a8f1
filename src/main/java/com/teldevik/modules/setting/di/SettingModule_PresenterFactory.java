/*
 * Turns the module's presenter method into a Provider. Each get fetches a router from
 * routerProvider first, then calls the static presenter method with the module and that router.
 * The factory itself keeps no cache, so repeated get calls build repeatedly unless the caller
 * wraps it in DoubleCheck.
 */
package com.teldevik.modules.setting.di;

import com.teldevik.modules.setting.SettingContract;
import com.teldevik.modules.setting.SettingPresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SettingModule_PresenterFactory implements Factory<SettingPresenter> {
  private final SettingModule module;

  private final Provider<SettingContract.Router> routerProvider;

  public SettingModule_PresenterFactory(SettingModule module,
      Provider<SettingContract.Router> routerProvider) {
    this.module = module;
    this.routerProvider = routerProvider;
  }

  @Override
  public SettingPresenter get() {
    return presenter(module, routerProvider.get());
  }

  public static SettingModule_PresenterFactory create(SettingModule module,
      Provider<SettingContract.Router> routerProvider) {
    return new SettingModule_PresenterFactory(module, routerProvider);
  }

  public static SettingPresenter presenter(SettingModule instance,
      SettingContract.Router router) {
    // A null result from the module method is rejected with a NullPointerException here.
    return Preconditions.checkNotNullFromProvides(instance.presenter(router));
  }
}
