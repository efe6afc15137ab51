/*
 * Installs the bindings of SurveyModule into the application-wide singleton component by including
 * that module in one installed there.
 */
package com.lorrorel.survey.di;

import dagger.Module;
import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.components.SingletonComponent;

@Module(
    includes = SurveyModule.class
)
@InstallIn(SingletonComponent.class)
@OriginatingElement(
    topLevelClass = SurveyModule.class
)
public final class HiltWrapper_SurveyModule {
}
