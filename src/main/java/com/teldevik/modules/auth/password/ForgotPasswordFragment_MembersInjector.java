/*
 * Places a ForgotPasswordPresenter into the presenter field of a ForgotPasswordFragment.
 * injectMembers pulls a presenter from the held Provider, while the static injectPresenter takes a
 * ready presenter and is what the component calls directly.
 */
package com.teldevik.modules.auth.password;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ForgotPasswordFragment_MembersInjector implements MembersInjector<ForgotPasswordFragment> {
  private final Provider<ForgotPasswordPresenter> presenterProvider;

  public ForgotPasswordFragment_MembersInjector(Provider<ForgotPasswordPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<ForgotPasswordFragment> create(
      Provider<ForgotPasswordPresenter> presenterProvider) {
    return new ForgotPasswordFragment_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(ForgotPasswordFragment instance) {
    // Each call asks the provider again, so whether a fragment gets a fresh or shared presenter
    // depends only on how that provider caches.
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(ForgotPasswordFragment instance,
      ForgotPasswordPresenter presenter) {
    // This plain field write needs the field to be non-private, and any presenter already set is
    // replaced.
    instance.presenter = presenter;
  }
}
