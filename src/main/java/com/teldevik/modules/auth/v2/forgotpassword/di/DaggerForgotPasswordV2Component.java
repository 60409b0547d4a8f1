/*
 * Builds the object graph for the forgot-password fragment and injects it. The Builder collects
 * the fragment, the app component and an optional module, and build then constructs the component,
 * whose initialize wraps the module's presenter factory in a memoizing provider. inject writes
 * that presenter and a validator into the fragment through the members injector's static setters.
 * One component instance therefore gives every fragment it injects the same presenter, while the
 * validator is asked of the module on each inject.
 */
package com.teldevik.modules.auth.v2.forgotpassword.di;

import com.teldevik.di.AppComponent;
import com.teldevik.modules.auth.v2.forgotpassword.ForgotPasswordPresenter;
import com.teldevik.modules.auth.v2.forgotpassword.ForgotPasswordV2Fragment;
import com.teldevik.modules.auth.v2.forgotpassword.ForgotPasswordV2Fragment_MembersInjector;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerForgotPasswordV2Component implements ForgotPasswordV2Component {
  private final DaggerForgotPasswordV2Component forgotPasswordV2Component = this;

  private final ForgotPasswordV2Module forgotPasswordV2Module;

  /**
   * Set once in initialize and never replaced; DoubleCheck calls the module's presenter method
   * only on the first get and returns that same object afterwards.
   */
  private Provider<ForgotPasswordPresenter> presenterProvider;

  private DaggerForgotPasswordV2Component(ForgotPasswordV2Module forgotPasswordV2ModuleParam,
      AppComponent appComponentParam, ForgotPasswordV2Fragment fragmentParam) {
    this.forgotPasswordV2Module = forgotPasswordV2ModuleParam;
    initialize(forgotPasswordV2ModuleParam, appComponentParam, fragmentParam);
  }

  public static ForgotPasswordV2Component.Builder builder() {
    return new DaggerForgotPasswordV2Component.Builder();
  }

  @SuppressWarnings("unchecked")
  private void initialize(final ForgotPasswordV2Module forgotPasswordV2ModuleParam,
      final AppComponent appComponentParam, final ForgotPasswordV2Fragment fragmentParam) {
    this.presenterProvider = DoubleCheck.provider(ForgotPasswordV2Module_PresenterFactory.create(forgotPasswordV2ModuleParam));
  }

  @Override
  public void inject(ForgotPasswordV2Fragment fragment) {
    injectForgotPasswordV2Fragment(fragment);
  }

  private ForgotPasswordV2Fragment injectForgotPasswordV2Fragment(ForgotPasswordV2Fragment instance) {
    ForgotPasswordV2Fragment_MembersInjector.injectPresenter(instance, presenterProvider.get());
    // The validator is not cached, so each inject calls the module's validator method again.
    ForgotPasswordV2Fragment_MembersInjector.injectValidator(instance, ForgotPasswordV2Module_ValidatorFactory.validator(forgotPasswordV2Module));
    return instance;
  }

  private static final class Builder implements ForgotPasswordV2Component.Builder {
    private ForgotPasswordV2Fragment fragment;

    private AppComponent appComponent;

    private ForgotPasswordV2Module forgotPasswordV2Module;

    @Override
    public DaggerForgotPasswordV2Component.Builder fragment(ForgotPasswordV2Fragment fragment) {
      // A null argument fails here with NullPointerException rather than later in build.
      this.fragment = Preconditions.checkNotNull(fragment);
      return this;
    }

    @Override
    public DaggerForgotPasswordV2Component.Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    @Override
    public DaggerForgotPasswordV2Component.Builder plus(ForgotPasswordV2Module module) {
      this.forgotPasswordV2Module = Preconditions.checkNotNull(module);
      return this;
    }

    @Override
    public ForgotPasswordV2Component build() {
      // Fragment and app component are required, so build throws IllegalStateException if either
      // setter was skipped.
      Preconditions.checkBuilderRequirement(fragment, ForgotPasswordV2Fragment.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      // A missing module is replaced by a default-constructed one, so plus is needed only to
      // supply a configured instance.
      if (forgotPasswordV2Module == null) {
        this.forgotPasswordV2Module = new ForgotPasswordV2Module();
      }
      return new DaggerForgotPasswordV2Component(forgotPasswordV2Module, appComponent, fragment);
    }
  }
}
