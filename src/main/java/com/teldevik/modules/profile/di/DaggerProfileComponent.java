/*
 * Wires the objects for one ProfileFragment. The builder collects the fragment, an AppComponent
 * and an optional ProfileModule. initialize chains providers so the fragment feeds the router
 * factory and the router feeds the presenter factory. inject then writes the resulting presenter
 * into the fragment. Router and presenter are each cached, so every inject call on one component
 * instance hands out the same presenter.
 */
package com.teldevik.modules.profile.di;

import com.teldevik.di.AppComponent;
import com.teldevik.modules.profile.ProfileContract;
import com.teldevik.modules.profile.ProfileFragment;
import com.teldevik.modules.profile.ProfileFragment_MembersInjector;
import com.teldevik.modules.profile.ProfilePresenter;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings("unchecked")
public final class DaggerProfileComponent implements ProfileComponent {
  private final DaggerProfileComponent profileComponent = this;

  private Provider<ProfileContract.Router> routerProvider;

  private Provider<ProfileFragment> fragmentProvider;

  private Provider<ProfilePresenter> presenterProvider;

  private DaggerProfileComponent(ProfileModule profileModuleParam,
      AppComponent appComponentParam, ProfileFragment fragmentParam) {

    initialize(profileModuleParam, appComponentParam, fragmentParam);

  }

  public static ProfileComponent.Builder builder() {
    return new DaggerProfileComponent.Builder();
  }

  private void initialize(final ProfileModule profileModuleParam,
      final AppComponent appComponentParam, final ProfileFragment fragmentParam) {

    // Must come first, because the next two providers are built on top of this one; it always
    // returns the fragment the builder received.
    this.fragmentProvider = InstanceFactory.create(fragmentParam);
    // DoubleCheck keeps the first router it gets, so ProfileModule.router runs at most once per
    // component, on first demand.
    this.routerProvider = DoubleCheck.provider(ProfileModule_RouterFactory.create(profileModuleParam, this.fragmentProvider));
    // Built after routerProvider because its factory captures that field's current value; the
    // presenter is likewise created lazily and only once.
    this.presenterProvider = DoubleCheck.provider(ProfileModule_PresenterFactory.create(profileModuleParam, this.routerProvider));

  }

  @Override
  public void inject(ProfileFragment target) {

    injectProfileFragment(target);
  }

  private ProfileFragment injectProfileFragment(ProfileFragment instance) {

    // The first call here runs the chain fragment, router, presenter; later calls, even for a
    // different fragment, reuse the cached presenter.
    ProfileFragment_MembersInjector.injectPresenter(instance, presenterProvider.get());
    return instance;
  }

  private static final class Builder implements ProfileComponent.Builder {
    private AppComponent appComponent;
    private ProfileFragment fragment;
    private ProfileModule profileModule;

    @Override
    public Builder appComponent(AppComponent component) {
      this.appComponent = Preconditions.checkNotNull(component);
      return this;
    }

    @Override
    public Builder fragment(ProfileFragment activity) {
      this.fragment = Preconditions.checkNotNull(activity);
      return this;
    }

    @Override
    public Builder plus(ProfileModule module) {
      this.profileModule = Preconditions.checkNotNull(module);
      return this;
    }

    @Override
    public ProfileComponent build() {
      // Fragment and appComponent are required, and a missing one makes build throw
      // IllegalStateException; the module is optional and defaults to a new ProfileModule when
      // plus was never called.
      Preconditions.checkBuilderRequirement(fragment, ProfileFragment.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      if(profileModule == null) {
          this.profileModule = new ProfileModule();
      }
      return new DaggerProfileComponent(this.profileModule, this.appComponent, this.fragment);
    }
  }
}
