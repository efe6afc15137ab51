/*
 * Connects a fragment that inflates a view binding to its fragment-scoped Hilt component. On
 * attach it wraps the host context, lazily builds one component manager per instance, and injects
 * the fragment once. getContext and the layout inflater then hand out the wrapped context, so
 * lookups made through them resolve against that component. The default ViewModel factory is
 * replaced with one that can also build Hilt view models and otherwise falls back to the platform
 * default.
 */
package com.lorrorel.intercity.presentation.citysearch;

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

public abstract class Hilt_DestinationSearchFragment<Binding extends ViewBinding> extends BaseFragment<Binding> implements GeneratedComponentManagerHolder {
   /**
    * Read from the host context when it is first wrapped. When true, getContext keeps returning
    * the wrapper after the fragment has detached.
    */
   public boolean disableGetContextFix = false;
   /**
    * Guards inject so that a second attach callback does not inject the fragment again.
    */
   public boolean injected = false;
   public final Object componentManagerLock;
   /**
    * Built at most once by double-checked locking on componentManagerLock. The volatile modifier
    * makes the published manager visible to other threads without taking the lock.
    */
   public volatile FragmentComponentManager componentManager;
   /**
    * Created on first attach and kept for the fragment's lifetime, even across later attaches.
    */
   public ContextWrapper componentContext;

   public Hilt_DestinationSearchFragment(Function3<? super LayoutInflater, ? super ViewGroup, ? super Boolean, ? extends Binding> bindingInflater) {
      super(bindingInflater);
      this.componentManagerLock = new Object();
   }

   public final FragmentComponentManager componentManager() {
      if (this.componentManager == null) {
         synchronized(this.componentManagerLock) {
            if (this.componentManager == null) {
               this.componentManager = this.createComponentManager();
            }
         }
      }

      return this.componentManager;
   }

   public FragmentComponentManager createComponentManager() {
      return new FragmentComponentManager(this);
   }

   public final Object generatedComponent() {
      return this.componentManager().generatedComponent();
   }

   @Nullable
   public Context getContext() {
      // After detach, super.getContext() is null and this returns null, unless the flag has opted
      // out. In that case the earlier wrapper is returned instead.
      if (super.getContext() == null && !this.disableGetContextFix) {
         return null;
      } else {
         this.initializeComponentContext();
         return this.componentContext;
      }
   }

   @CallSuper
   public void onAttach(@NonNull Context context) {
      super.onAttach(context);
      this.initializeComponentContext();
      this.inject();
   }

   @MainThread
   @CallSuper
   public void onAttach(@NonNull Activity activity) {
      super.onAttach(activity);
      boolean sameActivity = true;
      ContextWrapper context = this.componentContext;
      // The wrapper is kept across attaches, so a second attach to a different activity would
      // leave it pointing at the old one. checkState throws in that case.
      if (context != null && FragmentComponentManager.findActivity(context) != activity) {
         sameActivity = false;
      }

      Preconditions.checkState(sameActivity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
      this.initializeComponentContext();
      this.inject();
   }

   public final void initializeComponentContext() {
      // Only the first call wraps the context. Later calls keep the same wrapper and the same flag
      // value.
      if (this.componentContext == null) {
         this.componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
         this.disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
      }
   }

   public void inject() {
      // The flag is set before injecting, so a repeated attach never injects twice.
      if (!this.injected) {
         this.injected = true;
         ((DestinationSearchFragment_GeneratedInjector)this.generatedComponent()).injectDestinationSearchFragment((DestinationSearchFragment)UnsafeCasts.unsafeCast(this));
      }
   }

   @NonNull
   public LayoutInflater onGetLayoutInflater(@Nullable Bundle savedInstanceState) {
      LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
      // Cloning the inflater around a wrapped context lets views inflated by this fragment reach
      // the fragment's component.
      return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
   }

   @NonNull
   public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
      return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
   }
}
