/*
 * Gives the NewLoggedInDeviceInfoDialog bottom sheet its injected fields on top of
 * BaseBottomSheetDialogFragment. Attaching wraps the host context once, builds a single
 * FragmentComponentManager on demand, and casts its component to
 * NewLoggedInDeviceInfoDialog_GeneratedInjector to inject the dialog. The wrapper then backs
 * getContext and the cloned layout inflater. Both onAttach overloads call
 * initializeComponentContext before inject, and guards make repeat calls do nothing.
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

public abstract class Hilt_NewLoggedInDeviceInfoDialog<Binding extends ViewBinding> extends BaseBottomSheetDialogFragment<Binding> implements GeneratedComponentManagerHolder {
    /**
     * Stays null until first needed and is then kept, so every later getContext returns the
     * wrapper around the first host context.
     */
    public ContextWrapper componentContext;
    /**
     * Volatile so a thread that reads it outside the lock in componentManager never sees a
     * half-built manager.
     */
    public volatile FragmentComponentManager componentManager;

    /**
     * Read from FragmentGetContextFix at wrap time. True means getContext keeps returning the
     * cached wrapper after the dialog detaches.
     */
    public boolean disableGetContextFix;
    public final Object componentManagerLock = new Object();
    public boolean injected;

    public Hilt_NewLoggedInDeviceInfoDialog(Function3<? super LayoutInflater, ? super ViewGroup, ? super Boolean, ? extends Binding> bindingInflater) {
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
        // A detached dialog reports no context, as a plain fragment would, unless the flag above
        // turned that off.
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
            // Both writes sit inside the null check, so neither the wrapper nor the flag changes
            // on a later attach.
            disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    public void inject() {
        if (!injected) {
            // Marked before the injector call, so the second onAttach overload cannot inject the
            // dialog's fields again.
            injected = true;
            ((NewLoggedInDeviceInfoDialog_GeneratedInjector) generatedComponent()).injectNewLoggedInDeviceInfoDialog(UnsafeCasts.unsafeCast(this));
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
        // Double-checked locking: the first check skips the lock once a manager exists, and the
        // second stops racing threads from each building one.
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
        // A second attach is accepted only when the activity matches the one behind the cached
        // wrapper. A different activity fails the check rather than reusing stale state.
        Preconditions.checkState(wrapperContext == null
                || FragmentComponentManager.findActivity(wrapperContext) == activity, "onAttach called multiple times with different Context! "
                + "Hilt Fragments should not be retained.");
        initializeComponentContext();
        inject();
    }
}
