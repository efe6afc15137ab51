package com.lorrorel.transport.onGoingTrip.ongoingTrip;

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

/**
 * Base class for TripFragment. It holds one component manager and one context wrapper per fragment
 * instance, and passes the binding inflater on to BaseFragment unchanged.
 */
public abstract class Hilt_TripFragment<Binding extends ViewBinding> extends BaseFragment<Binding> implements GeneratedComponentManagerHolder {
  public volatile FragmentComponentManager componentManager;

  public final Object componentManagerLock = new Object();

  public boolean injected = false;

  public Hilt_TripFragment(
      Function3<? super LayoutInflater, ? super ViewGroup,
          ? super Boolean, ? extends Binding> bindingInflater) {
    super(bindingInflater);
  }

  /**
   * Returns generated component implementation for retrieving entry point instances.
   */
  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  @Override
  public final FragmentComponentManager componentManager() {
    // Double-checked locking. The volatile field lets other threads see a fully built manager
    // without taking the lock, and the second null check makes sure only one manager is ever
    // created.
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
    * Creates a new component manager that is cached in this fragment.
    */
  public FragmentComponentManager createComponentManager() {
    return new FragmentComponentManager(this);
  }

  /**
   * Holder variable used to store the Context object that will be the base context for the
   * {@link #getContext()} method of this class. See {@link #initializeComponentContext()} for more
   * info.
   */
  public ContextWrapper componentContext;

  public boolean disableGetContextFix = false;

  @Override
  public Context getContext() {
    // A detached fragment reports no context, just like a plain Fragment. Only when the fix flag
    // is disabled does the cached wrapper come back after detach.
    if (super.getContext() == null && !disableGetContextFix) {
      return null;
    }
    initializeComponentContext();
    return componentContext;
  }

  /**
   * Helper method to initialize the {@link #componentContext} context object. This method should
   * only be used in combination with a method that is guaranteed to be called after the fragment
   * has been initially attached - i.e., in {@link #getContext()} and {@link #onGetLayoutInflater}.
   *
   * <p />
   * This is necessary because these Fragment methods can be called before {@link
   * #onAttach(Context)} is called (which is the natural place to initialize the {@link
   * #componentContext} variable).
   */
  public final void initializeComponentContext() {
    // The wrapper is built once, from the first base context seen. Later calls keep it, so the
    // flag is also read only once.
    if (componentContext == null) {
      Context baseContext = super.getContext();
      componentContext = FragmentComponentManager.createContextWrapper(
          baseContext, this);
      disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(
          baseContext);
    }
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // This wraps the default factory so view models can get their dependencies from the component.
    // The superclass factory stays as the fallback.
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    // Delegate to super and clone the inflater with the Hilt ContextWrapper.
    LayoutInflater fragmentLayoutInflater = super.onGetLayoutInflater(savedInstanceState);
    // Views inflated through the cloned inflater see the wrapper as their context, so they can
    // reach this fragment's component.
    return fragmentLayoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(
        fragmentLayoutInflater, this));
  }

  /**
   * This should only be called by {@link #onAttach(Activity)} or {@link #onAttach(Context)}.
   */
  public void inject() {
    // Both onAttach overloads call this method. The flag limits injection to one time per
    // instance, and it is not synchronized.
    if (!injected) {
      injected = true;
      ((TripFragment_GeneratedInjector) this.generatedComponent()).injectTripFragment(UnsafeCasts.<TripFragment>unsafeCast(this));
    }
  }

  @Override
  @CallSuper
  @MainThread
  public void onAttach(Activity activity) {
    // Calling super first means the host context is set before initializeComponentContext reads
    // super.getContext().
    super.onAttach(activity);
    ContextWrapper componentContext = this.componentContext;
    // Re-attaching to a different activity would otherwise keep a wrapper around the old one. Only
    // a first attach, or the same activity again, gets past this check.
    Preconditions.checkState(
        componentContext == null || FragmentComponentManager.findActivity(componentContext) == activity,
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
}
