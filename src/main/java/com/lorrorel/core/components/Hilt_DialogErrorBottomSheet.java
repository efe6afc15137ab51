/*
 * Wires dependencies into the error bottom sheet. componentManager lazily builds one
 * FragmentComponentManager. Both onAttach overloads wrap the fragment's context and then call
 * inject, which passes this instance to DialogErrorBottomSheet_GeneratedInjector. getContext,
 * onGetLayoutInflater and the default ViewModel factory all go through that same component, so the
 * context wrapper has to exist before the component's bindings are used.
 */
package com.lorrorel.core.components;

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

public abstract class Hilt_DialogErrorBottomSheet<Binding extends ViewBinding> extends BaseBottomSheetDialogFragment<Binding> implements GeneratedComponentManagerHolder {
    public ContextWrapper componentContext;
    /**
     * Set on first context setup; when true, getContext keeps returning the wrapper even once the
     * base context is gone.
     */
    public boolean disableGetContextFix;
    /**
     * Set before the injector call, so a second onAttach, through either overload, does not inject
     * again.
     */
    public boolean injected;
    /**
     * Volatile so the unlocked null check in componentManager sees a manager fully built under the
     * lock.
     */
    public volatile FragmentComponentManager componentManager;
    public final Object componentManagerLock;

    public Hilt_DialogErrorBottomSheet(Function3<? super LayoutInflater, ? super ViewGroup, ? super Boolean, ? extends Binding> bindingInflater) {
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
        // Double-checked locking: most calls read the field without a lock, and only the first
        // callers contend on componentManagerLock, so one manager is created per fragment.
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

    @Override
    @CallSuper
    @MainThread
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        final ContextWrapper componentContext = this.componentContext;
        // A wrapper kept from an earlier attach points at that attach's activity, so this fails
        // unless no wrapper exists yet or its activity is the one now passed in.
        Preconditions.checkState(componentContext == null
                || FragmentComponentManager.findActivity(componentContext) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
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

    public final void initializeComponentContext() {
        if (this.componentContext == null) {
            this.componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            this.disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public Context getContext() {
        // Before attach or after detach the base context is null; unless the fix is disabled,
        // callers get null rather than a stale wrapper.
        if (super.getContext() == null && !this.disableGetContextFix) {
            return null;
        }
        this.initializeComponentContext();
        return this.componentContext;
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle bundle) {
        final LayoutInflater onGetLayoutInflater = super.onGetLayoutInflater(bundle);
        // Cloning the inflater into a wrapped context lets views inflated for this sheet reach the
        // fragment's component.
        return onGetLayoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(onGetLayoutInflater, this));
    }

    public void inject() {
        if (!this.injected) {
            this.injected = true;
            ((DialogErrorBottomSheet_GeneratedInjector) this.generatedComponent()).injectDialogErrorBottomSheet((DialogErrorBottomSheet) UnsafeCasts.unsafeCast(this));
        }
    }
}
