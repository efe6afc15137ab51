/*
 * Connects a fragment to a Hilt dependency graph. Each onAttach overload first builds a context
 * wrapper once and then calls inject(). inject() gets the fragment-scoped component through a
 * FragmentComponentManager that is created lazily, and hands that component the concrete
 * WaitingChampionTripFragment so it can fill the fragment's fields. The same wrapper is what
 * getContext() returns and what layout inflation uses, and the default ViewModel factory is routed
 * through the component. An attach has to happen before the component can be reached with a live
 * host.
 */
package com.lorrorel.transport.onGoingTrip.waiting;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.CallSuper;
import androidx.annotation.MainThread;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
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

public abstract class Hilt_WaitingChampionTripFragment<Binding extends ViewBinding> extends BaseFragment<Binding>
    implements GeneratedComponentManagerHolder {
  /**
   * Built on the first attach, or on the first getContext() call once a host exists, and kept
   * after that, including after detach.
   */
  public ContextWrapper componentContext;

  /**
   * Marked volatile so that the double-checked creation in componentManager() hands other threads
   * a fully built manager.
   */
  public volatile FragmentComponentManager componentManager;

  /**
   * Read from a library flag only when componentContext is first built. It stays false until then,
   * so getContext() returns null before any attach.
   */
  public boolean disableGetContextFix;

  public final Object componentManagerLock = new Object();

  /**
   * Set before injection starts, so a repeat call or a later re-attach never injects a second
   * time.
   */
  public boolean injected = false;

  public Hilt_WaitingChampionTripFragment(Function3<? super LayoutInflater, ? super ViewGroup, ? super Boolean, ? extends Binding> inflate) {
    super(inflate);
    this.disableGetContextFix = false;
  }

  @Override
  @CallSuper
  @MainThread
  public void onAttach(@NonNull Activity activity) {
    super.onAttach(activity);
    ContextWrapper wrapper = componentContext;
    // On a repeat attach the existing wrapper must belong to this same activity. Attaching to a
    // different activity fails with this message rather than keeping a wrapper tied to the old
    // one.
    Preconditions.checkState(
        wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity,
        "onAttach called multiple times with different Context! Hilt Fragments should not be"
            + " retained.");
    initializeComponentContext();
    inject();
  }

  @Override
  @CallSuper
  public void onAttach(@NonNull Context context) {
    super.onAttach(context);
    // Both overloads call inject() for the same attach. The injected flag turns whichever call
    // comes second into a no-op.
    initializeComponentContext();
    inject();
  }

  @NonNull
  @Override
  public LayoutInflater onGetLayoutInflater(@Nullable Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // Views inflated with this clone see a wrapper that carries this fragment, so they can reach
    // the fragment's component.
    return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  public FragmentComponentManager createComponentManager() {
    return new FragmentComponentManager(this);
  }

  @Override
  public final FragmentComponentManager componentManager() {
    // The unlocked read skips the lock once the manager exists. The second check under the lock
    // stops two threads that both saw null from building two managers.
    if (componentManager == null) {
      synchronized (componentManagerLock) {
        if (componentManager == null) {
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }

  public final void initializeComponentContext() {
    if (componentContext == null) {
      componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      // Both values are fixed at the first initialization and are not updated by later context
      // changes.
      disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  public Context getContext() {
    // With no host and the fix enabled, this returns null like an ordinary detached fragment. With
    // the fix disabled, the cached wrapper comes back even after detach.
    if (super.getContext() == null && !disableGetContextFix) {
      return null;
    }
    initializeComponentContext();
    return componentContext;
  }

  public void inject() {
    if (!injected) {
      // The cast below assumes this instance is a WaitingChampionTripFragment. The component's
      // injector then sets its injected fields.
      injected = true;
      ((WaitingChampionTripFragment_GeneratedInjector) generatedComponent()).injectWaitingChampionTripFragment(UnsafeCasts.<WaitingChampionTripFragment>unsafeCast(this));
    }
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Wraps the superclass factory so that ViewModels known to the component are built from the
    // graph, and any others are left to the wrapped factory.
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }
}
