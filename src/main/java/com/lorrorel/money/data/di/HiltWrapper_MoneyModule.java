/*
 * Registers the bindings of MoneyModule in Hilt's application-wide SingletonComponent by including
 * that module in an empty holder class.
 */
package com.lorrorel.money.data.di;

import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.components.SingletonComponent;

@dagger.Module(
    includes = MoneyModule.class
)
@InstallIn(SingletonComponent.class)
@OriginatingElement(
    topLevelClass = MoneyModule.class
)
public final class HiltWrapper_MoneyModule {
}
