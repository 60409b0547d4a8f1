/*
 * Builds the object graph for the reset-password fragment and injects it. The Builder takes the
 * fragment, the app component and an optional module; build checks them and constructs the
 * component, whose initialize wraps the module's presenter factory in a memoizing provider. inject
 * then hands the fragment that cached presenter and a validator fetched fresh from the module,
 * using the members injector's static setters. The presenter is thus shared by every fragment this
 * one component instance injects.
 */
package com.teldevik.modules.auth.v2.forgotpassword.reset.di;

import com.teldevik.di.AppComponent;
import com.teldevik.modules.auth.v2.forgotpassword.reset.ResetPasswordFragment;
import com.teldevik.modules.auth.v2.forgotpassword.reset.ResetPasswordFragment_MembersInjector;
import com.teldevik.modules.auth.v2.forgotpassword.reset.ResetPasswordPresenter;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerResetPasswordComponent implements ResetPasswordComponent {
  private final DaggerResetPasswordComponent resetPasswordComponent = this;

  private final ResetPasswordModule resetPasswordModule;

  /**
   * Assigned once in initialize; DoubleCheck calls the module's presenter method on the first get
   * only and returns that object on later calls.
   */
  private Provider<ResetPasswordPresenter> presenterProvider;

  private DaggerResetPasswordComponent(ResetPasswordModule resetPasswordModuleParam,
      AppComponent appComponentParam, ResetPasswordFragment fragmentParam) {
    this.resetPasswordModule = resetPasswordModuleParam;
    initialize(resetPasswordModuleParam, appComponentParam, fragmentParam);
  }

  public static ResetPasswordComponent.Builder builder() {
    return new DaggerResetPasswordComponent.Builder();
  }

  @SuppressWarnings("unchecked")
  private void initialize(final ResetPasswordModule resetPasswordModuleParam,
      final AppComponent appComponentParam, final ResetPasswordFragment fragmentParam) {
    this.presenterProvider = DoubleCheck.provider(ResetPasswordModule_PresenterFactory.create(resetPasswordModuleParam));
  }

  @Override
  public void inject(ResetPasswordFragment fragment) {
    injectResetPasswordFragment(fragment);
  }

  private ResetPasswordFragment injectResetPasswordFragment(ResetPasswordFragment instance) {
    ResetPasswordFragment_MembersInjector.injectPresenter(instance, presenterProvider.get());
    // Not cached: the module's validator method runs again on each inject.
    ResetPasswordFragment_MembersInjector.injectValidator(instance, ResetPasswordModule_ValidatorFactory.validator(resetPasswordModule));
    return instance;
  }

  private static final class Builder implements ResetPasswordComponent.Builder {
    private ResetPasswordFragment fragment;

    private AppComponent appComponent;

    private ResetPasswordModule resetPasswordModule;

    @Override
    public DaggerResetPasswordComponent.Builder fragment(ResetPasswordFragment fragment) {
      // A null argument fails here with NullPointerException rather than later in build.
      this.fragment = Preconditions.checkNotNull(fragment);
      return this;
    }

    @Override
    public DaggerResetPasswordComponent.Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    @Override
    public DaggerResetPasswordComponent.Builder plus(ResetPasswordModule module) {
      this.resetPasswordModule = Preconditions.checkNotNull(module);
      return this;
    }

    @Override
    public ResetPasswordComponent build() {
      // Fragment and app component must both have been set, or build throws IllegalStateException.
      Preconditions.checkBuilderRequirement(fragment, ResetPasswordFragment.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      // A missing module is replaced by a default-constructed one, so plus is needed only to pass
      // a configured instance.
      if (resetPasswordModule == null) {
        this.resetPasswordModule = new ResetPasswordModule();
      }
      return new DaggerResetPasswordComponent(resetPasswordModule, appComponent, fragment);
    }
  }
}
