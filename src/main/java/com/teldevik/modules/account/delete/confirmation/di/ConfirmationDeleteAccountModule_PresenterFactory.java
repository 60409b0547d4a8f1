/*
 * Produces ConfirmationDeleteAccountPresenter instances from the module's no-argument presenter()
 * method. get() and the static presenter method take the same path, so a caller holding a module
 * can skip the factory object.
 */
package com.teldevik.modules.account.delete.confirmation.di;

import com.teldevik.modules.account.delete.confirmation.ConfirmationDeleteAccountPresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ConfirmationDeleteAccountModule_PresenterFactory implements Factory<ConfirmationDeleteAccountPresenter> {
  private final ConfirmationDeleteAccountModule module;

  public ConfirmationDeleteAccountModule_PresenterFactory(ConfirmationDeleteAccountModule module) {
    this.module = module;
  }

  @Override
  public ConfirmationDeleteAccountPresenter get() {
    // Calls the module again on every get(); any caching comes from a wrapper around this factory,
    // such as DoubleCheck in the component.
    return presenter(module);
  }

  public static ConfirmationDeleteAccountModule_PresenterFactory create(
      ConfirmationDeleteAccountModule module) {
    return new ConfirmationDeleteAccountModule_PresenterFactory(module);
  }

  public static ConfirmationDeleteAccountPresenter presenter(
      ConfirmationDeleteAccountModule instance) {
    // Throws instead of returning null if the module yields no presenter.
    return Preconditions.checkNotNullFromProvides(instance.presenter());
  }
}
