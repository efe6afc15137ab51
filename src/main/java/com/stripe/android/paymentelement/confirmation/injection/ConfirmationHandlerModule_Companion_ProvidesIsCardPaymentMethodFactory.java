/*
 * Turns the companion method ConfirmationHandlerModule.Companion.providesIsCardPaymentMethod into
 * a Factory that needs no inputs. create() always returns the one instance kept in InstanceHolder.
 * get() calls the module method again each time and rejects a null result.
 */
package com.stripe.android.paymentelement.confirmation.injection;

import com.stripe.android.paymentelement.confirmation.IsCardPaymentMethodForChallenge;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ConfirmationHandlerModule_Companion_ProvidesIsCardPaymentMethodFactory implements Factory<IsCardPaymentMethodForChallenge> {
  @Override
  public IsCardPaymentMethodForChallenge get() {
    return providesIsCardPaymentMethod();
  }

  public static ConfirmationHandlerModule_Companion_ProvidesIsCardPaymentMethodFactory create() {
    // The holder's static field is set when InstanceHolder is first loaded, so the shared instance
    // is created lazily and only once.
    return InstanceHolder.INSTANCE;
  }

  public static IsCardPaymentMethodForChallenge providesIsCardPaymentMethod() {
    // checkNotNullFromProvides throws here if the module method returns null, so a null never
    // reaches the graph.
    return Preconditions.checkNotNullFromProvides(ConfirmationHandlerModule.Companion.providesIsCardPaymentMethod());
  }

  public static final class InstanceHolder {
    public static final ConfirmationHandlerModule_Companion_ProvidesIsCardPaymentMethodFactory INSTANCE = new ConfirmationHandlerModule_Companion_ProvidesIsCardPaymentMethodFactory();
  }
}
