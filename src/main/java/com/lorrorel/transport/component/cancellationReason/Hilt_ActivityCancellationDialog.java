/*
 * Base for the cancellation-reason bottom sheet that ties the fragment to a Hilt fragment
 * component and injects it when it attaches. The component manager is created lazily under
 * double-checked locking. getContext and onGetLayoutInflater hand out context wrappers bound to
 * that manager, so lookups and inflated views reach the fragment's component. Both onAttach
 * overloads set up the wrapped context and then call inject, and the injected flag limits that to
 * one run. The view-binding inflater given to the constructor goes straight to
 * BaseBottomSheetDialogFragment.
 */
package com.lorrorel.transport.component.cancellationReason;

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

public abstract class Hilt_ActivityCancellationDialog<Binding extends ViewBinding> extends BaseBottomSheetDialogFragment<Binding> implements GeneratedComponentManagerHolder {
  /**
   * volatile so that a manager published by one thread is seen fully built by threads that read it
   * outside the lock in componentManager().
   */
  public volatile FragmentComponentManager componentManager;

  public final Object componentManagerLock = new Object();

  /**
   * Guards inject(). It is set before the component call, so the dialog is injected at most once
   * even though both onAttach overloads call inject().
   */
  public boolean injected = false;

  public Hilt_ActivityCancellationDialog(
      Function3<? super LayoutInflater, ? super ViewGroup, ? super Boolean, ? extends Binding> bindingInflater) {
    super(bindingInflater);
  }

  public FragmentComponentManager createComponentManager() {
    return new FragmentComponentManager(this);
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  @Override
  public final FragmentComponentManager componentManager() {
    // The unlocked read skips locking once the manager exists, and the second check inside the
    // lock stops two racing threads from each creating one.
    if (componentManager == null) {
      synchronized (componentManagerLock) {
        if (componentManager == null) {
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }

  /**
   * Read from the host context in initializeComponentContext. When true, getContext skips its null
   * check and returns the component wrapper even when the fragment has no base context.
   */
  public boolean disableGetContextFix = false;

  @Override
  public Context getContext() {
    // A detached fragment has a null base context. Unless the fix is disabled, null is returned
    // here instead of a wrapper.
    if (super.getContext() == null && !disableGetContextFix) {
      return null;
    }
    initializeComponentContext();
    return componentContext;
  }

  public ContextWrapper componentContext;

  public final void initializeComponentContext() {
    // The wrapper is built once per fragment instance, and the flag is read at that same moment
    // from the same base context.
    if (componentContext == null) {
      componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  @CallSuper
  @MainThread
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    ContextWrapper wrappedContext = componentContext;
    // Catches a fragment that reattaches to a different activity: an existing wrapper must resolve
    // to this same activity, or checkState throws with the given message.
    Preconditions.checkState(wrappedContext == null || FragmentComponentManager.findActivity(wrappedContext) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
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

  public void inject() {
    if (!injected) {
      // The flag is set first. The component is then cast to the dialog's entry-point interface,
      // which injects this object as an ActivityCancellationDialog.
      injected = true;
      ((ActivityCancellationDialog_GeneratedInjector) generatedComponent()).injectActivityCancellationDialog(UnsafeCasts.<ActivityCancellationDialog>unsafeCast(this));
    }
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Routes view-model creation for this fragment through Hilt, passing the inherited factory
    // along as the delegate.
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // Clones the inflater with a component-bound context, so views inflated through it can reach
    // this fragment's component.
    return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
  }
}
