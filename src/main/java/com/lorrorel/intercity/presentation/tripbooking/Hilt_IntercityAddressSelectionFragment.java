/*
 * Supplies the dependency-injection plumbing that IntercityAddressSelectionFragment inherits on
 * top of BaseFragment. On attach it wraps the host context once. It then asks a lazily built
 * FragmentComponentManager for the fragment's component and casts that component to the injector
 * interface to fill the subclass's fields. The same wrapper is what getContext hands out, and the
 * layout inflater is cloned onto a wrapper tied to this fragment. A fragment re-attached to a
 * different activity is rejected at attach time.
 */
package com.lorrorel.intercity.presentation.tripbooking;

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

public abstract class Hilt_IntercityAddressSelectionFragment<Binding extends ViewBinding> extends BaseFragment<Binding> implements GeneratedComponentManagerHolder {
    /**
     * Built once, on the first attach or getContext call; it also records which activity the
     * fragment was first attached to.
     */
    public ContextWrapper componentContext;
    /**
     * Volatile so that a manager published by one thread under the lock is seen fully built by
     * readers that skip the lock.
     */
    public volatile FragmentComponentManager componentManager;
    /**
     * Read from the Hilt flag when componentContext is first built; while true, getContext returns
     * the cached wrapper even when the fragment's own context is null.
     */
    public boolean disableGetContextFix;
    public final Object componentManagerLock;
    /**
     * Keeps injection to a single run when attach reaches inject through both overloads.
     */
    public boolean injected;

    public Hilt_IntercityAddressSelectionFragment(Function3<? super LayoutInflater, ? super ViewGroup, ? super Boolean, ? extends Binding> bindingInflater) {
        super(bindingInflater);
        this.disableGetContextFix = false;
        this.componentManagerLock = new Object();
        this.injected = false;
    }

    @Override
    public final Object generatedComponent() {
        return this.componentManager().generatedComponent();
    }

    @Override
    public final FragmentComponentManager componentManager() {
        // Double-checked locking: the outer test skips the lock once the manager exists, and the
        // inner test stops two threads that both saw null from building two managers.
        if (this.componentManager == null) {
            Object componentManagerLock = this.componentManagerLock;
            synchronized (componentManagerLock) {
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

    @Override
    @CallSuper
    @MainThread
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // The check passes on first attach, when no wrapper exists yet, or when the wrapper
        // resolves to this same activity; re-attaching to another activity fails the precondition.
        boolean attachedToSameActivity = true;
        if (this.componentContext != null && FragmentComponentManager.findActivity(this.componentContext) != activity) {
            attachedToSameActivity = false;
        }
        Preconditions.checkState(attachedToSameActivity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        this.initializeComponentContext();
        this.inject();
    }

    @Override
    @CallSuper
    public void onAttach(Context context) {
        super.onAttach(context);
        this.initializeComponentContext();
        this.inject();
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // The clone gets a wrapper naming this fragment, so views inflated through it can look up
        // the fragment's component.
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @Override
    public Context getContext() {
        // With the fix active, a fragment without a context reports null like a plain fragment;
        // only when the flag disables the fix is the cached wrapper returned instead.
        if (Hilt_IntercityAddressSelectionFragment.super.getContext() == null && !this.disableGetContextFix) {
            return null;
        } else {
        this.initializeComponentContext();
            return this.componentContext;
        }
    }

    public final void initializeComponentContext() {
        if (this.componentContext == null) {
            // Guarded so later calls keep the first wrapper; the flag is likewise read only from
            // the first context seen.
            this.componentContext = FragmentComponentManager.createContextWrapper(
                    super.getContext(), this);
            this.disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(
                    super.getContext());
        }
    }

    public void inject() {
        // The flag is set before the injector runs, so a second attach callback finds it true and
        // does nothing.
        if (!this.injected) {
            this.injected = true;
            ((IntercityAddressSelectionFragment_GeneratedInjector)this.generatedComponent()).injectIntercityAddressSelectionFragment(UnsafeCasts.unsafeCast(this));
        }
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Wraps the base factory so Hilt can build ViewModels bound to this fragment, passing the
        // base factory along as the fallback.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }
}
