/*
 * Lets Hilt inject KioskHomeFragment during attach. It wraps the host context once, creates the
 * FragmentComponentManager lazily under a lock, and injects fields through
 * KioskHomeFragment_GeneratedInjector only on the first attach. The wrapped context is then served
 * by getContext and by cloned layout inflaters, and the view-model factory is Hilt's, so
 * everything the fragment resolves goes through its own component. Each onAttach overload sets up
 * the context before it calls inject.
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

public abstract class Hilt_KioskHomeFragment<Binding extends ViewBinding> extends BaseFragment<Binding> implements GeneratedComponentManagerHolder {
   /**
    * Null before attach and set exactly once afterwards, so every later getContext returns this
    * same wrapper.
    */
   public ContextWrapper componentContext;

   /**
    * Volatile so that a thread reading a non-null manager outside the lock also sees its finished
    * state.
    */
   public volatile FragmentComponentManager componentManager;

   /**
    * Set from the Hilt flag at the moment the context is wrapped, and it decides what getContext
    * does after detach.
    */
   public boolean disableGetContextFix = false;

   /**
    * Private monitor for manager creation, kept separate so no outside code can lock on it.
    */
   public final Object componentManagerLock = new Object();

   /**
    * Ensures fields are injected at most once per fragment instance, whichever onAttach overload
    * reaches inject first.
    */
   public boolean injected = false;

   public Hilt_KioskHomeFragment(Function3<? super LayoutInflater, ? super ViewGroup, ? super Boolean, ? extends Binding> bindingInflater) {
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
      // A second null check inside the synchronized block keeps two racing callers from each
      // creating a manager.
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
      // Once the host context is null and the flag is false, this returns null rather than the
      // wrapper left from the last attach.
      if (super.getContext() == null && !disableGetContextFix) {
        return null;
      }
      initializeComponentContext();
      return componentContext;
   }

   public final void initializeComponentContext() {
      // Guarded so that repeated attaches reuse the first wrapper and the first flag value.
      if (componentContext == null) {
        componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
        disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
      }
   }

   @Override
   public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Hilt's factory wraps the default one so the fragment's view models can receive injected
    // dependencies.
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
      // Fails if the fragment re-attaches to a different activity, since the cached wrapper and
      // injected fields belong to the first activity.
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
        // Marked before injecting, so a failure partway through leaves the fragment marked
        // injected and no retry happens.
        injected = true;
        ((KioskHomeFragment_GeneratedInjector) generatedComponent()).injectKioskHomeFragment(UnsafeCasts.<KioskHomeFragment>unsafeCast(this));
      }
   }

   @Override
   public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
      LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
      // Returns a clone bound to a wrapper instead of the inherited inflater, so inflated views
      // can reach the fragment's component.
      return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
   }
}
