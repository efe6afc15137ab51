package com.lorrorel.transport.component;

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

/** Generated injector */
public abstract class Hilt_ChooseHourlyTimeDialog<Binding extends ViewBinding> extends BaseBottomSheetDialogFragment<Binding> implements GeneratedComponentManagerHolder {
  /** Context wrapper wrapping the parent activity's context for Hilt. */
  public ContextWrapper componentContext;

  /** Lazy manager wrapping the generated component. */
  public volatile FragmentComponentManager componentManager;

  /** Lock object to allow thread safe initialization for the generated component manager. */
  public final Object componentManagerLock = new Object();

  /** Whether or not we should disable the getContext {@link ContextWrapper} check. */
  public boolean disableGetContextFix = false;

  /** Whether members have already been injected. */
  public boolean injected = false;

  /**
   * The function builds the binding from inflater, parent and attach flag; it is handed unchanged
   * to the base sheet.
   */
  public Hilt_ChooseHourlyTimeDialog(Function3<? super LayoutInflater, ? super ViewGroup, ? super Boolean, ? extends Binding> bindingInflater) {
    super(bindingInflater);
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  /** Returns a generated component manager to use in creation of {@link #generatedComponent()}. */
  public FragmentComponentManager createComponentManager() {
    return new FragmentComponentManager(this);
  }

  /** Returns the backing component manager, which is lazily created. */
  @Override
  public final FragmentComponentManager componentManager() {
    // Double-checked locking: the volatile field makes the unlocked read see a fully built
    // manager, and the lock stops two threads creating two managers.
    if (componentManager == null) {
      synchronized (componentManagerLock) {
        if (componentManager == null) {
          componentManager = (FragmentComponentManager) createComponentManager();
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
    ContextWrapper wrapper = componentContext;
    // A wrapper made for another activity means the fragment outlived its activity; reusing it
    // would keep the old activity's component, so this fails instead.
    Preconditions.checkState(wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    initializeComponentContext();
    inject();
  }

  @CallSuper
  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    // The platform may call both onAttach overloads on one attach; the context and inject guards
    // make the second pass do nothing.
    initializeComponentContext();
    inject();
  }

  // Initialize component context if it is not been initialized
  public final void initializeComponentContext() {
    if (componentContext == null) {
      // Created once, from the first attached context; the fix flag is read at the same moment so
      // getContext stays consistent afterwards.
      componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  public Context getContext() {
    // Without an attached context, return null unless the getContext fix is disabled.
    if (super.getContext() == null && !disableGetContextFix) {
      return null;
    }
    // Returns the wrapper, not the raw context, so callers of getContext resolve bindings through
    // this fragment's component.
    initializeComponentContext();
    return componentContext;
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // Wraps the inflater's context so views inflated for this fragment can find its component.
    return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
  }

  public void inject() {
    // Ensures fields are set only once even though both onAttach overloads call inject.
    if (!injected) {
      injected = true;
      ((ChooseHourlyTimeDialog_GeneratedInjector) this.generatedComponent()).injectChooseHourlyTimeDialog(UnsafeCasts.<ChooseHourlyTimeDialog>unsafeCast(this));
    }
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // ViewModels requested from this fragment go through Hilt's factory, with the base factory
    // kept as fallback.
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }
}
