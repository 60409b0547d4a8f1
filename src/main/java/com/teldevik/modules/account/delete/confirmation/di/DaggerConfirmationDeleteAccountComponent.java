/*
 * Wires the delete-account confirmation dialog. The builder collects the fragment, the app
 * component and an optional module, and the component builds one presenter provider that inject
 * uses to fill the fragment's presenter field. The fragment and app component are required and
 * null-checked, yet initialize uses only the module, so the presenter comes solely from the
 * module's no-argument factory. Because that provider is wrapped in DoubleCheck, each component
 * instance creates at most one presenter and gives that same object to every fragment injected
 * through it.
 */
package com.teldevik.modules.account.delete.confirmation.di;

import com.teldevik.di.AppComponent;
import com.teldevik.modules.account.delete.confirmation.ConfirmationDeleteAccountDialogFragment;
import com.teldevik.modules.account.delete.confirmation.ConfirmationDeleteAccountDialogFragment_MembersInjector;
import com.teldevik.modules.account.delete.confirmation.ConfirmationDeleteAccountPresenter;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerConfirmationDeleteAccountComponent implements ConfirmationDeleteAccountComponent {
  /**
   * Assigned in initialize, which the constructor calls, so it is set before inject can run.
   */
  private Provider<ConfirmationDeleteAccountPresenter> presenterProvider;

  private final DaggerConfirmationDeleteAccountComponent confirmationDeleteAccountComponent = this;

  private DaggerConfirmationDeleteAccountComponent(
      ConfirmationDeleteAccountModule confirmationDeleteAccountModule, 
      AppComponent appComponent,
      ConfirmationDeleteAccountDialogFragment fragmentArg) {

    initialize(confirmationDeleteAccountModule, appComponent, fragmentArg);

  }

  public static ConfirmationDeleteAccountComponent.Builder builder() {
    return new DaggerConfirmationDeleteAccountComponent.Builder();
  }

  private void initialize(
      final ConfirmationDeleteAccountModule confirmationDeleteAccountModule, 
      final AppComponent appComponent,
      final ConfirmationDeleteAccountDialogFragment fragmentArg) {


    // DoubleCheck keeps the first presenter it gets from the factory, so a second inject on this
    // component receives the same presenter, not a new one.
    this.presenterProvider = DoubleCheck.provider(ConfirmationDeleteAccountModule_PresenterFactory.create(confirmationDeleteAccountModule));

  }

  @Override
  public void inject(ConfirmationDeleteAccountDialogFragment target) {
    injectConfirmationDeleteAccountDialogFragment(target);
  }

  private ConfirmationDeleteAccountDialogFragment injectConfirmationDeleteAccountDialogFragment(
      ConfirmationDeleteAccountDialogFragment instance) {
    // The presenter is built lazily here, on the first injection, not when the component is
    // constructed.
    ConfirmationDeleteAccountDialogFragment_MembersInjector.injectPresenter(instance, presenterProvider.get());
    return instance;
  }

  private static final class Builder implements ConfirmationDeleteAccountComponent.Builder {
    private ConfirmationDeleteAccountModule confirmationDeleteAccountModule;

    private AppComponent appComponent;

    private ConfirmationDeleteAccountDialogFragment fragment;

    @Override
    public DaggerConfirmationDeleteAccountComponent.Builder fragment(
        ConfirmationDeleteAccountDialogFragment fragment) {
      // checkNotNull throws NullPointerException at the setter, before build() is reached.
      this.fragment = Preconditions.checkNotNull(fragment);
      return this;
    }

    @Override
    public DaggerConfirmationDeleteAccountComponent.Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    @Override
    public DaggerConfirmationDeleteAccountComponent.Builder plus(
        ConfirmationDeleteAccountModule confirmationDeleteAccountModule) {
      this.confirmationDeleteAccountModule = Preconditions.checkNotNull(confirmationDeleteAccountModule);
      return this;
    }

    @Override
    public ConfirmationDeleteAccountComponent build() {
      // build() throws if fragment(...) or appComponent(...) was never called; the module is the
      // only optional input.
      Preconditions.checkBuilderRequirement(fragment, ConfirmationDeleteAccountDialogFragment.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      // When plus(...) was skipped, a default module is made with its no-argument constructor; a
      // module passed to plus is used instead.
      if (confirmationDeleteAccountModule == null) {
        this.confirmationDeleteAccountModule = new ConfirmationDeleteAccountModule();
      }
      return new DaggerConfirmationDeleteAccountComponent(confirmationDeleteAccountModule, appComponent, fragment);
    }
  }
}
