/*
 * Sets the session manager field that ChatViewModel inherits from its base view model. It reads a
 * provider captured at construction and hands the write to the base class's static injector.
 */
package com.lorrorel.communication.chat;

import com.lorrorel.core.SessionManager;
import com.lorrorel.core.base.BaseViewModel_MembersInjector;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unused",
    "cast"
})
public final class ChatViewModel_MembersInjector implements MembersInjector<ChatViewModel> {
  public final Provider<SessionManager> sessionManagerProvider;

  public ChatViewModel_MembersInjector(Provider<SessionManager> sessionManagerProvider) {
    this.sessionManagerProvider = sessionManagerProvider;
  }

  public static MembersInjector<ChatViewModel> create(
      Provider<SessionManager> sessionManagerProvider) {
    return new ChatViewModel_MembersInjector(sessionManagerProvider);
  }

  @Override
  public void injectMembers(ChatViewModel instance) {
    // Performs the same assignment that ChatViewModel_Factory.get makes after construction; each
    // call reads the provider again.
    BaseViewModel_MembersInjector.injectSessionManager(instance, sessionManagerProvider.get());
  }
}
