/*
 * Wires the dependencies for a single SearchInputFragment. The Builder gathers the fragment, an
 * AppComponent and an optional SearchInputModule. initialize builds a chain in which the fragment
 * feeds the router factory and the router feeds the presenter factory. inject stores the resulting
 * presenter in a fragment. DoubleCheck wrapping means one component creates at most one router and
 * one presenter, no matter how many inject calls follow.
 */
package com.teldevik.modules.srp.search.di;

import com.teldevik.di.AppComponent;
import com.teldevik.modules.srp.search.SearchInputContract;
import com.teldevik.modules.srp.search.SearchInputFragment;
import com.teldevik.modules.srp.search.SearchInputFragment_MembersInjector;
import com.teldevik.modules.srp.search.SearchInputPresenter;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerSearchInputComponent implements SearchInputComponent {
  private final DaggerSearchInputComponent searchInputComponent = this;

  private Provider<SearchInputFragment> fragmentProvider;

  private Provider<SearchInputContract.Router> routerProvider;

  private Provider<SearchInputPresenter> presenterProvider;

  /**
   * Reached only from Builder.build, which has already verified the fragment and AppComponent.
   */
  private DaggerSearchInputComponent(SearchInputModule searchInputModuleParam,
      AppComponent appComponentParam, SearchInputFragment fragmentParam) {

    initialize(searchInputModuleParam, appComponentParam, fragmentParam);
  }

  public static SearchInputComponent.Builder builder() {
    return new Builder();
  }

  @SuppressWarnings("unchecked")
  private void initialize(final SearchInputModule searchInputModuleParam,
      final AppComponent appComponentParam, final SearchInputFragment fragmentParam) {
    // Bound as a fixed instance: every get returns exactly the fragment passed to the builder.
    this.fragmentProvider = InstanceFactory.create(fragmentParam);
    // Order matters because create stores the current field value; routerProvider must exist
    // before the presenter factory is created, and fragmentProvider before this line, or a factory
    // would keep null.
    this.routerProvider = DoubleCheck.provider(SearchInputModule_RouterFactory.create(searchInputModuleParam, fragmentProvider));
    this.presenterProvider = DoubleCheck.provider(SearchInputModule_PresenterFactory.create(searchInputModuleParam, routerProvider));
  }

  @Override
  public void inject(SearchInputFragment fragment) {
    injectSearchInputFragment(fragment);
  }

  private SearchInputFragment injectSearchInputFragment(SearchInputFragment instance) {
    // On the first call, get builds router then presenter through the DoubleCheck chain; any later
    // call, even for another fragment, reuses that presenter.
    SearchInputFragment_MembersInjector.injectPresenter(instance, presenterProvider.get());
    return instance;
  }

  private static final class Builder implements SearchInputComponent.Builder {
    private SearchInputModule searchInputModule;

    private AppComponent appComponent;

    private SearchInputFragment fragment;

    @Override
    public Builder plus(SearchInputModule searchInputModule) {
      // A null argument throws NullPointerException immediately, so build sees null only for
      // setters never called.
      this.searchInputModule = Preconditions.checkNotNull(searchInputModule);
      return this;
    }

    @Override
    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    @Override
    public Builder fragment(SearchInputFragment fragment) {
      this.fragment = Preconditions.checkNotNull(fragment);
      return this;
    }

    @Override
    public SearchInputComponent build() {
      // Throws IllegalStateException when fragment or appComponent is missing; the module is the
      // only optional input.
      Preconditions.checkBuilderRequirement(fragment, SearchInputFragment.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      if (searchInputModule == null) {
        // A missing module is replaced with a default one, since its constructor needs nothing.
        this.searchInputModule = new SearchInputModule();
      }
      return new DaggerSearchInputComponent(searchInputModule, appComponent, fragment);
    }
  }
}
