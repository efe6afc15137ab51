/*
 * Binds four core interfaces (event manager, analytics adapter, trip status helper and web socket
 * service) to their implementations in the app-wide singleton component, so every injection point
 * gets them from one graph.
 */
package com.lorrorel.user.di

import com.lorrorel.core.FirebaseAnalyticsAdapter
import com.lorrorel.core.TripStatusHelper
import com.lorrorel.core.di.network.websocket.WebSocketService
import com.lorrorel.core.events.EventManager
import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

@Module
@InstallIn(SingletonComponent::class)
abstract class AnalyticsModule {

    @Binds
    abstract fun provideEventManager(eventManagerImpl: EventManagerImpl): EventManager

    @Binds
    abstract fun provideFirebaseAnalyticsAdapter(firebaseAnalyticsAdapterImpl: FirebaseAnalyticsAdapterImpl): FirebaseAnalyticsAdapter

    @Binds
    abstract fun provideTripStatusHelper(tripStatusHelperImpl: TripStatusHelperImpl): TripStatusHelper

    @Binds
    abstract fun provideWebSocketService(webSocketServiceImpl: WebSocketServiceImpl): WebSocketService
}
