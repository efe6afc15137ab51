/*
 * Connects a Hilt component to a view-binding fragment. On attach, the host context is wrapped
 * once and the subclass's fields are injected once, through
 * SaveSharedAddressFragment_GeneratedInjector obtained from generatedComponent(). The
 * FragmentComponentManager behind that component is created lazily under a lock and kept for the
 * fragment's lifetime. getContext and onGetLayoutInflater hand out FragmentComponentManager
 * wrappers instead of the raw context, so lookups and inflated views reach the component.
 * ViewModel creation goes through Hilt's fragment factory.
 */
package com.lorrorel.address.saveSharedAddress;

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

public abstract class Hilt_SaveSharedAddressFragment<Binding extends ViewBinding> extends BaseFragment<Binding> implements GeneratedComponentManagerHolder {
    public ContextWrapper componentContext;
    /**
     * Read once, from the first host context; when true, getContext no longer returns null after
     * the platform context is gone and returns the held wrapper instead.
     */
    public boolean disableGetContextFix;
    /**
     * Volatile so the unlocked first check in componentManager() never sees a partly built
     * manager; the lock then makes sure createComponentManager runs at most once.
     */
    public volatile FragmentComponentManager componentManager = null;
    public final Object componentManagerLock = new Object();
    public boolean injected = false;

    public Hilt_SaveSharedAddressFragment(Function3<? super LayoutInflater, ? super ViewGroup, ? super Boolean, ? extends Binding> bindingInflater) {
        super(bindingInflater);
        this.disableGetContextFix = false;
    }

    public FragmentComponentManager createComponentManager() {
        return new FragmentComponentManager(this);
    }

    @Override // dagger.hilt.internal.GeneratedComponentManagerHolder, dagger.hilt.internal.GeneratedComponentManager
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    public final FragmentComponentManager componentManager() {
        if (this.componentManager == null) {
            synchronized (this.componentManagerLock) {
                if (this.componentManager == null) {
                    this.componentManager = createComponentManager();
                }
            }
        }
        return this.componentManager;
    }

    /**
     * Both onAttach overloads end in initializeComponentContext and inject, and the null check and
     * injected flag in those methods turn the second run into a no-op.
     */
    @Override // androidx.fragment.app.Fragment
    @MainThread
    @CallSuper
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper contextWrapper = this.componentContext;
        // The first attach passes because componentContext is still null; a later attach passes
        // only for the same activity, since the wrapper is never rebuilt for a new host.
        Preconditions.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initializeComponentContext();
        inject();
    }

    @Override // androidx.fragment.app.Fragment
    @CallSuper
    public void onAttach(Context context) {
        super.onAttach(context);
        initializeComponentContext();
        inject();
    }

    public final void initializeComponentContext() {
        if (this.componentContext == null) {
            this.componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            this.disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    /**
     * Cloning the inflater onto a wrapper makes views inflated for this fragment see a context
     * bound to the fragment component.
     */
    @Override // androidx.fragment.app.Fragment
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater layoutInflaterOnGetLayoutInflater = super.onGetLayoutInflater(savedInstanceState);
        return layoutInflaterOnGetLayoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(layoutInflaterOnGetLayoutInflater, this));
    }

    /**
     * When the platform context is null (before attach, or after detach with disableGetContextFix
     * false), this returns null; otherwise it builds the wrapper on demand and returns it in place
     * of the raw context.
     */
    @Override // androidx.fragment.app.Fragment
    public Context getContext() {
        if (super.getContext() == null && !this.disableGetContextFix) {
            return null;
        }
        initializeComponentContext();
        return this.componentContext;
    }

    /**
     * Wraps the default factory, so ViewModels registered with Hilt are built from the ViewModel
     * component and all other ViewModels fall back to the default.
     */
    @Override // androidx.lifecycle.HasDefaultViewModelProviderFactory
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    public void inject() {
        if (!this.injected) {
            // The flag is set before the injector call, so a repeated attach never injects the
            // fields a second time.
            this.injected = true;
            ((SaveSharedAddressFragment_GeneratedInjector) generatedComponent()).injectSaveSharedAddressFragment((SaveSharedAddressFragment) UnsafeCasts.unsafeCast(this));
        }
    }
}
