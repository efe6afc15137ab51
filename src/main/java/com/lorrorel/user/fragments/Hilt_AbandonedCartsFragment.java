/*
 * Adds injection plumbing to a view-binding fragment base. On attach it builds a context wrapper
 * once, lazily creates a FragmentComponentManager, and injects the AbandonedCartsFragment subclass
 * through AbandonedCartsFragment_GeneratedInjector. The same wrapper backs getContext and the
 * cloned layout inflater, so views and view models made for this fragment resolve against its
 * component.
 */
package com.lorrorel.user.fragments;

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

public abstract class Hilt_AbandonedCartsFragment<Binding extends ViewBinding> extends BaseFragment<Binding> implements GeneratedComponentManagerHolder {
    public ContextWrapper componentContext;
    public boolean disableGetContextFix;
    /**
     * Volatile so the unlocked null check in componentManager never sees a half-built manager.
     */
    public volatile FragmentComponentManager componentManager;
    public final Object componentManagerLock = new Object();
    public boolean injected = false;

    public Hilt_AbandonedCartsFragment(Function3<? super LayoutInflater, ? super ViewGroup, ? super Boolean, ? extends Binding> bindingInflater) {
        super(bindingInflater);
    }

    public final Object generatedComponent() {
        return this.componentManager().generatedComponent();
    }

    /**
     * The lock is taken only while the manager is unset; the second null check stops two racing
     * threads from each creating one.
     */
    public final FragmentComponentManager componentManager() {
        if (this.componentManager == null) {
            Object lock = this.componentManagerLock;
            synchronized(lock) {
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

    @CallSuper
    @MainThread
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // On a repeat attach, the existing wrapper must belong to this same activity; otherwise
        // IllegalStateException is thrown.
        Preconditions.checkState(this.componentContext == null || FragmentComponentManager.findActivity(this.componentContext) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        this.initializeComponentContext$114();
        // Injection follows wrapper setup. If both onAttach overloads run for one attach, the
        // injected flag makes the second call a no-op.
        this.inject();
    }

    @CallSuper
    public void onAttach(Context context) {
        super.onAttach(context);
        this.initializeComponentContext$114();
        this.inject();
    }

    public final void initializeComponentContext$114() {
        // Only the first call builds the wrapper and reads the fix flag; later calls keep both.
        if (this.componentContext == null) {
            this.componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            this.disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }

    }

    public Context getContext() {
        // After detach, super.getContext() is null, so null is returned unless the fix is
        // disabled, in which case the earlier wrapper is returned.
        if (super.getContext() == null && !this.disableGetContextFix) {
            return null;
        } else {
            this.initializeComponentContext$114();
            return this.componentContext;
        }
    }

    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    public void inject() {
        if (!this.injected) {
            this.injected = true;
            ((AbandonedCartsFragment_GeneratedInjector)this.generatedComponent()).injectAbandonedCartsFragment((AbandonedCartsFragment)UnsafeCasts.unsafeCast(this));
        }

    }

    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // Cloning with the wrapper lets views inflated here reach the fragment's component through
        // their context.
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }
}
