/*
 * Hilt module that supplies app-wide singletons: the Room database trip.db, the trip DAO taken
 * from it, and a TransportApi built by an injected Retrofit. Singleton scope means every injection
 * shares one instance of each.
 */
package com.lorrorel.transport.di

import android.content.Context

import androidx.room.Room

import com.lorrorel.transport.database.TripDao
import com.lorrorel.transport.database.TripDatabase
import com.lorrorel.transport.di.network.TransportApi

import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.qualifiers.ApplicationContext
import dagger.hilt.components.SingletonComponent

import javax.inject.Singleton

import retrofit2.Retrofit

@InstallIn(SingletonComponent::class)
@Module
object TransportModule {

    @Provides
    @Singleton
    fun provideTripDatabase(@ApplicationContext context: Context): TripDatabase {
        // If the schema version changes and no migration is defined, Room rebuilds the database
        // and drops stored trips instead of failing.
        return Room.databaseBuilder(
            context, TripDatabase::class.java, "trip.db"
        ).fallbackToDestructiveMigration(true).build()
    }

    @Provides
    @Singleton
    fun provideTripDao(tripDatabase: TripDatabase): TripDao {
        return tripDatabase.tripDao()
    }

    @Provides
    @Singleton
    fun getTransportApi(retrofit: Retrofit): TransportApi {
        return retrofit.create(TransportApi::class.java)
    }
}
