/*
 * Runtime-retained function marker; CoreApi places it only on resolveDeepLink, where reflection
 * can detect it.
 */
package com.lorrorel.core.di.network

import kotlin.annotation.AnnotationRetention
import kotlin.annotation.AnnotationTarget
import kotlin.annotation.Retention
import kotlin.annotation.Target

@Retention(AnnotationRetention.RUNTIME)
@Target(AnnotationTarget.FUNCTION)
annotation class NoRetry
