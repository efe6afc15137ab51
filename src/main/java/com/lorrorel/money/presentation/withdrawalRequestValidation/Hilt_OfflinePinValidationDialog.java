/*
 * Adds dependency injection to the offline PIN bottom-sheet dialog. On attach it wraps the host
 * context once, builds one FragmentComponentManager on first use, and injects the dialog's members
 * through that manager at most once. Both onAttach overloads call super, then
 * initializeComponentContext, then inject. getContext, the layout inflater and the default
 * ViewModel factory all reuse that same wrapper and manager.
 */
package com.lorrorel.money.presentation.withdrawalRequestValidation;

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

/** Generated Hilt base class. Hilt internal use only. Consume {@code OfflinePinValidationDialog} */
public abstract class Hilt_OfflinePinValidationDialog<Binding extends ViewBinding> extends BaseBottomSheetDialogFragment<Binding> implements GeneratedComponentManagerHolder {
  /**
   * Created on the first attach and kept afterwards, and getContext hands it out; it stays null
   * until initializeComponentContext runs with a host context.
   */
  public ContextWrapper componentContext;

  public volatile FragmentComponentManager componentManager;

  /**
   * Set from the flag helper when the wrapper is built; while it is false, getContext returns null
   * whenever the fragment has no underlying context.
   */
  public boolean disableGetContextFix;

  public final Object componentManagerLock = new Object();

  /**
   * Keeps inject to a single run, so members are not set twice when both onAttach overloads fire
   * during one attach.
   */
  public boolean injected = false;

  public Hilt_OfflinePinValidationDialog(Function3<? super LayoutInflater, ? super ViewGroup, ? super Boolean, ? extends Binding> bindingInflater) {
    super(bindingInflater);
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
   * The flag is set before the injector call, so a nested call to inject during injection does
   * nothing.
   */
  public void inject() {
    if (!injected) {
      injected = true;
      ((OfflinePinValidationDialog_GeneratedInjector) this.generatedComponent()).injectOfflinePinValidationDialog(UnsafeCasts.<OfflinePinValidationDialog>unsafeCast(this));
    }
  }

  @Override
  @MainThread
  @CallSuper
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    // An existing wrapper must belong to this same activity; attaching this instance to a second
    // host fails with the message below, while a first attach or a reattach to the same activity
    // passes.
    ContextWrapper wrappedContext = componentContext;
    Preconditions.checkState(wrappedContext == null
        || FragmentComponentManager.findActivity(wrappedContext) == activity,
        "onAttach called multiple times with different Context! "
        + "Hilt Fragments should not be retained.");
    initializeComponentContext();
    inject();
  }

  @Override
  public Context getContext() {
    // With the fix enabled, a detached dialog reports no context instead of a leftover wrapper;
    // with it disabled, an existing wrapper is still returned after detach.
    if (super.getContext() == null && !disableGetContextFix) {
      return null;
    }
    initializeComponentContext();
    return componentContext;
  }

  public final void initializeComponentContext() {
    if (componentContext == null) {
      componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), /* fragment = */ this);
      disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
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
    // The cloned inflater uses the component-aware wrapper, so views inflated for this dialog get
    // that wrapper as their context.
    return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, /* fragment = */ this));
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Wraps the superclass factory so Hilt can supply the ViewModels it binds while other
    // ViewModels still go through the superclass factory.
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }

  @Override
  public final FragmentComponentManager componentManager() {
    // Double-checked locking on the volatile field means only the first caller builds the manager
    // under the lock, and later calls return without locking.
    if (componentManager == null) {
      synchronized (componentManagerLock) {
        if (componentManager == null) {
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }
}
