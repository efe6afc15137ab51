/*
 * Fills an OtpCodeReceiver's three fields: the incoming-intent handler, the event manager and the
 * preference helper. Each value comes from its provider on every injectMembers call. The static
 * setters each assign one field and can also be called on their own, for example with test
 * doubles.
 */
package com.lorrorel.user.auth.otpVerification;

import com.lorrorel.core.PreferenceHelper;
import com.lorrorel.core.events.EventManager;
import com.lanvedor.otp.android.sdk.WhatsAppOtpIncomingIntentHandler;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class OtpCodeReceiver_MembersInjector implements MembersInjector<OtpCodeReceiver> {
  // Providers are kept instead of values, so each injection resolves its dependencies at that
  // moment.
  public final Provider<WhatsAppOtpIncomingIntentHandler> incomingIntentHandlerProvider;

  public final Provider<EventManager> eventManagerProvider;

  public final Provider<PreferenceHelper> preferenceHelperProvider;

  public OtpCodeReceiver_MembersInjector(
      Provider<WhatsAppOtpIncomingIntentHandler> incomingIntentHandlerProvider,
      Provider<EventManager> eventManagerProvider,
      Provider<PreferenceHelper> preferenceHelperProvider) {
    this.incomingIntentHandlerProvider = incomingIntentHandlerProvider;
    this.eventManagerProvider = eventManagerProvider;
    this.preferenceHelperProvider = preferenceHelperProvider;
  }

  public static MembersInjector<OtpCodeReceiver> create(
      Provider<WhatsAppOtpIncomingIntentHandler> incomingIntentHandlerProvider,
      Provider<EventManager> eventManagerProvider,
      Provider<PreferenceHelper> preferenceHelperProvider) {
    return new OtpCodeReceiver_MembersInjector(incomingIntentHandlerProvider, eventManagerProvider, preferenceHelperProvider);
  }

  @Override
  public void injectMembers(OtpCodeReceiver instance) {
    // The fields are set in a fixed order: handler, event manager, preference helper. If a
    // provider throws, the fields after it are left unset.
    injectIncomingIntentHandler(instance, incomingIntentHandlerProvider.get());
    injectEventManager(instance, eventManagerProvider.get());
    injectPreferenceHelper(instance, preferenceHelperProvider.get());
  }

  @InjectedFieldSignature("com.lorrorel.user.auth.otpVerification.OtpCodeReceiver.incomingIntentHandler")
  public static void injectIncomingIntentHandler(OtpCodeReceiver instance,
      WhatsAppOtpIncomingIntentHandler incomingIntentHandler) {
    instance.incomingIntentHandler = incomingIntentHandler;
  }

  @InjectedFieldSignature("com.lorrorel.user.auth.otpVerification.OtpCodeReceiver.eventManager")
  public static void injectEventManager(OtpCodeReceiver instance, EventManager eventManager) {
    instance.eventManager = eventManager;
  }

  @InjectedFieldSignature("com.lorrorel.user.auth.otpVerification.OtpCodeReceiver.preferenceHelper")
  public static void injectPreferenceHelper(OtpCodeReceiver instance,
      PreferenceHelper preferenceHelper) {
    instance.preferenceHelper = preferenceHelper;
  }
}
