/*
 * Builds the object graph for one SearchResultFragment. The Builder collects a fragment, an
 * AppComponent and an optional SearchResultModule. The constructor then wires providers so that
 * the fragment feeds the router factory and the router feeds the presenter factory. Both the
 * router and presenter providers are wrapped in DoubleCheck, so each component instance creates at
 * most one router and one presenter and reuses them. inject writes that presenter into the
 * fragment it is given.
 */
package com.teldevik.modules.srp.di;

import com.teldevik.di.AppComponent;
import com.teldevik.modules.srp.SearchResultContract;
import com.teldevik.modules.srp.SearchResultFragment;
import com.teldevik.modules.srp.SearchResultFragment_MembersInjector;
import com.teldevik.modules.srp.SearchResultPresenter;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerSearchResultComponent implements SearchResultComponent {
  private Provider<SearchResultFragment> fragmentProvider;

  private Provider<SearchResultContract.Router> routerProvider;

  private Provider<SearchResultPresenter> presenterProvider;

  private final DaggerSearchResultComponent searchResultComponent = this;

  private DaggerSearchResultComponent(SearchResultModule searchResultModuleParam,
      AppComponent appComponentParam, SearchResultFragment fragmentParam) {

    initialize(searchResultModuleParam, appComponentParam, fragmentParam);

  }

  public static SearchResultComponent.Builder builder() {
    return new DaggerSearchResultComponent.Builder();
  }

  private void initialize(final SearchResultModule searchResultModuleParam,
      final AppComponent appComponentParam, final SearchResultFragment fragmentParam) {

    // Wraps the supplied fragment so it can be passed to factories as a Provider; every get()
    // returns this same object.
    this.fragmentProvider = InstanceFactory.create(fragmentParam);
    // The order matters because the presenter factory on the next line captures routerProvider, so
    // the router provider must already be assigned or the factory would hold null.
    this.routerProvider = DoubleCheck.provider(SearchResultModule_RouterFactory.create(searchResultModuleParam, fragmentProvider));
    this.presenterProvider = DoubleCheck.provider(SearchResultModule_PresenterFactory.create(searchResultModuleParam, routerProvider));

  }

  @Override
  public void inject(SearchResultFragment searchResultFragment) {
    injectSearchResultFragment(searchResultFragment);
  }

  private SearchResultFragment injectSearchResultFragment(SearchResultFragment instance) {
    // The first call builds the router and presenter lazily. Later calls, even with a different
    // fragment, get the same cached presenter, whose router was built from the fragment given to
    // the builder.
    SearchResultFragment_MembersInjector.injectPresenter(instance, presenterProvider.get());
    return instance;
  }

  private static final class Builder implements SearchResultComponent.Builder {
    private SearchResultModule searchResultModule;

    private AppComponent appComponent;

    private SearchResultFragment fragment;

    @Override
    public DaggerSearchResultComponent.Builder plus(SearchResultModule module) {
      this.searchResultModule = Preconditions.checkNotNull(module);
      return this;
    }

    @Override
    public DaggerSearchResultComponent.Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    @Override
    public DaggerSearchResultComponent.Builder fragment(SearchResultFragment fragment) {
      this.fragment = Preconditions.checkNotNull(fragment);
      return this;
    }

    @Override
    public SearchResultComponent build() {
      // Throws IllegalStateException if fragment or appComponent was never set. The module is the
      // only optional input and falls back to a new SearchResultModule.
      Preconditions.checkBuilderRequirement(fragment, SearchResultFragment.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      if (searchResultModule == null) {
        this.searchResultModule = new SearchResultModule();
      }
      return new DaggerSearchResultComponent(searchResultModule, appComponent, fragment);
    }
  }
}
