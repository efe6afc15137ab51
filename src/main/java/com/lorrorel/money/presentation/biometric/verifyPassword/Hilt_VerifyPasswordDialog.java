/*
 * Gives the verify-password bottom sheet dialog its dependency injection. On attach it builds a
 * component context around the host context, then casts the fragment component to the dialog's
 * injector interface and injects the dialog once. The component manager is created lazily under a
 * lock, and getContext, the layout inflater and the default view model factory all hand out
 * objects tied to it. initializeComponentContext must run before inject, and both onAttach
 * overloads call them in that order.
 */
package com.lorrorel.money.presentation.biometric.verifyPassword;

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

import com.lorrorel.core.base.BaseBottomSheetDialogFragment;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

import kotlin.jvm.functions.Function3;

/** Hilt base class that injects {@link VerifyPasswordDialog} when it is attached. */
public abstract class Hilt_VerifyPasswordDialog<Binding extends ViewBinding> extends BaseBottomSheetDialogFragment<Binding>
    implements GeneratedComponentManagerHolder {
  /**
   * Wrapper around the fragment's base context, built once on first attach or first getContext and
   * reused after that.
   */
  public ContextWrapper componentContext;

  /**
   * Read from the base context when the wrapper is first built; while false, getContext returns
   * null for a detached fragment instead of the cached wrapper.
   */
  public boolean disableGetContextFix = false;

  /**
   * Volatile so the unlocked first null check in componentManager sees a fully built manager
   * without taking the lock.
   */
  public volatile FragmentComponentManager componentManager;

  public final Object componentManagerLock = new Object();

  /**
   * Both onAttach overloads call inject, and Fragment can route one into the other; this flag
   * makes every call after the first a no-op.
   */
  public boolean injected = false;

  /**
   * Passes the binding inflater, a three-argument function that returns the view binding, on to
   * the base dialog.
   */
  public Hilt_VerifyPasswordDialog(Function3<? super LayoutInflater, ? super ViewGroup, ? super Boolean, ? extends Binding> bindingInflater) {
    super(bindingInflater);
  }

  @Override
  public final Object generatedComponent() {
    // The first call here creates the component manager.
    return componentManager().generatedComponent();
  }

  public FragmentComponentManager createComponentManager() {
    return new FragmentComponentManager(this);
  }

  @Override
  public final FragmentComponentManager componentManager() {
    // Double-checked locking: the second check under the lock stops two threads from each creating
    // a manager.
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
    // With no base context (the fragment is detached) and the fix enabled, returns null rather
    // than the stale wrapper.
    if (super.getContext() == null && !disableGetContextFix) {
      return null;
    }
    initializeComponentContext();
    return componentContext;
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Wraps the default factory so view models registered with Hilt can be built for this
    // fragment.
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }

  @Override
  @CallSuper
  @MainThread
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    ContextWrapper componentContext = this.componentContext;
    // Rejects a second attach to a different activity; the first attach passes because the field
    // is still null.
    Preconditions.checkState(componentContext == null || FragmentComponentManager.findActivity(componentContext) == activity,
        "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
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
    LayoutInflater localInflater = super.onGetLayoutInflater(savedInstanceState);
    // Clones the inflater into a wrapper bound to this fragment, so inflated views see this
    // fragment's component context.
    return localInflater.cloneInContext(FragmentComponentManager.createContextWrapper(localInflater, this));
  }

  public final void initializeComponentContext() {
    // Runs only once; later calls keep the first wrapper and flag.
    if (componentContext == null) {
      componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  public void inject() {
    if (!injected) {
      // Set before the injection call, so a repeated call cannot inject the dialog a second time.
      injected = true;
      ((VerifyPasswordDialog_GeneratedInjector) generatedComponent()).injectVerifyPasswordDialog(UnsafeCasts.unsafeCast(this));
    }
  }
}
