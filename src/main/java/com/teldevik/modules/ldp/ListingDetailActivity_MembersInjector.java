/*
 * Writes a ListingDetailPresenter into a ListingDetailActivity's presenter field. It does this
 * either by pulling one from the stored provider in injectMembers, or directly through the static
 * injectPresenter, which the listing detail component calls with its own presenter.
 */
package com.teldevik.modules.ldp;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ListingDetailActivity_MembersInjector implements MembersInjector<ListingDetailActivity> {
  private final Provider<ListingDetailPresenter> presenterProvider;

  public ListingDetailActivity_MembersInjector(Provider<ListingDetailPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<ListingDetailActivity> create(Provider<ListingDetailPresenter> presenterProvider) {
    return new ListingDetailActivity_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(ListingDetailActivity instance) {
    // A fresh provider lookup happens on each call; whether activities share one presenter depends
    // entirely on that provider's scoping.
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(ListingDetailActivity instance,
      ListingDetailPresenter presenter) {
    instance.presenter = presenter;
  }
}
