/*
 * Provides the Hilt base for the KYC form fragment, between BaseFragment and the concrete
 * fragment. It gives the fragment a component context, a component manager and a view-model
 * factory. On attach, either onAttach overload wraps the host context once and then runs a
 * one-shot injection through the fragment's component. getContext and the layout inflater return
 * wrapped contexts, so anything inflated or resolved from them can reach the same component. The
 * componentContext and injected fields carry state across calls, so a second attach neither
 * rebuilds the wrapper nor injects again.
 */
package com.lorrorel.money.presentation.kycForm;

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

public abstract class Hilt_KycFormFragment<Binding extends ViewBinding> extends BaseFragment<Binding> implements GeneratedComponentManagerHolder {
    /**
     * Built lazily by initializeComponentContext and kept for the fragment's lifetime; null until
     * the first attach.
     */
    public ContextWrapper componentContext;
    /**
     * Read from the base context when the wrapper is first built; when true, getContext builds the
     * wrapper even while the fragment is detached.
     */
    public boolean disableGetContextFix;
    /**
     * Volatile so that a manager published inside the synchronized block is seen fully built by
     * threads that skip the lock.
     */
    public volatile FragmentComponentManager componentManager = null;
    public final Object componentManagerLock = new Object();
    public boolean injected = false;

    public Hilt_KycFormFragment(Function3<? super LayoutInflater, ? super ViewGroup, ? super Boolean, ? extends Binding> function3) {
        super(function3);
        this.disableGetContextFix = false;
    }

    public FragmentComponentManager createComponentManager() {
        return new FragmentComponentManager(this);
    }

    @Override
    public final FragmentComponentManager componentManager() {
        // Double-checked locking: the first test avoids the lock once the manager exists, and the
        // second stops two racing threads from each creating one.
        if (this.componentManager == null) {
            synchronized (this.componentManagerLock) {
                if (this.componentManager == null) {
                    this.componentManager = createComponentManager();
                }
            }
        }
        return this.componentManager;
    }

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Wraps the default factory so that view models registered with Hilt are created from the
        // component, while other classes go to the wrapped factory.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    public final void initializeComponentContext() {
        // Only the first call builds the wrapper, so a later attach keeps the context from the
        // earlier one.
        if (this.componentContext == null) {
            this.componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            this.disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public Context getContext() {
        // Before attach the base context is null, and this returns null as a plain fragment would;
        // the wrapper is built only once a base exists or the flag is set.
        if (super.getContext() == null && !this.disableGetContextFix) {
            return null;
        }
        initializeComponentContext();
        return this.componentContext;
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater onGetLayoutInflater = super.onGetLayoutInflater(bundle);
        // Clones the inflater onto a wrapper so views inflated by this fragment see the
        // component-aware context, not the bare host one.
        return onGetLayoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(onGetLayoutInflater, this));
    }

    @Override
    @CallSuper
    public void onAttach(Context context) {
        super.onAttach(context);
        // The wrapper is built before injection so getContext already returns it while members are
        // being injected.
        initializeComponentContext();
        inject();
    }

    @Override
    @MainThread
    @CallSuper
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper contextWrapper = this.componentContext;
        // Fails when a wrapper from an earlier attach belongs to a different activity, so a
        // retained fragment cannot keep another host's context.
        Preconditions.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initializeComponentContext();
        inject();
    }

    public void inject() {
        // Both onAttach overloads call this and one attach can run both, so the flag makes every
        // call after the first return at once.
        if (this.injected) {
            return;
        }
        // Set before injecting, so a re-entrant call during injection also returns early.
        this.injected = true;
        ((KycFormFragment_GeneratedInjector) generatedComponent()).injectKycFormFragment((KycFormFragment) UnsafeCasts.unsafeCast(this));
    }
}
