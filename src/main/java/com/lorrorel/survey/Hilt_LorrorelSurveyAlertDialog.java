/*
 * Connects a bottom-sheet dialog fragment to a fragment-level component so
 * LorrorelSurveyAlertDialog receives its dependencies when it attaches. On attach, the host
 * context is wrapped once into componentContext. Then inject() casts the lazily built component to
 * LorrorelSurveyAlertDialog_GeneratedInjector and fills the dialog's fields. getContext and
 * onGetLayoutInflater hand out wrapped contexts, and the default ViewModel factory comes from
 * DefaultViewModelFactories. Nothing here clears componentContext, so the fragment stays bound to
 * the first activity it attached to.
 */
package com.lorrorel.survey;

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

public abstract class Hilt_LorrorelSurveyAlertDialog<Binding extends ViewBinding> extends BaseBottomSheetDialogFragment<Binding> implements GeneratedComponentManagerHolder {

    public ContextWrapper componentContext;
    public volatile FragmentComponentManager componentManager;
    public boolean disableGetContextFix;
    public final Object componentManagerLock = new Object();
    public boolean injected = false;

    public Hilt_LorrorelSurveyAlertDialog(Function3<? super LayoutInflater, ? super ViewGroup, ? super Boolean, ? extends Binding> bindingInflater) {
        super(bindingInflater);
        disableGetContextFix = false;
    }

    @Override
    public Context getContext() {
        // With the flag false, its initial value, a detached fragment reports a null context like
        // a plain fragment. Only when attach read the fix as disabled does it keep returning the
        // wrapper built earlier.
        if (super.getContext() == null && !disableGetContextFix) {
            return null;
        }
        initializeComponentContext();
        return componentContext;
    }

    public final void initializeComponentContext() {
        // Builds the wrapper only the first time, and later calls reuse it. The fix flag is read
        // from the same base context at that moment.
        if (componentContext == null) {
            componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final FragmentComponentManager componentManager() {
        // Double-checked locking: the volatile field lets later readers skip the lock, and the
        // second null test inside it keeps two threads from each creating a manager.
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
     * Called at most once per instance, under componentManagerLock, by componentManager().
     */
    public FragmentComponentManager createComponentManager() {
        return new FragmentComponentManager(this);
    }

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    @CallSuper @MainThread @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);

        // The fragment must not be re-attached to a different activity
        if (componentContext != null) {
            // Fails with the message below when a wrapper from an earlier attach points at a
            // different activity. The wrapper is never rebuilt, so carrying on would keep the old
            // activity's context.
            Preconditions.checkState(
                    FragmentComponentManager.findActivity(componentContext) == activity,
                    "onAttach called multiple times with different Context! " +
                            "Hilt Fragments should not be retained.");
        }

        // Both onAttach overloads wrap and then inject. When both run for one attach, the injected
        // flag stops the second inject() from doing anything.
        initializeComponentContext();
        inject();
    }

    @CallSuper @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        initializeComponentContext();
        inject();
    }

    public void inject() {
        // injected is set before the call and never reset here, so a later attach does not inject
        // again.
        if (!injected) {
            injected = true;
            ((LorrorelSurveyAlertDialog_GeneratedInjector) generatedComponent()).injectLorrorelSurveyAlertDialog(UnsafeCasts.<LorrorelSurveyAlertDialog>unsafeCast(this));
        }
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Wraps the base class's factory, so ViewModels bound in the component are built through
        // it and other classes fall back to the base factory.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        // Returns a clone of the base inflater whose context is wrapped for this fragment, so
        // views inflated from it can reach the fragment's component.
        LayoutInflater result = super.onGetLayoutInflater(savedInstanceState);
        return result.cloneInContext(FragmentComponentManager.createContextWrapper(result, this));
    }
}
