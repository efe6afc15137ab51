/*
 * Base class for PromoCodeDetailsBottomSheetDialog that hooks Hilt field injection into fragment
 * attachment. Attaching wraps the host context once in a Hilt context wrapper and lazily builds a
 * single FragmentComponentManager. It then injects through the
 * PromoCodeDetailsBottomSheetDialog_GeneratedInjector entry point, guarded by a flag so this
 * happens once. The wrapped context is what getContext and the cloned layout inflater expose, and
 * ViewModel creation defaults to Hilt's fragment factory.
 */
package com.lorrorel.promotion.components;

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

public abstract class Hilt_PromoCodeDetailsBottomSheetDialog<Binding extends ViewBinding> extends BaseBottomSheetDialogFragment<Binding> implements GeneratedComponentManagerHolder {
  /**
   * Hilt-wrapped context; null until initializeComponentContext first assigns it, after which it
   * is never replaced.
   */
  public ContextWrapper componentContext;

  /**
   * Volatile is required for the double-checked locking in componentManager() to publish a
   * completely constructed manager.
   */
  public volatile FragmentComponentManager componentManager;

  public final Object componentManagerLock = new Object();

  /**
   * Prevents a second injection when both onAttach overloads run or the fragment attaches again.
   */
  public boolean injected = false;

  /**
   * Captured from the host context alongside the wrapper; when true, getContext no longer returns
   * null while detached.
   */
  public boolean disableGetContextFix = false;

  public Hilt_PromoCodeDetailsBottomSheetDialog(
      Function3<? super LayoutInflater, ? super ViewGroup, ? super Boolean, ? extends Binding> bindingInflater) {
    super(bindingInflater);
  }

  @Override
  public final FragmentComponentManager componentManager() {
    // The first check skips locking once the manager exists, and the second, under the lock, keeps
    // two threads from each creating one.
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
   * Creates the component manager. This method can be overridden to change the creation behavior.
   */
  public FragmentComponentManager createComponentManager() {
    return new FragmentComponentManager(this);
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  @Override
  @CallSuper
  @MainThread
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    ContextWrapper wrappedContext = componentContext;
    // A null wrapper means this is the first attach, so it passes. After that, attaching to a
    // different Activity throws, because the cached wrapper would still point at the old one.
    Preconditions.checkState(wrappedContext == null || FragmentComponentManager.findActivity(wrappedContext) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    initializeComponentContext();
    // Both onAttach overloads reach this, but the injected flag turns every call after the first
    // into a no-op.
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
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // The clone carries the Hilt wrapper, so views inflated with it resolve against the wrapped
    // context.
    return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
  }

  @Override
  public Context getContext() {
    // Detached with the fix enabled returns null. With the fix disabled, it returns the wrapper
    // cached from an earlier attach.
    if (super.getContext() == null && !disableGetContextFix) {
      return null;
    }
    initializeComponentContext();
    return componentContext;
  }

  public final void initializeComponentContext() {
    // Only the first call builds the wrapper and reads the flag, so a later attach to a new host
    // keeps these values.
    if (componentContext == null) {
      componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  public void inject() {
    if (!injected) {
      // Marked before injecting. The casts assume the component implements the entry-point
      // interface and the concrete object is a PromoCodeDetailsBottomSheetDialog.
      injected = true;
      ((PromoCodeDetailsBottomSheetDialog_GeneratedInjector) generatedComponent()).injectPromoCodeDetailsBottomSheetDialog(UnsafeCasts.<PromoCodeDetailsBottomSheetDialog>unsafeCast(this));
    }
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Routes ViewModel creation through Hilt, keeping the fragment's own default factory as the
    // fallback.
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }
}
