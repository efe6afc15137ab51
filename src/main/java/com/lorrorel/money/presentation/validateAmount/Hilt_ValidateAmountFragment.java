/*
 * Gives a view-binding fragment base the dependency injection plumbing: a lazily created component
 * manager, a context wrapper tied to it, a view model factory that consults the injected view
 * model map, and a one-time injection step. Attaching drives the flow: each onAttach overload
 * builds the wrapped context first, then injects the fragment's fields through the component
 * reached via generatedComponent. getContext and onGetLayoutInflater both hand out wrappers, so
 * views and lookups made from this fragment see its component.
 */
package com.lorrorel.money.presentation.validateAmount;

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
 * inject casts this to ValidateAmountFragment without checking, so injection works only when the
 * running instance is that subclass.
 */
public abstract class Hilt_ValidateAmountFragment<Binding extends ViewBinding> extends BaseFragment<Binding> implements GeneratedComponentManagerHolder {
   public ContextWrapper componentContext;
   public boolean disableGetContextFix = false;
   /**
    * Volatile so the unlocked null check in componentManager sees a fully built manager that
    * another thread published.
    */
   public volatile FragmentComponentManager componentManager;
   public final Object componentManagerLock = new Object();
   public boolean injected = false;

   public Hilt_ValidateAmountFragment(Function3<? super LayoutInflater, ? super ViewGroup, ? super Boolean, ? extends Binding> bindingInflater) {
      super(bindingInflater);
   }

   public final FragmentComponentManager componentManager() {
      // Double-checked locking: the outer check skips the lock once the manager exists, and the
      // inner check stops two threads that both saw null from creating two managers.
      if (this.componentManager == null) {
         synchronized (this.componentManagerLock) {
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

   public Context getContext() {
      // Before attach the host context is null, and with the flag at its default false, null is
      // returned instead of building a wrapper over nothing.
      if (super.getContext() == null && !this.disableGetContextFix) {
         return null;
      }
      this.initializeComponentContext();
      return this.componentContext;
   }

   public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
      return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
   }

   public final void initializeComponentContext() {
      // The wrapper is built once, and later calls keep the first one, which is why
      // onAttach(Activity) checks that the activity has not changed.
      if (this.componentContext == null) {
         this.componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
         this.disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
      }
   }

   public void inject() {
      // The flag limits injection to one time, even though both onAttach overloads call this
      // method.
      if (!this.injected) {
         this.injected = true;
         ((com.lorrorel.money.presentation.validateAmount.ValidateAmountFragment_GeneratedInjector)this.generatedComponent()).injectValidateAmountFragment((com.lorrorel.money.presentation.validateAmount.ValidateAmountFragment) UnsafeCasts.unsafeCast(this));
      }
   }

   @CallSuper
   public void onAttach(Context context) {
      super.onAttach(context);
      this.initializeComponentContext();
      this.inject();
   }

   @CallSuper
   @MainThread
   public void onAttach(Activity activity) {
      super.onAttach(activity);
      ContextWrapper wrappedActivity = this.componentContext;
      // Attaching to a different activity than the one inside the existing componentContext fails
      // here, before that wrapper would be reused.
      Preconditions.checkState(wrappedActivity == null || FragmentComponentManager.findActivity(wrappedActivity) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
      this.initializeComponentContext();
      this.inject();
   }

   public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
      LayoutInflater layoutInflater = super.onGetLayoutInflater(savedInstanceState);
      // Cloning the inflater around a component wrapper lets views inflated by this fragment reach
      // the fragment's component.
      return layoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(layoutInflater, this));
   }
}
