/*
 * Connects the services bottom sheet to Hilt. On attach it wraps the host context in a component
 * context, builds a FragmentComponentManager on first use, and injects the dialog once through
 * MoneyServicesDialog_GeneratedInjector. getContext, the layout inflater and the default view
 * model factory all resolve through that component. The context is wrapped once and never
 * replaced, so the dialog cannot move to a different activity.
 */
package com.lorrorel.money.presentation.home;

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

public abstract class Hilt_MoneyServicesDialog<Binding extends ViewBinding> extends BaseBottomSheetDialogFragment<Binding> implements GeneratedComponentManagerHolder {
  /**
   * Built once by componentManager; volatile so the unlocked read there sees a complete object.
   */
  public volatile FragmentComponentManager componentManager;

  /**
   * Assigned on the first initializeComponentContext call and kept for the fragment's life.
   */
  public ContextWrapper componentContext;

  /**
   * Starts false and is taken from FragmentGetContextFix once the wrapper exists; while false,
   * getContext returns null after the host is gone.
   */
  public boolean disableGetContextFix;

  public final Object componentManagerLock = new Object();

  /**
   * Turns repeat inject calls from the two onAttach overloads into no-ops.
   */
  public boolean injected = false;

  public Hilt_MoneyServicesDialog(
      Function3<? super LayoutInflater, ? super ViewGroup, ? super Boolean, ? extends Binding> bindingInflater) {
    super(bindingInflater);
    disableGetContextFix = false;
  }

  public FragmentComponentManager createComponentManager() {
    return new FragmentComponentManager(this);
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  @Override
  public Context getContext() {
    // Example: with the host gone super.getContext() is null, and with the flag false this returns
    // null instead of the stale wrapper.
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
    // The wrapper and flag are computed together, and only on the first call.
    if (componentContext == null) {
      componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  public void inject() {
    if (!injected) {
      // Marked before the component is asked, so a failed injection is not attempted again on a
      // later attach.
      injected = true;
      ((MoneyServicesDialog_GeneratedInjector) generatedComponent()).injectMoneyServicesDialog(UnsafeCasts.<MoneyServicesDialog>unsafeCast(this));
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
    // Wrap the inflater so inflated views see the component context.
    return inflater.cloneInContext(
        FragmentComponentManager.createContextWrapper(inflater, this));
  }

  @Override
  public final FragmentComponentManager componentManager() {
    // Double-checked locking: the first read avoids locking once created, the second stops two
    // threads from both creating a manager.
    if (componentManager == null) {
      synchronized (componentManagerLock) {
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
    // componentContext still points at the first activity, so attaching to another activity fails
    // here.
    Preconditions.checkState(componentContext == null
        || FragmentComponentManager.findActivity(componentContext) == activity,
        "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    // Must come before inject, which needs the component manager and context in place.
    initializeComponentContext();
    inject();
  }
}
