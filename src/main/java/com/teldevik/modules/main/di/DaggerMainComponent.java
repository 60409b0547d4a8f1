/*
 * Wires one MainActivity to its presenter. The builder takes the activity, an AppComponent and an
 * optional MainModule, and construction chains the activity, router and presenter providers. The
 * router and presenter are each made once per component, on the first inject call, and reused
 * after that.
 */
package com.teldevik.modules.main.di;

import com.teldevik.di.AppComponent;
import com.teldevik.modules.main.MainActivity;
import com.teldevik.modules.main.MainActivity_MembersInjector;
import com.teldevik.modules.main.MainContract;
import com.teldevik.modules.main.MainPresenter;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerMainComponent implements MainComponent {
  private final DaggerMainComponent mainComponent = this;

  private Provider<MainActivity> activityProvider;

  private Provider<MainContract.Router> routerProvider;

  private Provider<MainPresenter> presenterProvider;

  private DaggerMainComponent(MainModule mainModuleParam, AppComponent appComponentParam,
      MainActivity activityParam) {

    initialize(mainModuleParam, appComponentParam, activityParam);
  }

  public static MainComponent.Builder builder() {
    return new Builder();
  }

  private void initialize(final MainModule mainModuleParam, final AppComponent appComponentParam,
      final MainActivity activityParam) {

    // Wrapping the given activity lets the router factory read it through the same Provider
    // interface as any other dependency.
    this.activityProvider = InstanceFactory.create(activityParam);
    // routerProvider is assigned before presenterProvider because the presenter factory stores it
    // now; in the other order it would keep a null provider and fail on its first get.
    this.routerProvider =
        DoubleCheck.provider(MainModule_RouterFactory.create(mainModuleParam, activityProvider));
    this.presenterProvider =
        DoubleCheck.provider(
            MainModule_PresenterFactory.create(mainModuleParam, routerProvider));
  }

  @Override
  public void inject(MainActivity target) {
    injectMainActivity(target);
  }

  private MainActivity injectMainActivity(MainActivity instance) {
    // Two inject calls on one component hand out one presenter, because the double-check wrapper
    // keeps the first one built.
    MainActivity_MembersInjector.injectPresenter(instance, presenterProvider.get());
    return instance;
  }

  private static final class Builder implements MainComponent.Builder {
    private MainModule mainModule;

    private MainActivity activity;

    private AppComponent appComponent;

    @Override
    public Builder activity(MainActivity activity) {
      this.activity = Preconditions.checkNotNull(activity);
      return this;
    }

    @Override
    public Builder appComponent(AppComponent component) {
      this.appComponent = Preconditions.checkNotNull(component);
      return this;
    }

    @Override
    public Builder plus(MainModule module) {
      this.mainModule = Preconditions.checkNotNull(module);
      return this;
    }

    @Override
    public MainComponent build() {
      if (activity == null) {
        throw new IllegalStateException(MainActivity.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      // Without plus, a fresh MainModule is made here; activity and appComponent have no default
      // and must be given, or build throws IllegalStateException naming the missing type.
      if (mainModule == null) {
        this.mainModule = new MainModule();
      }
      return new DaggerMainComponent(mainModule, appComponent, activity);
    }
  }
}
