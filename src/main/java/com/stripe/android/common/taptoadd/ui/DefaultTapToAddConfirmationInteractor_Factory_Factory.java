/*
 * Builds DefaultTapToAddConfirmationInteractor.Factory from a TapToAddMode and
 * PaymentMethodMetadata, resolving both in get(). Unlike the card-added and collecting factories,
 * it takes no provider arguments, so both values exist before the interactor factory is created.
 */
package com.stripe.android.common.taptoadd.ui;

import com.stripe.android.common.taptoadd.TapToAddMode;
import com.stripe.android.lpmfoundations.paymentmethod.PaymentMethodMetadata;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class DefaultTapToAddConfirmationInteractor_Factory_Factory implements Factory<DefaultTapToAddConfirmationInteractor.Factory> {
  public final Provider<TapToAddMode> tapToAddModeProvider;

  public final Provider<PaymentMethodMetadata> paymentMethodMetadataProvider;

  // Only stores the providers, so neither the mode nor the metadata is looked up at construction.
  public DefaultTapToAddConfirmationInteractor_Factory_Factory(
      Provider<TapToAddMode> tapToAddModeProvider,
      Provider<PaymentMethodMetadata> paymentMethodMetadataProvider) {
    this.tapToAddModeProvider = tapToAddModeProvider;
    this.paymentMethodMetadataProvider = paymentMethodMetadataProvider;
  }

  @Override
  public DefaultTapToAddConfirmationInteractor.Factory get() {
    // The mode is resolved before the metadata. Each get() returns a new Factory built from those
    // two values.
    return newInstance(tapToAddModeProvider.get(), paymentMethodMetadataProvider.get());
  }

  public static DefaultTapToAddConfirmationInteractor_Factory_Factory create(
      Provider<TapToAddMode> tapToAddModeProvider,
      Provider<PaymentMethodMetadata> paymentMethodMetadataProvider) {
    return new DefaultTapToAddConfirmationInteractor_Factory_Factory(tapToAddModeProvider, paymentMethodMetadataProvider);
  }

  // Accepts plain values, so it can be called without providers. It matches the parameter order of
  // the target constructor.
  public static DefaultTapToAddConfirmationInteractor.Factory newInstance(
      TapToAddMode tapToAddMode, PaymentMethodMetadata paymentMethodMetadata) {
    return new DefaultTapToAddConfirmationInteractor.Factory(tapToAddMode, paymentMethodMetadata);
  }
}
