/*
 * Attaches dependency injection to a bottom sheet dialog fragment. On attach it wraps the host
 * context, creates a FragmentComponentManager the first time one is needed, and injects the
 * ContactSupportBottomSheet subclass through its injector interface. Both onAttach overloads run
 * initializeComponentContext and then inject. The null check on componentContext and the injected
 * flag turn repeated calls into no-ops. The wrapper is what getContext and the layout inflater
 * hand out, and generatedComponent and inject share one component manager.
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

public abstract class Hilt_ContactSupportBottomSheet<Binding extends ViewBinding> extends BaseBottomSheetDialogFragment<Binding>
        implements GeneratedComponentManagerHolder {
    /**
     * Set once by initializeComponentContext and never cleared here, so after a detach it still
     * holds the wrapper built for the first host.
     */
    public ContextWrapper componentContext;

    public volatile FragmentComponentManager componentManager;

    public boolean disableGetContextFix = false;

    public final Object componentManagerLock = new Object();

    // This is set to true after inject(). It is to ensure it is only injected once.
    public boolean injected = false;

    public Hilt_ContactSupportBottomSheet(
            Function3<? super LayoutInflater, ? super ViewGroup, ? super Boolean, ? extends Binding> bindingFactory) {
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
        // Example: after detach super.getContext() is null, so with the flag false this returns
        // null; with it true it falls through and returns the wrapper kept from the earlier
        // attach.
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
            disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    public void inject() {
        if (!injected) {
            // Set before the injector call, so if injection throws, the flag stays true and a
            // later attach does not retry.
            injected = true;
            ((ContactSupportBottomSheet_GeneratedInjector) generatedComponent()).injectContactSupportBottomSheet(UnsafeCasts.<ContactSupportBottomSheet>unsafeCast(this));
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
        // Cloning with the wrapper makes views inflated for this sheet get a context that reaches
        // the fragment's component.
        return localInflater.cloneInContext(FragmentComponentManager.createContextWrapper(localInflater, this));
    }

    /**
     * Returns the generated {@link FragmentComponentManager}, creating it lazily.
     */
    @Override
    public final FragmentComponentManager componentManager() {
        // The lock is taken only while the manager is still null, and the second check inside it
        // stops two threads from each creating one.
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
        // A wrapper kept from an earlier attach must belong to this same activity, or the check
        // fails with the message below.
        Preconditions.checkState(
                wrappedContext == null || FragmentComponentManager.findActivity(wrappedContext) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initializeComponentContext();
        inject();
    }
}
