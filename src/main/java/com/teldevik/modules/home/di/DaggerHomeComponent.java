/*
 * Builds the home screen's object graph from a required fragment and app component plus an
 * optional module, then fills a fragment's presenter field. The builder rejects null arguments and
 * supplies a default module. The constructor wires three providers in dependency order: fragment,
 * then router, then presenter. inject then pulls the presenter, which is created at most once per
 * component.
 */
package com.teldevik.modules.home.di;

import com.teldevik.di.AppComponent;
import com.teldevik.modules.home.HomeContract;
import com.teldevik.modules.home.HomeFragment;
import com.teldevik.modules.home.HomeFragment_MembersInjector;
import com.teldevik.modules.home.HomePresenter;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerHomeComponent implements HomeComponent {
  private Provider<HomeFragment> fragmentProvider;

  private Provider<HomeContract.Router> routerProvider;

  private Provider<HomePresenter> presenterProvider;

  private final DaggerHomeComponent homeComponent = this;

  private DaggerHomeComponent(HomeModule homeModuleParam, AppComponent appComponentParam,
      HomeFragment fragmentParam) {

    initialize(homeModuleParam, appComponentParam, fragmentParam);

  }

  public static HomeComponent.Builder builder() {
    return new DaggerHomeComponent.Builder();
  }

  private void initialize(final HomeModule homeModuleParam, final AppComponent appComponentParam,
      final HomeFragment fragmentParam) {
    // The fragment given to the builder is wrapped as a fixed-instance provider, so the router
    // factory always receives that same fragment.
    this.fragmentProvider = InstanceFactory.create(fragmentParam);

    // This must run before the presenter provider is built, because the presenter factory takes
    // routerProvider as input. DoubleCheck makes the router a single lazily created instance for
    // this component.
    this.routerProvider = DoubleCheck.provider(HomeModule_RouterFactory.create(homeModuleParam, fragmentProvider));

    // DoubleCheck here means the first inject call creates the presenter, and later calls on the
    // same component reuse it.
    this.presenterProvider = DoubleCheck.provider(HomeModule_PresenterFactory.create(homeModuleParam, routerProvider));

  }

  @Override
  public void inject(HomeFragment target) {
    injectHomeFragment(target);
  }

  private HomeFragment injectHomeFragment(HomeFragment instance) {
    // Reading presenterProvider triggers the whole chain on first use: the router is created from
    // the fragment, then the presenter from the router.
    HomeFragment_MembersInjector.injectPresenter(instance, presenterProvider.get());
    return instance;
  }

  private static final class Builder implements HomeComponent.Builder {
    private HomeFragment fragment;

    private AppComponent appComponent;

    private HomeModule homeModule;

    @Override
    public DaggerHomeComponent.Builder fragment(HomeFragment fragment) {
      // Null is rejected as soon as the setter is called rather than later inside build.
      this.fragment = Preconditions.checkNotNull(fragment);
      return this;
    }

    @Override
    public DaggerHomeComponent.Builder appComponent(AppComponent component) {
      this.appComponent = Preconditions.checkNotNull(component);
      return this;
    }

    @Override
    public DaggerHomeComponent.Builder plus(HomeModule module) {
      this.homeModule = Preconditions.checkNotNull(module);
      return this;
    }

    @Override
    public HomeComponent build() {
      // The fragment and app component are mandatory, and build fails if either setter was never
      // called.
      Preconditions.checkBuilderRequirement(fragment, HomeFragment.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      // The module is optional; when plus was not called, a default HomeModule is constructed
      // here.
      if (homeModule == null) {
        this.homeModule = new HomeModule();
      }
      return new DaggerHomeComponent(homeModule, appComponent, fragment);
    }
  }
}
