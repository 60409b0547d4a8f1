/*
 * Builds the Dagger component for the price and land size filter dialogs. The Builder takes a
 * BottomSheetDialogFragment, an AppComponent and an optional PriceFilterDialogModule. The
 * constructor then calls initialize, which wraps the module's presenter factory in a DoubleCheck
 * provider. Both inject overloads read that one provider, so a PriceFilterDialogFragment and a
 * LandSizeFilterDialogFragment injected through the same component instance share one
 * PriceFilterDialogPresenter, created on the first injection.
 */
package com.teldevik.modules.dialog.filter.price.di;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.teldevik.di.AppComponent;
import com.teldevik.modules.dialog.filter.land.LandSizeFilterDialogFragment;
import com.teldevik.modules.dialog.filter.land.LandSizeFilterDialogFragment_MembersInjector;
import com.teldevik.modules.dialog.filter.price.PriceFilterDialogFragment;
import com.teldevik.modules.dialog.filter.price.PriceFilterDialogFragment_MembersInjector;
import com.teldevik.modules.dialog.filter.price.PriceFilterDialogPresenter;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DaggerPriceFilterDialogComponent implements PriceFilterDialogComponent {
  private final DaggerPriceFilterDialogComponent priceFilterDialogComponent = this;

  // Assigned once in initialize and read by both injection paths. DoubleCheck calls the module
  // factory only on the first get and returns the same presenter after that.
  private Provider<PriceFilterDialogPresenter> presenterProvider;

  private DaggerPriceFilterDialogComponent(
      PriceFilterDialogModule priceFilterDialogModuleParam, AppComponent appComponentParam,
      BottomSheetDialogFragment fragmentParam) {

    initialize(priceFilterDialogModuleParam, appComponentParam, fragmentParam);

  }

  public static PriceFilterDialogComponent.Builder builder() {
    return new Builder();
  }

  @SuppressWarnings("unchecked")
  private void initialize(final PriceFilterDialogModule priceFilterDialogModuleParam,
      final AppComponent appComponentParam, final BottomSheetDialogFragment fragmentParam) {
    this.presenterProvider = DoubleCheck.provider(PriceFilterDialogModule_PresenterFactory.create(priceFilterDialogModuleParam));
  }

  @Override
  public void inject(PriceFilterDialogFragment target) {
    injectPriceFilterDialogFragment(target);
  }

  // Reads the same presenter provider as the price overload, because LandSizeFilterDialogFragment
  // also takes a PriceFilterDialogPresenter.
  @Override
  public void inject(LandSizeFilterDialogFragment target) {
    injectLandSizeFilterDialogFragment(target);
  }

  private PriceFilterDialogFragment injectPriceFilterDialogFragment(PriceFilterDialogFragment instance) {
    PriceFilterDialogFragment_MembersInjector.injectPresenter(instance, presenterProvider.get());
    return instance;
  }

  private LandSizeFilterDialogFragment injectLandSizeFilterDialogFragment(LandSizeFilterDialogFragment instance) {
    LandSizeFilterDialogFragment_MembersInjector.injectPresenter(instance, presenterProvider.get());
    return instance;
  }

  private static final class Builder implements PriceFilterDialogComponent.Builder {
    private PriceFilterDialogModule priceFilterDialogModule;

    /**
     * Declared as the BottomSheetDialogFragment base type, so either dialog fragment can be passed
     * when building.
     */
    private BottomSheetDialogFragment fragment;

    private AppComponent appComponent;

    @Override
    public Builder fragment(BottomSheetDialogFragment fragment) {
      this.fragment = Preconditions.checkNotNull(fragment);
      return this;
    }

    @Override
    public Builder appComponent(AppComponent component) {
      this.appComponent = Preconditions.checkNotNull(component);
      return this;
    }

    @Override
    public Builder plus(PriceFilterDialogModule module) {
      this.priceFilterDialogModule = Preconditions.checkNotNull(module);
      return this;
    }

    @Override
    public PriceFilterDialogComponent build() {
      // build throws IllegalStateException if fragment or appComponent was never set; the module
      // is the only optional input.
      Preconditions.checkBuilderRequirement(fragment, BottomSheetDialogFragment.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      // If plus was never called, a fresh PriceFilterDialogModule is created here, so one is
      // always available to initialize.
      if (priceFilterDialogModule == null) {
        this.priceFilterDialogModule = new PriceFilterDialogModule();
      }
      return new DaggerPriceFilterDialogComponent(priceFilterDialogModule, appComponent, fragment);
    }
  }
}
