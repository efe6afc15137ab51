/*
 * Lets the OrdersHistoryFragment subclass of BaseOrderFragment be injected by Hilt. The first
 * attach wraps the base context, and inject then casts the lazily built fragment component to
 * OrdersHistoryFragment_GeneratedInjector to fill the fields. The injected flag and the null check
 * on componentContext make the second onAttach overload harmless, while a precondition rejects
 * reattaching to another activity. getContext, inflation and the default ViewModel factory all go
 * through the component.
 */
package com.lorrorel.user.fragments.ordersHistory;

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

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

import kotlin.jvm.functions.Function3;

public abstract class Hilt_OrdersHistoryFragment<Binding extends ViewBinding> extends BaseOrderFragment<Binding> implements GeneratedComponentManagerHolder {
    public Hilt_OrdersHistoryFragment(Function3<? super LayoutInflater, ? super ViewGroup, ? super Boolean, ? extends Binding> function3) {
        super(function3);
    }
    /**
     * Captured alongside the wrapper; when true, getContext returns the stored wrapper even while
     * detached.
     */
    public boolean disableGetContextFix;
    /**
     * Flips to true before injection, so repeated attach calls inject only once.
     */
    public boolean injected;

    /**
     * First wrapper made for this instance; it is never replaced afterwards.
     */
    public ContextWrapper componentContext;

    /**
     * volatile, as required for the double-checked locking in componentManager to publish a
     * complete object.
     */
    public volatile FragmentComponentManager componentManager;

    public final Object componentManagerLock = new Object();

    /**
     * Invoked only under componentManagerLock and only while the field is null.
     */
    public FragmentComponentManager createComponentManager() {
        return new FragmentComponentManager(this);
    }

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    @Override
    @CallSuper
    public void onAttach(@NonNull Context context) {
        // Calls super first so the base context is available to wrap.
        super.onAttach(context);
        initializeComponentContext();
        inject();
    }

    /**
     * Creates the wrapper and reads the flag only when no wrapper exists, so calling it again is
     * harmless.
     */
    public final void initializeComponentContext() {
        if (componentContext == null) {
            componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @CallSuper
    @MainThread
    @Override
    public void onAttach(@NonNull Activity activity) {
        super.onAttach(activity);
        ContextWrapper contextWrapper = componentContext;
        // Allows the first attach or a repeat attach to the same activity; any other activity
        // throws from checkState.
        Preconditions.checkState(
                contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity,
                "onAttach called multiple times with different Context! " +
                        "Hilt Fragments should not be retained.");
        initializeComponentContext();
        inject();
    }

    @Override
    public Context getContext() {
        // Null while detached unless the fix is disabled, in which case the retained wrapper is
        // returned.
        if (super.getContext() == null && !disableGetContextFix) {
            return null;
        }
        initializeComponentContext();
        return componentContext;
    }

    @NonNull
    @Override
    public LayoutInflater onGetLayoutInflater(@Nullable Bundle savedInstanceState) {
        LayoutInflater local = super.onGetLayoutInflater(savedInstanceState);
        // The cloned inflater carries the component wrapper, so inflated views can resolve Hilt
        // view dependencies.
        return local.cloneInContext(FragmentComponentManager.createContextWrapper(local, this));
    }

    public void inject() {
        // Guard shared by both attach paths; only the first call reaches the entry point.
        if (!injected) {
            injected = true;
            ((OrdersHistoryFragment_GeneratedInjector) generatedComponent())
                    .injectOrdersHistoryFragment(UnsafeCasts.unsafeCast(this));
        }
    }
    public final FragmentComponentManager componentManager() {
        // Unlocked read for speed, then a locked re-check so concurrent first callers get one
        // manager.
        if (componentManager == null) {
            synchronized (componentManagerLock) {
                if (componentManager == null) {
                    componentManager = createComponentManager();
                }
            }
        }
        return componentManager;
    }
    @NonNull
    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Hilt ViewModels are built with injected dependencies; others fall back to the superclass
        // factory.
        return DefaultViewModelFactories.getFragmentFactory(
                this, super.getDefaultViewModelProviderFactory());
    }
}
