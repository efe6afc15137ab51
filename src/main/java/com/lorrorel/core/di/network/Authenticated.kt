/*
 * Function marker kept at runtime so reflection can see it; CoreApi puts it on logout.
 */
package com.lorrorel.core.di.network

import kotlin.annotation.AnnotationRetention
import kotlin.annotation.AnnotationTarget
import kotlin.annotation.Retention
import kotlin.annotation.Target

@Retention(AnnotationRetention.RUNTIME)
@Target(AnnotationTarget.FUNCTION)
annotation class Authenticated
