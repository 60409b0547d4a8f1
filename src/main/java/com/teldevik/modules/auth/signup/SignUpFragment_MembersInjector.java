/*
 * Places a SignUpPresenter into the presenter field of a SignUpFragment. This happens either from
 * the held Provider through injectMembers, or through the static injectPresenter, which the
 * component calls with a presenter it already has.
 */
package com.teldevik.modules.auth.signup;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SignUpFragment_MembersInjector implements MembersInjector<SignUpFragment> {
  private final Provider<SignUpPresenter> presenterProvider;

  public SignUpFragment_MembersInjector(Provider<SignUpPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<SignUpFragment> create(
      Provider<SignUpPresenter> presenterProvider) {
    return new SignUpFragment_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(SignUpFragment instance) {
    // The provider is queried on every call, so sharing of presenters is decided by the provider's
    // own caching.
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(SignUpFragment instance, SignUpPresenter presenter) {
    // A direct field write, so the field cannot be private, and it replaces any presenter set
    // earlier.
    instance.presenter = presenter;
  }
}
