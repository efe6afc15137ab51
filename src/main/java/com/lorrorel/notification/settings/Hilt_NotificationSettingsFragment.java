package com.lorrorel.notification.settings;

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

/**
 * Hilt base for {@link NotificationSettingsFragment}, built on {@link BaseFragment}.
 */
public abstract class Hilt_NotificationSettingsFragment<Binding extends ViewBinding> extends BaseFragment<Binding> implements GeneratedComponentManagerHolder {

    /**
     * Wrapper around the host context that leads lookups to this fragment's component. It is
     * created once in initializeComponentContext and is never cleared in this class.
     */
    public ContextWrapper componentContext;

    /**
     * When true, getContext keeps returning the cached wrapper even after the fragment has
     * detached.
     */
    public boolean disableGetContextFix;

    // Lazily initialized to guard against concurrent injection.
    public volatile FragmentComponentManager componentManager;

    // Guards the creation of componentManager.
    public final Object componentManagerLock = new Object();

    /**
     * Set before the injector runs, so a second attach callback does not inject again.
     */
    public boolean injected;

    /**
     * Takes the function that inflates the view binding.
     */
    public Hilt_NotificationSettingsFragment(Function3<? super LayoutInflater, ? super ViewGroup, ? super Boolean, ? extends Binding> bindingFactory) {
        super(bindingFactory);
        disableGetContextFix = false;
        injected = false;
    }

    /**
     * Creates the component manager; called once from {@link #componentManager()}.
     */
    public FragmentComponentManager createComponentManager() {
        return new FragmentComponentManager(this);
    }

    /**
     * Returns the generated component used to inject dependencies into this type.
     */
    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    /**
     * Returns the component manager for this.
     */
    @Override
    public final FragmentComponentManager componentManager() {
        if (componentManager == null) {
            synchronized (componentManagerLock) {
                // Checked again inside the lock because another thread may have created the
                // manager while this one waited.
                if (componentManager == null) {
                    componentManager = createComponentManager();
                }
            }
        }
        return componentManager;
    }

    /**
     * Called when the fragment gets attached to its {@link Activity}. {@link #injected} keeps the
     * injection from running twice when {@link #onAttach(Context)} is called as well.
     */
    @CallSuper
    @MainThread
    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper wrapper = componentContext;
        // A fragment reattached to a different activity would still hold the old wrapper, so that
        // case fails here instead of going on with a stale context.
        Preconditions.checkState(wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity, "onAttach called multiple times with different Context! " + "Hilt Fragments should not be retained.");
        initializeComponentContext();
        inject();
    }

    /**
     * Called when the fragment is first attached to its context; guarded by {@link #injected} like
     * {@link #onAttach(Activity)}.
     */
    @CallSuper
    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        initializeComponentContext();
        inject();
    }

    @Override
    public Context getContext() {
        // Once detached, this returns null like the plain fragment does, unless the fix is
        // disabled. In that case the cached wrapper is returned.
        if (super.getContext() == null && !disableGetContextFix)
            return null;
        initializeComponentContext();
        return componentContext;
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // Views inflated through this inflater get a context wrapper tied to this fragment rather
        // than the bare host context.
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // The Hilt factory builds ViewModels it knows about from the component and passes every
        // other class to the super factory.
        return DefaultViewModelFactories.getFragmentFactory(this,
                super.getDefaultViewModelProviderFactory());
    }

    public final void initializeComponentContext() {
        if (componentContext == null) {
            componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            // This is read only once, together with the wrapper. Because this branch runs only
            // while componentContext is null, the flag never changes afterwards.
            disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    public void inject() {
        if (!injected) {
            // The flag is set before the injector call, so if injection throws, later attaches
            // will not retry it.
            injected = true;
            ((NotificationSettingsFragment_GeneratedInjector) generatedComponent()).injectNotificationSettingsFragment(UnsafeCasts.unsafeCast(this));
        }
    }
}
