/*
 * Entry point that lets code outside constructor injection obtain the PreferenceHelper from the
 * singleton component.
 */
package com.lorrorel.core.di

import com.lorrorel.core.PreferenceHelper

import dagger.hilt.EntryPoint
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

@EntryPoint
@InstallIn(SingletonComponent::class)
interface PreferenceHelperFactory {
    fun getPreferenceHelper(): PreferenceHelper
}
