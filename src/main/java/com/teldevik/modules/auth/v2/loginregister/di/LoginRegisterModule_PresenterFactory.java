/*
 * Adapts LoginRegisterModule's presenter method to Dagger's Factory type so a component can wrap
 * it in a caching provider. Each get() calls the module again.
 */
package com.teldevik.modules.auth.v2.loginregister.di;

import com.teldevik.modules.auth.v2.loginregister.LoginRegisterPresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class LoginRegisterModule_PresenterFactory implements Factory<LoginRegisterPresenter> {
  private final LoginRegisterModule module;

  public LoginRegisterModule_PresenterFactory(LoginRegisterModule module) {
    this.module = module;
  }

  @Override
  public LoginRegisterPresenter get() {
    return presenter(module);
  }

  public static LoginRegisterModule_PresenterFactory create(LoginRegisterModule module) {
    return new LoginRegisterModule_PresenterFactory(module);
  }

  public static LoginRegisterPresenter presenter(LoginRegisterModule instance) {
    // If the module's presenter method returns null, this throws NullPointerException, so the
    // failure shows up here rather than later in the fragment.
    return Preconditions.checkNotNullFromProvides(instance.presenter());
  }
}
