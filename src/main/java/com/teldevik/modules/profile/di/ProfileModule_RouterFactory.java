/*
 * Supplies a ProfileContract.Router by getting the fragment from a provider and passing it to
 * ProfileModule.router. The static router method makes the call, and get binds it to the stored
 * module and provider.
 */
package com.teldevik.modules.profile.di;

import com.teldevik.modules.profile.ProfileContract;
import com.teldevik.modules.profile.ProfileFragment;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * ProfileModule_RouterFactory
 */
public final class ProfileModule_RouterFactory implements Factory<ProfileContract.Router> {

    private final Provider<ProfileFragment> activityProvider;

    private final ProfileModule module;

    public ProfileModule_RouterFactory(ProfileModule module, Provider<ProfileFragment> activityProvider) {
        this.module = module;
        this.activityProvider = activityProvider;
    }

    @Override
    public ProfileContract.Router get() {
        // No caching here, so every get invokes the module again; the component gets one shared
        // router by wrapping this factory in DoubleCheck.
        return router(module, activityProvider.get());
    }

    public static ProfileModule_RouterFactory create(ProfileModule module, Provider<ProfileFragment> activityProvider) {
        return new ProfileModule_RouterFactory(module, activityProvider);
    }

    public static ProfileContract.Router router(ProfileModule instance, ProfileFragment activity) {
        // A null router from the module raises a NullPointerException here rather than reaching
        // the presenter factory.
        return Preconditions.checkNotNullFromProvides(instance.router(activity));
    }

}
