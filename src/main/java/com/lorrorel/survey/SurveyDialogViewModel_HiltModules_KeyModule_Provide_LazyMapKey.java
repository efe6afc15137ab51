/*
 * Names SurveyDialogViewModel by its fully qualified class name as the string key for KeyModule's
 * map entry, the same name the BindsModule entry uses.
 */
package com.lorrorel.survey;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;

@IdentifierNameString
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class SurveyDialogViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  public static String lazyClassKeyName = "com.lorrorel.survey.SurveyDialogViewModel";
}
