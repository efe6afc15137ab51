/*
 * Fills three injected fields of VerifyPasswordFragment from three providers. One is the analytics
 * adapter declared on BaseFragment; the other two are the navigation and preference helper fields
 * declared on the fragment itself. injectMembers takes one value from each provider per call and
 * assigns them in a fixed order, base-class field first. The static inject methods each write a
 * single field and take the instance as a parameter, so the same field writes are available
 * outside injectMembers.
 */
package com.lorrorel.user.home.account.verifyPassword;

import com.lorrorel.core.FirebaseAnalyticsAdapter;
import com.lorrorel.core.LorrorelNavigation;
import com.lorrorel.core.PreferenceHelper;
import com.lorrorel.core.base.BaseFragment_MembersInjector;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
public final class VerifyPasswordFragment_MembersInjector implements MembersInjector<VerifyPasswordFragment> {
    /**
     * The analytics field belongs to the base class, so it is written through
     * BaseFragment_MembersInjector rather than by a method here.
     */
    public final Provider<FirebaseAnalyticsAdapter> analyticsAdapterProvider;

    public final Provider<LorrorelNavigation> lorrorelNavigationProvider;

    public final Provider<PreferenceHelper> preferenceHelperProvider;

    public VerifyPasswordFragment_MembersInjector(Provider<FirebaseAnalyticsAdapter> analyticsAdapterProvider, Provider<LorrorelNavigation> lorrorelNavigationProvider, Provider<PreferenceHelper> preferenceHelperProvider) {
        this.analyticsAdapterProvider = analyticsAdapterProvider;
        this.lorrorelNavigationProvider = lorrorelNavigationProvider;
        this.preferenceHelperProvider = preferenceHelperProvider;
    }

    public static MembersInjector<VerifyPasswordFragment> create(Provider<FirebaseAnalyticsAdapter> analyticsAdapterProvider, Provider<LorrorelNavigation> lorrorelNavigationProvider, Provider<PreferenceHelper> preferenceHelperProvider) {
        return new VerifyPasswordFragment_MembersInjector(analyticsAdapterProvider, lorrorelNavigationProvider, preferenceHelperProvider);
    }

    /**
     * The annotation records the fully qualified field that this method writes.
     */
    @InjectedFieldSignature("com.lorrorel.user.home.account.verifyPassword.VerifyPasswordFragment.lorrorelNavigation")
    public static void injectLorrorelNavigation(VerifyPasswordFragment instance, LorrorelNavigation lorrorelNavigation) {
        instance.lorrorelNavigation = lorrorelNavigation;
    }

    @InjectedFieldSignature("com.lorrorel.user.home.account.verifyPassword.VerifyPasswordFragment.preferenceHelper")
    public static void injectPreferenceHelper(VerifyPasswordFragment instance, PreferenceHelper preferenceHelper) {
        instance.preferenceHelper = preferenceHelper;
    }

    /**
     * Every call invokes get() on each provider; whether the fragment receives a shared or a fresh
     * object depends on how each provider is scoped.
     */
    public void injectMembers(VerifyPasswordFragment instance) {
        BaseFragment_MembersInjector.injectAnalyticsAdapter(instance, this.analyticsAdapterProvider.get());
        injectLorrorelNavigation(instance, this.lorrorelNavigationProvider.get());
        injectPreferenceHelper(instance, this.preferenceHelperProvider.get());
    }
}
