/*
 * Hooks Hilt injection into PromoCodeDetailsDialog, a bottom sheet built on
 * BaseBottomSheetDialogFragment. On attach, the host context is wrapped once. The fragment
 * component, which FragmentComponentManager builds lazily, is then cast to
 * PromoCodeDetailsDialog_GeneratedInjector to set the subclass's fields a single time. getContext,
 * the layout inflater and the default ViewModel factory all go through Hilt wrappers.
 */
package com.lorrorel.promotion.components;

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

public abstract class Hilt_PromoCodeDetailsDialog<Binding extends ViewBinding> extends BaseBottomSheetDialogFragment<Binding> implements GeneratedComponentManagerHolder {

    public ContextWrapper componentContext;

    /**
     * Volatile so that the unlocked check in componentManager sees a fully built manager.
     */
    public volatile FragmentComponentManager componentManager;

    public boolean disableGetContextFix = false;

    public final Object componentManagerLock = new Object();
    /**
     * Makes inject run once per instance. When the host is an activity, the framework's
     * onAttach(Context) also calls onAttach(Activity), so inject is reached twice in one attach.
     */
    public boolean injected = false;

    public Hilt_PromoCodeDetailsDialog(Function3<? super LayoutInflater, ? super ViewGroup, ? super Boolean, ? extends Binding> bindingInflater) {
        super(bindingInflater);
    }

    public FragmentComponentManager createComponentManager() {
        return new FragmentComponentManager(this);
    }

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    // Returns the Hilt-wrapped context once the fragment has a host context.
    @Override
    public Context getContext() {
        // Returns null only when the fragment is detached and the fix is enabled. With the fix
        // disabled, the wrapper from an earlier attach is still returned.
        if (super.getContext() == null && !disableGetContextFix) {
            return null;
        }
        initializeComponentContext();
        return componentContext;
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(
                this,
                super.getDefaultViewModelProviderFactory());
    }

    public final void initializeComponentContext() {
        if (componentContext == null) {
            componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            // Read once, from the context of the first attach, together with the first wrapper.
            disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @CallSuper
    @MainThread
    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper wrapper = componentContext;
        // Reattaching to a different activity while a wrapper is kept fails this state check with
        // the message below.
        Preconditions.checkState(wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments"
                        + " should not be retained.");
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

    public void inject() {
        if (!injected) {
            injected = true;
            PromoCodeDetailsDialog_GeneratedInjector injector = ((PromoCodeDetailsDialog_GeneratedInjector) generatedComponent());
            // Unchecked cast that holds only when this object is a PromoCodeDetailsDialog.
            PromoCodeDetailsDialog promoCodeDetailsDialog = UnsafeCasts.<PromoCodeDetailsDialog>unsafeCast(this);
            injector.injectPromoCodeDetailsDialog(promoCodeDetailsDialog);
        }
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // Views inflated for this fragment get a context wrapper tied to its component.
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @Override
    public final FragmentComponentManager componentManager() {
        // Double-checked locking: the second check stops two threads that both passed the first
        // check from each creating a manager.
        if (componentManager == null) {
            synchronized (componentManagerLock) {
                if (componentManager == null) {
                    componentManager = createComponentManager();
                }
            }
        }
        return componentManager;
    }
}
