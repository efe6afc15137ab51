/*
 * Installs PaymentModule's bindings into Hilt's SingletonComponent by including that module in
 * this empty, application-wide module.
 */
package com.lorrorel.payment.di;

import dagger.Module;
import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.components.SingletonComponent;

@OriginatingElement(topLevelClass = PaymentModule.class)
@Module(
    includes = {
        PaymentModule.class
    }
)
@InstallIn({SingletonComponent.class})
public final class HiltWrapper_PaymentModule {
}
