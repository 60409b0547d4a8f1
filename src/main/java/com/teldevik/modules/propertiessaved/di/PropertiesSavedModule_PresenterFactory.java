/*
 * Produces a PropertiesSavedPresenter by taking a router from a provider and handing it to
 * PropertiesSavedModule.presenter. The static presenter method performs the module call itself,
 * and get supplies it with the stored module and router provider.
 */
package com.teldevik.modules.propertiessaved.di;

import com.teldevik.modules.propertiessaved.PropertiesSavedContract;
import com.teldevik.modules.propertiessaved.PropertiesSavedPresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * PropertiesSavedModule_PresenterFactory
 */

public final class PropertiesSavedModule_PresenterFactory implements Factory<PropertiesSavedPresenter> {

    private final Provider<PropertiesSavedContract.Router> routerProvider;

    private final PropertiesSavedModule module;

    public PropertiesSavedModule_PresenterFactory(PropertiesSavedModule module, Provider<PropertiesSavedContract.Router> routerProvider) {
        this.module = module;
        this.routerProvider = routerProvider;
    }

    @Override
    public PropertiesSavedPresenter get() {
        // Every call asks for a router and calls the module anew; DaggerPropertiesSavedComponent
        // wraps this factory in DoubleCheck, so there it happens only once.
        return presenter(module, routerProvider.get());
    }

    public static PropertiesSavedModule_PresenterFactory create(PropertiesSavedModule module, Provider<PropertiesSavedContract.Router> routerProvider) {
        return new PropertiesSavedModule_PresenterFactory(module, routerProvider);
    }

    public static PropertiesSavedPresenter presenter(PropertiesSavedModule instance, PropertiesSavedContract.Router router) {
        // When the module method returns null, a NullPointerException is thrown instead of handing
        // null to the caller.
        return Preconditions.checkNotNullFromProvides(instance.presenter(router));
    }

}
