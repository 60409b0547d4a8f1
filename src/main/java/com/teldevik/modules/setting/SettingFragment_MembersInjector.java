/*
 * Sets a settings fragment's presenter field. injectMembers draws a presenter from the stored
 * provider on each call and delegates to the static injectPresenter. The component calls
 * injectPresenter directly with its own memoized presenter.
 */
package com.teldevik.modules.setting;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SettingFragment_MembersInjector implements MembersInjector<SettingFragment> {
  private final Provider<SettingPresenter> presenterProvider;

  public SettingFragment_MembersInjector(Provider<SettingPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<SettingFragment> create(
      Provider<SettingPresenter> presenterProvider) {
    return new SettingFragment_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(SettingFragment instance) {
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(SettingFragment instance, SettingPresenter presenter) {
    // This assignment only compiles while presenter is non-private and this class shares the
    // fragment's package.
    instance.presenter = presenter;
  }
}
