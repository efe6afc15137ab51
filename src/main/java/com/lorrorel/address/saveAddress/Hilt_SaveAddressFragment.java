/*
 * Gives SaveAddressFragment its Hilt dependency graph: on attach it wraps the host context, builds
 * a FragmentComponentManager on first use, and injects the fragment's fields through that
 * manager's component. The wrapped context is what getContext and the layout inflater hand out, so
 * lookups from the fragment and its views see the fragment's component. The fields
 * componentContext, componentManager and injected carry this state between callbacks, and each
 * attach path runs initializeComponentContext before inject. ViewModels are created through
 * DefaultViewModelFactories, layered over the base fragment's default factory.
 */
package com.lorrorel.address.saveAddress;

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

public abstract class Hilt_SaveAddressFragment<Binding extends ViewBinding> extends BaseFragment<Binding> implements GeneratedComponentManagerHolder {

    /**
     * Built once, in initializeComponentContext, from the context given at attach; it stays null
     * until then.
     */
    public ContextWrapper componentContext;

    /**
     * volatile so that the double-checked locking in componentManager hands other threads a fully
     * built manager.
     */
    public volatile FragmentComponentManager componentManager;

    /**
     * Read from FragmentGetContextFix when the context is first wrapped; while false, getContext
     * returns null whenever the base fragment has no context.
     */
    public boolean disableGetContextFix = false;

    public final Object componentManagerLock = new Object();

    /**
     * Never reset, so fields are injected at most once per fragment instance.
     */
    public boolean injected = false;

    public Hilt_SaveAddressFragment(Function3<? super LayoutInflater, ? super ViewGroup, ? super Boolean, ? extends Binding> fragmentViewBinding) {
        super(fragmentViewBinding);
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
        // Example: after detach super.getContext() is null, so with the fix enabled this returns
        // null instead of the wrapper still held in componentContext.
        if (super.getContext() == null && !disableGetContextFix) {
            return null;
        }
        initializeComponentContext();
        return componentContext;
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    public final void initializeComponentContext() {
        if (componentContext == null) {
            // Only the first call wraps; later attaches keep this wrapper, which is why
            // onAttach(Activity) checks that the activity has not changed.
            componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    public void inject() {
        // Both onAttach overloads call inject, so the flag turns every call after the first into a
        // no-op.
        if (!injected) {
            // The cast assumes the component implements SaveAddressFragment_GeneratedInjector and
            // that this object is a SaveAddressFragment.
            injected = true;
            ((SaveAddressFragment_GeneratedInjector) generatedComponent()).injectSaveAddressFragment(UnsafeCasts.<SaveAddressFragment>unsafeCast(this));
        }
    }

    @Override
    @CallSuper
    public void onAttach(Context context) {
        super.onAttach(context);
        initializeComponentContext();
        inject();
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // Cloning the inflater with a wrapper context lets views inflated by this fragment reach
        // its component through their context.
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @Override
    public final FragmentComponentManager componentManager() {
        // Checked without the lock first so later calls skip synchronization, then rechecked under
        // the lock so only one manager is ever built.
        if (componentManager == null) {
            synchronized (componentManagerLock) {
                if (componentManager == null) {
                    componentManager = createComponentManager();
                }
            }
        }
        return componentManager;
    }

    @Override
    @CallSuper
    @MainThread
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper wrapper = componentContext;
        // A first attach has a null wrapper and passes; a second attach to a different activity,
        // such as a retained instance after recreation, fails this check.
        Preconditions.checkState(wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initializeComponentContext();
        inject();
    }
}
