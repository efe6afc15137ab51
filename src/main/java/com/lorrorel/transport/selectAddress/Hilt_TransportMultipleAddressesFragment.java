/*
 * Connects the multiple-addresses fragment to a Hilt dependency graph. Each onAttach overload
 * builds a context wrapper once and calls inject(), which gets the fragment-scoped component from
 * a FragmentComponentManager created on first use and gives it the concrete
 * TransportMultipleAddressesFragment to fill. getContext() returns that wrapper, layout inflation
 * clones the inflater with a wrapper carrying this fragment, and the default ViewModel factory
 * goes through the component. The fields componentContext, componentManager and injected connect
 * these paths, so the fragment must be attached before the component can see its host.
 */
package com.lorrorel.transport.selectAddress;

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

public abstract class Hilt_TransportMultipleAddressesFragment<Binding extends ViewBinding> extends BaseFragment<Binding>
    implements GeneratedComponentManagerHolder {
  /**
   * Built on the first attach, or on the first getContext() call with a host, and retained
   * afterwards, including after detach.
   */
  public ContextWrapper componentContext;

  /**
   * The volatile modifier lets unlocked reads in componentManager() see a fully built manager
   * published by another thread.
   */
  public volatile FragmentComponentManager componentManager;

  /**
   * Read once from a library flag when the wrapper is created. Its false default means
   * getContext() returns null before attach.
   */
  public boolean disableGetContextFix;

  public final Object componentManagerLock = new Object();

  /**
   * Set before the injector runs, so later attaches or a second onAttach overload leave the fields
   * as first injected.
   */
  public boolean injected = false;

  public Hilt_TransportMultipleAddressesFragment(Function3<? super LayoutInflater, ? super ViewGroup, ? super Boolean, ? extends Binding> inflate) {
    super(inflate);
    this.disableGetContextFix = false;
  }

  @Override
  @CallSuper
  @MainThread
  public void onAttach(@NonNull Activity activity) {
    super.onAttach(activity);
    ContextWrapper wrapper = componentContext;
    // On a repeat attach the stored wrapper must resolve to this same activity. If it resolves to
    // another, the check fails with this message.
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
    initializeComponentContext();
    // Both overloads run the same two steps, and each step does its work only once, so calling
    // both for one attach is harmless.
    inject();
  }

  @NonNull
  @Override
  public LayoutInflater onGetLayoutInflater(@Nullable Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // Inflated views get a wrapper that carries this fragment, letting them reach its component.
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
    // The outer check avoids the lock after creation. The inner one, under componentManagerLock,
    // keeps concurrent first callers from building separate managers.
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
      // Fixed at first initialization. A later change of host does not update either value.
      disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  public Context getContext() {
    // No host plus the fix enabled gives null. With the fix disabled, the stored wrapper is
    // returned even after detach.
    if (super.getContext() == null && !disableGetContextFix) {
      return null;
    }
    initializeComponentContext();
    return componentContext;
  }

  public void inject() {
    if (!injected) {
      // The cast below assumes this object is a TransportMultipleAddressesFragment. The
      // component's injector then fills its fields.
      injected = true;
      ((TransportMultipleAddressesFragment_GeneratedInjector) generatedComponent()).injectTransportMultipleAddressesFragment(UnsafeCasts.<TransportMultipleAddressesFragment>unsafeCast(this));
    }
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // The superclass factory is kept as the fallback, while ViewModels the component provides are
    // built from the graph.
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }
}
