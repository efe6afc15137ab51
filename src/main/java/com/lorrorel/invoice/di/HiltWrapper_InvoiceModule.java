/*
 * Registers the bindings of InvoiceModule in Hilt's application-wide SingletonComponent by
 * including that module in an empty holder class.
 */
package com.lorrorel.invoice.di;

import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.components.SingletonComponent;

@dagger.Module(
    includes = InvoiceModule.class
)
@InstallIn(SingletonComponent.class)
@OriginatingElement(
    topLevelClass = InvoiceModule.class
)
public final class HiltWrapper_InvoiceModule {
}
