/*
 * Holds DvsContactsViewModel's fully qualified class name as a string, the lazy map key for the
 * key-module entry in the view model key set.
 */
package com.lorrorel.user.dvs.contacts;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;

@IdentifierNameString
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class DvsContactsViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  public static String lazyClassKeyName = "com.lorrorel.user.dvs.contacts.DvsContactsViewModel" + "";
}
