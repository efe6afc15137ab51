/*
 * Base fragment that links FavProductFragment to its Hilt fragment component. Attaching wraps the
 * host context and then injects the fragment once, by casting the component to
 * FavProductFragment_GeneratedInjector. generatedComponent and inject share one component manager,
 * built lazily under a lock. getContext, the layout inflater and the default ViewModel factory
 * each return wrappers bound to this fragment. The binding inflater from a subclass goes to
 * BaseFragment unchanged.
 */
package com.lorrorel.user.fragments.favoris;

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

public abstract class Hilt_FavProductFragment<Binding extends ViewBinding> extends BaseFragment<Binding> implements GeneratedComponentManagerHolder {
  /**
   * Set only while null, in initializeComponentContext; nothing shown resets it, so the first
   * wrapper stays.
   */
  public ContextWrapper componentContext;

  /**
   * volatile so a thread that skips the lock in componentManager still sees a completely built
   * manager.
   */
  public volatile FragmentComponentManager componentManager;

  /**
   * Filled from FragmentGetContextFix when the wrapper is built; while false, getContext returns
   * null after the host context is gone.
   */
  public boolean disableGetContextFix = false;

  public final Object componentManagerLock = new Object();

  /**
   * Makes inject run the component's injection at most once per instance, however many times
   * onAttach fires.
   */
  public boolean injected = false;

  public Hilt_FavProductFragment(
      Function3<? super LayoutInflater, ? super ViewGroup, ? super Boolean, ? extends Binding> bindingInflater) {
    super(bindingInflater);
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  public FragmentComponentManager createComponentManager() {
    return new FragmentComponentManager(this);
  }

  @Override
  public Context getContext() {
    // Example: once detached, super.getContext() is null; a false flag gives null here, a true
    // flag gives the wrapper kept from the first attach.
    if (super.getContext() == null && !disableGetContextFix) {
      return null;
    }
    initializeComponentContext();
    return componentContext;
  }

  public final void initializeComponentContext() {
    if (componentContext == null) {
      componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      // Read only alongside the first wrapper, so later host contexts do not change it.
      disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  public void inject() {
    if (!injected) {
      // Marked done before injecting, so a nested inject call returns without injecting again.
      injected = true;
      // Valid because the fragment component implements this entry-point interface.
      FavProductFragment_GeneratedInjector _injector = ((FavProductFragment_GeneratedInjector) generatedComponent());
      FavProductFragment _Fragment = (FavProductFragment) UnsafeCasts.<FavProductFragment>unsafeCast(this);
      _injector.injectFavProductFragment(_Fragment);
    }
  }

  @CallSuper
  @Override
  @MainThread
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    ContextWrapper wrappedActivity = componentContext;
    // Fails when the stored wrapper belongs to another activity, as with a fragment re-attached to
    // a new host; a first attach passes with a null wrapper.
    Preconditions.checkState(wrappedActivity == null || FragmentComponentManager.findActivity(wrappedActivity) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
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
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // The clone carries a wrapper around the inflater's context, letting views inflated here reach
    // this fragment's component.
    return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
  }

  @Override
  public final FragmentComponentManager componentManager() {
    // Double-checked locking: the outer test avoids the lock after creation, and the inner test
    // keeps two threads from each building a manager.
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
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Hilt builds the ViewModels it knows, and others go to the default factory from super.
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }
}
