/*
 * Builds the forgot-password object graph for one fragment. The Builder collects the fragment, an
 * AppComponent and an optional ForgotPasswordModule. The constructor then wires providers in
 * dependency order: fragment, then router, then presenter. The router and presenter providers are
 * wrapped in DoubleCheck, so one component instance creates at most one of each and hands that
 * same presenter to every inject call.
 */
package com.teldevik.modules.auth.password.di;

import com.teldevik.di.AppComponent;
import com.teldevik.modules.auth.password.ForgotPasswordContract;
import com.teldevik.modules.auth.password.ForgotPasswordFragment;
import com.teldevik.modules.auth.password.ForgotPasswordFragment_MembersInjector;
import com.teldevik.modules.auth.password.ForgotPasswordPresenter;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerForgotPasswordComponent implements ForgotPasswordComponent {
  private final DaggerForgotPasswordComponent forgotPasswordComponent = this;

  /**
   * Wraps the exact fragment given to the builder, so the router is built around that instance and
   * not a new one.
   */
  private Provider<ForgotPasswordFragment> fragmentProvider;

  private Provider<ForgotPasswordContract.Router> routerProvider;

  private Provider<ForgotPasswordPresenter> presenterProvider;

  /**
   * Private, so instances come only from Builder.build, which has already checked the required
   * inputs.
   */
  private DaggerForgotPasswordComponent(ForgotPasswordModule forgotPasswordModuleParam,
      AppComponent appComponentParam, ForgotPasswordFragment fragmentParam) {

    initialize(forgotPasswordModuleParam, appComponentParam, fragmentParam);

  }

  public static ForgotPasswordComponent.Builder builder() {
    return new Builder();
  }

  /**
   * Steps must stay in this order: each factory captures the provider field set just before it,
   * and reordering would hand a null provider to the next factory, failing only later on get().
   */
  private void initialize(final ForgotPasswordModule forgotPasswordModuleParam,
      final AppComponent appComponentParam, final ForgotPasswordFragment fragmentParam) {
    this.fragmentProvider = InstanceFactory.create(fragmentParam);
    // DoubleCheck keeps the first router it makes, so the presenter and any later lookups share
    // one router.
    this.routerProvider = DoubleCheck.provider(ForgotPasswordModule_RouterFactory.create(forgotPasswordModuleParam, fragmentProvider));
    // The cached presenter means that if inject runs twice, even on a different fragment, both
    // receive the same presenter, and its router was built from the builder's fragment.
    this.presenterProvider = DoubleCheck.provider(ForgotPasswordModule_PresenterFactory.create(forgotPasswordModuleParam, routerProvider));
  }

  @Override
  public void inject(ForgotPasswordFragment target) {
    injectForgotPasswordFragment(target);
  }

  private ForgotPasswordFragment injectForgotPasswordFragment(ForgotPasswordFragment instance) {
    // The first presenterProvider.get() triggers creation of the router and then the presenter;
    // later calls return the cached instance.
    ForgotPasswordFragment_MembersInjector.injectPresenter(instance, presenterProvider.get());
    return instance;
  }

  private static final class Builder implements ForgotPasswordComponent.Builder {
    private ForgotPasswordModule forgotPasswordModule;

    private ForgotPasswordFragment fragment;

    private AppComponent appComponent;

    @Override
    public Builder fragment(ForgotPasswordFragment fragment) {
      // Rejects null right away, but a setter that is never called is caught only in build().
      this.fragment = Preconditions.checkNotNull(fragment);
      return this;
    }

    @Override
    public Builder appComponent(AppComponent component) {
      this.appComponent = Preconditions.checkNotNull(component);
      return this;
    }

    @Override
    public Builder plus(ForgotPasswordModule module) {
      this.forgotPasswordModule = Preconditions.checkNotNull(module);
      return this;
    }

    @Override
    public ForgotPasswordComponent build() {
      // Throws IllegalStateException if fragment() or appComponent() was never called.
      Preconditions.checkBuilderRequirement(fragment, ForgotPasswordFragment.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      // The module is optional; when plus() was not called, a default module from the no-argument
      // constructor is used.
      if (forgotPasswordModule == null) {
        this.forgotPasswordModule = new ForgotPasswordModule();
      }
      return new DaggerForgotPasswordComponent(forgotPasswordModule, appComponent, fragment);
    }
  }
}
