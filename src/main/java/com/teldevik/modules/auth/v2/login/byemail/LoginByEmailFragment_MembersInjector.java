/*
 * Fills a LoginByEmailFragment's presenter field: injectMembers takes one presenter from the
 * stored provider on each call and passes it to the static injectPresenter, which
 * DaggerLoginByEmailComponent also calls directly.
 */
package com.teldevik.modules.auth.v2.login.byemail;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class LoginByEmailFragment_MembersInjector implements MembersInjector<LoginByEmailFragment> {
  private final Provider<LoginByEmailPresenter> presenterProvider;

  public LoginByEmailFragment_MembersInjector(Provider<LoginByEmailPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<LoginByEmailFragment> create(
      Provider<LoginByEmailPresenter> presenterProvider) {
    return new LoginByEmailFragment_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(LoginByEmailFragment instance) {
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(LoginByEmailFragment instance,
      LoginByEmailPresenter presenter) {
    // A direct assignment with no null check, so the fragment's presenter field cannot be private
    // and must be reachable from this package.
    instance.presenter = presenter;
  }
}
