/*
 * Puts a LoginByEmailPresenter into a LoginByEmailDialog's presenter field, either through
 * injectMembers with the provider given to create, or directly through the static injectPresenter,
 * which DaggerLoginByEmailDialogComponent calls.
 */
package com.teldevik.modules.auth.v2.login.byemail;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class LoginByEmailDialog_MembersInjector implements MembersInjector<LoginByEmailDialog> {
  private final Provider<LoginByEmailPresenter> presenterProvider;

  public LoginByEmailDialog_MembersInjector(Provider<LoginByEmailPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<LoginByEmailDialog> create(
      Provider<LoginByEmailPresenter> presenterProvider) {
    return new LoginByEmailDialog_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(LoginByEmailDialog instance) {
    // Calls get() on every injection, so whether two dialogs share one presenter depends on the
    // provider passed in.
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(LoginByEmailDialog instance, LoginByEmailPresenter presenter) {
    // A plain field write with no null check, so the dialog's presenter field must be visible from
    // this package.
    instance.presenter = presenter;
  }
}
