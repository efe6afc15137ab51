/*
 * Base class for GowinBenefitsFragment that wraps the fragment's context, creates its Hilt
 * component on first use and injects fields once the fragment attaches. Both onAttach overloads
 * call initializeComponentContext before inject, so the wrapper exists before injection runs.
 * After that, getContext returns the wrapper instead of the host's raw context. The component
 * manager is shared state guarded by a lock, and the injected flag means injection happens only
 * once. Layout inflaters and the default ViewModel factory are routed through Hilt as well, so
 * views and ViewModels reach the same component.
 */
package com.lorrorel.gowin.benefits;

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

public abstract class Hilt_GowinBenefitsFragment<Binding extends ViewBinding> extends BaseFragment<Binding> implements GeneratedComponentManagerHolder {
    public ContextWrapper componentContext;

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

    public Hilt_GowinBenefitsFragment(Function3<? super LayoutInflater, ? super ViewGroup, ? super Boolean, ? extends Binding> bindingInflater) {
        super(bindingInflater);
        disableGetContextFix = false;
    }

    /**
     * @return The component managing Hilt's fragment injection for this Fragment.
     */
    @Override
    public final FragmentComponentManager componentManager() {
        // Double-checked locking: the volatile field lets callers skip the lock once it is set.
        // The second check inside the lock stops two threads from each creating a manager.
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
        ContextWrapper wrappedContext = componentContext;
        // A first attach, with no wrapper yet, always passes. A fragment reattached to a different
        // activity would still hold a wrapper around the old one, so the state check fails.
        boolean correctActivityContext = wrappedContext == null || FragmentComponentManager.findActivity(wrappedContext) == activity;
        Preconditions.checkState(correctActivityContext, "onAttach called multiple times with different Context! " + "Hilt Fragments should not be retained.");
        initializeComponentContext();
        inject();
    }

    public final void initializeComponentContext() {
        // The wrapper is created once and reused. Later attaches keep the first wrapper, which is
        // why onAttach(Activity) checks that it still belongs to the same activity.
        if (componentContext == null) {
            componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), /* fragment= */
            this);
            disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    @CallSuper
    public void onAttach(Context context) {
        super.onAttach(context);
        initializeComponentContext();
        inject();
    }

    /**
     * Returns the Context the view hierarchy is associated with.
     * <p>
     * In Hilt Fragments, this method will return null if called before {@code onAttach} has been called.
     */
    @Override
    public Context getContext() {
        // Before attach, the host context is null. Unless the fix flag is disabled, null is
        // returned rather than building a wrapper.
        if (super.getContext() == null && !disableGetContextFix) {
            return null;
        }
        initializeComponentContext();
        return componentContext;
    }

    /**
     * Returns the {@link LayoutInflater} cloned in a Hilt context wrapper of this fragment.
     */
    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, /* fragment= */
        this));
    }

    public void inject() {
        if (!injected) {
            // The flag is set before the call, so a second onAttach call, such as the other
            // overload, skips injection.
            injected = true;
            ((GowinBenefitsFragment_GeneratedInjector) generatedComponent()).injectGowinBenefitsFragment(UnsafeCasts.<GowinBenefitsFragment>unsafeCast(this));
        }
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Wraps the inherited factory so that ViewModels requested from this fragment can be
        // created with Hilt-provided dependencies.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }
}
