/*
 * Wires a LoginByEmailPresenter into a LoginByEmailDialog. The order is builder(), then dialog()
 * and appComponent(), then plus if needed, then build(), which validates the parts and calls the
 * constructor. The constructor's initialize step wraps the module's presenter factory in
 * DoubleCheck. Each inject reads from that one cached provider, so every dialog injected through a
 * single component instance shares one presenter. A separate DaggerLoginByEmailComponent keeps its
 * own presenter.
 */
package com.teldevik.modules.auth.v2.login.byemail.di;

import com.teldevik.di.AppComponent;
import com.teldevik.modules.auth.v2.login.byemail.LoginByEmailDialog;
import com.teldevik.modules.auth.v2.login.byemail.LoginByEmailDialog_MembersInjector;
import com.teldevik.modules.auth.v2.login.byemail.LoginByEmailPresenter;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerLoginByEmailDialogComponent implements LoginByEmailDialogComponent {
  private Provider<LoginByEmailPresenter> presenterProvider;

  private final DaggerLoginByEmailDialogComponent loginByEmailDialogComponent = this;

  private DaggerLoginByEmailDialogComponent(LoginByEmailModule loginByEmailModuleParam,
      AppComponent appComponentParam, LoginByEmailDialog dialogParam) {

    initialize(loginByEmailModuleParam, appComponentParam, dialogParam);

  }

  public static LoginByEmailDialogComponent.Builder builder() {
    return new DaggerLoginByEmailDialogComponent.Builder();
  }

  private void initialize(final LoginByEmailModule loginByEmailModuleParam,
      final AppComponent appComponentParam, final LoginByEmailDialog dialogParam) {

    // The wrapped factory runs at most once per component. The first get() builds the presenter,
    // and later calls hand back the same instance, even when threads race on the first call.
    this.presenterProvider =
        DoubleCheck.provider(LoginByEmailModule_PresenterFactory.create(loginByEmailModuleParam));

  }

  @Override
  public void inject(LoginByEmailDialog target) {
    injectLoginByEmailDialog(target);
  }

  private LoginByEmailDialog injectLoginByEmailDialog(LoginByEmailDialog instance) {
    // The presenter is written directly into the dialog's field. It is created here on the first
    // injection through this component.
    LoginByEmailDialog_MembersInjector.injectPresenter(instance, presenterProvider.get());
    return instance;
  }

  private static final class Builder implements LoginByEmailDialogComponent.Builder {
    private LoginByEmailModule loginByEmailModule;

    private AppComponent appComponent;

    private LoginByEmailDialog dialog;

    @Override
    public DaggerLoginByEmailDialogComponent.Builder dialog(LoginByEmailDialog dialog) {
      // A null dialog fails at once with NullPointerException instead of reaching build().
      this.dialog = Preconditions.checkNotNull(dialog);
      return this;
    }

    @Override
    public DaggerLoginByEmailDialogComponent.Builder appComponent(AppComponent component) {
      this.appComponent = Preconditions.checkNotNull(component);
      return this;
    }

    @Override
    public DaggerLoginByEmailDialogComponent.Builder plus(LoginByEmailModule module) {
      this.loginByEmailModule = Preconditions.checkNotNull(module);
      return this;
    }

    @Override
    public LoginByEmailDialogComponent build() {
      // If dialog() or appComponent() was skipped, build() throws IllegalStateException naming the
      // missing type.
      Preconditions.checkBuilderRequirement(dialog, LoginByEmailDialog.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      if (loginByEmailModule == null) {
        // Without plus, the presenter comes from a newly created default LoginByEmailModule.
        this.loginByEmailModule = new LoginByEmailModule();
      }
      return new DaggerLoginByEmailDialogComponent(loginByEmailModule, appComponent, dialog);
    }
  }
}
