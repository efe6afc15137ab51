/*
 * Sets AddPromoCodeDialog's promotion API and session manager from two providers. The constructor
 * and create only store the providers; values are pulled in injectMembers, one get per provider
 * per call, promotion API first.
 */
package com.lorrorel.user.components;

import com.lorrorel.core.SessionManager;
import com.lorrorel.promotion.di.network.PromotionApi;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;

@DaggerGenerated
@QualifierMetadata
public final class AddPromoCodeDialog_MembersInjector implements MembersInjector<AddPromoCodeDialog> {
  public final Provider<PromotionApi> promotionApiProvider;

  public final Provider<SessionManager> sessionManagerProvider;

  public AddPromoCodeDialog_MembersInjector(Provider<PromotionApi> promotionApiProvider,
      Provider<SessionManager> sessionManagerProvider) {
    this.promotionApiProvider = promotionApiProvider;
    this.sessionManagerProvider = sessionManagerProvider;
  }

  public static MembersInjector<AddPromoCodeDialog> create(
      Provider<PromotionApi> promotionApiProvider,
      Provider<SessionManager> sessionManagerProvider) {
    return new AddPromoCodeDialog_MembersInjector(promotionApiProvider, sessionManagerProvider);
  }

  @Override
  public void injectMembers(AddPromoCodeDialog instance) {
    // Each get runs here at injection time, so a provider that throws leaves the session manager
    // field unset.
    injectPromotionApi(instance, promotionApiProvider.get());
    injectSessionManager(instance, sessionManagerProvider.get());
  }

  /**
   * Writes the field directly, so the target must stay non-private and non-final in this package.
   */
  @InjectedFieldSignature("com.lorrorel.user.components.AddPromoCodeDialog.promotionApi")
  public static void injectPromotionApi(AddPromoCodeDialog instance, PromotionApi promotionApi) {
    instance.promotionApi = promotionApi;
  }

  /**
   * Same direct write as above; the annotation names the field it targets.
   */
  @InjectedFieldSignature("com.lorrorel.user.components.AddPromoCodeDialog.sessionManager")
  public static void injectSessionManager(AddPromoCodeDialog instance,
      SessionManager sessionManager) {
    instance.sessionManager = sessionManager;
  }
}
