/*
 * Binds AddressRepositoryImpl as AddressRepository in the singleton component, so every injection
 * point receives the one shared instance.
 */
package com.lorrorel.address.di

import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

@Module
@InstallIn(SingletonComponent::class)
abstract class AddressRepositoryModule {

    @Binds
    abstract fun provideAddressRepository(addressRepositoryImpl: AddressRepositoryImpl): AddressRepository


}
