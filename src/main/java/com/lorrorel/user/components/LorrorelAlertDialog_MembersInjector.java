/*
 * Fills the three injectable fields of a LorrorelAlertDialog. injectMembers asks each provider for
 * a value in turn and writes it into the dialog through one static setter per field. Both create
 * overloads build the same injector; the javax.inject one first adapts each provider with
 * Providers.asDaggerProvider, so the stored fields keep one type.
 */
package com.lorrorel.user.components;

import com.lorrorel.core.AppImageLoader;
import com.lorrorel.core.LorrorelNavigation;
import com.lorrorel.core.PreferenceHelper;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.Provider;
import dagger.internal.Providers;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
public final class LorrorelAlertDialog_MembersInjector implements MembersInjector<LorrorelAlertDialog> {
    /**
     * Providers are kept rather than values, so each injectMembers call fetches again; whether
     * that yields a new object depends on the binding's scope.
     */
    public final Provider<AppImageLoader> appImageLoaderProvider;
    public final Provider<PreferenceHelper> preferenceHelperProvider;
    public final Provider<LorrorelNavigation> lorrorelNavigationProvider;

    public LorrorelAlertDialog_MembersInjector(Provider<AppImageLoader> appImageLoaderProvider,
                                            Provider<PreferenceHelper> preferenceHelperProvider,
                                            Provider<LorrorelNavigation> lorrorelNavigationProvider) {
        this.appImageLoaderProvider = appImageLoaderProvider;
        this.preferenceHelperProvider = preferenceHelperProvider;
        this.lorrorelNavigationProvider = lorrorelNavigationProvider;
    }

    /**
     * Takes Dagger providers as they are, so no wrapping is needed.
     */
    public static MembersInjector<LorrorelAlertDialog> create(
            Provider<AppImageLoader> appImageLoaderProvider,
            Provider<PreferenceHelper> preferenceHelperProvider,
            Provider<LorrorelNavigation> lorrorelNavigationProvider) {
        return new LorrorelAlertDialog_MembersInjector(appImageLoaderProvider, preferenceHelperProvider, lorrorelNavigationProvider);
    }

    public static MembersInjector<LorrorelAlertDialog> create(
            javax.inject.Provider<AppImageLoader> appImageLoaderProvider,
            javax.inject.Provider<PreferenceHelper> preferenceHelperProvider,
            javax.inject.Provider<LorrorelNavigation> lorrorelNavigationProvider) {
        return new LorrorelAlertDialog_MembersInjector(Providers.asDaggerProvider(appImageLoaderProvider),
                Providers.asDaggerProvider(preferenceHelperProvider),
                Providers.asDaggerProvider(lorrorelNavigationProvider));
    }

    @Override
    public void injectMembers(LorrorelAlertDialog instance) {
        // Fields are set in this fixed order, so if a provider throws, the fields after it keep
        // their old values.
        injectAppImageLoader(instance, appImageLoaderProvider.get());
        injectPreferenceHelper(instance, preferenceHelperProvider.get());
        injectLorrorelNavigation(instance, lorrorelNavigationProvider.get());
    }

    /**
     * The signature string names the target field; it must match the field name in
     * LorrorelAlertDialog.
     */
    @InjectedFieldSignature("com.lorrorel.user.components.LorrorelAlertDialog.appImageLoader")
    public static void injectAppImageLoader(LorrorelAlertDialog instance,
                                            AppImageLoader appImageLoader) {
        // A direct field write, so the target field cannot be private, and any earlier value is
        // replaced.
        instance.appImageLoader = appImageLoader;
    }

    @InjectedFieldSignature("com.lorrorel.user.components.LorrorelAlertDialog.preferenceHelper")
    public static void injectPreferenceHelper(LorrorelAlertDialog instance,
                                              PreferenceHelper preferenceHelper) {
        // Same direct write as injectAppImageLoader, for the preference helper field.
        instance.preferenceHelper = preferenceHelper;
    }

    @InjectedFieldSignature("com.lorrorel.user.components.LorrorelAlertDialog.lorrorelNavigation")
    public static void injectLorrorelNavigation(LorrorelAlertDialog instance,
                                             LorrorelNavigation lorrorelNavigation) {
        // Same direct write again; this is the last field injectMembers sets.
        instance.lorrorelNavigation = lorrorelNavigation;
    }
}
