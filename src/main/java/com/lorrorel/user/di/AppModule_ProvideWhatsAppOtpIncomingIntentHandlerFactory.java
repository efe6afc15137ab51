/*
 * Supplies WhatsAppOtpIncomingIntentHandler from AppModule with no dependencies. create hands back
 * the one factory kept in InstanceHolder, and get delegates to the static provider method each
 * time.
 */
package com.lorrorel.user.di;

import com.lanvedor.otp.android.sdk.WhatsAppOtpIncomingIntentHandler;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class AppModule_ProvideWhatsAppOtpIncomingIntentHandlerFactory implements Factory<WhatsAppOtpIncomingIntentHandler> {
  @Override
  public WhatsAppOtpIncomingIntentHandler get() {
    return provideWhatsAppOtpIncomingIntentHandler();
  }

  public static AppModule_ProvideWhatsAppOtpIncomingIntentHandlerFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static WhatsAppOtpIncomingIntentHandler provideWhatsAppOtpIncomingIntentHandler() {
    // Module output is checked here, so a null handler raises NullPointerException instead of
    // being injected.
    return Preconditions.checkNotNullFromProvides(AppModule.INSTANCE.provideWhatsAppOtpIncomingIntentHandler());
  }

  /**
   * Class initialization on first access of INSTANCE creates the factory exactly once, without
   * explicit locking.
   */
  public static final class InstanceHolder {
    public static final AppModule_ProvideWhatsAppOtpIncomingIntentHandlerFactory INSTANCE = new AppModule_ProvideWhatsAppOtpIncomingIntentHandlerFactory();
  }
}
