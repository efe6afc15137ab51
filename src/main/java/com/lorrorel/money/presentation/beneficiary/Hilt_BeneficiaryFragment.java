/*
 * Base class for BeneficiaryFragment that connects it to a Hilt fragment component. On attach it
 * wraps the host context and injects the fragment exactly once. Its getContext, inflater and
 * default view model factory are routed through Hilt-aware wrappers. The component manager is
 * created lazily and shared across threads through a volatile field with a lock.
 */
package com.lorrorel.money.presentation.beneficiary;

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

public abstract class Hilt_BeneficiaryFragment<Binding extends ViewBinding> extends BaseFragment<Binding> implements GeneratedComponentManagerHolder {
  /**
   * Wraps the host context and stays null until the first attach or getContext call.
   */
  public ContextWrapper componentContext;

  /**
   * Read from the framework's flag when the wrapper is created; while false, getContext reports
   * null as long as the fragment is detached.
   */
  public boolean disableGetContextFix = false;

  public volatile FragmentComponentManager componentManager;

  public final Object componentManagerLock = new Object();

  /**
   * Guards inject so the two onAttach overloads, which may both run, inject only once.
   */
  public boolean injected = false;

  public Hilt_BeneficiaryFragment(Function3<? super LayoutInflater, ? super ViewGroup, ? super Boolean, ? extends Binding> bindingInflater) {
    super(bindingInflater);
  }

  /**
   * Returns null when the fragment has no host context and the fix is active. Otherwise it makes
   * sure the wrapper exists and returns it in place of the raw host context.
   */
  @Override
  public Context getContext() {
    if (super.getContext() == null && !disableGetContextFix) {
      return null;
    }
    initializeComponentContext();
    return componentContext;
  }

  /**
   * Creates the wrapper at most once. Both the wrapper and the flag are derived from the context
   * present at that moment.
   */
  public final void initializeComponentContext() {
    if (componentContext == null) {
      componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  public FragmentComponentManager createComponentManager() {
    return new FragmentComponentManager(this);
  }

  @Override
  @CallSuper
  public void onAttach(Context context) {
    super.onAttach(context);
    initializeComponentContext();
    inject();
  }

  /**
   * Before reusing an existing wrapper, it checks that the wrapper belongs to this same activity.
   * Reattaching the fragment to a different activity throws IllegalStateException.
   */
  @Override
  @CallSuper
  @MainThread
  @SuppressWarnings({
      "deprecation",
      "AndroidJdkLibsChecker",
  })
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    ContextWrapper wrappedActivity = componentContext;
    Preconditions.checkState(wrappedActivity == null || FragmentComponentManager.findActivity(wrappedActivity) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    initializeComponentContext();
    inject();
  }

  /**
   * Cloning the inflater with the wrapped context lets views inflated by this fragment see the
   * Hilt component context.
   */
  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // Make sure the cloned inflater uses our component context.
    return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
  }

  /**
   * Double-checked locking: the volatile read skips the lock once the manager is set, and the
   * second check inside the lock stops two threads from both creating one.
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

  /**
   * The flag is set before the call, so a second attach never injects again, even if the first
   * injection threw part way through.
   */
  public void inject() {
    if (!injected) {
      injected = true;
      ((BeneficiaryFragment_GeneratedInjector) generatedComponent()).injectBeneficiaryFragment(UnsafeCasts.<BeneficiaryFragment>unsafeCast(this));
    }
  }

  /**
   * Wraps the inherited factory so that Hilt view models come from Hilt's map, while the inherited
   * factory stays as the fallback.
   */
  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }
}
