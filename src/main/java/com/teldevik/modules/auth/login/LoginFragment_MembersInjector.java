/*
 * Assigns a LoginPresenter to a LoginFragment's presenter field. injectMembers pulls one presenter
 * from the provider, while the static injectPresenter, which DaggerLoginComponent calls, takes a
 * presenter the caller already holds.
 */
package com.teldevik.modules.auth.login;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class LoginFragment_MembersInjector implements MembersInjector<LoginFragment> {
  private final Provider<LoginPresenter> presenterProvider;

  public LoginFragment_MembersInjector(Provider<LoginPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<LoginFragment> create(Provider<LoginPresenter> presenterProvider) {
    return new LoginFragment_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(LoginFragment instance) {
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(LoginFragment instance, LoginPresenter presenter) {
    // Plain assignment: it replaces any earlier presenter and accepts null.
    instance.presenter = presenter;
  }
}
