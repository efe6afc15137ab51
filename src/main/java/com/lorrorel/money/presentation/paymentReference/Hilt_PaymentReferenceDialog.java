/*
 * Wires the payment reference bottom sheet into a fragment-scoped dependency component. On attach,
 * initializeComponentContext wraps the host context once in a component-aware ContextWrapper. Then
 * inject asks the lazily built FragmentComponentManager for its component and casts it to
 * PaymentReferenceDialog_GeneratedInjector to fill the dialog's fields. getContext,
 * onGetLayoutInflater and the default ViewModel factory all route through that same component, so
 * views and ViewModels resolve dependencies from it. componentContext, componentManager and the
 * injected flag persist across calls, which makes repeated attaches do their setup only once.
 */
package com.lorrorel.money.presentation.paymentReference;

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

public abstract class Hilt_PaymentReferenceDialog<Binding extends ViewBinding> extends BaseBottomSheetDialogFragment<Binding> implements GeneratedComponentManagerHolder {
    /**
     * Set once by initializeComponentContext and then reused; getContext hands out this wrapper
     * rather than the raw host context.
     */
    public ContextWrapper componentContext;
    /**
     * Read from the host context when the wrapper is built; when true, getContext keeps returning
     * the cached wrapper even after super.getContext() becomes null.
     */
    public boolean disableGetContextFix;
    /**
     * Built on first use under componentManagerLock; volatile so that the unlocked null check in
     * componentManager sees a fully published instance.
     */
    public volatile FragmentComponentManager componentManager = null;
    public final Object componentManagerLock = new Object();
    /**
     * Guards inject, since both onAttach overloads can run for one attach and the fields must be
     * filled only once.
     */
    public boolean injected = false;

    public Hilt_PaymentReferenceDialog(Function3<? super LayoutInflater, ? super ViewGroup, ? super Boolean, ? extends Binding> bindingInflater) {
        super(bindingInflater);
        this.disableGetContextFix = false;
    }

    @Override // dagger.hilt.internal.GeneratedComponentManager
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    public FragmentComponentManager createComponentManager() {
        return new FragmentComponentManager(this);
    }

    @Override // dagger.hilt.internal.GeneratedComponentManagerHolder
    public final FragmentComponentManager componentManager() {
        // Double-checked locking: the second null test inside the lock stops two threads that both
        // saw null from each creating a manager.
        if (this.componentManager == null) {
            synchronized (this.componentManagerLock) {
                if (this.componentManager == null) {
                    this.componentManager = createComponentManager();
                }
            }
        }
        return this.componentManager;
    }

    @Override // androidx.fragment.app.Fragment
    public Context getContext() {
        // Before attach or after detach, super.getContext() is null, and this reports that to
        // callers unless the flag asks to keep the cached wrapper.
        if (super.getContext() == null && !this.disableGetContextFix) {
            return null;
        }
        initializeComponentContext();
        return this.componentContext;
    }

    @Override // androidx.fragment.app.Fragment
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // Cloning the inflater with a wrapped context lets views inflated for this dialog reach
        // the fragment's component.
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    public final void initializeComponentContext() {
        // componentContext is never cleared here, so later attaches reuse the first wrapper and
        // the flag read alongside it.
        if (this.componentContext == null) {
            this.componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            this.disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override // androidx.fragment.app.Fragment, androidx.lifecycle.HasDefaultViewModelProviderFactory
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Passes the parent's factory in as the delegate, so ViewModels bound in the component's
        // map, such as PaymentReferenceViewModel, can be built with their injected arguments.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    public void inject() {
        if (this.injected) {
            return;
        }
        // The flag is set before the injector call, so a second onAttach returns early instead of
        // injecting again.
        this.injected = true;
        ((PaymentReferenceDialog_GeneratedInjector) generatedComponent()).injectPaymentReferenceDialog((PaymentReferenceDialog) UnsafeCasts.unsafeCast(this));
    }

    @Override // androidx.fragment.app.Fragment
    @CallSuper
    public void onAttach(Context context) {
        super.onAttach(context);
        initializeComponentContext();
        inject();
    }

    @Override // androidx.fragment.app.Fragment
    @CallSuper
    @MainThread
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper contextWrapper = this.componentContext;
        // A repeat attach is accepted only for the activity the cached wrapper was built from. A
        // different activity fails here, because the wrapper and component would still point at
        // the old one.
        Preconditions.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initializeComponentContext();
        inject();
    }
}
