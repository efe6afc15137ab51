/*
 * Hilt base for the account-choice bottom sheet. It gives the fragment a wrapped context and
 * inflater tied to its component, and runs field injection once on attach. componentManager()
 * creates the manager lazily with double-checked locking, and generatedComponent() exposes its
 * component. inject() casts that component to ChooseAccountDialog_GeneratedInjector and passes
 * itself in. Both onAttach overloads wrap the context first and inject second.
 */
package com.lorrorel.money.presentation.component;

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

public abstract class Hilt_ChooseAccountDialog<Binding extends ViewBinding> extends BaseBottomSheetDialogFragment<Binding> implements GeneratedComponentManagerHolder {
   /**
    * Created once on first attach or the first getContext() call, then reused; onAttach(Activity)
    * checks later hosts against it.
    */
   public ContextWrapper componentContext;
   /**
    * False until the first wrap, so before attach getContext() yields null for a missing host.
    */
   public boolean disableGetContextFix;
   public volatile FragmentComponentManager componentManager;
   public final Object componentManagerLock;
   public boolean injected;

   public Hilt_ChooseAccountDialog(Function3<? super LayoutInflater, ? super ViewGroup, ? super Boolean, ? extends Binding> bindingInflater) {
      super(bindingInflater);
      this.disableGetContextFix = false;
      this.componentManagerLock = new Object();
      this.injected = false;
   }

   public FragmentComponentManager createComponentManager() {
      return new FragmentComponentManager(this);
   }

   public final Object generatedComponent() {
      return this.componentManager().generatedComponent();
   }

   public Context getContext() {
      // A missing host context with the fix on gives null, not the stored wrapper.
      if (super.getContext() == null && !this.disableGetContextFix) {
         return null;
      } else {
         this.initializeComponentContext();
         return this.componentContext;
      }
   }

   public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
      return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
   }

   public final void initializeComponentContext() {
      if (this.componentContext == null) {
         this.componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
         this.disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
      }

   }

   public void inject() {
      if (!this.injected) {
         // Setting the flag first means a second attach callback does nothing; the cast assumes
         // this object is a ChooseAccountDialog.
         this.injected = true;
         ((ChooseAccountDialog_GeneratedInjector)this.generatedComponent()).injectChooseAccountDialog((ChooseAccountDialog)UnsafeCasts.unsafeCast(this));
      }

   }

   @CallSuper
   public void onAttach(Context context) {
      super.onAttach(context);
      this.initializeComponentContext();
      this.inject();
   }

   public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
      LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
      // The cloned inflater wraps a context bound to this fragment, so inflated views can reach
      // its component.
      return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
   }

   public final FragmentComponentManager componentManager() {
      // The volatile read avoids locking once the manager exists, and the recheck under the lock
      // keeps a racing thread from making a second one.
      if (this.componentManager == null) {
         synchronized(this.componentManagerLock) {
            if (this.componentManager == null) {
               this.componentManager = this.createComponentManager();
            }
         }
      }

      return this.componentManager;
   }

   @CallSuper
   @MainThread
   public void onAttach(Activity activity) {
      super.onAttach(activity);
      ContextWrapper currentContext = this.componentContext;
      // A repeated attach must name the same activity as the stored wrapper, or this check fails
      // with the message shown.
      Preconditions.checkState(currentContext == null || FragmentComponentManager.findActivity(currentContext) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
      this.initializeComponentContext();
      this.inject();
   }
}
