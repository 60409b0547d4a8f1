/*
 * Assigns the presenter field of a LandSizeFilterDialogFragment, either in injectMembers from the
 * stored Provider or through the static injectPresenter with a value from the caller. The
 * presenter type is PriceFilterDialogPresenter, the same type the price dialog uses, which lets
 * DaggerPriceFilterDialogComponent feed both fragments from one provider.
 */
package com.teldevik.modules.dialog.filter.land;

import com.teldevik.modules.dialog.filter.price.PriceFilterDialogPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class LandSizeFilterDialogFragment_MembersInjector implements MembersInjector<LandSizeFilterDialogFragment> {
  private final Provider<PriceFilterDialogPresenter> presenterProvider;

  public LandSizeFilterDialogFragment_MembersInjector(
      Provider<PriceFilterDialogPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<LandSizeFilterDialogFragment> create(
      Provider<PriceFilterDialogPresenter> presenterProvider) {
    return new LandSizeFilterDialogFragment_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(LandSizeFilterDialogFragment instance) {
    // Asks the provider again on each call; whether this gives a shared or a new presenter depends
    // on the Provider passed to create.
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(LandSizeFilterDialogFragment instance,
      PriceFilterDialogPresenter presenter) {
    instance.presenter = presenter;
  }
}
