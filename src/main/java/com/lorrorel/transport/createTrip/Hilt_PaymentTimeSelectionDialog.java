/*
 * Provides the Hilt wiring for a bottom-sheet dialog fragment. It wraps the fragment's context and
 * layout inflater in component-aware wrappers, lazily builds one FragmentComponentManager per
 * instance, and injects the concrete PaymentTimeSelectionDialog when it is attached. Both onAttach
 * overloads run initializeComponentContext and then inject, and inject reaches the component
 * through generatedComponent and componentManager. getDefaultViewModelProviderFactory routes
 * ViewModel creation through Hilt's fragment factory, wrapping the base factory.
 */
package com.lorrorel.transport.createTrip;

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

public abstract class Hilt_PaymentTimeSelectionDialog<Binding extends ViewBinding> extends BaseBottomSheetDialogFragment<Binding>
        implements GeneratedComponentManagerHolder {
    /**
     * Null until the first initializeComponentContext call, then kept for the life of this
     * instance; getContext hands this wrapper out instead of the raw fragment context.
     */
    public ContextWrapper componentContext;
    /**
     * Read from the base context on the first initialization; when true, getContext keeps
     * returning the cached wrapper even while the fragment itself has no context.
     */
    public boolean disableGetContextFix;
    /**
     * Volatile so the unsynchronized first null check in componentManager sees a fully built
     * manager published by another thread.
     */
    public volatile FragmentComponentManager componentManager;
    public final Object componentManagerLock;
    /**
     * Set before the injector runs, so a second onAttach, or the second overload, does not inject
     * the fields again.
     */
    public boolean injected;

    public Hilt_PaymentTimeSelectionDialog(Function3<? super LayoutInflater, ? super ViewGroup, ? super Boolean, ? extends Binding> bindingInflater) {
        super(bindingInflater);
        this.componentManagerLock = new Object();
        this.injected = false;
        this.disableGetContextFix = false;
    }

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    @Override
    public Context getContext() {
        // With the fix enabled, which is the default false flag, a detached fragment reports null
        // like a plain fragment rather than a stale wrapper.
        if (super.getContext() != null || this.disableGetContextFix) {
            initializeComponentContext();
            return this.componentContext;
        }
        return null;
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    public final void initializeComponentContext() {
        // Only the first call builds the wrapper; later calls keep it bound to the first context,
        // which the Activity overload of onAttach relies on for its same-activity check.
        if (this.componentContext == null) {
            this.componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            this.disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    public void inject() {
        if (!this.injected) {
            this.injected = true;
            ((PaymentTimeSelectionDialog_GeneratedInjector) generatedComponent())
                    .injectPaymentTimeSelectionDialog((PaymentTimeSelectionDialog) UnsafeCasts.unsafeCast(this));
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
        // Cloning the inflater with a wrapped context gives views inflated for this dialog a
        // context that can reach the fragment component.
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @Override
    public final FragmentComponentManager componentManager() {
        // Double-checked locking: the outer check skips the lock once a manager exists, and the
        // inner check stops two racing threads from each creating one.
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
     * Overridable factory that componentManager calls at most once per instance.
     */
    public FragmentComponentManager createComponentManager() {
        return new FragmentComponentManager(this);
    }

    @Override
    @MainThread
    @CallSuper
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper contextWrapper = this.componentContext;
        boolean sameActivity = true;
        // On the first attach componentContext is null, so the check passes; a later attach to a
        // different activity fails here with IllegalStateException.
        if (contextWrapper != null && FragmentComponentManager.findActivity(contextWrapper) != activity) {
            sameActivity = false;
        }
        Preconditions.checkState(sameActivity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initializeComponentContext();
        inject();
    }
}
