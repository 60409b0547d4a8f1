/*
 * Produces a PropertiesSavedContract.Router by taking the fragment from a provider and handing it
 * to PropertiesSavedModule.router. The static router method makes that call, and get feeds it the
 * stored module and fragment provider.
 */
package com.teldevik.modules.propertiessaved.di;

import com.teldevik.modules.propertiessaved.PropertiesSavedContract;
import com.teldevik.modules.propertiessaved.PropertiesSavedFragment;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * PropertiesSavedModule_RouterFactory
 */
public final class PropertiesSavedModule_RouterFactory implements Factory<PropertiesSavedContract.Router> {

    private final Provider<PropertiesSavedFragment> activityProvider;

    private final PropertiesSavedModule module;

    public PropertiesSavedModule_RouterFactory(PropertiesSavedModule module, Provider<PropertiesSavedFragment> activityProvider) {
        this.module = module;
        this.activityProvider = activityProvider;
    }

    @Override
    public PropertiesSavedContract.Router get() {
        // Nothing is cached here; each get reaches the module again, and the component gets one
        // shared router only by wrapping this in DoubleCheck.
        return router(module, activityProvider.get());
    }

    public static PropertiesSavedModule_RouterFactory create(PropertiesSavedModule module, Provider<PropertiesSavedFragment> activityProvider) {
        return new PropertiesSavedModule_RouterFactory(module, activityProvider);
    }

    public static PropertiesSavedContract.Router router(PropertiesSavedModule instance, PropertiesSavedFragment activity) {
        // A null router from the module becomes a NullPointerException at this point, before the
        // presenter factory can receive it.
        return Preconditions.checkNotNullFromProvides(instance.router(activity));
    }

}
