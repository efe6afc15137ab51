/*
 * Holds InvoiceViewModel's fully qualified name, which serves as the lazy class key for
 * BindsModule's map entry.
 */
package com.lorrorel.invoice.activity;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;

@IdentifierNameString
@DaggerGenerated
public final class InvoiceViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  public static String lazyClassKeyName = "com.lorrorel.invoice.activity.InvoiceViewModel";
}
