/*
 * Base class that wires the confirmation fragment into Hilt. On attach it wraps the host context
 * in a fragment-scoped wrapper, lazily creates the component manager, and injects the fragment
 * exactly once by casting the component to the confirmation injector. getContext, the layout
 * inflater and the default ViewModel factory all expose that wrapper or Hilt's factory.
 * componentContext and injected are shared state set on first attach and never reset.
 */
package com.lorrorel.user.home.account.deleteAccount;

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

@SuppressWarnings("InstanceField")
public abstract class Hilt_AccountDeleteConfirmationFragment<Binding extends ViewBinding> extends BaseFragment<Binding> implements GeneratedComponentManagerHolder {
  public ContextWrapper componentContext;

  /**
   * Volatile so the double-checked creation in componentManager publishes a fully built manager to
   * other threads.
   */
  public volatile FragmentComponentManager componentManager;

  public final Object componentManagerLock = new Object();

  public boolean injected;

  /**
   * Read once from the host context when the wrapper is first built. When set, getContext keeps
   * returning the wrapper even after the fragment loses its host context.
   */
  public boolean disableGetContextFix;

  public Hilt_AccountDeleteConfirmationFragment(
      Function3<? super LayoutInflater, ? super ViewGroup, ? super Boolean, ? extends Binding> bindingInflater) {
    super(bindingInflater);
    injected = false;
    disableGetContextFix = false;
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  public FragmentComponentManager createComponentManager() {
    return new FragmentComponentManager(this);
  }

  /**
   * Double-checked locking: the unsynchronised null check avoids taking the lock after the first
   * call, and the second check stops two racing threads from both creating a manager.
   */
  @Override
  public final FragmentComponentManager componentManager() {
    if (componentManager == null) {
      synchronized (componentManagerLock) {
        if (componentManager == null) {
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }

  @Override
  public Context getContext() {
    // After detach, super.getContext() is null, and this returns null unless the fix flag is set.
    // In that case the wrapper built at first attach is returned instead.
    if (super.getContext() == null && !disableGetContextFix) {
      return null;
    }
    initializeComponentContext();
    return componentContext;
  }

  /**
   * Builds the wrapper only once. A later attach reuses it, which is why onAttach(Activity) first
   * checks that the activity has not changed.
   */
  public final void initializeComponentContext() {
    if (componentContext == null) {
      componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), /* fragment= */ this);
      disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @CallSuper
  @Override
  @MainThread
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    ContextWrapper wrapperActivity = componentContext;
    // If a wrapper already exists, its activity must be the one now attaching. Reattaching this
    // fragment to a different activity fails this check.
    Preconditions.checkState(wrapperActivity == null || FragmentComponentManager.findActivity(wrapperActivity) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    initializeComponentContext();
    inject();
  }

  @CallSuper
  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    initializeComponentContext();
    inject();
  }

  /**
   * Both onAttach overloads call this, and both can run for one attach. The flag makes sure the
   * fields are injected only once per fragment instance.
   */
  public void inject() {
    if (!injected) {
      injected = true;
      ((AccountDeleteConfirmationFragment_GeneratedInjector) generatedComponent()).injectAccountDeleteConfirmationFragment(UnsafeCasts.<AccountDeleteConfirmationFragment>unsafeCast(this));
    }
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater localInflater = super.onGetLayoutInflater(savedInstanceState);
    // Inflating with a clone bound to the fragment wrapper gives the views this fragment inflates
    // the fragment-scoped context instead of the plain activity context.
    return localInflater.cloneInContext(FragmentComponentManager.createContextWrapper(localInflater, /* fragment= */ this));
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Hilt's factory handles the ViewModels it knows and falls back to the superclass factory for
    // any others.
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }
}
