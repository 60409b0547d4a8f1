/*
 * Wires a LoginRegisterPresenter into a LoginRegisterFragment. Callers use builder(), set the
 * fragment and an AppComponent, may pass a LoginRegisterModule through plus, and finish with
 * build(), which checks these parts and constructs the component. The constructor's initialize
 * step wraps the module's presenter factory in DoubleCheck once. Every later inject draws from
 * that provider, so all fragments injected through one component instance receive the same
 * presenter.
 */
package com.teldevik.modules.auth.v2.loginregister.di;

import com.teldevik.di.AppComponent;
import com.teldevik.modules.auth.v2.loginregister.LoginRegisterFragment;
import com.teldevik.modules.auth.v2.loginregister.LoginRegisterFragment_MembersInjector;
import com.teldevik.modules.auth.v2.loginregister.LoginRegisterPresenter;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerLoginRegisterComponent implements LoginRegisterComponent {
  private Provider<LoginRegisterPresenter> presenterProvider;

  private final DaggerLoginRegisterComponent loginRegisterComponent = this;

  private DaggerLoginRegisterComponent(LoginRegisterModule loginRegisterModuleParam,
      AppComponent appComponentParam, LoginRegisterFragment fragmentParam) {

    initialize(loginRegisterModuleParam, appComponentParam, fragmentParam);

  }

  public static LoginRegisterComponent.Builder builder() {
    return new DaggerLoginRegisterComponent.Builder();
  }

  private void initialize(final LoginRegisterModule loginRegisterModuleParam,
      final AppComponent appComponentParam, final LoginRegisterFragment fragmentParam) {

    // DoubleCheck caches the first result. The module's presenter method runs on the first get()
    // only, and that object is returned afterward, with locking so racing first calls still
    // produce one presenter.
    this.presenterProvider =
        DoubleCheck.provider(LoginRegisterModule_PresenterFactory.create(loginRegisterModuleParam));

  }

  @Override
  public void inject(LoginRegisterFragment target) {
    injectLoginRegisterFragment(target);
  }

  private LoginRegisterFragment injectLoginRegisterFragment(LoginRegisterFragment instance) {
    // On the first inject through this component, the presenter is created. Later injects reuse
    // it.
    LoginRegisterFragment_MembersInjector.injectPresenter(instance, presenterProvider.get());
    return instance;
  }

  private static final class Builder implements LoginRegisterComponent.Builder {
    private LoginRegisterModule loginRegisterModule;

    private AppComponent appComponent;

    private LoginRegisterFragment fragment;

    @Override
    public DaggerLoginRegisterComponent.Builder fragment(LoginRegisterFragment fragment) {
      // A null fragment throws NullPointerException immediately. Calling the setter again
      // overwrites the earlier value.
      this.fragment = Preconditions.checkNotNull(fragment);
      return this;
    }

    @Override
    public DaggerLoginRegisterComponent.Builder appComponent(AppComponent component) {
      this.appComponent = Preconditions.checkNotNull(component);
      return this;
    }

    @Override
    public DaggerLoginRegisterComponent.Builder plus(LoginRegisterModule module) {
      this.loginRegisterModule = Preconditions.checkNotNull(module);
      return this;
    }

    @Override
    public LoginRegisterComponent build() {
      // If fragment() or appComponent() was never called, build() throws IllegalStateException
      // naming that type. The module is optional.
      Preconditions.checkBuilderRequirement(fragment, LoginRegisterFragment.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      if (loginRegisterModule == null) {
        // When plus was not called, a default LoginRegisterModule supplies the presenter.
        this.loginRegisterModule = new LoginRegisterModule();
      }
      return new DaggerLoginRegisterComponent(loginRegisterModule, appComponent, fragment);
    }
  }
}
