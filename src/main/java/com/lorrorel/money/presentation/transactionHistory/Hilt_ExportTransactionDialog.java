/*
 * Base class that the export-transaction dialog extends to get Hilt injection. Attaching wraps the
 * host context in a wrapper tied to the fragment component, then has that component, obtained
 * lazily from componentManager, set the dialog's fields once. The same wrapper is what getContext
 * returns and what the layout inflater is cloned around, and the default ViewModel factory goes
 * through Hilt. Lifecycle methods are assumed to run on the main thread; only component manager
 * creation is synchronized.
 */
package com.lorrorel.money.presentation.transactionHistory;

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

public abstract class Hilt_ExportTransactionDialog<Binding extends ViewBinding> extends BaseBottomSheetDialogFragment<Binding> implements GeneratedComponentManagerHolder {
  /**
   * Volatile so that a manager assigned inside the lock is seen fully built by threads that take
   * the unlocked fast path.
   */
  public volatile FragmentComponentManager componentManager;

  /**
   * Stays null until a host context is available at attach or at a getContext call; after that the
   * first wrapper is reused.
   */
  public ContextWrapper componentContext;

  /**
   * This component is not Thread safe, but fragment lifecycle methods are called on the main thread, so it is okay.
   */
  public boolean disableGetContextFix = false;

  public final Object componentManagerLock = new Object();

  /**
   * Ensures the component injects the dialog once, even when both onAttach overloads are called.
   */
  public boolean injected = false;

  public Hilt_ExportTransactionDialog(Function3<? super LayoutInflater, ? super ViewGroup, ? super Boolean, ? extends Binding> bindingInflater) {
    super(bindingInflater);
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  /**
   * componentManager calls this only when no manager exists yet, so an override runs at most once
   * per instance.
   */
  public FragmentComponentManager createComponentManager() {
    return new FragmentComponentManager(this);
  }

  @Override
  public final FragmentComponentManager componentManager() {
    // The unlocked check avoids locking on every call; the repeated check under the lock keeps
    // concurrent first calls from creating two managers.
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
    // While detached, super gives null and null is passed on unless the host disabled the fix, in
    // which case the earlier wrapper is still returned.
    if (super.getContext() == null && !disableGetContextFix) {
      return null;
    }
    initializeComponentContext();
    return componentContext;
  }

  public final void initializeComponentContext() {
    if (componentContext == null) {
      componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      // The flag is captured once, when the wrapper is created, from the same host context.
      disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @MainThread
  @CallSuper
  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    // Any wrapper from an earlier attach is read before initialization, so it can be checked
    // against the activity now attaching.
    ContextWrapper contextWrapper = componentContext;
    // Rejects reattaching to another activity, since the kept wrapper and the already injected
    // fields would refer to the old one.
    Preconditions.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! "
        + "Hilt Fragments should not be retained.");
    // The context wrapper is built first and injection follows, the same order as in the Context
    // overload.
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

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater localInflater = super.onGetLayoutInflater(savedInstanceState);
    // The returned inflater carries a component-aware wrapper, so views it inflates can reach the
    // fragment component through their context.
    return localInflater.cloneInContext(FragmentComponentManager.createContextWrapper(localInflater, this));
  }

  public void inject() {
    if (!injected) {
      // Set before the injector call, so any call back into inject during injection returns at
      // once.
      injected = true;
      ((ExportTransactionDialog_GeneratedInjector) generatedComponent()).injectExportTransactionDialog(UnsafeCasts.<ExportTransactionDialog>unsafeCast(this));
    }
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Hilt's factory serves the view models it has bindings for and falls back to the superclass
    // factory for the others.
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }
}
