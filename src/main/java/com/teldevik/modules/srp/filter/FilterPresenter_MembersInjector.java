/*
 * Assigns a FilterContract.View to a FilterPresenter's view field, fetching the view from the
 * provider given at construction each time injectMembers runs.
 */
package com.teldevik.modules.srp.filter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class FilterPresenter_MembersInjector implements MembersInjector<FilterPresenter> {
  private final Provider<FilterContract.View> viewProvider;

  public FilterPresenter_MembersInjector(Provider<FilterContract.View> viewProvider) {
    this.viewProvider = viewProvider;
  }

  public static MembersInjector<FilterPresenter> create(
      Provider<FilterContract.View> viewProvider) {
    return new FilterPresenter_MembersInjector(viewProvider);
  }

  @Override
  public void injectMembers(FilterPresenter instance) {
    injectView(instance, viewProvider.get());
  }

  /**
   * Writes the field directly with no null check, so callers that already hold a view can skip the
   * provider.
   */
  public static void injectView(FilterPresenter instance, FilterContract.View view) {
    instance.view = view;
  }
}
