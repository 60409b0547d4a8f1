/*
 * Writes a HomeContract.View into a HomePresenter's view field, either through the stored provider
 * via injectMembers or directly through the static injectView.
 */
package com.teldevik.modules.home;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class HomePresenter_MembersInjector implements MembersInjector<HomePresenter> {
  private final Provider<HomeContract.View> viewProvider;

  public HomePresenter_MembersInjector(Provider<HomeContract.View> viewProvider) {
    this.viewProvider = viewProvider;
  }

  public static MembersInjector<HomePresenter> create(Provider<HomeContract.View> viewProvider) {
    return new HomePresenter_MembersInjector(viewProvider);
  }

  @Override
  public void injectMembers(HomePresenter instance) {
    // The view is fetched anew from the provider on each call and assigned unchecked, so a null
    // from the provider ends up in the field.
    injectView(instance, viewProvider.get());
  }

  public static void injectView(HomePresenter instance, HomeContract.View view) {
    instance.view = view;
  }
}
