/*
 * Links the dialog to a Hilt fragment component. Each onAttach builds a wrapped context once, then
 * injects the dialog's fields through LorrorelAlertDialog_GeneratedInjector. The component manager
 * is created lazily and shared by generatedComponent and inject. getContext and
 * onGetLayoutInflater hand out contexts that carry the component, so later lookups and inflated
 * views reach the same component.
 */
package com.lorrorel.user.components;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.annotation.CallSuper;
import androidx.annotation.MainThread;
import androidx.lifecycle.ViewModelProvider;

import com.lorrorel.core.base.BaseDialogFragment;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

/**
 * Base class for LorrorelAlertDialog that builds the fragment component and injects the dialog when
 * it attaches.
 */
public abstract class Hilt_LorrorelAlertDialog extends BaseDialogFragment implements GeneratedComponentManagerHolder {
    /**
     * Null until the first attach; initializeComponentContext builds it once and it is reused
     * afterwards.
     */
    public ContextWrapper componentContext;
    /**
     * Read from the host context at the same moment componentContext is built, and consulted only
     * by getContext.
     */
    public boolean disableGetContextFix;
    public volatile FragmentComponentManager componentManager;
    public final Object componentManagerLock = new Object();
    public boolean injected = false;

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    public FragmentComponentManager createComponentManager() {
        return new FragmentComponentManager(this);
    }

    @Override
    public final FragmentComponentManager componentManager() {
        // Double-checked locking: once the manager exists, the volatile read skips the lock, and
        // the second check under the lock stops two threads from each creating one.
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
        ContextWrapper contextWrapper = componentContext;
        // A repeat attach is allowed only to the same activity, because the cached wrapper still
        // points at the first one; a different activity fails here with IllegalStateException.
        Preconditions.checkState(
                contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initializeComponentContext();
        inject();
    }

    @CallSuper
    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        initializeComponentContext();
        inject();
    }

    public final void initializeComponentContext() {
        if (componentContext == null) {
            componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public Context getContext() {
        // Example: after detach, super.getContext() is null, so with the fix enabled this returns
        // null; with it disabled, the cached wrapper is still returned.
        if (super.getContext() == null && !disableGetContextFix) {
            return null;
        }
        initializeComponentContext();
        return componentContext;
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater cloneInContext = super.onGetLayoutInflater(savedInstanceState);
        // Clones the inflater over a new component wrapper so the views it inflates can reach the
        // fragment component.
        return cloneInContext.cloneInContext(FragmentComponentManager.createContextWrapper(cloneInContext, this));
    }

    public void inject() {
        if (!injected) {
            // The flag is set before the injector call, so a second attach, through either
            // overload, never injects twice.
            injected = true;
            ((LorrorelAlertDialog_GeneratedInjector) generatedComponent()).injectLorrorelAlertDialog(UnsafeCasts.unsafeCast(this));
        }
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(
                this, super.getDefaultViewModelProviderFactory());
    }
}
