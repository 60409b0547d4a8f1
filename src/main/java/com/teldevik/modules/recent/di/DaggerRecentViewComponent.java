/*
 * Builds the recent-view object graph for one fragment and injects that fragment's presenter. The
 * builder collects the fragment, an AppComponent and an optional module, and passes them to the
 * constructor. The constructor chains three providers: the fragment instance feeds the router
 * factory, and the memoized router feeds the presenter factory. inject pulls the presenter from
 * the end of that chain and writes it into the target, so router and presenter are each created at
 * most once per component, on first request.
 */
package com.teldevik.modules.recent.di;

import com.teldevik.di.AppComponent;
import com.teldevik.modules.recent.RecentViewContract;
import com.teldevik.modules.recent.RecentViewFragment;
import com.teldevik.modules.recent.RecentViewFragment_MembersInjector;
import com.teldevik.modules.recent.RecentViewPresenter;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerRecentViewComponent implements RecentViewComponent {
  private final DaggerRecentViewComponent recentViewComponent = this;

  private Provider<RecentViewFragment> fragmentProvider;

  private Provider<RecentViewContract.Router> routerProvider;

  private Provider<RecentViewPresenter> presenterProvider;

  private DaggerRecentViewComponent(RecentViewModule recentViewModuleParam,
      AppComponent appComponentParam, RecentViewFragment fragmentParam) {

    initialize(recentViewModuleParam, appComponentParam, fragmentParam);
  }

  public static RecentViewComponent.Builder builder() {
    return new Builder();
  }

  private void initialize(final RecentViewModule recentViewModuleParam,
      final AppComponent appComponentParam, final RecentViewFragment fragmentParam) {

    // This must come first because each factory below captures the provider field as it stands
    // when created. Reordering would hand a null provider to a factory and fail with a
    // NullPointerException on the first get.
    this.fragmentProvider = InstanceFactory.create(fragmentParam);
    // DoubleCheck memoizes the router, so every later get on this component returns the same
    // router instance.
    this.routerProvider = DoubleCheck.provider(RecentViewModule_RouterFactory.create(recentViewModuleParam, fragmentProvider));
    // The presenter is also memoized, and it is built lazily on the first inject rather than here.
    this.presenterProvider = DoubleCheck.provider(RecentViewModule_PresenterFactory.create(recentViewModuleParam, routerProvider));
  }

  @Override
  public void inject(RecentViewFragment target) {
    injectRecentViewFragment(target);
  }

  private RecentViewFragment injectRecentViewFragment(RecentViewFragment instance) {
    // Because the provider is memoized, calling inject twice, even with two different fragments,
    // gives both the same presenter.
    RecentViewFragment_MembersInjector.injectPresenter(instance, presenterProvider.get());
    return instance;
  }

  private static final class Builder implements RecentViewComponent.Builder {
    private RecentViewModule recentViewModule;

    private AppComponent appComponent;

    private RecentViewFragment fragment;

    @Override
    public DaggerRecentViewComponent.Builder fragment(RecentViewFragment activity) {
      // A null argument is rejected at once with a NullPointerException rather than at build time.
      this.fragment = Preconditions.checkNotNull(activity);
      return this;
    }

    @Override
    public DaggerRecentViewComponent.Builder appComponent(AppComponent component) {
      this.appComponent = Preconditions.checkNotNull(component);
      return this;
    }

    @Override
    public DaggerRecentViewComponent.Builder plus(RecentViewModule module) {
      this.recentViewModule = Preconditions.checkNotNull(module);
      return this;
    }

    @Override
    public RecentViewComponent build() {
      // Fragment and AppComponent are mandatory. build throws IllegalStateException naming the
      // missing type if either setter was never called.
      Preconditions.checkBuilderRequirement(fragment, RecentViewFragment.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      // The module is optional; if plus was not called, a fresh default module is used.
      if (recentViewModule == null) {
        this.recentViewModule = new RecentViewModule();
      }
      return new DaggerRecentViewComponent(recentViewModule, appComponent, fragment);
    }
  }
}
