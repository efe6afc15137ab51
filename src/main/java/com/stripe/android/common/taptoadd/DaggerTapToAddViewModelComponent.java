/*
 * Wires the object graph for the tap-to-add view model and the per-activity subcomponent.
 * Factory.build checks six caller-supplied values and passes them to
 * TapToAddViewModelComponentImpl, whose constructor connects every provider in dependency order.
 * Providers wrapped in DoubleCheck keep one instance per component, and the navigator is reached
 * through a DelegateFactory because its interactors depend on it in turn. TapToAddSubcomponentImpl
 * adds an ActivityResultCaller and a LifecycleOwner and reuses the parent's providers, so every
 * activity injected from one component shares the same navigator and confirmation handler.
 */
package com.stripe.android.common.taptoadd;

import android.app.Application;

import androidx.activity.result.ActivityResultCaller;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.SavedStateHandle;

import com.stripe.android.attestation.analytics.AttestationAnalyticsModule_ProvideAttestationAnalyticsEventsReporter$paymentsheet_releaseFactory;
import com.stripe.android.challenge.passive.warmer.PassiveChallengeWarmerModule_ProvidePassiveChallengeWarmerFactory;
import com.stripe.android.common.di.ApplicationIdModule_ProvideApplicationIdFactory;
import com.stripe.android.common.taptoadd.ui.DefaultTapToAddCardAddedInteractor_Factory_Factory;
import com.stripe.android.common.taptoadd.ui.DefaultTapToAddCollectingInteractor_Factory_Factory;
import com.stripe.android.common.taptoadd.ui.DefaultTapToAddConfirmationInteractor_Factory_Factory;
import com.stripe.android.common.taptoadd.ui.InitialTapToAddScreenFactory_Factory;
import com.stripe.android.common.taptoadd.ui.TapToAddNavigator;
import com.stripe.android.common.taptoadd.ui.TapToAddNavigator_Factory;
import com.stripe.android.core.Logger;
import com.stripe.android.core.injection.CoreCommonModule;
import com.stripe.android.core.injection.CoreCommonModule_ProvideLoggerFactory;
import com.stripe.android.core.injection.CoroutineContextModule;
import com.stripe.android.core.injection.CoroutineContextModule_ProvideWorkContextFactory;
import com.stripe.android.core.networking.ApiRequest_Options_Factory;
import com.stripe.android.core.networking.DefaultAnalyticsRequestExecutor_Factory;
import com.stripe.android.core.utils.DurationProvider;
import com.stripe.android.link.injection.PaymentsIntegrityModule_ProvideIntegrityRequestManagerFactory;
import com.stripe.android.lpmfoundations.paymentmethod.PaymentMethodMetadata;
import com.stripe.android.networking.PaymentAnalyticsRequestFactory_Factory;
import com.stripe.android.paymentelement.confirmation.ConfirmationHandler;
import com.stripe.android.paymentelement.confirmation.ConfirmationSaver_Factory;
import com.stripe.android.paymentelement.confirmation.DefaultConfirmationHandler_Factory_Factory;
import com.stripe.android.paymentelement.confirmation.DefaultIsEligibleForConfirmationChallenge_Factory;
import com.stripe.android.paymentelement.confirmation.attestation.AttestationConfirmationDefinition_Factory;
import com.stripe.android.paymentelement.confirmation.attestation.AttestationConfirmationModule_Companion_ProvidesCoroutineScopeFactory;
import com.stripe.android.paymentelement.confirmation.challenge.PassiveChallengeConfirmationDefinition_Factory;
import com.stripe.android.paymentelement.confirmation.injection.ConfirmationHandlerModule_Companion_ProvidesConfirmationRegistryFactory;
import com.stripe.android.paymentelement.confirmation.injection.ConfirmationHandlerModule_Companion_ProvidesIsCardPaymentMethodFactory;
import com.stripe.android.payments.core.analytics.RealErrorReporter_Factory;
import com.stripe.android.paymentsheet.DefaultPrefsRepository_Factory_Factory;

import dagger.internal.DaggerGenerated;
import dagger.internal.DelegateFactory;
import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.SetFactory;

import java.util.Set;

import kotlin.coroutines.CoroutineContext;

import kotlinx.coroutines.CoroutineScope;

@DaggerGenerated
public final class DaggerTapToAddViewModelComponent {
  /**
   * Each call returns a new, stateless Factory. A separate graph is only created when build is
   * called.
   */
  public static TapToAddViewModelComponent.Factory factory() {
    return new Factory();
  }

  public static final class Factory implements TapToAddViewModelComponent.Factory {
    @Override
    public final TapToAddViewModelComponent build(PaymentMethodMetadata metadata,
        TapToAddMode tapToAddMode, String paymentElementCallbackIdentifier, Set<String> productUsage,
        Application application, SavedStateHandle savedStateHandle) {
      // Each null check throws a NullPointerException right away, so a missing bound value fails
      // here instead of on the first get that needs it.
      Preconditions.checkNotNull(metadata);
      Preconditions.checkNotNull(tapToAddMode);
      Preconditions.checkNotNull(paymentElementCallbackIdentifier);
      Preconditions.checkNotNull(productUsage);
      Preconditions.checkNotNull(application);
      Preconditions.checkNotNull(savedStateHandle);
      // New CoreCommonModule and CoroutineContextModule instances are created for each component,
      // so these modules are never shared between components.
      return new TapToAddViewModelComponentImpl(new CoreCommonModule(), new CoroutineContextModule(), metadata, tapToAddMode, paymentElementCallbackIdentifier, productUsage, application, savedStateHandle);
    }
  }

  public static final class TapToAddViewModelComponentImpl implements TapToAddViewModelComponent {
    /**
     * A self-reference that is passed to the subcomponent factory and to the view model, so both
     * reach this component's providers.
     */
    public final TapToAddViewModelComponentImpl tapToAddViewModelComponentImpl = this;

    /**
     * Field initializers run before the constructor body, so this scope provider already exists
     * when the navigator, the interactors and the confirmation handler are wired below.
     * DoubleCheck makes all of them share one scope per component.
     */
    public final Provider<CoroutineScope> provideViewModelScopeProvider = DoubleCheck.provider(TapToAddViewModelModule_Companion_ProvideViewModelScopeFactory.create());

    /**
     * The raw dagger.internal.Factory type is used for values bound through InstanceFactory, which
     * returns the same bound object on every get.
     */
    public final dagger.internal.Factory paymentMethodMetadataProvider;

    public final Provider<Logger> provideLoggerProvider;

    public final Provider<CoroutineContext> provideWorkContextProvider;

    /**
     * Not wrapped in DoubleCheck, so each consumer that calls get can receive a separate executor.
     */
    public final DefaultAnalyticsRequestExecutor_Factory defaultAnalyticsRequestExecutorProvider;

    public final dagger.internal.Factory applicationProvider;

    public final TapToAddViewModelModule_Companion_ProvidesContextFactory providesContextProvider;

    public final TapToAddViewModelModule_Companion_ProvidePaymentConfigurationFactory providePaymentConfigurationProvider;

    public final TapToAddViewModelModule_Companion_ProvidePublishableKeyFactory providePublishableKeyProvider;

    public final dagger.internal.Factory productUsageProvider;

    public final PaymentAnalyticsRequestFactory_Factory paymentAnalyticsRequestFactoryProvider;

    public final RealErrorReporter_Factory realErrorReporterProvider;

    public final TapToAddModule_Companion_ProvidesTapToAddConnectionManagerFactory providesTapToAddConnectionManagerProvider;

    public final ApiRequest_Options_Factory optionsProvider;

    public final dagger.internal.Factory paymentElementCallbackIdentifierProvider;

    public final DefaultCreateCardPresentSetupIntentCallbackRetriever_Factory defaultCreateCardPresentSetupIntentCallbackRetrieverProvider;

    public final TapToAddModule_Companion_ProvidesTapToAddCollectionHandlerFactory providesTapToAddCollectionHandlerProvider;

    /**
     * The DelegateFactory breaks the cycle in which the navigator needs interactors that
     * themselves need the navigator. Its delegate is set in the constructor.
     */
    public final DelegateFactory tapToAddNavigatorProvider;

    public final dagger.internal.Factory tapToAddModeProvider;

    public final PaymentsIntegrityModule_ProvideIntegrityRequestManagerFactory provideIntegrityRequestManagerProvider;

    public final Provider<DurationProvider> provideDurationProvider;

    public final AttestationAnalyticsModule_ProvideAttestationAnalyticsEventsReporter$paymentsheet_releaseFactory provideAttestationAnalyticsEventsReporter$paymentsheet_releaseProvider;

    public final ApplicationIdModule_ProvideApplicationIdFactory provideApplicationIdProvider;

    public final DefaultIsEligibleForConfirmationChallenge_Factory defaultIsEligibleForConfirmationChallengeProvider;

    public final AttestationConfirmationDefinition_Factory attestationConfirmationDefinitionProvider;

    public final PassiveChallengeConfirmationDefinition_Factory passiveChallengeConfirmationDefinitionProvider;

    public final ConfirmationHandlerModule_Companion_ProvidesConfirmationRegistryFactory providesConfirmationRegistryProvider;

    public final dagger.internal.Factory savedStateHandleProvider;

    public final Provider<ConfirmationHandler> provideConfirmationHandlerProvider;

    @SuppressWarnings("unchecked")
    public TapToAddViewModelComponentImpl(CoreCommonModule coreCommonModule,
        CoroutineContextModule coroutineContextModuleParam,
        PaymentMethodMetadata paymentMethodMetadataParam, TapToAddMode tapToAddModeParam,
        String paymentElementCallbackIdentifierParam, Set<String> productUsageParam,
        Application applicationParam, SavedStateHandle savedStateHandleParam) {
      this.paymentMethodMetadataProvider = InstanceFactory.create(paymentMethodMetadataParam);
      // The logger is created once per component, and whether logging is enabled comes from the
      // view model module.
      this.provideLoggerProvider = DoubleCheck.provider(CoreCommonModule_ProvideLoggerFactory.create(coreCommonModule, TapToAddViewModelModule_Companion_ProvideEnabledLoggingFactory.create()));
      this.provideWorkContextProvider = DoubleCheck.provider(CoroutineContextModule_ProvideWorkContextFactory.create(coroutineContextModuleParam));
      this.defaultAnalyticsRequestExecutorProvider = DefaultAnalyticsRequestExecutor_Factory.create(provideLoggerProvider, provideWorkContextProvider);
      this.applicationProvider = InstanceFactory.create(applicationParam);
      // Derivation chain: application, then context, then payment configuration, then publishable
      // key and account id. These links are unscoped, so a get call walks the chain again.
      this.providesContextProvider = TapToAddViewModelModule_Companion_ProvidesContextFactory.create(applicationProvider);
      this.providePaymentConfigurationProvider = TapToAddViewModelModule_Companion_ProvidePaymentConfigurationFactory.create(providesContextProvider);
      this.providePublishableKeyProvider = TapToAddViewModelModule_Companion_ProvidePublishableKeyFactory.create(providePaymentConfigurationProvider);
      this.productUsageProvider = InstanceFactory.create(productUsageParam);
      // The analytics request factory combines the context, the publishable key and the caller's
      // product usage set.
      this.paymentAnalyticsRequestFactoryProvider = PaymentAnalyticsRequestFactory_Factory.create(providesContextProvider, providePublishableKeyProvider, productUsageProvider);
      // The error reporter sends its reports through the analytics executor and request factory
      // above. Many providers below depend on it.
      this.realErrorReporterProvider = RealErrorReporter_Factory.create((Provider) defaultAnalyticsRequestExecutorProvider, (Provider) paymentAnalyticsRequestFactoryProvider);
      this.providesTapToAddConnectionManagerProvider = TapToAddModule_Companion_ProvidesTapToAddConnectionManagerFactory.create((Provider) DefaultIsStripeTerminalSdkAvailable_Factory.create(), (Provider) DefaultTerminalWrapper_Factory.create(), (Provider) realErrorReporterProvider, providesContextProvider, provideWorkContextProvider);
      this.optionsProvider = ApiRequest_Options_Factory.create(providePublishableKeyProvider, TapToAddViewModelModule_Companion_ProvideStripeAccountIdFactory.create(providePaymentConfigurationProvider));
      this.paymentElementCallbackIdentifierProvider = InstanceFactory.create(paymentElementCallbackIdentifierParam);
      // The callback retriever gets the error reporter, the API options (publishable key and
      // account id) and a callback looked up through paymentElementCallbackIdentifier.
      this.defaultCreateCardPresentSetupIntentCallbackRetrieverProvider = DefaultCreateCardPresentSetupIntentCallbackRetriever_Factory.create((Provider) realErrorReporterProvider, optionsProvider, TapToAddModule_Companion_ProvidesCreateCardPresentSetupIntentCallbackFactory.create(paymentElementCallbackIdentifierProvider));
      this.providesTapToAddCollectionHandlerProvider = TapToAddModule_Companion_ProvidesTapToAddCollectionHandlerFactory.create((Provider) DefaultIsStripeTerminalSdkAvailable_Factory.create(), providesTapToAddConnectionManagerProvider, (Provider) DefaultTerminalWrapper_Factory.create(), (Provider) realErrorReporterProvider, (Provider) defaultCreateCardPresentSetupIntentCallbackRetrieverProvider);
      this.tapToAddNavigatorProvider = new DelegateFactory();
      this.tapToAddModeProvider = InstanceFactory.create(tapToAddModeParam);
      // The delegate is set only after the nested interactor factories have captured
      // tapToAddNavigatorProvider. Calling get on it before this line fails because no delegate is
      // set yet. Wrapping in DoubleCheck gives each component one navigator, and the card-added
      // and collecting interactors resolve that same instance.
      DelegateFactory.setDelegate(tapToAddNavigatorProvider, DoubleCheck.provider(TapToAddNavigator_Factory.create(provideViewModelScopeProvider, InitialTapToAddScreenFactory_Factory.create((Provider) DefaultTapToAddCollectingInteractor_Factory_Factory.create(paymentMethodMetadataProvider, provideViewModelScopeProvider, providesTapToAddCollectionHandlerProvider, (Provider) DefaultTapToAddCardAddedInteractor_Factory_Factory.create(tapToAddNavigatorProvider, (Provider) DefaultTapToAddConfirmationInteractor_Factory_Factory.create(tapToAddModeProvider, paymentMethodMetadataProvider)), tapToAddNavigatorProvider)))));
      this.provideIntegrityRequestManagerProvider = PaymentsIntegrityModule_ProvideIntegrityRequestManagerFactory.create(applicationProvider);
      // The duration provider is created once per component and used by the attestation analytics
      // reporter.
      this.provideDurationProvider = DoubleCheck.provider(TapToAddViewModelModule_Companion_ProvideDurationProviderFactory.create());
      this.provideAttestationAnalyticsEventsReporter$paymentsheet_releaseProvider = AttestationAnalyticsModule_ProvideAttestationAnalyticsEventsReporter$paymentsheet_releaseFactory.create((Provider) defaultAnalyticsRequestExecutorProvider, (Provider) paymentAnalyticsRequestFactoryProvider, provideDurationProvider);
      this.provideApplicationIdProvider = ApplicationIdModule_ProvideApplicationIdFactory.create(applicationProvider);
      this.defaultIsEligibleForConfirmationChallengeProvider = DefaultIsEligibleForConfirmationChallenge_Factory.create(ConfirmationHandlerModule_Companion_ProvidesIsCardPaymentMethodFactory.create());
      // The attestation definition combines the error reporter, the integrity request manager, its
      // own coroutine scope, the work context, analytics, the key, product usage, the application
      // id and the eligibility check.
      this.attestationConfirmationDefinitionProvider = AttestationConfirmationDefinition_Factory.create((Provider) realErrorReporterProvider, provideIntegrityRequestManagerProvider, AttestationConfirmationModule_Companion_ProvidesCoroutineScopeFactory.create(), provideWorkContextProvider, provideAttestationAnalyticsEventsReporter$paymentsheet_releaseProvider, providePublishableKeyProvider, productUsageProvider, provideApplicationIdProvider, (Provider) defaultIsEligibleForConfirmationChallengeProvider);
      this.passiveChallengeConfirmationDefinitionProvider = PassiveChallengeConfirmationDefinition_Factory.create((Provider) realErrorReporterProvider, PassiveChallengeWarmerModule_ProvidePassiveChallengeWarmerFactory.create(), providePublishableKeyProvider, productUsageProvider, (Provider) defaultIsEligibleForConfirmationChallengeProvider);
      // The builder is sized for two individual providers and zero collection providers, so the
      // registry receives a set that holds the attestation and passive challenge definitions.
      SetFactory.Builder builder = SetFactory.builder(2, 0);
      builder.addProvider(attestationConfirmationDefinitionProvider);
      builder.addProvider(passiveChallengeConfirmationDefinitionProvider);
      this.providesConfirmationRegistryProvider = ConfirmationHandlerModule_Companion_ProvidesConfirmationRegistryFactory.create(builder.build());
      this.savedStateHandleProvider = InstanceFactory.create(savedStateHandleParam);
      // The confirmation handler is created once per component from the definition registry, the
      // saved state, the error reporter, the work context, the logger and a ConfirmationSaver
      // backed by the prefs repository, all tied to the view model scope.
      this.provideConfirmationHandlerProvider = DoubleCheck.provider(TapToAddViewModelModule_Companion_ProvideConfirmationHandlerFactory.create((Provider) DefaultConfirmationHandler_Factory_Factory.create(providesConfirmationRegistryProvider, savedStateHandleProvider, (Provider) realErrorReporterProvider, provideWorkContextProvider, provideLoggerProvider, (Provider) ConfirmationSaver_Factory.create((Provider) DefaultPrefsRepository_Factory_Factory.create(providesContextProvider, provideWorkContextProvider))), provideViewModelScopeProvider));
    }

    @Override
    public TapToAddSubcomponent.Factory getSubcomponentFactory() {
      // A new factory is returned on each call, but every subcomponent it builds shares this
      // component's scoped instances.
      return new TapToAddSubcomponentFactory(tapToAddViewModelComponentImpl);
    }

    @Override
    public TapToAddViewModel getViewModel() {
      // Each call creates a new TapToAddViewModel, yet all of them share this component and its
      // single view model scope.
      return new TapToAddViewModel(tapToAddViewModelComponentImpl, provideViewModelScopeProvider.get());
    }
  }

  public static final class TapToAddSubcomponentFactory implements TapToAddSubcomponent.Factory {
    public final TapToAddViewModelComponentImpl tapToAddViewModelComponentImpl;

    public TapToAddSubcomponentFactory(TapToAddViewModelComponentImpl tapToAddViewModelComponentImpl) {
      this.tapToAddViewModelComponentImpl = tapToAddViewModelComponentImpl;
    }

    @Override
    public TapToAddSubcomponent build(ActivityResultCaller activityResultCaller,
        LifecycleOwner lifecycleOwner) {
      Preconditions.checkNotNull(activityResultCaller);
      Preconditions.checkNotNull(lifecycleOwner);
      // Both values are checked before construction, so a null caller or owner fails here.
      return new TapToAddSubcomponentImpl(tapToAddViewModelComponentImpl, activityResultCaller, lifecycleOwner);
    }
  }

  public static final class TapToAddSubcomponentImpl implements TapToAddSubcomponent {
    public final TapToAddViewModelComponentImpl tapToAddViewModelComponentImpl;

    public final dagger.internal.Factory activityResultCallerProvider;

    public final dagger.internal.Factory lifecycleOwnerProvider;

    /**
     * Created at most once per subcomponent. It is built from the parent's confirmation handler
     * provider, so registrars in sibling subcomponents wrap the same handler.
     */
    public final Provider<TapToAddRegistrar> tapToAddRegistrarProvider;

    @SuppressWarnings("unchecked")
    public TapToAddSubcomponentImpl(TapToAddViewModelComponentImpl tapToAddViewModelComponentImpl,
        ActivityResultCaller activityResultCaller, LifecycleOwner lifecycleOwner) {
      this.tapToAddViewModelComponentImpl = tapToAddViewModelComponentImpl;
      this.activityResultCallerProvider = InstanceFactory.create(activityResultCaller);
      this.lifecycleOwnerProvider = InstanceFactory.create(lifecycleOwner);
      // The caller and the lifecycle owner are bound per subcomponent, while the confirmation
      // handler comes from the parent component.
      this.tapToAddRegistrarProvider = DoubleCheck.provider(TapToAddRegistrar_Factory.create(tapToAddViewModelComponentImpl.provideConfirmationHandlerProvider, activityResultCallerProvider, lifecycleOwnerProvider));
    }

    @Override
    public void inject(TapToAddActivity activity) {
      // The cast is needed because the field is a raw DelegateFactory. The result is the navigator
      // created once per parent component, so activities injected from the same component receive
      // the same navigator.
      TapToAddActivity_MembersInjector.injectTapToAddNavigator(activity, (TapToAddNavigator) tapToAddViewModelComponentImpl.tapToAddNavigatorProvider.get());
      // Each subcomponent keeps its own registrar, so a new subcomponent for a recreated activity
      // gives that activity a new registrar.
      TapToAddActivity_MembersInjector.injectTapToAddRegistrar(activity, tapToAddRegistrarProvider.get());
    }
  }
}
