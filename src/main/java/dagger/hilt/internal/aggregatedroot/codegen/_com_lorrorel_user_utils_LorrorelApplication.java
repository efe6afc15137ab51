/*
 * Registers the @HiltAndroidApp application class as the root of the dependency graph, so Hilt
 * builds its SingletonComponent from every aggregated module and entry point.
 */
package dagger.hilt.internal.aggregatedroot.codegen;

import dagger.hilt.android.HiltAndroidApp;
import dagger.hilt.internal.aggregatedroot.AggregatedRoot;

/**
 * Root and originating root name the same class, and the class body stays empty because only this
 * annotation is read.
 */
@AggregatedRoot(
    root = "com.lorrorel.user.utils.LorrorelApplication",
    originatingRoot = "com.lorrorel.user.utils.LorrorelApplication",
    originatingRootPackage = "com.lorrorel.user.utils",
    originatingRootSimpleNames = { "LorrorelApplication" },
    rootPackage = "com.lorrorel.user.utils",
    rootSimpleNames = { "LorrorelApplication" },
    rootAnnotation = HiltAndroidApp.class,
    rootComponentPackage = "dagger.hilt.components",
    rootComponentSimpleNames = { "SingletonComponent" }
)
public class _com_lorrorel_user_utils_LorrorelApplication {
}
