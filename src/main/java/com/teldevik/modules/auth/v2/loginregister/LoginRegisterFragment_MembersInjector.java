/*
 * Puts a LoginRegisterPresenter into a LoginRegisterFragment's presenter field, either through
 * injectMembers with the provider given to create, or directly through the static injectPresenter,
 * which DaggerLoginRegisterComponent uses.
 */
package com.teldevik.modules.auth.v2.loginregister;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class LoginRegisterFragment_MembersInjector implements MembersInjector<LoginRegisterFragment> {
  private final Provider<LoginRegisterPresenter> presenterProvider;

  public LoginRegisterFragment_MembersInjector(Provider<LoginRegisterPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<LoginRegisterFragment> create(
      Provider<LoginRegisterPresenter> presenterProvider) {
    return new LoginRegisterFragment_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(LoginRegisterFragment instance) {
    // One get() runs per injection. Whether fragments share a presenter depends on the provider
    // supplied.
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(LoginRegisterFragment instance,
      LoginRegisterPresenter presenter) {
    // A direct assignment with no null check, so the fragment's presenter field must be reachable
    // from this package.
    instance.presenter = presenter;
  }
}
