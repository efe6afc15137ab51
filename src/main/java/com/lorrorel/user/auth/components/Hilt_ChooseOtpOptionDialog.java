/*
 * Connects Hilt injection to the bottom-sheet dialog's lifecycle. On attach it wraps the host
 * context in a component-aware ContextWrapper, lazily builds a single FragmentComponentManager,
 * and injects the subclass once through ChooseOtpOptionDialog_GeneratedInjector. The same wrapper
 * backs getContext, and another wrapper backs the layout inflater, so views and view models
 * created later resolve dependencies from this fragment's component. The wrapper and the injection
 * both happen in onAttach, so members that depend on injection can be used only after attach.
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

public abstract class Hilt_ChooseOtpOptionDialog<Binding extends ViewBinding> extends BaseBottomSheetDialogFragment<Binding> implements GeneratedComponentManagerHolder {

    /**
     * Volatile so that the double-checked creation in componentManager publishes a fully built
     * manager to other threads.
     */
    public volatile FragmentComponentManager componentManager;
    public final Object componentManagerLock = new Object();
    public ContextWrapper componentContext;
    /**
     * Set before the injector call, so a later onAttach through either overload does not inject a
     * second time.
     */
    public boolean injected = false;
    /**
     * Read once, when the wrapper is first built. It decides whether getContext still goes to the
     * wrapper path after the fragment has lost its host context.
     */
    public boolean disableGetContextFix;

    /**
     * bindingInflater takes an inflater, a parent and an attach flag and returns the subclass's
     * binding. It is passed unchanged to the base class.
     */
    public Hilt_ChooseOtpOptionDialog(Function3<LayoutInflater, ViewGroup, Boolean, Binding> bindingInflater) {
        super(bindingInflater);
    }

    public FragmentComponentManager createComponentManager() {
        return new FragmentComponentManager(this);
    }

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    @Override
    public Context getContext() {
        // With no host context and the fix active (flag false), null is returned, as for a
        // detached fragment. With the fix disabled, the wrapper path runs anyway.
        if (super.getContext() == null && !disableGetContextFix) {
            return null;
        }
        initializeComponentContext$55();
        return componentContext;
    }

    @Override
    public final FragmentComponentManager componentManager() {
        // Double-checked locking: the unlocked read skips the lock once the manager exists, and
        // the second check stops two threads from each creating one.
        if (componentManager == null) {
            synchronized (componentManagerLock) {
                if (componentManager == null) {
                    componentManager = createComponentManager();
                }
            }
        }
        return componentManager;
    }

    public final void initializeComponentContext$55() {
        if (componentContext == null) {
            // Needs super.getContext() to be set already. Both onAttach overloads ensure this by
            // calling super first.
            componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    public void inject() {
        if (!injected) {
            injected = true;
            ((ChooseOtpOptionDialog_GeneratedInjector) generatedComponent()).injectChooseOtpOptionDialog(UnsafeCasts.<ChooseOtpOptionDialog>unsafeCast(this));
        }
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater base = super.onGetLayoutInflater(savedInstanceState);
        // Cloning the inflater in a wrapper bound to this fragment lets the views inflated for the
        // dialog reach the fragment's component.
        return base.cloneInContext(FragmentComponentManager.createContextWrapper(base, this));
    }

    @Override
    @CallSuper
    @MainThread
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper wrapper = componentContext;
        // Fails when the fragment is reattached to a different activity, because the cached
        // wrapper would still point at the old one.
        Preconditions.checkState(
                wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initializeComponentContext$55();
        inject();
    }

    @Override
    @CallSuper
    public void onAttach(Context context) {
        super.onAttach(context);
        initializeComponentContext$55();
        inject();
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Lets Hilt supply the view models requested from this fragment, with the base class's
        // factory passed in as the delegate.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

}
