/*
 * Attaches dependency injection to a bottom sheet dialog fragment and injects DocumentTypeDialog
 * through its injector interface. componentContext, componentManager and injected are each filled
 * at most once, and both onAttach overloads fill them in the same order: wrapper first, then
 * injection. generatedComponent and inject share one component manager, created under a lock on
 * first use. getContext returns the stored wrapper rather than the raw host context, unless the
 * host is gone and the getContext fix is enabled.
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

public abstract class Hilt_DocumentTypeDialog<Binding extends ViewBinding> extends BaseBottomSheetDialogFragment<Binding>
        implements GeneratedComponentManagerHolder {
    /**
     * Null until the first attach or the first getContext call that reaches
     * initializeComponentContext.
     */
    public ContextWrapper componentContext;

    public volatile FragmentComponentManager componentManager;

    public boolean disableGetContextFix = false;

    public final Object componentManagerLock = new Object();

    // This is set to true after inject(). It is to ensure it is only injected once.
    public boolean injected = false;

    public Hilt_DocumentTypeDialog(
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
        // Both conditions must hold to return null. A detached fragment whose host disabled the
        // fix still gets the previously stored wrapper.
        if (super.getContext() == null && !disableGetContextFix) {
            return null;
        }
        initializeComponentContext();
        return componentContext;
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // The fragment itself and the superclass factory are handed over, so the returned factory
        // can fall back to the default one.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    public final void initializeComponentContext() {
        if (componentContext == null) {
            componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    public void inject() {
        if (!injected) {
            // Flipped before the injector call, so a second attach, or an exception during
            // injection, never leads to a second injection.
            injected = true;
            ((DocumentTypeDialog_GeneratedInjector) generatedComponent()).injectDocumentTypeDialog(UnsafeCasts.<DocumentTypeDialog>unsafeCast(this));
        }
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
        LayoutInflater localInflater = super.onGetLayoutInflater(savedInstanceState);
        // The wrapper is built around the inflater rather than the host context, so inflated views
        // get a context linked to this fragment's component.
        return localInflater.cloneInContext(FragmentComponentManager.createContextWrapper(localInflater, this));
    }

    /**
     * Returns the generated {@link FragmentComponentManager}, creating it lazily.
     */
    @Override
    public final FragmentComponentManager componentManager() {
        if (componentManager == null) {
            // Locking happens only on the slow path; once the field is set, callers return without
            // synchronizing.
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
        // Fails if a wrapper from a previous attach points at a different activity, which happens
        // when this fragment outlives its first host.
        Preconditions.checkState(
                wrappedContext == null || FragmentComponentManager.findActivity(wrappedContext) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initializeComponentContext();
        inject();
    }
}
