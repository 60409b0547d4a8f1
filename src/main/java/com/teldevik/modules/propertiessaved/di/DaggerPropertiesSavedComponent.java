/*
 * Wires the objects for one PropertiesSavedFragment. The builder gathers the fragment, an
 * AppComponent and an optional PropertiesSavedModule. initialize links three providers in a chain:
 * fragment to router factory to presenter factory. inject pushes the resulting presenter into the
 * fragment. Router and presenter are cached per component instance, so all inject calls on one
 * component share one presenter.
 */
package com.teldevik.modules.propertiessaved.di;

import com.teldevik.di.AppComponent;
import com.teldevik.modules.propertiessaved.PropertiesSavedContract;
import com.teldevik.modules.propertiessaved.PropertiesSavedFragment;
import com.teldevik.modules.propertiessaved.PropertiesSavedFragment_MembersInjector;
import com.teldevik.modules.propertiessaved.PropertiesSavedPresenter;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings("unchecked")
public final class DaggerPropertiesSavedComponent implements PropertiesSavedComponent {
  private final DaggerPropertiesSavedComponent propertiesSavedComponent = this;

  private Provider<PropertiesSavedContract.Router> routerProvider;

  private Provider<PropertiesSavedFragment> fragmentProvider;

  private Provider<PropertiesSavedPresenter> presenterProvider;

  private DaggerPropertiesSavedComponent(PropertiesSavedModule propertiesSavedModuleParam,
      AppComponent appComponentParam, PropertiesSavedFragment fragmentParam) {

    initialize(propertiesSavedModuleParam, appComponentParam, fragmentParam);

  }

  public static PropertiesSavedComponent.Builder builder() {
    return new DaggerPropertiesSavedComponent.Builder();
  }

  private void initialize(final PropertiesSavedModule propertiesSavedModuleParam,
      final AppComponent appComponentParam, final PropertiesSavedFragment fragmentParam) {

    // Has to be set before the router provider, which reads this field; it simply returns the
    // fragment passed to the builder.
    this.fragmentProvider = InstanceFactory.create(fragmentParam);
    // DoubleCheck holds on to the first router created, so PropertiesSavedModule.router is invoked
    // at most once for this component.
    this.routerProvider = DoubleCheck.provider(PropertiesSavedModule_RouterFactory.create(propertiesSavedModuleParam, this.fragmentProvider));
    // Depends on routerProvider already being assigned, since the factory captures that provider
    // when created; the presenter is then made once, lazily.
    this.presenterProvider = DoubleCheck.provider(PropertiesSavedModule_PresenterFactory.create(propertiesSavedModuleParam, this.routerProvider));

  }

  @Override
  public void inject(PropertiesSavedFragment target) {

    injectPropertiesSavedFragment(target);
  }

  private PropertiesSavedFragment injectPropertiesSavedFragment(PropertiesSavedFragment instance) {

    // The first call builds router and presenter through the chain; each later call receives the
    // same cached presenter, even for another fragment.
    PropertiesSavedFragment_MembersInjector.injectPresenter(instance, presenterProvider.get());
    return instance;
  }

  private static final class Builder implements PropertiesSavedComponent.Builder {
    private AppComponent appComponent;
    private PropertiesSavedFragment fragment;
    private PropertiesSavedModule propertiesSavedModule;

    @Override
    public Builder appComponent(AppComponent component) {
      this.appComponent = Preconditions.checkNotNull(component);
      return this;
    }

    @Override
    public Builder fragment(PropertiesSavedFragment activity) {
      this.fragment = Preconditions.checkNotNull(activity);
      return this;
    }

    @Override
    public Builder plus(PropertiesSavedModule module) {
      this.propertiesSavedModule = Preconditions.checkNotNull(module);
      return this;
    }

    @Override
    public PropertiesSavedComponent build() {
      // fragment and appComponent must have been set, or build fails with IllegalStateException;
      // the module is optional, and a fresh PropertiesSavedModule is used when plus was skipped.
      Preconditions.checkBuilderRequirement(fragment, PropertiesSavedFragment.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      if(propertiesSavedModule == null) {
          this.propertiesSavedModule = new PropertiesSavedModule();
      }
      return new DaggerPropertiesSavedComponent(this.propertiesSavedModule, this.appComponent, this.fragment);
    }
  }
}
