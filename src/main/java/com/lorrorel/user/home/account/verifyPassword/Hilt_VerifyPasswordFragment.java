/*
 * Connects the password-verification fragment to a Hilt fragment component. On attach it wraps the
 * host context in a component-aware wrapper. It then injects the fragment once, through the
 * VerifyPasswordFragment_GeneratedInjector entry point taken from a lazily created component
 * manager. getContext and onGetLayoutInflater hand out the wrapped context, so lookups and
 * inflated views see the fragment's component. The injected flag and the null check on
 * componentContext make repeated attach calls do the wrapping and injection only once.
 */
package com.lorrorel.user.home.account.verifyPassword;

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

public abstract class Hilt_VerifyPasswordFragment<Binding extends ViewBinding> extends BaseFragment<Binding>
        implements GeneratedComponentManagerHolder {
    /**
     * Built once, on the first attach or getContext call, and reused for the rest of the
     * fragment's life.
     */
    public ContextWrapper componentContext;
    /**
     * Volatile so that the double-checked locking in componentManager() publishes a fully built
     * manager to other threads.
     */
    public volatile FragmentComponentManager componentManager;
    /**
     * Copied from the flag that FragmentGetContextFix reads when the wrapper is made; getContext
     * reads it.
     */
    public boolean disableGetContextFix = false;
    public final Object componentManagerLock = new Object();
    /**
     * Guards inject() so the fields are set at most once, even though both onAttach overloads call
     * it.
     */
    public boolean injected = false;

    public Hilt_VerifyPasswordFragment(
            Function3<? super LayoutInflater, ? super ViewGroup, ? super Boolean, ? extends Binding> bindingInflater) {
        super(bindingInflater);
    }

    public final FragmentComponentManager componentManager() {
        // The first check skips the lock once the manager exists. The second check, inside the
        // lock, stops two racing threads from each creating a manager.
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
     * Overridable hook; componentManager() calls it at most once per instance.
     */
    public FragmentComponentManager createComponentManager() {
        return new FragmentComponentManager(this);
    }

    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    public Context getContext() {
        // While the fragment is attached this returns the wrapper. When the base fragment has no
        // context it returns null, unless the flag disables that check.
        if (super.getContext() != null || this.disableGetContextFix) {
            initializeComponentContext();
            return this.componentContext;
        }
        return null;
    }

    /**
     * Hands the superclass factory to Hilt's fragment factory, which uses it as the fallback for
     * view models that are not in Hilt's map.
     */
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    public final void initializeComponentContext() {
        if (this.componentContext == null) {
            this.componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            // The flag is read from the same underlying context at the moment the wrapper is made,
            // so the two stay consistent.
            this.disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    public void inject() {
        if (!this.injected) {
            // The flag is set before the injector runs, so a second attach call does not inject
            // again.
            this.injected = true;
            ((VerifyPasswordFragment_GeneratedInjector) generatedComponent())
                    .injectVerifyPasswordFragment((VerifyPasswordFragment) UnsafeCasts.unsafeCast(this));
        }
    }

    @CallSuper
    public void onAttach(Context context) {
        // super.onAttach must run first so that super.getContext() is non-null when the wrapper is
        // built from it.
        super.onAttach(context);
        initializeComponentContext();
        inject();
    }

    @CallSuper
    @MainThread
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper contextWrapper = this.componentContext;
        // If a wrapper already exists, it must belong to the same activity. Otherwise the stale
        // wrapper would point at the old activity, so the check throws IllegalStateException.
        Preconditions.checkState((contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity),
                "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initializeComponentContext();
        inject();
    }

    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater layoutInflater = super.onGetLayoutInflater(savedInstanceState);
        // The inflater is cloned around the wrapper, so views inflated by this fragment get the
        // component-aware context rather than the plain one.
        return layoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(layoutInflater, this));
    }
}
