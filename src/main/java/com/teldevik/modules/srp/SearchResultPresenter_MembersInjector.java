/*
 * Assigns a SearchResultContract.View to a SearchResultPresenter's view field, taking the view
 * from the provider given at construction each time injectMembers runs.
 */
package com.teldevik.modules.srp;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SearchResultPresenter_MembersInjector implements MembersInjector<SearchResultPresenter> {
  private final Provider<SearchResultContract.View> viewProvider;

  public SearchResultPresenter_MembersInjector(Provider<SearchResultContract.View> viewProvider) {
    this.viewProvider = viewProvider;
  }

  public static MembersInjector<SearchResultPresenter> create(
      Provider<SearchResultContract.View> viewProvider) {
    return new SearchResultPresenter_MembersInjector(viewProvider);
  }

  @Override
  public void injectMembers(SearchResultPresenter instance) {
    injectView(instance, viewProvider.get());
  }

  /**
   * Static, so a caller that already holds a view can set the field without a provider; the field
   * is written directly with no null check.
   */
  public static void injectView(SearchResultPresenter instance, SearchResultContract.View view) {
    instance.view = view;
  }
}
