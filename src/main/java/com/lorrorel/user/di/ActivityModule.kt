package com.lorrorel.user.di

import com.lorrorel.core.LorrorelNavigation
import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.android.components.ActivityComponent

/**
 * All your bindings of classes/interfaces that need to be alive while an activity
 * is alive will go here. The bindings would require an activity instance,
 * so the bindings would be used only once you inject this module in an activity
 *
 */
@InstallIn(ActivityComponent::class)
@Module
abstract class ActivityModule {
    /**
     * Installed in ActivityComponent, so these interfaces can be injected into activities and what
     * they host, not into singleton-scoped classes.
     */
    @Binds
    abstract fun provideOrderRepository(orderRepositoryImp: OrderRepositoryImp): OrderRepository
    @Binds
    abstract fun provideNavigationModule(lorrorelNavigationImpl: LorrorelNavigationImpl): LorrorelNavigation

}
