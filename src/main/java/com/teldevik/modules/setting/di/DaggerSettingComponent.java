/*
 * Wires the settings screen for one fragment and injects its presenter. The builder requires the
 * fragment and an AppComponent, and supplies a default module when none is given. The constructor
 * then links the providers: fragment instance, then memoized router built from it, then memoized
 * presenter built from the router. Each inject reads the presenter at the end of that chain,
 * creating it on first use and reusing it afterwards.
 */
package com.teldevik.modules.setting.di;

import com.teldevik.di.AppComponent;
import com.teldevik.modules.setting.SettingContract;
import com.teldevik.modules.setting.SettingFragment;
import com.teldevik.modules.setting.SettingFragment_MembersInjector;
import com.teldevik.modules.setting.SettingPresenter;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerSettingComponent implements SettingComponent {
  private final DaggerSettingComponent settingComponent = this;

  private Provider<SettingFragment> fragmentProvider;

  private Provider<SettingContract.Router> routerProvider;

  private Provider<SettingPresenter> presenterProvider;

  private DaggerSettingComponent(SettingModule settingModuleParam, AppComponent appComponentParam,
      SettingFragment fragmentParam) {

    initialize(settingModuleParam, appComponentParam, fragmentParam);
  }

  public static SettingComponent.Builder builder() {
    return new Builder();
  }

  private void initialize(final SettingModule settingModuleParam,
      final AppComponent appComponentParam, final SettingFragment fragmentParam) {

    // This provider is created first because the router factory captures it by value at creation
    // time. If it were created later, the router factory would hold null and fail on get.
    this.fragmentProvider = InstanceFactory.create(fragmentParam);
    // The router is wrapped in DoubleCheck, so it is created at most once per component instance.
    this.routerProvider = DoubleCheck.provider(SettingModule_RouterFactory.create(settingModuleParam, fragmentProvider));
    // The presenter is memoized the same way, so all fragments injected through this component
    // share one presenter.
    this.presenterProvider = DoubleCheck.provider(SettingModule_PresenterFactory.create(settingModuleParam, routerProvider));
  }

  @Override
  public void inject(SettingFragment target) {
    injectSettingFragment(target);
  }

  private SettingFragment injectSettingFragment(SettingFragment instance) {
    SettingFragment_MembersInjector.injectPresenter(instance, presenterProvider.get());
    return instance;
  }

  private static final class Builder implements SettingComponent.Builder {
    private SettingModule settingModule;

    private AppComponent appComponent;

    private SettingFragment fragment;

    @Override
    public DaggerSettingComponent.Builder fragment(SettingFragment activity) {
      // A null fragment fails here with a NullPointerException.
      this.fragment = Preconditions.checkNotNull(activity);
      return this;
    }

    @Override
    public DaggerSettingComponent.Builder appComponent(AppComponent component) {
      this.appComponent = Preconditions.checkNotNull(component);
      return this;
    }

    @Override
    public DaggerSettingComponent.Builder plus(SettingModule module) {
      this.settingModule = Preconditions.checkNotNull(module);
      return this;
    }

    @Override
    public SettingComponent build() {
      // build throws IllegalStateException if fragment or appComponent was never set.
      Preconditions.checkBuilderRequirement(fragment, SettingFragment.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      // When plus was skipped, the default module is used.
      if (settingModule == null) {
        this.settingModule = new SettingModule();
      }
      return new DaggerSettingComponent(settingModule, appComponent, fragment);
    }
  }
}
