/*
 * Fills the presenter field of a ConfirmationDeleteAccountDialogFragment. injectMembers fetches
 * one presenter from the provider and hands it to the static injectPresenter, which does the
 * direct field write and can be used on its own with a presenter the caller already has.
 */
package com.teldevik.modules.account.delete.confirmation;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ConfirmationDeleteAccountDialogFragment_MembersInjector implements MembersInjector<ConfirmationDeleteAccountDialogFragment> {
  private final Provider<ConfirmationDeleteAccountPresenter> presenterProvider;

  public ConfirmationDeleteAccountDialogFragment_MembersInjector(
      Provider<ConfirmationDeleteAccountPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<ConfirmationDeleteAccountDialogFragment> create(
      Provider<ConfirmationDeleteAccountPresenter> presenterProvider) {
    return new ConfirmationDeleteAccountDialogFragment_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(ConfirmationDeleteAccountDialogFragment instance) {
    // One provider lookup per call, so injecting twice reuses the presenter only if the provider
    // caches it.
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(ConfirmationDeleteAccountDialogFragment instance,
      ConfirmationDeleteAccountPresenter presenter) {
    // Plain assignment: it replaces any presenter already set and stores null as given.
    instance.presenter = presenter;
  }
}
