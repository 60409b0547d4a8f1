/*
 * Produces a SearchResultPresenter by taking a router from routerProvider and passing it to the
 * module's presenter method. Nothing is cached here, so each get() calls the module again unless
 * the caller wraps this factory, as the component does with DoubleCheck.
 */
package com.teldevik.modules.srp.di;

import com.teldevik.modules.srp.SearchResultContract;
import com.teldevik.modules.srp.SearchResultPresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SearchResultModule_PresenterFactory implements Factory<SearchResultPresenter> {
  private final SearchResultModule module;

  private final Provider<SearchResultContract.Router> routerProvider;

  public SearchResultModule_PresenterFactory(SearchResultModule module,
      Provider<SearchResultContract.Router> routerProvider) {
    this.module = module;
    this.routerProvider = routerProvider;
  }

  @Override
  public SearchResultPresenter get() {
    return presenter(module, routerProvider.get());
  }

  public static SearchResultModule_PresenterFactory create(SearchResultModule module,
      Provider<SearchResultContract.Router> routerProvider) {
    return new SearchResultModule_PresenterFactory(module, routerProvider);
  }

  public static SearchResultPresenter presenter(SearchResultModule instance,
      SearchResultContract.Router router) {
    // If the module method returns null, this throws NullPointerException instead of handing null
    // to the injection site.
    return Preconditions.checkNotNullFromProvides(instance.presenter(router));
  }
}
