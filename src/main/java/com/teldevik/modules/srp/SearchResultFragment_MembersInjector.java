/*
 * Sets the presenter field of a SearchResultFragment, either through injectMembers with the stored
 * provider or through the static injectPresenter, which DaggerSearchResultComponent calls
 * directly.
 */
package com.teldevik.modules.srp;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SearchResultFragment_MembersInjector implements MembersInjector<SearchResultFragment> {
  private final Provider<SearchResultPresenter> presenterProvider;

  public SearchResultFragment_MembersInjector(Provider<SearchResultPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<SearchResultFragment> create(
      Provider<SearchResultPresenter> presenterProvider) {
    return new SearchResultFragment_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(SearchResultFragment instance) {
    // Calls get() on every injection, so whether two fragments share one presenter depends on how
    // the supplied provider is scoped.
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(SearchResultFragment instance, SearchResultPresenter presenter) {
    instance.presenter = presenter;
  }
}
