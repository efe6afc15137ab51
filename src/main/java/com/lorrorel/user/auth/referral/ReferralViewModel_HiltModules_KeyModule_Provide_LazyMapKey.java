/*
 * Holds the fully qualified ReferralViewModel name used as KeyModule's lazy map key; it must match
 * the class's real name.
 */
package com.lorrorel.user.auth.referral;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;

@DaggerGenerated
@IdentifierNameString
public final class ReferralViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  public static String lazyClassKeyName = "com.lorrorel.user.auth.referral.ReferralViewModel";
}
