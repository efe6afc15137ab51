/*
 * Connects the full-screen pop-up dialog to dependency injection. A lazily created
 * FragmentComponentManager owns the component. Attaching wraps the host context and then injects
 * through FullPopUpDialog_GeneratedInjector. After that, getContext, the inflater and the
 * ViewModel factory all resolve through the wrapped context.
 */
package com.lorrorel.core.components;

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

public abstract class Hilt_FullPopUpDialog extends BaseDialogFragment implements GeneratedComponentManagerHolder {
    public ContextWrapper componentContext;
    /**
     * Taken from FragmentGetContextFix when the wrapper is first built; it decides whether
     * getContext may return the wrapper after the base context is null.
     */
    public boolean disableGetContextFix;
    /**
     * Guards inject so it runs once, even if both onAttach overloads run.
     */
    public boolean injected;
    public volatile FragmentComponentManager componentManager;
    public final Object componentManagerLock;

    public Hilt_FullPopUpDialog() {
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
        if (this.componentManager == null) {
            // The lock is only taken while the field is still null, and the second check inside it
            // stops two threads from each building a manager.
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
        // Passes if nothing was wrapped yet or the wrapper's activity equals the new one;
        // reattaching to a different activity fails here.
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
        // Only the first call creates the wrapper, so later attaches reuse it.
        if (this.componentContext == null) {
            this.componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            this.disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public Context getContext() {
        // With a null base context and the fix active, this returns null instead of the cached
        // wrapper.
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
        // Views inflated through this inflater see the fragment's wrapped context, and through it
        // the component.
        return onGetLayoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(onGetLayoutInflater, this));
    }

    public void inject() {
        if (!this.injected) {
            // Flipping the flag first keeps a repeated call from reaching the injector.
            this.injected = true;
            ((FullPopUpDialog_GeneratedInjector) this.generatedComponent()).injectFullPopUpDialog((FullPopUpDialog) UnsafeCasts.unsafeCast(this));
        }
    }
}
