/*
 * Installs FeedbackModule's bindings in the application-wide SingletonComponent by including it in
 * a module marked for that component.
 */
package com.lorrorel.feedback.di;

import dagger.Module;
import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.components.SingletonComponent;

@Module(
    includes = {
        FeedbackModule.class
    }
)
@InstallIn(SingletonComponent.class)
@OriginatingElement(
    topLevelClass = FeedbackModule.class
)
public final class HiltWrapper_FeedbackModule {
}
