/*
 * Connects the address-selection fragment to a Hilt dependency graph. Each onAttach overload
 * builds a context wrapper once and calls inject(), which obtains the fragment-scoped component
 * through a FragmentComponentManager built on first use and passes it the concrete
 * TransportAddressSelectionFragment to fill. getContext() returns the same wrapper, inflated views
 * get a wrapper carrying this fragment, and the default ViewModel factory is routed through the
 * component. The fields componentContext, componentManager and injected link these paths, and an
 * attach has to precede use of the component with a live host.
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

public abstract class Hilt_TransportAddressSelectionFragment<Binding extends ViewBinding> extends BaseFragment<Binding>
    implements GeneratedComponentManagerHolder {
  /**
   * Assigned once, by the first attach or the first getContext() call with a host. It is not
   * cleared on detach.
   */
  public ContextWrapper componentContext;

  /**
   * Marked volatile so the double-checked creation in componentManager() publishes a fully
   * constructed manager.
   */
  public volatile FragmentComponentManager componentManager;

  /**
   * Taken from a library flag when the wrapper is first created. While false, a detached
   * fragment's getContext() returns null.
   */
  public boolean disableGetContextFix;

  public final Object componentManagerLock = new Object();

  /**
   * Set before the injector runs, so a re-attach or a second onAttach overload does not inject
   * twice.
   */
  public boolean injected = false;

  public Hilt_TransportAddressSelectionFragment(Function3<? super LayoutInflater, ? super ViewGroup, ? super Boolean, ? extends Binding> inflate) {
    super(inflate);
    this.disableGetContextFix = false;
  }

  @Override
  @CallSuper
  @MainThread
  public void onAttach(@NonNull Activity activity) {
    super.onAttach(activity);
    ContextWrapper wrapper = componentContext;
    // A repeat attach must target the same activity the stored wrapper points to. A different
    // activity makes the check fail with this message.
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
    // This overload also initializes and injects. Both steps guard themselves, so running both
    // overloads for one attach does the work once.
    inject();
  }

  @NonNull
  @Override
  public LayoutInflater onGetLayoutInflater(@Nullable Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // The clone's wrapper carries this fragment, so views inflated through it can reach the
    // fragment's component.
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
    // Lock-free fast path once the manager exists. The inner check under the lock stops two first
    // callers from each creating one.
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
      // Both values are captured at first initialization only. A later host does not change them.
      disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  public Context getContext() {
    // Without a host and with the fix enabled, this returns null. With the fix disabled, the
    // cached wrapper is returned even when detached.
    if (super.getContext() == null && !disableGetContextFix) {
      return null;
    }
    initializeComponentContext();
    return componentContext;
  }

  public void inject() {
    if (!injected) {
      // The cast below assumes this object is a TransportAddressSelectionFragment. The component's
      // injector then sets its injectable fields.
      injected = true;
      ((TransportAddressSelectionFragment_GeneratedInjector) generatedComponent()).injectTransportAddressSelectionFragment(UnsafeCasts.<TransportAddressSelectionFragment>unsafeCast(this));
    }
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Routes the default factory through the component, with the superclass factory kept as the
    // delegate for ViewModels the component does not supply.
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }
}
