/*
 * Attaches dependency injection to a bottom sheet dialog fragment and hands SimCardSelectionDialog
 * to SimCardSelectionDialog_GeneratedInjector. Attaching wraps the host context once and then
 * injects once. The component used for injection comes from a FragmentComponentManager created
 * lazily with double-checked locking. getContext and onGetLayoutInflater return contexts that lead
 * back to this fragment's component. The Activity overload of onAttach also checks that a stored
 * wrapper belongs to the activity it is now attached to.
 */
package com.lorrorel.money.presentation.component;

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

public abstract class Hilt_SimCardSelectionDialog<Binding extends ViewBinding> extends BaseBottomSheetDialogFragment<Binding>
        implements GeneratedComponentManagerHolder {
    public ContextWrapper componentContext;

    /**
     * Volatile because componentManager reads it outside the lock; the lock object only guards its
     * creation.
     */
    public volatile FragmentComponentManager componentManager;

    public boolean disableGetContextFix = false;

    public final Object componentManagerLock = new Object();

    // This is set to true after inject(). It is to ensure it is only injected once.
    public boolean injected = false;

    public Hilt_SimCardSelectionDialog(
            Function3<? super LayoutInflater, ? super ViewGroup, ? super Boolean, ? extends Binding> bindingFactory){
        super(bindingFactory);
    }


    /**
     * @return The component managing injections into the fragment.
     */
    public FragmentComponentManager createComponentManager() {
        return new FragmentComponentManager(this);
    }

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    @Override
    public Context getContext() {
        // When the host is gone and the fix is not disabled, null is returned without creating or
        // touching the wrapper.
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
            componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            // The host context is read twice here, once to wrap it and once to look up the fix
            // flag, so it is expected to be non-null at this point.
            disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    public void inject() {
        if (!injected) {
            // Set first, so a failure during injection still marks the fragment as injected.
            injected = true;
            ((SimCardSelectionDialog_GeneratedInjector) generatedComponent()).injectSimCardSelectionDialog(UnsafeCasts.<SimCardSelectionDialog>unsafeCast(this));
        }
    }

    @CallSuper
    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        initializeComponentContext();
        // Runs after initializeComponentContext, so the wrapper exists by the time the component
        // is requested for injection.
        inject();
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater localInflater = super.onGetLayoutInflater(savedInstanceState);
        // The clone keeps the inflater's settings but swaps in a context wrapper tied to this
        // fragment's component.
        return localInflater.cloneInContext(FragmentComponentManager.createContextWrapper(localInflater, this));
    }

    /**
     * Returns the generated {@link FragmentComponentManager}, creating it lazily.
     */
    @Override
    public final FragmentComponentManager componentManager() {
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

        ContextWrapper wrappedContext = componentContext;
        // On a first attach the stored wrapper is null and the check passes; on a later attach its
        // activity must be the same instance.
        Preconditions.checkState(
                wrappedContext == null || FragmentComponentManager.findActivity(wrappedContext) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initializeComponentContext();
        inject();
    }
}
