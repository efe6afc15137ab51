package com.lorrorel.user.utils;

import android.app.Activity;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import com.lorrorel.core.FirebaseAnalyticsAdapter;
import com.lorrorel.core.base.BaseFragment_MembersInjector;
import com.lorrorel.core.di.CoreModule;
import com.lorrorel.core.di.LoggingInterceptorModule;
import com.lorrorel.transport.onGoingTrip.waiting.WaitingChampionTripFragment;
import com.lorrorel.transport.onGoingTrip.waiting.WaitingChampionTripFragment_MembersInjector;
import com.lorrorel.user.auth.welcome.WelcomeFragment;
import com.lorrorel.user.auth.welcome.WelcomeFragment_MembersInjector;

import dagger.hilt.android.ActivityRetainedLifecycle;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.android.internal.builders.ActivityComponentBuilder;
import dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder;
import dagger.hilt.android.internal.builders.FragmentComponentBuilder;
import dagger.hilt.android.internal.builders.ViewModelComponentBuilder;
import dagger.hilt.android.internal.builders.ViewWithFragmentComponentBuilder;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories_InternalFactoryFactory_Factory;
import dagger.hilt.android.internal.managers.ActivityRetainedComponentManager_LifecycleModule_ProvideActivityRetainedLifecycleFactory;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import dagger.internal.SingleCheck;

import java.util.Map;

@DaggerGenerated
public final class DaggerLorroRelApplication_HiltComponents_SingletonC {
  /**
   * This component injects fragment fields. Singleton-wide bindings come from singletonCImpl, and
   * activity-bound ones come from activityCImpl.
   */
  public static final class FragmentCImpl extends LorroRelApplication_HiltComponents.FragmentC {
    public final SingletonCImpl singletonCImpl;

    public final ActivityCImpl activityCImpl;

    public FragmentCImpl(SingletonCImpl singletonCImpl, ActivityRetainedCImpl activityRetainedCImpl,
        ActivityCImpl activityCImpl) {
      this.singletonCImpl = singletonCImpl;
      this.activityCImpl = activityCImpl;
    }

    @Override
    public void injectWelcomeFragment(WelcomeFragment welcomeFragment) {
      // The fields declared by the base fragment class are injected first, then the subclass's own
      // fields. The cast works only if the object bound to that provider is a
      // FirebaseAnalyticsAdapter.
      BaseFragment_MembersInjector.injectAnalyticsAdapter(welcomeFragment, (FirebaseAnalyticsAdapter) singletonCImpl.firebaseAnalyticsAdapterImpProvider.get());
      WelcomeFragment_MembersInjector.injectAppImageLoader(welcomeFragment, singletonCImpl.provideAppImageLoaderProvider.get());
      WelcomeFragment_MembersInjector.injectAddressUtils(welcomeFragment, singletonCImpl.addressUtilsProvider.get());
    }

    @Override
    public void injectWaitingChampionTripFragment(WaitingChampionTripFragment waitingChampionTripFragment) {
      BaseFragment_MembersInjector.injectAnalyticsAdapter(waitingChampionTripFragment, (FirebaseAnalyticsAdapter) singletonCImpl.firebaseAnalyticsAdapterImpProvider.get());
      WaitingChampionTripFragment_MembersInjector.injectAppImageLoader(waitingChampionTripFragment, singletonCImpl.provideAppImageLoaderProvider.get());
      // Navigation comes from the activity component rather than the singleton, because it needs
      // the hosting activity.
      WaitingChampionTripFragment_MembersInjector.injectLorrorelNavigation(waitingChampionTripFragment, activityCImpl.lorrorelNavigationImp());
      WaitingChampionTripFragment_MembersInjector.injectPreferenceHelper(waitingChampionTripFragment, singletonCImpl.preferenceHelperProvider.get());
      WaitingChampionTripFragment_MembersInjector.injectTransportUtils(waitingChampionTripFragment, singletonCImpl.transportUtilsProvider.get());
    }

    @Override
    public ViewWithFragmentComponentBuilder viewWithFragmentComponentBuilder() {
      return new ViewWithFragmentCBuilder();
    }
  }

  public static final class ActivityRetainedCImpl extends LorroRelApplication_HiltComponents.ActivityRetainedC {
    public final SingletonCImpl singletonCImpl;

    /**
     * This self-reference lets child builders receive this component under the same name as the
     * other parent links.
     */
    public final ActivityRetainedCImpl activityRetainedCImpl = this;

    public final dagger.internal.Provider<ActivityRetainedLifecycle> provideActivityRetainedLifecycleProvider;

    public ActivityRetainedCImpl(SingletonCImpl singletonCImpl) {
      this.singletonCImpl = singletonCImpl;
      // DoubleCheck caches the first result, so every call to getActivityRetainedLifecycle on this
      // component returns the same lifecycle, even across threads.
      this.provideActivityRetainedLifecycleProvider = DoubleCheck.provider(new SwitchingProvider<ActivityRetainedLifecycle>());
    }

    @Override
    public ActivityComponentBuilder activityComponentBuilder() {
      return new ActivityCBuilder(singletonCImpl, activityRetainedCImpl);
    }

    @Override
    public ActivityRetainedLifecycle getActivityRetainedLifecycle() {
      return provideActivityRetainedLifecycleProvider.get();
    }

    public static final class SwitchingProvider<T> implements dagger.internal.Provider<T> {
      @SuppressWarnings("unchecked")
      @Override
      public T get() {
        return (T) ActivityRetainedComponentManager_LifecycleModule_ProvideActivityRetainedLifecycleFactory.provideActivityRetainedLifecycle();
      }
    }
  }

  public static final class ActivityRetainedCBuilder implements ActivityRetainedComponentBuilder {
    public SavedStateHandleHolder savedStateHandleHolder;

    public final SingletonCImpl singletonCImpl;

    public ActivityRetainedCBuilder(SingletonCImpl singletonCImpl) {
      this.singletonCImpl = singletonCImpl;
    }

    @Override
    public ActivityRetainedComponent build() {
      // build() throws IllegalStateException unless savedStateHandleHolder(...) was called first.
      Preconditions.checkBuilderRequirement(savedStateHandleHolder, SavedStateHandleHolder.class);
      return new ActivityRetainedCImpl(singletonCImpl);
    }

    @Override
    public ActivityRetainedComponentBuilder savedStateHandleHolder(SavedStateHandleHolder savedStateHandleHolder) {
      // A null holder fails here with a NullPointerException, not later when build() runs.
      this.savedStateHandleHolder = Preconditions.checkNotNull(savedStateHandleHolder);
      return this;
    }
  }

  public static final class FragmentCBuilder implements FragmentComponentBuilder {
    public final SingletonCImpl singletonCImpl;

    public final ActivityRetainedCImpl activityRetainedCImpl;

    public final ActivityCImpl activityCImpl;

    public Fragment fragment;

    public FragmentCBuilder(SingletonCImpl singletonCImpl, ActivityRetainedCImpl activityRetainedCImpl,
        ActivityCImpl activityCImpl) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activityCImpl = activityCImpl;
    }

    @Override
    public FragmentComponentBuilder fragment(Fragment fragment) {
      // A null fragment fails here with a NullPointerException, not later when build() runs.
      this.fragment = Preconditions.checkNotNull(fragment);
      return this;
    }

    @Override
    public FragmentComponent build() {
      // build() throws IllegalStateException unless fragment(...) was called first.
      Preconditions.checkBuilderRequirement(fragment, Fragment.class);
      return new FragmentCImpl(singletonCImpl, activityRetainedCImpl, activityCImpl);
    }
  }

  /**
   * Each setter rejects null. This means an optional module can be left unset but cannot be
   * cleared by passing null.
   */
  public static final class Builder {
    public ApplicationContextModule applicationContextModule;

    public CoreModule coreModule;

    public LoggingInterceptorModule loggingInterceptorModule;

    public Builder applicationContextModule(ApplicationContextModule applicationContextModule) {
      this.applicationContextModule = Preconditions.checkNotNull(applicationContextModule);
      return this;
    }

    public Builder coreModule(CoreModule coreModule) {
      this.coreModule = Preconditions.checkNotNull(coreModule);
      return this;
    }

    public Builder loggingInterceptorModule(
        LoggingInterceptorModule loggingInterceptorModule) {
      this.loggingInterceptorModule = Preconditions.checkNotNull(loggingInterceptorModule);
      return this;
    }

    public LorroRelApplication_HiltComponents.SingletonC build() {
      // Only the application context module is mandatory. The other two modules fall back to fresh
      // default instances below.
      Preconditions.checkBuilderRequirement(applicationContextModule, ApplicationContextModule.class);
      if (coreModule == null) {
        this.coreModule = new CoreModule();
      }
      if (loggingInterceptorModule == null) {
        this.loggingInterceptorModule = new LoggingInterceptorModule();
      }
      return new SingletonCImpl(applicationContextModule, coreModule, loggingInterceptorModule);
    }
  }

  public static final class ActivityCImpl extends LorroRelApplication_HiltComponents.ActivityC {
    public final SingletonCImpl singletonCImpl;

    public final ActivityRetainedCImpl activityRetainedCImpl;

    /**
     * This self-reference lets child builders receive this component under the same name as the
     * other parent links.
     */
    public final ActivityCImpl activityCImpl = this;

    public final Activity activity;

    public final dagger.internal.Provider<FragmentActivity> provideFragmentActivityProvider;

    public ActivityCImpl(SingletonCImpl singletonCImpl, ActivityRetainedCImpl activityRetainedCImpl,
        Activity activity) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activity = activity;
      // SingleCheck caches the activity without locking, so under concurrent first access the
      // provider may run more than once. That is acceptable here because every run resolves the
      // same activity.
      this.provideFragmentActivityProvider = SingleCheck.provider(new SwitchingProvider(this));
    }

    private LorrorelNavigationImp lorrorelNavigationImp() {
      // A new navigation object is built on every call, so each injected fragment gets its own
      // instance. All of those instances share this component's FragmentActivity.
      return new LorrorelNavigationImp(provideFragmentActivityProvider.get());
    }

    @Override
    public DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
      Map viewModelKeys = getViewModelKeys();
      // The ViewModel builder receives only the singleton and retained components, never this
      // activity component. ViewModels therefore cannot depend on anything tied to a single
      // activity instance.
      return DefaultViewModelFactories_InternalFactoryFactory_Factory.newInstance(viewModelKeys, new ViewModelCBuilder(singletonCImpl, activityRetainedCImpl));
    }

    @Override
    public ViewModelComponentBuilder getViewModelComponentBuilder() {
      return new ViewModelCBuilder(singletonCImpl, activityRetainedCImpl);
    }

    @Override
    public FragmentComponentBuilder fragmentComponentBuilder() {
      return new FragmentCBuilder(singletonCImpl, activityRetainedCImpl, activityCImpl);
    }
  }
}
