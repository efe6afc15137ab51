/*
 * Holds the class name that serves as the lazy key of the ActivitiesViewModel key-set entry.
 */
package com.lorrorel.user.viewmodel;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;

@DaggerGenerated
@IdentifierNameString
public final class ActivitiesViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
    public static String lazyClassKeyName = "com.lorrorel.user.viewmodel.ActivitiesViewModel";
}
