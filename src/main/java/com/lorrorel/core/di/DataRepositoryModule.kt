/*
 * Binds two interfaces to their implementations, so Hilt injects LocationServiceImpl wherever
 * LocationService is requested and NearByLocationRepositoryImpl for NearByLocationRepository.
 */
package com.lorrorel.core.di

import com.lorrorel.core.data.nearByLocation.NearByLocationRepository
import com.lorrorel.core.data.nearByLocation.NearByLocationRepositoryImpl
import com.lorrorel.core.location.LocationService
import com.lorrorel.core.location.LocationServiceImpl

import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

@Module
@InstallIn(SingletonComponent::class)
abstract class DataRepositoryModule {
    @Binds
    abstract fun provideLocationRepository(
        locationServiceImpl: LocationServiceImpl
    ): LocationService

    @Binds
    abstract fun provideNearByLocationRepository(
        nearByLocationRepositoryImpl: NearByLocationRepositoryImpl
    ): NearByLocationRepository
}
