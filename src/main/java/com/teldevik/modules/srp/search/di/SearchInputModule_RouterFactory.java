/*
 * Produces a SearchInputContract.Router by giving the fragment from the stored Provider to the
 * module's router method, with a null result rejected. No caching happens here; the component
 * wraps this factory in DoubleCheck so its presenter gets one router.
 */
package com.teldevik.modules.srp.search.di;

import com.teldevik.modules.srp.search.SearchInputContract;
import com.teldevik.modules.srp.search.SearchInputFragment;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SearchInputModule_RouterFactory implements Factory<SearchInputContract.Router> {
  private final SearchInputModule module;

  private final Provider<SearchInputFragment> fragmentProvider;

  public SearchInputModule_RouterFactory(SearchInputModule module,
      Provider<SearchInputFragment> fragmentProvider) {
    this.module = module;
    this.fragmentProvider = fragmentProvider;
  }

  @Override
  public SearchInputContract.Router get() {
    // The fragment is fetched per call; in the component the provider is an InstanceFactory, so it
    // is the builder's fragment every time.
    return router(module, fragmentProvider.get());
  }

  public static SearchInputModule_RouterFactory create(SearchInputModule module,
      Provider<SearchInputFragment> fragmentProvider) {
    return new SearchInputModule_RouterFactory(module, fragmentProvider);
  }

  public static SearchInputContract.Router router(SearchInputModule instance,
      SearchInputFragment fragment) {
    // A module that returns null fails here with NullPointerException instead of passing null to
    // the presenter factory.
    return Preconditions.checkNotNullFromProvides(instance.router(fragment));
  }
}
