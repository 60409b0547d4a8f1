/*
 * Wires a LoginByEmailPresenter into a LoginByEmailFragment. Callers start with builder(), supply
 * the fragment and an AppComponent, may supply a LoginByEmailModule through plus, and then call
 * build(), which checks these parts and constructs the component. The constructor runs initialize
 * once, which wraps the module's presenter factory in DoubleCheck. inject later reads from that
 * provider, so every fragment injected through one component instance receives the same presenter
 * object.
 */
package com.teldevik.modules.auth.v2.login.byemail.di;

import com.teldevik.di.AppComponent;
import com.teldevik.modules.auth.v2.login.byemail.LoginByEmailFragment;
import com.teldevik.modules.auth.v2.login.byemail.LoginByEmailFragment_MembersInjector;
import com.teldevik.modules.auth.v2.login.byemail.LoginByEmailPresenter;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerLoginByEmailComponent implements LoginByEmailComponent {
  private Provider<LoginByEmailPresenter> presenterProvider;

  private final DaggerLoginByEmailComponent loginByEmailComponent = this;

  private DaggerLoginByEmailComponent(LoginByEmailModule loginByEmailModuleParam,
      AppComponent appComponentParam, LoginByEmailFragment fragmentParam) {

    initialize(loginByEmailModuleParam, appComponentParam, fragmentParam);

  }

  public static LoginByEmailComponent.Builder builder() {
    return new DaggerLoginByEmailComponent.Builder();
  }

  private void initialize(final LoginByEmailModule loginByEmailModuleParam,
      final AppComponent appComponentParam, final LoginByEmailFragment fragmentParam) {

    // DoubleCheck caches the factory's result. The first get() calls the module's presenter
    // method, and later calls return that same object. Locking ensures that concurrent first calls
    // still create only one presenter.
    this.presenterProvider =
        DoubleCheck.provider(LoginByEmailModule_PresenterFactory.create(loginByEmailModuleParam));

  }

  @Override
  public void inject(LoginByEmailFragment target) {
    injectLoginByEmailFragment(target);
  }

  private LoginByEmailFragment injectLoginByEmailFragment(LoginByEmailFragment instance) {
    // On the first inject, the module's presenter method runs. Later injects through this
    // component reuse that result.
    LoginByEmailFragment_MembersInjector.injectPresenter(instance, presenterProvider.get());
    return instance;
  }

  private static final class Builder implements LoginByEmailComponent.Builder {
    private LoginByEmailModule loginByEmailModule;

    private AppComponent appComponent;

    private LoginByEmailFragment fragment;

    @Override
    public DaggerLoginByEmailComponent.Builder fragment(LoginByEmailFragment fragment) {
      // A null argument throws NullPointerException here, before build(). Calling the setter again
      // replaces the earlier value.
      this.fragment = Preconditions.checkNotNull(fragment);
      return this;
    }

    @Override
    public DaggerLoginByEmailComponent.Builder appComponent(AppComponent component) {
      this.appComponent = Preconditions.checkNotNull(component);
      return this;
    }

    @Override
    public DaggerLoginByEmailComponent.Builder plus(LoginByEmailModule module) {
      this.loginByEmailModule = Preconditions.checkNotNull(module);
      return this;
    }

    @Override
    public LoginByEmailComponent build() {
      // If fragment() or appComponent() was never called, build() throws IllegalStateException
      // naming the missing type. Only the module is optional.
      Preconditions.checkBuilderRequirement(fragment, LoginByEmailFragment.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      if (loginByEmailModule == null) {
        // When plus was not called, a default module is created, so the presenter comes from a
        // fresh LoginByEmailModule.
        this.loginByEmailModule = new LoginByEmailModule();
      }
      return new DaggerLoginByEmailComponent(loginByEmailModule, appComponent, fragment);
    }
  }
}
