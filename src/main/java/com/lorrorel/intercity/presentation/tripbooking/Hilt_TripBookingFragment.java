/*
 * Gives TripBookingFragment its Hilt wiring on top of BaseFragment. Either attach callback builds
 * a context wrapper once and then injects the subclass through the fragment component, which a
 * FragmentComponentManager creates on first use. The wrapper, the manager and the injected flag
 * are shared state that every later call reuses. getContext, the layout inflater and the ViewModel
 * factory all route through this fragment-aware setup.
 */
package com.lorrorel.intercity.presentation.tripbooking;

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

public abstract class Hilt_TripBookingFragment<Binding extends ViewBinding> extends BaseFragment<Binding> implements GeneratedComponentManagerHolder {


    public ContextWrapper componentContext;

    /**
     * Written under componentManagerLock but read without it; volatile makes the unlocked read see
     * a complete object.
     */
    public volatile FragmentComponentManager componentManager;

    /**
     * Starts false, so getContext mirrors the platform's null result until the flag read at first
     * init says otherwise.
     */
    public boolean disableGetContextFix = false;

    public final Object componentManagerLock = new Object();

    /**
     * Starts false and flips once; nothing here resets it, so a fragment is injected at most once
     * in its life.
     */
    public boolean injected = false;

    public Hilt_TripBookingFragment(Function3<? super LayoutInflater, ? super ViewGroup, ? super Boolean, ? extends Binding> bindingInflater) {
      super(bindingInflater);
    }

    @Override
    public final Object generatedComponent() {
      return componentManager().generatedComponent();
    }

    @Override
    public final FragmentComponentManager componentManager() {
      // Only the first caller pays for the lock; two threads racing on null still end up sharing
      // one manager thanks to the second check.
      if (componentManager == null) {
        synchronized (componentManagerLock) {
          if (componentManager == null) {
            componentManager = createComponentManager();
          }
        }
      }
      return componentManager;
    }

    public FragmentComponentManager createComponentManager() {
      return new FragmentComponentManager(this);
    }

    @Override
    @CallSuper
    @MainThread
    public void onAttach(Activity activity) {
      super.onAttach(activity);
      ContextWrapper contextWrapper = componentContext;
      // A null wrapper means first attach and passes; otherwise the wrapper's activity must be the
      // one now attaching, or the state check fails.
      Preconditions.checkState(
          contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity,
          "onAttach called multiple times with different Context! Hilt Fragments"
              + " should not be retained.");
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
      LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
      // Views inflated through the returned inflater see a context that leads back to this
      // fragment's component.
      return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @Override
    public Context getContext() {
      // Returns null only when the platform context is null and the fix is active; in every other
      // case the cached wrapper is returned.
      if (super.getContext() == null && !disableGetContextFix) {
        return null;
      } else {
    initializeComponentContext();
        return componentContext;
      }
    }

    public final void initializeComponentContext() {
      // Both the wrapper and the flag come from the context present at first call; later calls
      // change neither.
      if (componentContext == null) {
        componentContext = FragmentComponentManager.createContextWrapper(
            super.getContext(), this);
        disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(
            super.getContext());
      }
    }

    public void inject() {
      // Marking injected before the call makes a repeat call from the other attach overload a
      // no-op.
      if (!injected) {
        injected = true;
        ((TripBookingFragment_GeneratedInjector) generatedComponent()).injectTripBookingFragment(UnsafeCasts.unsafeCast(this));
      }
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
      // Hilt's fragment factory takes the platform default as its delegate.
      return DefaultViewModelFactories.getFragmentFactory(
          this, super.getDefaultViewModelProviderFactory());
    }
  }
