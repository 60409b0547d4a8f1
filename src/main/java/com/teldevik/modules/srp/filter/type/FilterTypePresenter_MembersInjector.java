/*
 * Assigns a FilterTypeContract.View to the view field of a FilterTypePresenter. It does so either
 * through injectMembers, using the Provider stored at construction, or through the static
 * injectView with a view the caller already holds.
 */
package com.teldevik.modules.srp.filter.type;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class FilterTypePresenter_MembersInjector implements MembersInjector<FilterTypePresenter> {
  private final Provider<FilterTypeContract.View> viewProvider;

  public FilterTypePresenter_MembersInjector(Provider<FilterTypeContract.View> viewProvider) {
    this.viewProvider = viewProvider;
  }

  public static MembersInjector<FilterTypePresenter> create(
      Provider<FilterTypeContract.View> viewProvider) {
    return new FilterTypePresenter_MembersInjector(viewProvider);
  }

  @Override
  public void injectMembers(FilterTypePresenter instance) {
    // One get per call; the Provider alone decides whether repeated injections receive the same
    // view.
    injectView(instance, viewProvider.get());
  }

  public static void injectView(FilterTypePresenter instance, FilterTypeContract.View view) {
    instance.view = view;
  }
}
