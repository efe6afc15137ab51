/*
 * Attaches dependency injection to a bottom sheet dialog fragment, and through it to
 * DialogAccountInfo. The first attach builds a wrapper around the host context and records whether
 * the getContext fix is disabled. inject then asks the lazily created component manager for its
 * component and passes the fragment to DialogAccountInfo_GeneratedInjector. Later attaches reuse
 * the wrapper and skip injection because componentContext and injected are already set.
 * getContext, the layout inflater and the view model factory all route through this state.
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

public abstract class Hilt_DialogAccountInfo<Binding extends ViewBinding> extends BaseBottomSheetDialogFragment<Binding>
        implements GeneratedComponentManagerHolder {
    public ContextWrapper componentContext;

    /**
     * Volatile so that the unlocked first read in componentManager sees a fully built instance
     * published by another thread.
     */
    public volatile FragmentComponentManager componentManager;

    /**
     * Taken from the host context together with the wrapper; while false, getContext reports null
     * whenever the fragment has no host.
     */
    public boolean disableGetContextFix = false;

    public final Object componentManagerLock = new Object();

    // This is set to true after inject(). It is to ensure it is only injected once.
    public boolean injected = false;

    public Hilt_DialogAccountInfo(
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
        if (super.getContext() == null && !disableGetContextFix) {
            return null;
        }
        initializeComponentContext();
        return componentContext;
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Wraps the default factory so view models can be supplied from the fragment's component,
        // with the default factory passed in as the fallback.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    public final void initializeComponentContext() {
        if (componentContext == null) {
            componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            // Evaluated only in the same branch that creates the wrapper, so the flag keeps the
            // value read from the first host.
            disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    public void inject() {
        if (!injected) {
            injected = true;
            ((DialogAccountInfo_GeneratedInjector) generatedComponent()).injectDialogAccountInfo(UnsafeCasts.<DialogAccountInfo>unsafeCast(this));
        }
    }

    @CallSuper
    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        initializeComponentContext();
        // Called from both onAttach overloads; the injected flag makes the second call do nothing.
        inject();
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater localInflater = super.onGetLayoutInflater(savedInstanceState);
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
                    // Only one thread reaches this line for a given fragment, because the outer
                    // check is repeated under componentManagerLock.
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

        // Captured before initializeComponentContext runs, so it is null on the first attach and
        // the check below passes.
        ContextWrapper wrappedContext = componentContext;
        Preconditions.checkState(
                wrappedContext == null || FragmentComponentManager.findActivity(wrappedContext) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initializeComponentContext();
        inject();
    }
}
