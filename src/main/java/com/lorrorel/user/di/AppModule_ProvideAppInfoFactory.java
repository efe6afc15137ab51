/*
 * Supplies AppInfo from AppModule's provideAppInfo, which takes no dependencies. One shared
 * factory serves every caller, and get forwards to the static method, which rejects a null result.
 */
package com.lorrorel.user.di;

import com.lorrorel.core.models.AppInfo;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class AppModule_ProvideAppInfoFactory implements Factory<AppInfo> {
  @Override
  public AppInfo get() {
    return provideAppInfo();
  }

  public static AppModule_ProvideAppInfoFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static AppInfo provideAppInfo() {
    return Preconditions.checkNotNullFromProvides(AppModule.INSTANCE.provideAppInfo());
  }

  /**
   * The holder defers building the shared factory until create first reads INSTANCE, and JVM class
   * initialization makes that happen once even across threads.
   */
  public static final class InstanceHolder {
    public static final AppModule_ProvideAppInfoFactory INSTANCE = new AppModule_ProvideAppInfoFactory();
  }
}
