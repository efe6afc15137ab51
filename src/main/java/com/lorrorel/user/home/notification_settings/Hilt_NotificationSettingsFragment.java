/*
 * Hooks NotificationSettingsFragment into Hilt's fragment component. It creates the component
 * manager lazily and thread-safely. It wraps the host context and the layout inflater so that
 * lookups go through that component, and it injects fields once on attach. The expected order is
 * onAttach, which builds the context wrapper, then inject, which needs the wrapper's activity to
 * reach the component. getContext returns the wrapper rather than the raw host context.
 */
package com.lorrorel.user.home.notification_settings;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.CallSuper;
import androidx.annotation.MainThread;
import androidx.lifecycle.ViewModelProvider;
import androidx.viewbinding.ViewBinding;

import com.lorrorel.core.base.BaseFragment;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

import kotlin.jvm.functions.Function3;

public abstract class Hilt_NotificationSettingsFragment<Binding extends ViewBinding> extends BaseFragment<Binding> implements GeneratedComponentManagerHolder {
  /**
   * Created on the first initializeComponentContext call and kept for the fragment's lifetime.
   */
  public ContextWrapper componentContext;

  /**
   * Read once when the wrapper is built; when true, getContext keeps returning the cached wrapper
   * even after the host context is gone.
   */
  public boolean disableGetContextFix;

  /**
   * Volatile so a thread that skips the lock still sees a fully built manager.
   */
  public volatile FragmentComponentManager componentManager;

  public final Object componentManagerLock = new Object();

  public boolean injected = false;

  /**
   * The function takes an inflater, an optional parent and an attach flag, and returns a binding.
   * This matches the three-argument inflate shape of binding classes.
   */
  public Hilt_NotificationSettingsFragment(
      Function3<? super LayoutInflater, ? super ViewGroup, ? super Boolean, ? extends Binding> bindingInflater) {
    super(bindingInflater);
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  public FragmentComponentManager createComponentManager() {
    return new FragmentComponentManager(this);
  }

  @Override
  public final FragmentComponentManager componentManager() {
    if (componentManager == null) {
      synchronized (componentManagerLock) {
        // Checked again under the lock so two racing threads create only one manager.
        if (componentManager == null) {
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }

  public final void initializeComponentContext() {
    // Runs only once; a later attach keeps the first wrapper, which is why onAttach(Activity)
    // verifies the activity matches.
    if (componentContext == null) {
      componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), /*fragment=*/ this);
      disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  public Context getContext() {
    // When the fragment has no host, this returns null rather than a stale wrapper, unless the
    // flag disables that behaviour.
    if (super.getContext() == null && !disableGetContextFix) {
      return null;
    }
    initializeComponentContext();
    return componentContext;
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Wraps the default factory so ViewModels can be created through Hilt while the plain fallback
    // is kept.
    return DefaultViewModelFactories.getFragmentFactory(
        this, super.getDefaultViewModelProviderFactory());
  }

  @Override
  @CallSuper
  @MainThread
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    ContextWrapper wrapper = componentContext;
    // A re-attach to a different activity would leave the wrapper pointing at the old one, so that
    // case fails fast.
    Preconditions.checkState(wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    initializeComponentContext();
    inject();
  }

  @Override
  @CallSuper
  public void onAttach(Context context) {
    super.onAttach(context);
    initializeComponentContext();
    inject();
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater parentLayoutInflater = super.onGetLayoutInflater(savedInstanceState);
    // Views inflated for this fragment see the component-aware context, so they can resolve
    // injected dependencies.
    return parentLayoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(parentLayoutInflater, this));
  }

  /**
   * Injects the member variables for the given fragment. This is a no-op if {@link #inject()} was
   * already called on this object.
   */
  public void inject() {
    // Both onAttach overloads call this, and one attach can run both, so the flag prevents a
    // second injection. It is set before the cast, so a failing cast does not cause a retry.
    if (!injected) {
      injected = true;
      ((NotificationSettingsFragment_GeneratedInjector) generatedComponent()).injectNotificationSettingsFragment(UnsafeCasts.<NotificationSettingsFragment>unsafeCast(this));
    }
  }
}
