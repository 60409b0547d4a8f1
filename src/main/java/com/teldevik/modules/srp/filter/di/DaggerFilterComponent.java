/*
 * Builds the object graph for one FilterActivity. The Builder gathers the activity, an
 * AppComponent and an optional FilterModule. initialize chains providers so the activity feeds the
 * router factory and the router feeds the presenter factory. DoubleCheck around the router and
 * presenter means each component instance creates them at most once. inject places that shared
 * presenter into the activity passed in.
 */
package com.teldevik.modules.srp.filter.di;

import com.teldevik.di.AppComponent;
import com.teldevik.modules.srp.filter.FilterActivity;
import com.teldevik.modules.srp.filter.FilterActivity_MembersInjector;
import com.teldevik.modules.srp.filter.FilterContract;
import com.teldevik.modules.srp.filter.FilterPresenter;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerFilterComponent implements FilterComponent {
  private Provider<FilterActivity> activityProvider;

  private Provider<FilterContract.Router> routerProvider;

  private Provider<FilterPresenter> presenterProvider;

  private final DaggerFilterComponent filterComponent = this;

  private DaggerFilterComponent(FilterModule filterModuleParam, AppComponent appComponentParam,
      FilterActivity activityParam) {

    initialize(filterModuleParam, appComponentParam, activityParam);

  }

  public static FilterComponent.Builder builder() {
    return new DaggerFilterComponent.Builder();
  }

  private void initialize(final FilterModule filterModuleParam, final AppComponent appComponentParam,
      final FilterActivity activityParam) {

    // Wraps the supplied activity as a Provider whose get() always returns this same instance.
    this.activityProvider = InstanceFactory.create(activityParam);
    // This must come before the presenter line, because FilterModule_PresenterFactory captures
    // routerProvider when it is created.
    this.routerProvider = DoubleCheck.provider(FilterModule_RouterFactory.create(filterModuleParam, activityProvider));
    this.presenterProvider = DoubleCheck.provider(FilterModule_PresenterFactory.create(filterModuleParam, routerProvider));

  }

  @Override
  public void inject(FilterActivity filterActivity) {
    injectFilterActivity(filterActivity);
  }

  private FilterActivity injectFilterActivity(FilterActivity instance) {
    // The presenter and its router are created on the first call and reused afterwards. A second
    // activity passed to inject would receive a presenter whose router was built from the
    // builder's activity.
    FilterActivity_MembersInjector.injectPresenter(instance, presenterProvider.get());
    return instance;
  }

  private static final class Builder implements FilterComponent.Builder {
    private FilterModule filterModule;

    private AppComponent appComponent;

    private FilterActivity activity;

    @Override
    public DaggerFilterComponent.Builder plus(FilterModule module) {
      this.filterModule = Preconditions.checkNotNull(module);
      return this;
    }

    @Override
    public DaggerFilterComponent.Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    @Override
    public DaggerFilterComponent.Builder activity(FilterActivity activity) {
      this.activity = Preconditions.checkNotNull(activity);
      return this;
    }

    @Override
    public FilterComponent build() {
      // Throws IllegalStateException when activity or appComponent is missing. A missing
      // FilterModule is replaced with a new instance.
      Preconditions.checkBuilderRequirement(activity, FilterActivity.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      if (filterModule == null) {
        this.filterModule = new FilterModule();
      }
      return new DaggerFilterComponent(filterModule, appComponent, activity);
    }
  }
}
