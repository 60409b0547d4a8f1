/*
 * Produces a SearchInputPresenter by passing a router, read from the given Provider, to the
 * module's presenter method and refusing a null result. get calls the module anew each time;
 * single-instance behaviour comes from DaggerSearchInputComponent wrapping this factory in
 * DoubleCheck.
 */
package com.teldevik.modules.srp.search.di;

import com.teldevik.modules.srp.search.SearchInputContract;
import com.teldevik.modules.srp.search.SearchInputPresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SearchInputModule_PresenterFactory implements Factory<SearchInputPresenter> {
  private final SearchInputModule module;

  private final Provider<SearchInputContract.Router> routerProvider;

  public SearchInputModule_PresenterFactory(SearchInputModule module,
      Provider<SearchInputContract.Router> routerProvider) {
    this.module = module;
    this.routerProvider = routerProvider;
  }

  @Override
  public SearchInputPresenter get() {
    // The router is read per call; with the component's DoubleCheck-wrapped provider, that is
    // always one shared router.
    return presenter(module, routerProvider.get());
  }

  public static SearchInputModule_PresenterFactory create(SearchInputModule module,
      Provider<SearchInputContract.Router> routerProvider) {
    return new SearchInputModule_PresenterFactory(module, routerProvider);
  }

  public static SearchInputPresenter presenter(SearchInputModule instance,
      SearchInputContract.Router router) {
    // Turns a null from the module's presenter method into a NullPointerException, so a null
    // presenter never reaches the fragment.
    return Preconditions.checkNotNullFromProvides(instance.presenter(router));
  }
}
