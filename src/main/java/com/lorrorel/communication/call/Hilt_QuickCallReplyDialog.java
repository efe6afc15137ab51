/*
 * Gives a bottom-sheet dialog fragment its Dagger Hilt wiring: a FragmentComponentManager built on
 * first use, a Context wrapper that routes lookups to that component, a layout inflater cloned
 * over a wrapper, and a one-time member injection. Both onAttach overloads call
 * initializeComponentContext before inject, so the wrapper exists for getContext and inflation
 * from then on. The default ViewModel factory is replaced by one from DefaultViewModelFactories
 * that wraps the superclass factory.
 */
package com.lorrorel.communication.call;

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

public abstract class Hilt_QuickCallReplyDialog<Binding extends ViewBinding> extends BaseBottomSheetDialogFragment<Binding> implements GeneratedComponentManagerHolder  {

  /**
  * The FragmentComponentManager created from {@linkplain #createComponentManager()}.
  */
  public volatile FragmentComponentManager componentManager;

  /**
  * Whether to disable the {@link #getContext} fix for {@code FragmentGetContextFix}.
  */
  public boolean disableGetContextFix;

  /**
   * Wrapper around the host context, built once by initializeComponentContext and then returned by
   * getContext; it stays null until the first attach.
   */
  public ContextWrapper componentContext;

  /**
   * Guards the double-checked creation in componentManager(); the guarded field is volatile, so a
   * reader outside the lock sees a fully built manager.
   */
  public final Object componentManagerLock = new Object();

  /**
   * Set before injecting, so when both onAttach overloads run for one attach the members are
   * injected only once.
   */
  public boolean injected = false;

  public Hilt_QuickCallReplyDialog(Function3<? super LayoutInflater, ? super ViewGroup, ? super Boolean, ? extends Binding> bindingInflater) {
    super(bindingInflater);
    disableGetContextFix = false;
  }

  /**
  * Creates the {@code ComponentManager} for the {@code Fragment}. Override this to provide custom
  * implementation.
  */
  public FragmentComponentManager createComponentManager() {
    return new FragmentComponentManager(this);
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  @Override
  public Context getContext() {
    // Without a host context, return null unless the FragmentGetContextFix is disabled.
    if (super.getContext() == null && !disableGetContextFix) {
      return null;
    }
    initializeComponentContext();
    return componentContext;
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }

  public final void initializeComponentContext() {
    if (componentContext == null) {
      componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      // The flag is read from the real host context when the wrapper is built; unless it disables
      // the fix, getContext returns null whenever the host context is null instead of the stored
      // wrapper.
      disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  public void inject() {
    if (!injected) {
      injected = true;
      ((QuickCallReplyDialog_GeneratedInjector) generatedComponent()).injectQuickCallReplyDialog((QuickCallReplyDialog) UnsafeCasts.<QuickCallReplyDialog>unsafeCast(this));
    }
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
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // The inflater is cloned, not changed, so the host's inflater keeps its own context while
    // views inflated here see the wrapper.
    return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
  }

  /**
  * @return The {@code ComponentManager} for this {@code Fragment}
  */
  @Override
  public final FragmentComponentManager componentManager() {
    if (componentManager == null) {
      synchronized(componentManagerLock) {
        if (componentManager == null) {
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }

  @CallSuper
  @MainThread
  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    // An existing wrapper must belong to this same activity; attaching to a different activity
    // fails here because the wrapper would still point at the old one.
    Preconditions.checkState(
        componentContext == null
        || FragmentComponentManager.findActivity(componentContext) == activity,
        "onAttach called multiple times with different Context! Hilt Fragments should not be"
            + " retained.");
    initializeComponentContext();
    inject();
  }
}
