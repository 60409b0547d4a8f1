/*
 * Produces a SearchResultContract.Router by taking the fragment from fragmentProvider and passing
 * it to the module's router method. Each get() calls the module anew, so reuse depends on the
 * caller wrapping this factory, as the component does with DoubleCheck.
 */
package com.teldevik.modules.srp.di;

import com.teldevik.modules.srp.SearchResultContract;
import com.teldevik.modules.srp.SearchResultFragment;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SearchResultModule_RouterFactory implements Factory<SearchResultContract.Router> {
  private final SearchResultModule module;

  private final Provider<SearchResultFragment> fragmentProvider;

  public SearchResultModule_RouterFactory(SearchResultModule module,
      Provider<SearchResultFragment> fragmentProvider) {
    this.module = module;
    this.fragmentProvider = fragmentProvider;
  }

  @Override
  public SearchResultContract.Router get() {
    return router(module, fragmentProvider.get());
  }

  public static SearchResultModule_RouterFactory create(SearchResultModule module,
      Provider<SearchResultFragment> fragmentProvider) {
    return new SearchResultModule_RouterFactory(module, fragmentProvider);
  }

  public static SearchResultContract.Router router(SearchResultModule instance,
      SearchResultFragment fragment) {
    // A null return from the module's router method becomes a NullPointerException here rather
    // than a null router.
    return Preconditions.checkNotNullFromProvides(instance.router(fragment));
  }
}
