/*
 * Assigns the view field of a PriceFilterDialogPresenter, a PriceFilterDialogContract.View.
 * injectMembers reads the stored Provider once per call, and the static injectView lets a caller
 * supply the view directly. The field is set by plain assignment, so it must be accessible from
 * this package.
 */
package com.teldevik.modules.dialog.filter.price;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class PriceFilterDialogPresenter_MembersInjector implements MembersInjector<PriceFilterDialogPresenter> {
  private final Provider<PriceFilterDialogContract.View> viewProvider;

  public PriceFilterDialogPresenter_MembersInjector(
      Provider<PriceFilterDialogContract.View> viewProvider) {
    this.viewProvider = viewProvider;
  }

  public static MembersInjector<PriceFilterDialogPresenter> create(
      Provider<PriceFilterDialogContract.View> viewProvider) {
    return new PriceFilterDialogPresenter_MembersInjector(viewProvider);
  }

  @Override
  public void injectMembers(PriceFilterDialogPresenter instance) {
    injectView(instance, viewProvider.get());
  }

  public static void injectView(PriceFilterDialogPresenter instance,
      PriceFilterDialogContract.View view) {
    instance.view = view;
  }
}
