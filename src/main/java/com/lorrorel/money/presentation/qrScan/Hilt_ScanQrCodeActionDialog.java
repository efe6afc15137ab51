/*
 * Base class for the QR code action bottom sheet dialog that wires it into Hilt. It is built on
 * BaseBottomSheetDialogFragment but follows the same steps as the fragment bases: a lazily created
 * FragmentComponentManager, a context wrapped once on attach, and a one-time inject() call.
 * getContext() and onGetLayoutInflater() return contexts bound to this dialog fragment, so
 * injection and ViewModel creation go through its own component. Fields are filled only once
 * onAttach has run.
 */
package com.lorrorel.money.presentation.qrScan;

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

public abstract class Hilt_ScanQrCodeActionDialog<Binding extends ViewBinding> extends BaseBottomSheetDialogFragment<Binding> implements GeneratedComponentManagerHolder {
   /**
    * Stays null until componentManager() first runs. Volatile publication lets the check outside
    * the lock see the finished object.
    */
   public volatile FragmentComponentManager componentManager;
   public final Object componentManagerLock;
   /**
    * Makes inject() idempotent; both onAttach overloads call it, and both can run for one attach.
    */
   public boolean injected;

   public Hilt_ScanQrCodeActionDialog(Function3<? super LayoutInflater, ? super ViewGroup, ? super Boolean, ? extends Binding> bindingInflater) {
      super(bindingInflater);
      this.componentManagerLock = new Object();
      this.injected = false;
   }

   public FragmentComponentManager createComponentManager() {
      return new FragmentComponentManager(this);
   }

   public final Object generatedComponent() {
      return this.componentManager().generatedComponent();
   }

   public ContextWrapper componentContext;
   public boolean disableGetContextFix = false;

   @Override
   public Context getContext() {
      // A dialog that is not attached returns null while the flag is false. After the flag has
      // been read as true, the stored wrapper is returned even without a host.
      if (super.getContext() == null && !disableGetContextFix) {
         return null;
      }
      initializeComponentContext();
      return componentContext;
   }

   public final void initializeComponentContext() {
      // The wrapper and the flag are computed together on the first call only; later calls leave
      // both unchanged.
      if (componentContext == null) {
         componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), /* Fragment */ this);
         disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
      }
   }

   @Override
   public ViewModelProvider.Factory getDefaultViewModelProviderFactory(){
       // Lets ViewModels registered with Hilt be created from this dialog's component.
       // Unregistered classes go to the superclass factory passed in as the fallback.
       return DefaultViewModelFactories.getFragmentFactory(
             /* Fragment */ this,
           super.getDefaultViewModelProviderFactory());
   }

   public void inject() {
    if (!injected) {
        // The flag is set before the injector call. The checked cast throws ClassCastException
        // unless this instance is a ScanQrCodeActionDialog.
        injected = true;
        // Inject into the component interface
        ((ScanQrCodeActionDialog_GeneratedInjector) generatedComponent())
                .injectScanQrCodeActionDialog((ScanQrCodeActionDialog) UnsafeCasts.<ScanQrCodeActionDialog>unsafeCast(this));
    }
   }

   @CallSuper
   @Override
   public void onAttach(Context context) {
      // Calling super first gives super.getContext() the host context that
      // initializeComponentContext() wraps.
      super.onAttach(context);
      initializeComponentContext();
      inject();
   }

   @Override
   public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
     LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
     // The inflater is cloned around a context tied to this dialog, so views inflated in the sheet
     // can reach the dialog's component.
     return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, /* Fragment */ this));
   }

   @Override
   public final FragmentComponentManager componentManager() {
         // Double-checked locking on componentManagerLock: the inner check prevents a second
         // manager when two threads race past the outer check.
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
     ContextWrapper wrappedContext = componentContext;
     // Throws when an existing wrapper belongs to a different activity than the one now attaching,
     // meaning the instance outlived its first activity. The first attach passes because the
     // wrapper is null.
     Preconditions.checkState(
         wrappedContext == null
             || FragmentComponentManager.findActivity(wrappedContext) == activity,
         "onAttach called multiple times with different Context! Hilt Fragments"
             + " should not be retained.");
     initializeComponentContext();
     inject();
   }
}
