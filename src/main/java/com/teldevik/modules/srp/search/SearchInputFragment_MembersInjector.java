/*
 * Sets the presenter field of a SearchInputFragment. injectMembers pulls the presenter from the
 * stored Provider, while the static injectPresenter takes one from the caller, as
 * DaggerSearchInputComponent does.
 */
package com.teldevik.modules.srp.search;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SearchInputFragment_MembersInjector implements MembersInjector<SearchInputFragment> {
  private final Provider<SearchInputPresenter> presenterProvider;

  public SearchInputFragment_MembersInjector(Provider<SearchInputPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<SearchInputFragment> create(
      Provider<SearchInputPresenter> presenterProvider) {
    return new SearchInputFragment_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(SearchInputFragment instance) {
    // Calls get each time, so presenter sharing across fragments is decided by the Provider passed
    // to create.
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(SearchInputFragment instance, SearchInputPresenter presenter) {
    // Plain field write; the field must remain reachable from this package for this to compile.
    instance.presenter = presenter;
  }
}
