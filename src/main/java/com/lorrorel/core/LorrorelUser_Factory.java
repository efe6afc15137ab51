/*
 * Supplies LorrorelUser objects by taking a PreferenceHelper and a Gson from the two stored
 * providers and passing them to the constructor through newInstance. The two create overloads
 * differ only in provider type: the javax.inject form wraps each provider with
 * Providers.asDaggerProvider first. The recorded Singleton scope is not applied here, so callers
 * that want one shared instance must cache the result themselves.
 */
package com.lorrorel.core;

import com.google.gson.Gson;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * Each get() builds a fresh LorrorelUser. The Singleton scope recorded here is enforced by whatever
 * holds this factory, not by the factory itself.
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class LorrorelUser_Factory implements Factory<LorrorelUser> {
    /**
     * Set once in the constructor and read on every get().
     */
    public final Provider<PreferenceHelper> preferenceHelperProvider;

    public final Provider<Gson> gsonProvider;

    public LorrorelUser_Factory(Provider<PreferenceHelper> preferenceHelperProvider,
            Provider<Gson> gsonProvider) {
        this.preferenceHelperProvider = preferenceHelperProvider;
        this.gsonProvider = gsonProvider;
    }

    @Override
    public LorrorelUser get() {
        // Both providers are queried on every call, in this order, so any work or fresh objects
        // they produce are repeated for each get().
        return newInstance(preferenceHelperProvider.get(), gsonProvider.get());
    }

    public static LorrorelUser_Factory create(
            javax.inject.Provider<PreferenceHelper> preferenceHelperProvider,
            javax.inject.Provider<Gson> gsonProvider) {
        return new LorrorelUser_Factory(Providers.asDaggerProvider(preferenceHelperProvider),
                Providers.asDaggerProvider(gsonProvider));
    }

    public static LorrorelUser_Factory create(Provider<PreferenceHelper> preferenceHelperProvider,
            Provider<Gson> gsonProvider) {
        return new LorrorelUser_Factory(preferenceHelperProvider, gsonProvider);
    }

    public static LorrorelUser newInstance(PreferenceHelper preferenceHelper, Gson gson) {
        return new LorrorelUser(preferenceHelper, gson);
    }
}
