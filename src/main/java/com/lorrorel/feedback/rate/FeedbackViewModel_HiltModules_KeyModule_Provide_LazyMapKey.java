package com.lorrorel.feedback.rate;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;

/**
 * A class to hold the class key name for Dagger.
 */
@DaggerGenerated
@IdentifierNameString
public final class FeedbackViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  /**
   * Must match FeedbackViewModel's fully qualified name, just like the binds key.
   */
  public static String lazyClassKeyName = "com.lorrorel.feedback.rate.FeedbackViewModel";
}
