/*
 * Qualifier that separates the shared image base Uri reference from other AtomicReference<Uri>
 * bindings.
 */
package com.lorrorel.core.di

import javax.inject.Qualifier

@Qualifier
@Retention(AnnotationRetention.RUNTIME)
annotation class ImageBaseUrl
