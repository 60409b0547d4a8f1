/*
 * Wraps PriceFilterDialogModule.presenter() as a Dagger Factory. get delegates to the static
 * presenter method, which asks the module on every call without caching; reuse is left to the
 * DoubleCheck wrapper in DaggerPriceFilterDialogComponent.
 */
package com.teldevik.modules.dialog.filter.price.di;

import com.teldevik.modules.dialog.filter.price.PriceFilterDialogPresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class PriceFilterDialogModule_PresenterFactory implements Factory<PriceFilterDialogPresenter> {
  private final PriceFilterDialogModule module;

  public PriceFilterDialogModule_PresenterFactory(PriceFilterDialogModule module) {
    this.module = module;
  }

  @Override
  public PriceFilterDialogPresenter get() {
    return presenter(module);
  }

  public static PriceFilterDialogModule_PresenterFactory create(PriceFilterDialogModule module) {
    return new PriceFilterDialogModule_PresenterFactory(module);
  }

  public static PriceFilterDialogPresenter presenter(PriceFilterDialogModule instance) {
    // If the module returns null, checkNotNullFromProvides throws NullPointerException instead of
    // passing null on.
    return Preconditions.checkNotNullFromProvides(instance.presenter());
  }
}
