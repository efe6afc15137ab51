/*
 * Sets the injectable fields of a NotificationCenterActivity from four providers kept for the
 * injector's lifetime. injectMembers pulls one value from each provider and assigns it. The first
 * three go through the base activity's injector helpers, and the last is written straight to the
 * activity's own appImageLoader field. The constructor and the static create method build the same
 * injector from the same four providers.
 */
package com.lorrorel.notification.home;

import com.lorrorel.core.AppImageLoader;
import com.lorrorel.core.FirebaseAnalyticsAdapter;
import com.lorrorel.core.LorrorelNavigation;
import com.lorrorel.core.base.BaseActivity_MembersInjector;
import com.lorrorel.core.events.EventManager;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
public final class NotificationCenterActivity_MembersInjector implements MembersInjector<NotificationCenterActivity> {
    /**
     * Providers are stored rather than values, so every injectMembers call fetches from the
     * component at that moment.
     */
    public final Provider<LorrorelNavigation> lorrorelNavigationProvider;

    public final Provider<FirebaseAnalyticsAdapter> analyticsAdapterProvider;

    public final Provider<EventManager> eventManagerProvider;

    public final Provider<AppImageLoader> appImageLoaderProvider;

    public NotificationCenterActivity_MembersInjector(Provider<LorrorelNavigation> lorrorelNavigationProvider,
                                                      Provider<FirebaseAnalyticsAdapter> analyticsAdapterProvider,
                                                      Provider<EventManager> eventManagerProvider,
                                                      Provider<AppImageLoader> appImageLoaderProvider) {
        this.lorrorelNavigationProvider = lorrorelNavigationProvider;
        this.analyticsAdapterProvider = analyticsAdapterProvider;
        this.eventManagerProvider = eventManagerProvider;
        this.appImageLoaderProvider = appImageLoaderProvider;
    }

    public static MembersInjector<NotificationCenterActivity> create(
            Provider<LorrorelNavigation> lorrorelNavigationProvider,
            Provider<FirebaseAnalyticsAdapter> analyticsAdapterProvider,
            Provider<EventManager> eventManagerProvider,
            Provider<AppImageLoader> appImageLoaderProvider) {
        return new NotificationCenterActivity_MembersInjector(lorrorelNavigationProvider,
                analyticsAdapterProvider, eventManagerProvider, appImageLoaderProvider);
    }

    /**
     * Each get() runs per call, so two injected activities may receive the same or separate
     * instances depending on how each binding is scoped in the component; the three base-class
     * fields are assigned before the subclass field.
     */
    @Override
    public void injectMembers(NotificationCenterActivity instance) {
        BaseActivity_MembersInjector.injectLorrorelNavigation(instance, lorrorelNavigationProvider.get());
        BaseActivity_MembersInjector.injectAnalyticsAdapter(instance, analyticsAdapterProvider.get());
        BaseActivity_MembersInjector.injectEventManager(instance, eventManagerProvider.get());
        injectAppImageLoader(instance, appImageLoaderProvider.get());
    }

    /**
     * Static so the field can be set without building an injector; the direct assignment requires
     * appImageLoader to be non-private and visible from this package.
     */
    @InjectedFieldSignature("com.lorrorel.notification.home.NotificationCenterActivity.appImageLoader")
    public static void injectAppImageLoader(NotificationCenterActivity instance,
                                            AppImageLoader appImageLoader) {
        instance.appImageLoader = appImageLoader;
    }
}
