/*
 * Fills the view of an already built SearchInputPresenter: injectMembers takes one view from the
 * stored provider and hands it to injectView, which sets it through the presenter's setter.
 */
package com.teldevik.modules.srp.search;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SearchInputPresenter_MembersInjector implements MembersInjector<SearchInputPresenter> {
  private final Provider<SearchInputContract.View> viewProvider;

  public SearchInputPresenter_MembersInjector(Provider<SearchInputContract.View> viewProvider) {
    this.viewProvider = viewProvider;
  }

  /**
   * Only wraps the provider; no view is fetched until injectMembers runs.
   */
  public static MembersInjector<SearchInputPresenter> create(
      Provider<SearchInputContract.View> viewProvider) {
    return new SearchInputPresenter_MembersInjector(viewProvider);
  }

  @Override
  public void injectMembers(SearchInputPresenter instance) {
    // The provider is asked again on every call.
    injectView(instance, viewProvider.get());
  }

  public static void injectView(SearchInputPresenter instance, SearchInputContract.View view) {
    // Sets the view through its setter; any earlier value is overwritten.
    instance.setView(view);
  }
}
