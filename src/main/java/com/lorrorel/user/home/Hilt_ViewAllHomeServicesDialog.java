/*
 * Does for the ViewAllHomeServicesDialog bottom sheet what Hilt does for any fragment: it attaches
 * a fragment component and injects the dialog's fields. On attach it builds one context wrapper
 * around the host context and calls inject. inject lazily creates the FragmentComponentManager
 * under a lock and hands the dialog to the component's injector. The overridden getContext, layout
 * inflater and default ViewModel factory all expose that component to code running inside the
 * dialog. Because the wrapper is created only once, one instance must always attach to the same
 * activity.
 */
package com.lorrorel.user.home;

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

public abstract class Hilt_ViewAllHomeServicesDialog<Binding extends ViewBinding> extends BaseBottomSheetDialogFragment<Binding> implements GeneratedComponentManagerHolder {

    /**
     * Built on the first attach, or on the first getContext call that has a host context, and kept
     * for the life of the instance.
     */
    public ContextWrapper componentContext;

    /**
     * Volatile so the unlocked null check in componentManager never sees a partly constructed
     * manager.
     */
    public volatile FragmentComponentManager componentManager;

    /**
     * Taken from the host context when the wrapper is created. While false, getContext yields null
     * whenever the dialog is detached.
     */
    public boolean disableGetContextFix;

    public final Object componentManagerLock = new Object();

    public boolean injected = false;

    public Hilt_ViewAllHomeServicesDialog(Function3<? super LayoutInflater, ? super ViewGroup, ? super Boolean, ? extends Binding> bindingInflater) {
        super(bindingInflater);

        this.disableGetContextFix = false;
    }

    public final void initializeComponentContext() {
        if (componentContext == null) {
            componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public Context getContext() {
        // Detached with the fix on: return null instead of wrapping a host context that does not
        // exist.
        if (super.getContext() == null && !disableGetContextFix) {
            return null;
        }
        initializeComponentContext();
        return componentContext;
    }

    @CallSuper
    @MainThread
    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper contextWrapper = componentContext;
        // A repeat attach must reach the same activity that the kept wrapper resolves to,
        // otherwise it throws IllegalStateException. On the first attach the wrapper is null, so
        // the check passes.
        Preconditions.checkState(
                contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity,
                "onAttach called multiple times with different Context! " +
                        "Hilt Fragments should not be retained.");
        // Order matters here: the wrapper has to exist before inject builds the component from it.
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

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // The inflater is cloned with a wrapped context so that views in the sheet can resolve the
        // dialog's component.
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Hilt's fragment factory builds the ViewModels and delegates to the superclass factory.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final FragmentComponentManager componentManager() {
        // Lazily creates the manager with double-checked locking. The lock is taken only while the
        // field is null, and the second test inside it prevents a duplicate manager.
        if (componentManager == null) {
            synchronized (componentManagerLock) {
                if (componentManager == null) {
                    componentManager = createComponentManager();
                }
            }
        }
        return componentManager;
    }

    /**
     * Called once, on the first componentManager call. A subclass may override it to supply
     * another manager.
     */
    public FragmentComponentManager createComponentManager() {
        return new FragmentComponentManager(this);
    }

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    public void inject() {
        // Guard so that attaching more than once injects the fields only the first time.
        if (!injected) {
            injected = true;
            ((ViewAllHomeServicesDialog_GeneratedInjector) generatedComponent()).injectViewAllHomeServicesDialog((ViewAllHomeServicesDialog) UnsafeCasts.unsafeCast(this));
        }
    }
}
