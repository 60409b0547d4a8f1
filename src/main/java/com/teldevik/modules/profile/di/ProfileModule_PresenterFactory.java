/*
 * Supplies a ProfilePresenter by getting a router from a provider and passing it to
 * ProfileModule.presenter. The static presenter method performs that call on its own, and get
 * binds it to the stored module and provider.
 */
package com.teldevik.modules.profile.di;

import com.teldevik.modules.profile.ProfileContract;
import com.teldevik.modules.profile.ProfilePresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * ProfileModule_PresenterFactory
 */

public final class ProfileModule_PresenterFactory implements Factory<ProfilePresenter> {

    private final Provider<ProfileContract.Router> routerProvider;

    private final ProfileModule module;

    public ProfileModule_PresenterFactory(ProfileModule module, Provider<ProfileContract.Router> routerProvider) {
        this.module = module;
        this.routerProvider = routerProvider;
    }

    @Override
    public ProfilePresenter get() {
        // Each call fetches a router and calls the module again; DaggerProfileComponent wraps this
        // factory in DoubleCheck so that happens once there.
        return presenter(module, routerProvider.get());
    }

    public static ProfileModule_PresenterFactory create(ProfileModule module, Provider<ProfileContract.Router> routerProvider) {
        return new ProfileModule_PresenterFactory(module, routerProvider);
    }

    public static ProfilePresenter presenter(ProfileModule instance, ProfileContract.Router router) {
        // A null result from the module method is turned into a NullPointerException instead of
        // being returned.
        return Preconditions.checkNotNullFromProvides(instance.presenter(router));
    }

}
