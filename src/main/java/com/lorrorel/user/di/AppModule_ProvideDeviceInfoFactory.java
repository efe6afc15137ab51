/*
 * Supplies DeviceInfo from AppModule's provideDeviceInfo with no inputs. create always returns the
 * single factory held in InstanceHolder, and each get call asks the module again instead of
 * caching here.
 */
package com.lorrorel.user.di;

import com.lorrorel.core.models.DeviceInfo;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class AppModule_ProvideDeviceInfoFactory implements Factory<DeviceInfo> {
  @Override
  public DeviceInfo get() {
    return provideDeviceInfo();
  }

  public static AppModule_ProvideDeviceInfoFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static DeviceInfo provideDeviceInfo() {
    // A null from the module method turns into a NullPointerException at this point rather than
    // reaching the code that injects DeviceInfo.
    return Preconditions.checkNotNullFromProvides(AppModule.INSTANCE.provideDeviceInfo());
  }

  public static final class InstanceHolder {
    public static final AppModule_ProvideDeviceInfoFactory INSTANCE = new AppModule_ProvideDeviceInfoFactory();
  }
}
