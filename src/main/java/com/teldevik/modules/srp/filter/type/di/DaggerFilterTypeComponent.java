/*
 * Wires the dependencies for a single FilterTypeFragment. The Builder collects the fragment, an
 * AppComponent and an optional FilterTypeModule. initialize then chains three providers: the
 * fragment feeds the router factory, and the router feeds the presenter factory. inject writes the
 * resulting presenter into a fragment. Router and presenter are wrapped in DoubleCheck, so one
 * component creates at most one of each however often inject runs.
 */
package com.teldevik.modules.srp.filter.type.di;

import com.teldevik.di.AppComponent;
import com.teldevik.modules.srp.filter.type.FilterTypeContract;
import com.teldevik.modules.srp.filter.type.FilterTypeFragment;
import com.teldevik.modules.srp.filter.type.FilterTypeFragment_MembersInjector;
import com.teldevik.modules.srp.filter.type.FilterTypePresenter;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerFilterTypeComponent implements FilterTypeComponent {
  private final DaggerFilterTypeComponent filterTypeComponent = this;

  private Provider<FilterTypeFragment> fragmentProvider;

  private Provider<FilterTypeContract.Router> routerProvider;

  private Provider<FilterTypePresenter> presenterProvider;

  /**
   * Only Builder.build calls this, after checking that the fragment and AppComponent are present.
   */
  private DaggerFilterTypeComponent(FilterTypeModule filterTypeModuleParam,
      AppComponent appComponentParam, FilterTypeFragment fragmentParam) {

    initialize(filterTypeModuleParam, appComponentParam, fragmentParam);
  }

  public static FilterTypeComponent.Builder builder() {
    return new Builder();
  }

  @SuppressWarnings("unchecked")
  private void initialize(final FilterTypeModule filterTypeModuleParam,
      final AppComponent appComponentParam, final FilterTypeFragment fragmentParam) {
    // The fragment is bound as a fixed instance, so every get returns the object given to the
    // builder.
    this.fragmentProvider = InstanceFactory.create(fragmentParam);
    // This must follow fragmentProvider and precede presenterProvider, because create captures the
    // field's current value; with the order changed, a factory would hold null and fail on first
    // use.
    this.routerProvider = DoubleCheck.provider(FilterTypeModule_RouterFactory.create(filterTypeModuleParam, fragmentProvider));
    this.presenterProvider = DoubleCheck.provider(FilterTypeModule_PresenterFactory.create(filterTypeModuleParam, routerProvider));
  }

  @Override
  public void inject(FilterTypeFragment fragment) {
    injectFilterTypeFragment(fragment);
  }

  private FilterTypeFragment injectFilterTypeFragment(FilterTypeFragment instance) {
    // The first call resolves router then presenter through the DoubleCheck chain; later calls,
    // even for another fragment, get that same cached presenter.
    FilterTypeFragment_MembersInjector.injectPresenter(instance, presenterProvider.get());
    return instance;
  }

  private static final class Builder implements FilterTypeComponent.Builder {
    private FilterTypeModule filterTypeModule;

    private AppComponent appComponent;

    private FilterTypeFragment fragment;

    @Override
    public Builder plus(FilterTypeModule filterTypeModule) {
      // Each setter throws NullPointerException on null right away, so an unset value in build can
      // only mean the setter was never called.
      this.filterTypeModule = Preconditions.checkNotNull(filterTypeModule);
      return this;
    }

    @Override
    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    @Override
    public Builder fragment(FilterTypeFragment fragment) {
      this.fragment = Preconditions.checkNotNull(fragment);
      return this;
    }

    @Override
    public FilterTypeComponent build() {
      // Throws IllegalStateException if fragment or appComponent was never supplied; only the
      // module may be omitted.
      Preconditions.checkBuilderRequirement(fragment, FilterTypeFragment.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      if (filterTypeModule == null) {
        // The module needs no arguments here, so a default instance stands in when plus was
        // skipped.
        this.filterTypeModule = new FilterTypeModule();
      }
      return new DaggerFilterTypeComponent(filterTypeModule, appComponent, fragment);
    }
  }
}
