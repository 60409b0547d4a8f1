/*
 * Builds the Dagger component that gives a RegisterFragment its RegisterPresenter. The Builder
 * collects the fragment, the AppComponent and an optional RegisterModule. The constructor then
 * calls initialize, which wraps the module's presenter factory in a DoubleCheck provider. Every
 * inject call reads that provider, so all fragments injected through one component instance get
 * the same presenter.
 */
package com.teldevik.modules.auth.v2.register.di;

import com.teldevik.di.AppComponent;
import com.teldevik.modules.auth.v2.register.RegisterFragment;
import com.teldevik.modules.auth.v2.register.RegisterFragment_MembersInjector;
import com.teldevik.modules.auth.v2.register.RegisterPresenter;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DaggerRegisterComponent implements RegisterComponent {
  private final DaggerRegisterComponent registerComponent = this;

  // Assigned once in initialize. DoubleCheck calls the module only on the first get and returns
  // the cached presenter after that.
  private Provider<RegisterPresenter> presenterProvider;

  private DaggerRegisterComponent(RegisterModule registerModuleParam,
      AppComponent appComponentParam, RegisterFragment fragmentParam) {

    initialize(registerModuleParam, appComponentParam, fragmentParam);

  }

  public static RegisterComponent.Builder builder() {
    return new Builder();
  }

  @SuppressWarnings("unchecked")
  private void initialize(final RegisterModule registerModuleParam,
      final AppComponent appComponentParam, final RegisterFragment fragmentParam) {
    this.presenterProvider = DoubleCheck.provider(RegisterModule_PresenterFactory.create(registerModuleParam));
  }

  @Override
  public void inject(RegisterFragment target) {
    injectRegisterFragment(target);
  }

  // Returns the instance it received, after its presenter field has been assigned.
  private RegisterFragment injectRegisterFragment(RegisterFragment instance) {
    RegisterFragment_MembersInjector.injectPresenter(instance, presenterProvider.get());
    return instance;
  }

  private static final class Builder implements RegisterComponent.Builder {
    private RegisterModule registerModule;

    private RegisterFragment fragment;

    private AppComponent appComponent;

    @Override
    public Builder fragment(RegisterFragment fragment) {
      this.fragment = Preconditions.checkNotNull(fragment);
      return this;
    }

    @Override
    public Builder appComponent(AppComponent component) {
      this.appComponent = Preconditions.checkNotNull(component);
      return this;
    }

    @Override
    public Builder plus(RegisterModule module) {
      this.registerModule = Preconditions.checkNotNull(module);
      return this;
    }

    @Override
    public RegisterComponent build() {
      // Both fragment and appComponent must be set before build, or checkBuilderRequirement throws
      // IllegalStateException naming the missing type; only the module may be left out.
      Preconditions.checkBuilderRequirement(fragment, RegisterFragment.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      // If plus was never called, a fresh default RegisterModule is used, so plus is needed only
      // to supply a particular module instance.
      if (registerModule == null) {
        this.registerModule = new RegisterModule();
      }
      return new DaggerRegisterComponent(registerModule, appComponent, fragment);
    }
  }
}
