package com.lorrorel.feedback.rate;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;

/**
 * A class to hold the class key name for Dagger.
 */
@DaggerGenerated
@IdentifierNameString
public final class FeedbackViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  /**
   * Holds the class name as text; it must match FeedbackViewModel's fully qualified name.
   */
  public static String lazyClassKeyName = "com.lorrorel.feedback.rate.FeedbackViewModel";
}
