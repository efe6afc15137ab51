/*
 * Runs the same attach-time injection scheme for TopupWarningsDialog. A lazily built
 * FragmentComponentManager supplies the component, and the fragment's context and layout inflater
 * are wrapped so they carry it. Both onAttach overloads set up the wrapper before calling inject,
 * which runs the generated entry point once per instance.
 */
package com.lorrorel.payment.components;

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

public abstract class Hilt_TopupWarningsDialog<Binding extends ViewBinding> extends BaseBottomSheetDialogFragment<Binding> implements GeneratedComponentManagerHolder {

     /**
     * internal representation of the Context
     */
    public ContextWrapper componentContext;

    /**
     * Volatile, so threads that read it without locking see a manager published under the lock
     * fully built.
     */
    public volatile FragmentComponentManager componentManager;

    public final Object componentManagerLock = new Object();

    public boolean injected = false;

    public boolean disableGetContextFix;

    public Hilt_TopupWarningsDialog(Function3<? super LayoutInflater, ? super ViewGroup, ? super Boolean, ? extends Binding> inflater) {
        super(inflater);
    }

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    public FragmentComponentManager createComponentManager() {
      return new FragmentComponentManager(this);
    }

    @Override
    public Context getContext() {
        // When the fix is enabled and the fragment is detached, null is returned instead of the
        // old wrapper; with the fix disabled, the wrapper is returned even then.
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
        // Its body runs only once, and both the wrapper and the flag are taken from the context
        // present at that moment.
        if (this.componentContext == null) {
            this.componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            this.disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }


    public void inject() {
        // The flag is set before injecting, so a call that re-enters during injection returns
        // without injecting again.
        if (!injected) {
            injected = true;
            TopupWarningsDialog_GeneratedInjector generatedInjector = (TopupWarningsDialog_GeneratedInjector) this.generatedComponent();
            // This cast requires the runtime object to be a TopupWarningsDialog; any other
            // subclass fails here with a ClassCastException.
            TopupWarningsDialog fragment = (TopupWarningsDialog) this;
            generatedInjector.injectTopupWarningsDialog(UnsafeCasts.unsafeCast(fragment));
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
        // Inflated views get a context wrapper tied to this fragment instead of the inflater's
        // plain context.
        return inflater.cloneInContext((Context)FragmentComponentManager.createContextWrapper(inflater, this));
    }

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

    @Override
    @CallSuper
    @MainThread
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper wrappedActivity = componentContext;
        // Fails with the given message if the stored wrapper belongs to a different activity than
        // the one now attaching.
        Preconditions.checkState(wrappedActivity == null || FragmentComponentManager.findActivity(wrappedActivity) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initializeComponentContext();
        inject();
    }
}
