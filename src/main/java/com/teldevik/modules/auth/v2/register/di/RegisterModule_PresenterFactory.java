/*
 * Adapts RegisterModule.presenter() to Dagger's Factory interface. get forwards to the static
 * presenter method, which calls the module on every call without caching; reuse comes from the
 * DoubleCheck wrapper in DaggerRegisterComponent.
 */
package com.teldevik.modules.auth.v2.register.di;

import com.teldevik.modules.auth.v2.register.RegisterPresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class RegisterModule_PresenterFactory implements Factory<RegisterPresenter> {
  private final RegisterModule module;

  public RegisterModule_PresenterFactory(RegisterModule module) {
    this.module = module;
  }

  @Override
  public RegisterPresenter get() {
    return presenter(module);
  }

  public static RegisterModule_PresenterFactory create(RegisterModule module) {
    return new RegisterModule_PresenterFactory(module);
  }

  public static RegisterPresenter presenter(RegisterModule instance) {
    // If the module returns null, this throws NullPointerException instead of passing null on.
    return Preconditions.checkNotNullFromProvides(instance.presenter());
  }
}
