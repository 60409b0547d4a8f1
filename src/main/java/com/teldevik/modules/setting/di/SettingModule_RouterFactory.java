/*
 * Turns the module's router method into a Provider. Each get fetches the fragment from
 * activityProvider, which yields a SettingFragment despite its name, and calls the static router
 * method with it. No caching happens here, so reuse depends on the caller wrapping this factory in
 * DoubleCheck.
 */
package com.teldevik.modules.setting.di;

import com.teldevik.modules.setting.SettingContract;
import com.teldevik.modules.setting.SettingFragment;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SettingModule_RouterFactory implements Factory<SettingContract.Router> {
  private final SettingModule module;

  private final Provider<SettingFragment> activityProvider;

  public SettingModule_RouterFactory(SettingModule module,
      Provider<SettingFragment> activityProvider) {
    this.module = module;
    this.activityProvider = activityProvider;
  }

  @Override
  public SettingContract.Router get() {
    return router(module, activityProvider.get());
  }

  public static SettingModule_RouterFactory create(SettingModule module,
      Provider<SettingFragment> activityProvider) {
    return new SettingModule_RouterFactory(module, activityProvider);
  }

  public static SettingContract.Router router(SettingModule instance, SettingFragment activity) {
    // If the module's router method returns null, this line throws NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.router(activity));
  }
}
