/*
 * Adapts LoginByEmailModule's presenter method to Dagger's Factory type so components can wrap it
 * in a caching provider. get() calls the module again every time.
 */
package com.teldevik.modules.auth.v2.login.byemail.di;

import com.teldevik.modules.auth.v2.login.byemail.LoginByEmailPresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class LoginByEmailModule_PresenterFactory implements Factory<LoginByEmailPresenter> {
  private final LoginByEmailModule module;

  public LoginByEmailModule_PresenterFactory(LoginByEmailModule module) {
    this.module = module;
  }

  @Override
  public LoginByEmailPresenter get() {
    return presenter(module);
  }

  public static LoginByEmailModule_PresenterFactory create(LoginByEmailModule module) {
    return new LoginByEmailModule_PresenterFactory(module);
  }

  public static LoginByEmailPresenter presenter(LoginByEmailModule instance) {
    // If the module's presenter method returns null, this throws NullPointerException, so the
    // failure appears here instead of at first use.
    return Preconditions.checkNotNullFromProvides(instance.presenter());
  }
}
