/*
 * Turns a FirebaseRemoteConfig into the app's RemoteConfig model through AppModule's
 * provideRemoteConfig. get resolves the Firebase object from the stored provider on each call and
 * passes it to the static method, which refuses a null result. The RemoteConfig depends on the
 * Firebase instance, which must be available first.
 */
package com.lorrorel.user.di;

import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.lorrorel.core.models.RemoteConfig;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class AppModule_ProvideRemoteConfigFactory implements Factory<RemoteConfig> {
  /**
   * Holds the provider rather than the Firebase object, so nothing is resolved until get runs.
   */
  public final Provider<FirebaseRemoteConfig> firebaseRemoteConfigProvider;

  public AppModule_ProvideRemoteConfigFactory(
      Provider<FirebaseRemoteConfig> firebaseRemoteConfigProvider) {
    this.firebaseRemoteConfigProvider = firebaseRemoteConfigProvider;
  }

  @Override
  public RemoteConfig get() {
    return provideRemoteConfig(firebaseRemoteConfigProvider.get());
  }

  public static AppModule_ProvideRemoteConfigFactory create(
      Provider<FirebaseRemoteConfig> firebaseRemoteConfigProvider) {
    return new AppModule_ProvideRemoteConfigFactory(firebaseRemoteConfigProvider);
  }

  public static RemoteConfig provideRemoteConfig(FirebaseRemoteConfig firebaseRemoteConfig) {
    // Throws NullPointerException if the module returns null, so RemoteConfig consumers never see
    // null.
    return Preconditions.checkNotNullFromProvides(AppModule.INSTANCE.provideRemoteConfig(firebaseRemoteConfig));
  }
}
