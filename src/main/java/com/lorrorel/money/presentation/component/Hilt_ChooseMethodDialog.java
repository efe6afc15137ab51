/*
 * Hilt base for the method-choice bottom sheet. It binds the fragment's context and inflater to
 * its component and performs field injection once per instance on attach. The manager is built on
 * first use through componentManager(), guarded by a lock, and generatedComponent() reads from it.
 * inject() casts the component to ChooseMethodDialog_GeneratedInjector and hands over this
 * fragment. Each onAttach overload wraps the context before injecting.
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

public abstract class Hilt_ChooseMethodDialog<Binding extends ViewBinding> extends BaseBottomSheetDialogFragment<Binding> implements GeneratedComponentManagerHolder {
   /**
    * Built lazily on the first attach or getContext() call and kept; onAttach(Activity) compares a
    * new host with it.
    */
   public ContextWrapper componentContext;
   /**
    * Remains false until the first wrap, so an unattached fragment sees a null context.
    */
   public boolean disableGetContextFix;
   public volatile FragmentComponentManager componentManager;
   public final Object componentManagerLock;
   public boolean injected;

   public Hilt_ChooseMethodDialog(Function3<? super LayoutInflater, ? super ViewGroup, ? super Boolean, ? extends Binding> bindingInflater) {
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
      // With no host context and the fix enabled, null is returned rather than the wrapper.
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
      // The flag is raised before injecting, so repeat attach calls skip it; the cast holds only
      // for a ChooseMethodDialog.
      if (!this.injected) {
         this.injected = true;
         ((ChooseMethodDialog_GeneratedInjector)this.generatedComponent()).injectChooseMethodDialog((ChooseMethodDialog)UnsafeCasts.unsafeCast(this));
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
      // The clone uses a wrapper bound to this fragment, so views inflated here can reach its
      // component.
      return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
   }

   public final FragmentComponentManager componentManager() {
      // The volatile check skips locking after creation, and the inner recheck keeps concurrent
      // callers from building two managers.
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
      // Re-attaching to a different activity than the one wrapped fails this check with the given
      // message.
      Preconditions.checkState(currentContext == null || FragmentComponentManager.findActivity(currentContext) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
      this.initializeComponentContext();
      this.inject();
   }
}
