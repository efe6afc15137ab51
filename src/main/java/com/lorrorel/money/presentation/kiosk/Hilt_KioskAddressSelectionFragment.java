/*
 * Lets Hilt inject KioskAddressSelectionFragment when it attaches. On attach it wraps the host
 * context, builds a FragmentComponentManager on first use, and calls the fragment component
 * through KioskAddressSelectionFragment_GeneratedInjector to fill the fragment's fields once per
 * instance. getContext and the layout inflater both hand out the wrapped context, so lookups made
 * from them resolve against this fragment's component, and the default view-model factory is
 * replaced with Hilt's. The component context must exist before inject runs, which is why both
 * onAttach overloads initialize it first.
 */
package com.lorrorel.money.presentation.kiosk;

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

public abstract class Hilt_KioskAddressSelectionFragment<Binding extends ViewBinding> extends BaseFragment<Binding> implements GeneratedComponentManagerHolder {
   /**
    * Stays null until the first attach, is then set once by initializeComponentContext, and is
    * returned by getContext afterwards.
    */
   public ContextWrapper componentContext;

   /**
    * Declared volatile so the double-checked lock in componentManager publishes a fully built
    * manager to other threads.
    */
   public volatile FragmentComponentManager componentManager;

   /**
    * Copied from the Hilt flag when the context is first wrapped. While it is false, getContext
    * returns null once the host context is gone.
    */
   public boolean disableGetContextFix = false;

   public final Object componentManagerLock = new Object();

   /**
    * Makes inject run only once, even though both onAttach overloads call it.
    */
   public boolean injected = false;

   public Hilt_KioskAddressSelectionFragment(Function3<? super LayoutInflater, ? super ViewGroup, ? super Boolean, ? extends Binding> bindingInflater) {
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
   public final FragmentComponentManager componentManager() {
      // The unlocked check skips the lock once the manager exists. The second check inside the
      // lock stops two threads that both saw null from building two managers.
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
   public Context getContext() {
      // Trace: after detach, super.getContext() is null. With the flag false this returns null
      // instead of the stale wrapper. With the flag true, the wrapper cached earlier is returned.
      if (super.getContext() == null && !disableGetContextFix) {
        return null;
      }
      initializeComponentContext();
      return componentContext;
   }

   public final void initializeComponentContext() {
      // Runs only on the first call, and later calls keep the first wrapper. That is why
      // onAttach(Activity) insists on the same activity.
      if (componentContext == null) {
        componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
        disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
      }
   }

   @Override
   public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Wraps the framework's default factory with Hilt's, so Hilt-injected view models requested by
    // this fragment are built from the component.
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
   }

   @Override
   @CallSuper
   public void onAttach(Context context) {
      super.onAttach(context);
      initializeComponentContext();
      inject();
   }

   @Override
   @CallSuper
   @MainThread
   public void onAttach(Activity activity) {
      super.onAttach(activity);
      // Passes on a first attach, when componentContext is null. Otherwise it rejects an attach to
      // a different activity, because the wrapper and the injected fields stay bound to the first
      // one.
      Preconditions.checkState(
          componentContext == null
              || FragmentComponentManager.findActivity(componentContext) == activity,
          "onAttach called multiple times with different Context! Hilt Fragments"
              + " should not be retained.");
      initializeComponentContext();
      inject();
   }

   public void inject() {
      if (!injected) {
        // The flag is set before the call, so if injection throws it is not retried on a later
        // attach.
        injected = true;
        ((KioskAddressSelectionFragment_GeneratedInjector) generatedComponent()).injectKioskAddressSelectionFragment(UnsafeCasts.<KioskAddressSelectionFragment>unsafeCast(this));
      }
   }

   @Override
   public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
      LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
      // The clone uses a component-aware wrapper, so views inflated for this fragment see its
      // component context.
      return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
   }
}
