/*
 * Constructs a TapToAddRegistrar from a ConfirmationHandler, an ActivityResultCaller and a
 * LifecycleOwner. Each get() reads the three providers and calls the constructor through
 * newInstance.
 */
package com.stripe.android.common.taptoadd;

import androidx.activity.result.ActivityResultCaller;
import androidx.lifecycle.LifecycleOwner;

import com.stripe.android.paymentelement.confirmation.ConfirmationHandler;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * The recorded TapToAddScope is not enforced in this class: get() always builds a new registrar.
 * One registrar per scope holds only if whatever holds this factory caches its result.
 */
@ScopeMetadata("com.stripe.android.common.taptoadd.TapToAddScope")
@QualifierMetadata
@DaggerGenerated
public final class TapToAddRegistrar_Factory implements Factory<TapToAddRegistrar> {
  public final Provider<ConfirmationHandler> confirmationHandlerProvider;

  public final Provider<ActivityResultCaller> activityResultCallerProvider;

  public final Provider<LifecycleOwner> lifecycleOwnerProvider;

  public TapToAddRegistrar_Factory(Provider<ConfirmationHandler> confirmationHandlerProvider,
      Provider<ActivityResultCaller> activityResultCallerProvider,
      Provider<LifecycleOwner> lifecycleOwnerProvider) {
    this.confirmationHandlerProvider = confirmationHandlerProvider;
    this.activityResultCallerProvider = activityResultCallerProvider;
    this.lifecycleOwnerProvider = lifecycleOwnerProvider;
  }

  @Override
  public TapToAddRegistrar get() {
    // All three providers are read on every call, in order: confirmation handler, result caller,
    // then lifecycle owner.
    return newInstance(confirmationHandlerProvider.get(), activityResultCallerProvider.get(), lifecycleOwnerProvider.get());
  }

  public static TapToAddRegistrar_Factory create(
      Provider<ConfirmationHandler> confirmationHandlerProvider,
      Provider<ActivityResultCaller> activityResultCallerProvider,
      Provider<LifecycleOwner> lifecycleOwnerProvider) {
    return new TapToAddRegistrar_Factory(confirmationHandlerProvider, activityResultCallerProvider, lifecycleOwnerProvider);
  }

  /**
   * Offers the same construction without providers, for callers that already hold the three
   * objects.
   */
  public static TapToAddRegistrar newInstance(ConfirmationHandler confirmationHandler,
      ActivityResultCaller activityResultCaller, LifecycleOwner lifecycleOwner) {
    return new TapToAddRegistrar(confirmationHandler, activityResultCaller, lifecycleOwner);
  }
}
