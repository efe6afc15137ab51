/*
 * Base class that wires the verification bottom-sheet dialog into Hilt. On attach it wraps the
 * host context in a fragment-scoped wrapper, lazily creates the component manager, and injects the
 * dialog exactly once by casting the component to the dialog injector. getContext, the layout
 * inflater and the default ViewModel factory all expose that wrapper or Hilt's factory.
 * componentContext and injected are set on first attach and never reset.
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

import com.lorrorel.core.base.BaseBottomSheetDialogFragment;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

import kotlin.jvm.functions.Function3;

public abstract class Hilt_AccountDeleteVerificationDialog<Binding extends ViewBinding> extends BaseBottomSheetDialogFragment<Binding> implements GeneratedComponentManagerHolder {
  public ContextWrapper componentContext;

  /**
   * Volatile so the double-checked creation in componentManager publishes a fully constructed
   * manager to every thread that reads it.
   */
  public volatile FragmentComponentManager componentManager;

  public final Object componentManagerLock = new Object();

  public boolean injected;

  /**
   * Read once from the host context when the wrapper is first built. When set, getContext keeps
   * returning the old wrapper after the dialog has lost its host.
   */
  public boolean disableGetContextFix;

  public Hilt_AccountDeleteVerificationDialog(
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
   * Double-checked locking: the outer check skips the lock once a manager exists, and the inner
   * check stops two racing threads from each creating one.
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
    // Once detached, super.getContext() is null, and this returns null unless the fix flag is set.
    // In that case the wrapper created on first attach is returned.
    if (super.getContext() == null && !disableGetContextFix) {
      return null;
    }
    initializeComponentContext();
    return componentContext;
  }

  /**
   * Creates the wrapper only once. Later attaches reuse it, so onAttach(Activity) must first
   * confirm that the activity is unchanged.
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
    // An existing wrapper must belong to the activity now attaching. Attaching the same dialog
    // instance to another activity fails this check.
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
   * Called from both onAttach overloads, which may both run for one attach. The flag limits
   * injection to one per dialog instance.
   */
  public void inject() {
    if (!injected) {
      injected = true;
      ((AccountDeleteVerificationDialog_GeneratedInjector) generatedComponent()).injectAccountDeleteVerificationDialog(UnsafeCasts.<AccountDeleteVerificationDialog>unsafeCast(this));
    }
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater localInflater = super.onGetLayoutInflater(savedInstanceState);
    // The cloned inflater carries the fragment wrapper, so views inflated for the dialog see the
    // fragment-scoped context rather than the bare activity context.
    return localInflater.cloneInContext(FragmentComponentManager.createContextWrapper(localInflater, /* fragment= */ this));
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Hilt's factory creates the ViewModels it has bindings for and delegates every other request
    // to the superclass factory.
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }
}
