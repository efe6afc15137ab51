/*
 * Holds DvsContactsViewModel's fully qualified class name as a string, the lazy map key used for
 * the binds-module ViewModel map entry.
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
public final class DvsContactsViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  public static String lazyClassKeyName = "com.lorrorel.user.dvs.contacts.DvsContactsViewModel" + "";
}
