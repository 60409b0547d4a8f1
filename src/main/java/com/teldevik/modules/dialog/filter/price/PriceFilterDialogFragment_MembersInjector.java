/*
 * Assigns the presenter field of a PriceFilterDialogFragment. injectMembers takes the value from
 * the stored Provider, and the static injectPresenter takes it from the caller;
 * DaggerPriceFilterDialogComponent uses the static form.
 */
package com.teldevik.modules.dialog.filter.price;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class PriceFilterDialogFragment_MembersInjector implements MembersInjector<PriceFilterDialogFragment> {
  // Kept for the life of this injector; get is called once for each injectMembers call.
  private final Provider<PriceFilterDialogPresenter> presenterProvider;

  public PriceFilterDialogFragment_MembersInjector(
      Provider<PriceFilterDialogPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<PriceFilterDialogFragment> create(
      Provider<PriceFilterDialogPresenter> presenterProvider) {
    return new PriceFilterDialogFragment_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(PriceFilterDialogFragment instance) {
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(PriceFilterDialogFragment instance,
      PriceFilterDialogPresenter presenter) {
    instance.presenter = presenter;
  }
}
