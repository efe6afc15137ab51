/*
 * Adds dependency injection to the NewDeviceOtpVerificationDialog bottom sheet on top of
 * BaseBottomSheetDialogFragment. On attach it wraps the host context, builds one
 * FragmentComponentManager when first needed, and casts that manager's component to
 * NewDeviceOtpVerificationDialog_GeneratedInjector to fill the dialog's fields. getContext and the
 * cloned layout inflater both hand out that wrapper. Both onAttach overloads run
 * initializeComponentContext before inject, and each step is guarded so only the first call does
 * any work.
 */
package com.lorrorel.user.auth.components;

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

import com.lorrorel.core.base.BaseBottomSheetDialogFragment;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

import kotlin.jvm.functions.Function3;

public abstract class Hilt_NewDeviceOtpVerificationDialog<Binding extends ViewBinding> extends BaseBottomSheetDialogFragment<Binding> implements GeneratedComponentManagerHolder {
    /**
     * Null until the first attach or getContext call. After that it is never replaced, so it keeps
     * wrapping the first host context.
     */
    public ContextWrapper componentContext;
    /**
     * Volatile so the unlocked null check in componentManager sees a fully built manager published
     * by another thread.
     */
    public volatile FragmentComponentManager componentManager;

    /**
     * Taken from FragmentGetContextFix when the wrapper is built. When true, getContext keeps
     * handing out the cached wrapper after the host context is gone.
     */
    public boolean disableGetContextFix;
    public final Object componentManagerLock = new Object();
    public boolean injected;

    public Hilt_NewDeviceOtpVerificationDialog(Function3<? super LayoutInflater, ? super ViewGroup, ? super Boolean, ? extends Binding> bindingInflater) {
        super(bindingInflater);
        this.disableGetContextFix = false;
        this.injected = false;
    }

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    public FragmentComponentManager createComponentManager() {
        return new FragmentComponentManager(this);
    }

    @Nullable
    @Override
    public Context getContext() {
        // While detached, this returns null like a plain fragment. If the flag read at wrap time
        // turns that off, the cached wrapper is returned instead.
        if (super.getContext() == null && !disableGetContextFix) {
            return null;
        }
        initializeComponentContext();
        return componentContext;
    }

    @NonNull
    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(
                this, super.getDefaultViewModelProviderFactory());
    }

    public final void initializeComponentContext() {
        if (componentContext == null) {
            componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    public void inject() {
        if (!injected) {
            // Set before the injector runs, so the other onAttach overload or a repeat call cannot
            // inject the same fields twice.
            injected = true;
            ((NewDeviceOtpVerificationDialog_GeneratedInjector) generatedComponent()).injectNewDeviceOtpVerificationDialog(UnsafeCasts.unsafeCast(this));
        }
    }

    @CallSuper
    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        initializeComponentContext();
        inject();
    }

    @NonNull
    @Override
    public LayoutInflater onGetLayoutInflater(@Nullable Bundle savedInstanceState) {
        LayoutInflater superLayoutInflater = super.onGetLayoutInflater(savedInstanceState);
        return superLayoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(superLayoutInflater, this));
    }

    @Override
    public final FragmentComponentManager componentManager() {
        // Double-checked locking: the unlocked check covers the usual case, and the recheck under
        // the lock stops two threads from each creating a manager.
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
    @Override
    @MainThread
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper wrapperContext = componentContext;
        // A wrapper left from an earlier attach must belong to this same activity. Any other
        // activity fails the check, because the cached wrapper and component would still point at
        // the old one.
        Preconditions.checkState(wrapperContext == null
                || FragmentComponentManager.findActivity(wrapperContext) == activity, "onAttach called multiple times with different Context! "
                + "Hilt Fragments should not be retained.");
        initializeComponentContext();
        inject();
    }
}
