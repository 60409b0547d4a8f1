/*
 * Builds the sign-up object graph for one fragment. The Builder gathers the fragment, an
 * AppComponent and an optional SignUpModule. The constructor wires fragment, router and presenter
 * providers in that dependency order. Router and presenter are DoubleCheck-wrapped, so each
 * component instance builds at most one of each and injects the same presenter on every call.
 */
package com.teldevik.modules.auth.signup.di;

import com.teldevik.di.AppComponent;
import com.teldevik.modules.auth.signup.SignUpContract;
import com.teldevik.modules.auth.signup.SignUpFragment;
import com.teldevik.modules.auth.signup.SignUpFragment_MembersInjector;
import com.teldevik.modules.auth.signup.SignUpPresenter;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerSignUpComponent implements SignUpComponent {
  private final DaggerSignUpComponent signUpComponent = this;

  /**
   * Holds the builder's fragment instance, which becomes the argument to SignUpModule.router.
   */
  private Provider<SignUpFragment> fragmentProvider;

  private Provider<SignUpContract.Router> routerProvider;

  private Provider<SignUpPresenter> presenterProvider;

  private DaggerSignUpComponent(SignUpModule signUpModuleParam,
      AppComponent appComponentParam, SignUpFragment fragmentParam) {

    initialize(signUpModuleParam, appComponentParam, fragmentParam);

  }

  public static SignUpComponent.Builder builder() {
    return new Builder();
  }

  private void initialize(final SignUpModule signUpModuleParam,
      final AppComponent appComponentParam, final SignUpFragment fragmentParam) {
    // Order is required: each factory captures the provider field assigned on the line before, so
    // reordering would store a null provider and fail later on get().
    this.fragmentProvider = InstanceFactory.create(fragmentParam);
    this.routerProvider = DoubleCheck.provider(SignUpModule_RouterFactory.create(signUpModuleParam, fragmentProvider));
    // Caching the presenter means repeated inject calls, even with another fragment, share one
    // presenter tied to the builder's fragment through its router.
    this.presenterProvider = DoubleCheck.provider(SignUpModule_PresenterFactory.create(signUpModuleParam, routerProvider));
  }

  @Override
  public void inject(SignUpFragment target) {
    injectSignUpFragment(target);
  }

  private SignUpFragment injectSignUpFragment(SignUpFragment instance) {
    // The first get() builds the router and then the presenter; later calls reuse both.
    SignUpFragment_MembersInjector.injectPresenter(instance, presenterProvider.get());
    return instance;
  }

  private static final class Builder implements SignUpComponent.Builder {
    private SignUpModule signUpModule;

    private SignUpFragment fragment;

    private AppComponent appComponent;

    @Override
    public Builder fragment(SignUpFragment fragment) {
      // Null is rejected immediately; a missing call is detected only in build().
      this.fragment = Preconditions.checkNotNull(fragment);
      return this;
    }

    @Override
    public Builder appComponent(AppComponent component) {
      this.appComponent = Preconditions.checkNotNull(component);
      return this;
    }

    @Override
    public Builder plus(SignUpModule module) {
      this.signUpModule = Preconditions.checkNotNull(module);
      return this;
    }

    @Override
    public SignUpComponent build() {
      // Throws IllegalStateException when fragment() or appComponent() was never called.
      Preconditions.checkBuilderRequirement(fragment, SignUpFragment.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      // With no module supplied through plus(), a default SignUpModule is created.
      if (signUpModule == null) {
        this.signUpModule = new SignUpModule();
      }
      return new DaggerSignUpComponent(signUpModule, appComponent, fragment);
    }
  }
}
