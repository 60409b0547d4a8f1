/*
 * Writes a ListingDetailContract.View into a ListingDetailPresenter's view field, either through
 * the stored provider via injectMembers or directly via the static injectView.
 */
package com.teldevik.modules.ldp;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ListingDetailPresenter_MembersInjector implements MembersInjector<ListingDetailPresenter> {
  private final Provider<ListingDetailContract.View> viewProvider;

  public ListingDetailPresenter_MembersInjector(
      Provider<ListingDetailContract.View> viewProvider) {
    this.viewProvider = viewProvider;
  }

  public static MembersInjector<ListingDetailPresenter> create(
      Provider<ListingDetailContract.View> viewProvider) {
    return new ListingDetailPresenter_MembersInjector(viewProvider);
  }

  @Override
  public void injectMembers(ListingDetailPresenter instance) {
    // The view is looked up from the provider on every call and assigned without a null check, so
    // a null view from the provider is stored as is.
    injectView(instance, viewProvider.get());
  }

  public static void injectView(ListingDetailPresenter instance, ListingDetailContract.View view) {
    instance.view = view;
  }
}
