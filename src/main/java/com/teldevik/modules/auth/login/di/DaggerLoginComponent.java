/*
 * Wires the login screen. The builder takes the fragment, the app component and an optional
 * LoginModule, and initialize chains providers so that the fragment feeds the router and the
 * router feeds the presenter. inject then gives the fragment that presenter. The router and
 * presenter providers are memoized, so one component instance yields one router and one presenter;
 * the app component is null-checked but not used in this wiring.
 */
package com.teldevik.modules.auth.login.di;

import com.teldevik.di.AppComponent;
import com.teldevik.modules.auth.login.LoginContract;
import com.teldevik.modules.auth.login.LoginFragment;
import com.teldevik.modules.auth.login.LoginFragment_MembersInjector;
import com.teldevik.modules.auth.login.LoginPresenter;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerLoginComponent implements LoginComponent {
  private Provider<LoginFragment> fragmentProvider;

  private Provider<LoginContract.Router> routerProvider;

  private Provider<LoginPresenter> presenterProvider;

  private final DaggerLoginComponent loginComponent = this;

  private DaggerLoginComponent(LoginModule loginModule, AppComponent appComponent,
      LoginFragment fragmentArg) {

    initialize(loginModule, appComponent, fragmentArg);

  }

  public static LoginComponent.Builder builder() {
    return new DaggerLoginComponent.Builder();
  }

  private void initialize(final LoginModule loginModule, final AppComponent appComponent,
      final LoginFragment fragmentArg) {
    // Wraps the fragment passed to the builder, so the router is built against that exact
    // fragment, not against the one later passed to inject.
    this.fragmentProvider = InstanceFactory.create(fragmentArg);
    // Order matters: routerProvider must exist before the presenter factory is created, because
    // that factory captures the provider it is given at creation.
    this.routerProvider = DoubleCheck.provider(LoginModule_RouterFactory.create(loginModule, fragmentProvider));
    this.presenterProvider = DoubleCheck.provider(LoginModule_PresenterFactory.create(loginModule, routerProvider));

  }

  @Override
  public void inject(LoginFragment target) {
    injectLoginFragment(target);
  }

  private LoginFragment injectLoginFragment(LoginFragment instance) {
    // The first call creates the router and then the presenter; later calls on this component
    // reuse both.
    LoginFragment_MembersInjector.injectPresenter(instance, presenterProvider.get());
    return instance;
  }

  private static final class Builder implements LoginComponent.Builder {
    private LoginModule loginModule;

    private AppComponent appComponent;

    private LoginFragment fragment;

    @Override
    public DaggerLoginComponent.Builder fragment(LoginFragment fragment) {
      this.fragment = Preconditions.checkNotNull(fragment);
      return this;
    }

    @Override
    public DaggerLoginComponent.Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    @Override
    public DaggerLoginComponent.Builder plus(LoginModule loginModule) {
      this.loginModule = Preconditions.checkNotNull(loginModule);
      return this;
    }

    @Override
    public LoginComponent build() {
      Preconditions.checkBuilderRequirement(fragment, LoginFragment.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      // If plus(...) was skipped, a new LoginModule is used as the fallback.
      if (loginModule == null) {
        this.loginModule = new LoginModule();
      }
      return new DaggerLoginComponent(loginModule, appComponent, fragment);
    }
  }
}
