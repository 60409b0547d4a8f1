/*
 * Assigns a LoginContract.View to a LoginPresenter's view field. injectMembers fetches the view
 * from the provider and routes it through the static injectView, which does the direct field
 * write.
 */
package com.teldevik.modules.auth.login;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class LoginPresenter_MembersInjector implements MembersInjector<LoginPresenter> {
  private final Provider<LoginContract.View> viewProvider;

  public LoginPresenter_MembersInjector(Provider<LoginContract.View> viewProvider) {
    this.viewProvider = viewProvider;
  }

  public static MembersInjector<LoginPresenter> create(
      Provider<LoginContract.View> viewProvider) {
    return new LoginPresenter_MembersInjector(viewProvider);
  }

  @Override
  public void injectMembers(LoginPresenter instance) {
    injectView(instance, viewProvider.get());
  }

  public static void injectView(LoginPresenter instance, LoginContract.View view) {
    // Overwrites any earlier view; nothing here checks for null.
    instance.view = view;
  }
}
