/*
 * Fills NotificationItemActivity's injectable fields from five providers. injectMembers first sets
 * the three fields declared on BaseActivity through that class's injector. It then sets the image
 * loader and preference helper declared on the activity itself, using the static helpers at the
 * end. The activity's fields are assigned directly, so they must not be private.
 */
package com.lorrorel.notification.details;

import com.lorrorel.core.AppImageLoader;
import com.lorrorel.core.FirebaseAnalyticsAdapter;
import com.lorrorel.core.LorrorelNavigation;
import com.lorrorel.core.PreferenceHelper;
import com.lorrorel.core.base.BaseActivity_MembersInjector;
import com.lorrorel.core.events.EventManager;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;

@DaggerGenerated
@QualifierMetadata
public final class NotificationItemActivity_MembersInjector implements MembersInjector<NotificationItemActivity> {
    /**
     * Fields hold providers rather than values, so each injectMembers call fetches instances
     * according to each binding's scope.
     */
    public final Provider<FirebaseAnalyticsAdapter> analyticsAdapterProvider;
    public final Provider<AppImageLoader> appImageLoaderProvider;
    public final Provider<EventManager> eventManagerProvider;
    public final Provider<LorrorelNavigation> lorrorelNavigationProvider;
    public final Provider<PreferenceHelper> preferenceHelperProvider;

    /**
     * Parameter order differs from field order: navigation, analytics, events, image loader,
     * preferences. create takes the same order, so both must be kept in step when adding a
     * dependency.
     */
    public NotificationItemActivity_MembersInjector(Provider<LorrorelNavigation> lorrorelNavigationProvider, Provider<FirebaseAnalyticsAdapter> analyticsAdapterProvider, Provider<EventManager> eventManagerProvider, Provider<AppImageLoader> appImageLoaderProvider, Provider<PreferenceHelper> preferenceHelperProvider) {
        this.lorrorelNavigationProvider = lorrorelNavigationProvider;
        this.analyticsAdapterProvider = analyticsAdapterProvider;
        this.eventManagerProvider = eventManagerProvider;
        this.appImageLoaderProvider = appImageLoaderProvider;
        this.preferenceHelperProvider = preferenceHelperProvider;
    }

    @Override
    public void injectMembers(NotificationItemActivity instance) {
        BaseActivity_MembersInjector.injectLorrorelNavigation(instance, this.lorrorelNavigationProvider.get());
        BaseActivity_MembersInjector.injectAnalyticsAdapter(instance, this.analyticsAdapterProvider.get());
        BaseActivity_MembersInjector.injectEventManager(instance, this.eventManagerProvider.get());
        // Fields declared on NotificationItemActivity itself are set by this class's own static
        // helpers rather than by BaseActivity's injector.
        injectAppImageLoader(instance, this.appImageLoaderProvider.get());
        injectPreferenceHelper(instance, this.preferenceHelperProvider.get());
    }

    public static MembersInjector<NotificationItemActivity> create(Provider<LorrorelNavigation> lorrorelNavigationProvider, Provider<FirebaseAnalyticsAdapter> analyticsAdapterProvider, Provider<EventManager> eventManagerProvider, Provider<AppImageLoader> appImageLoaderProvider, Provider<PreferenceHelper> preferenceHelperProvider) {
        return new NotificationItemActivity_MembersInjector(lorrorelNavigationProvider, analyticsAdapterProvider, eventManagerProvider, appImageLoaderProvider, preferenceHelperProvider);
    }

    /**
     * The annotation names the exact field this helper writes; renaming that field in the activity
     * breaks both this string and the assignment below.
     */
    @InjectedFieldSignature("com.lorrorel.notification.details.NotificationItemActivity.appImageLoader")
    public static void injectAppImageLoader(NotificationItemActivity instance, AppImageLoader appImageLoader) {
        instance.appImageLoader = appImageLoader;
    }

    @InjectedFieldSignature("com.lorrorel.notification.details.NotificationItemActivity.preferenceHelper")
    public static void injectPreferenceHelper(NotificationItemActivity instance, PreferenceHelper preferenceHelper) {
        instance.preferenceHelper = preferenceHelper;
    }
}
