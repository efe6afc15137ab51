/*
 * Base class for ChangePinFragment that ties it to a Hilt fragment component and injects its
 * fields on attach. Both onAttach overloads wrap the host context once and then call inject.
 * inject checks the injected flag, so the fields are set only once. The component manager is
 * created lazily under a lock and backs generatedComponent, which inject casts to
 * ChangePinFragment_GeneratedInjector. getContext and onGetLayoutInflater hand out the wrapped
 * context, so lookups and inflated views see the fragment component. The default view model
 * factory is replaced by Hilt's.
 */
package com.lorrorel.user.home.changePin;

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

public abstract class Hilt_ChangePinFragment<Binding extends ViewBinding> extends BaseFragment<Binding> implements GeneratedComponentManagerHolder {
  /**
   * The ContextWrapper for the component manager.
   */
  public ContextWrapper componentContext;

  /**
   * Whether to disable Fragment.getContext causing general compatibility issues.
   */
  public boolean disableGetContextFix = false;

  /**
   * The component manager to get Hilt component.
   */
  public volatile FragmentComponentManager componentManager;

  /**
   * The lock for the component manager.
   */
  public final Object componentManagerLock = new Object();

  /**
   * The flag is set before the injector call, so any later onAttach, or a nested call during
   * injection, skips injection.
   */
  public boolean injected = false;

  public Hilt_ChangePinFragment(
      final Function3<? super LayoutInflater, ? super ViewGroup, ? super Boolean, ? extends Binding> bindingInflater) {
    super(bindingInflater);
  }

  /**
   * Creates the component manager used to get the Hilt component.
   */
  public FragmentComponentManager createComponentManager() {
    return new FragmentComponentManager(this);
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  @Override
  @CallSuper
  @MainThread
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    ContextWrapper wrappedContext = componentContext;
    // Rejects a re-attach to a different activity. A wrapper kept from an earlier attach would
    // still point at the old activity, because initializeComponentContext never replaces an
    // existing wrapper.
    Preconditions.checkState(wrappedContext == null || FragmentComponentManager.findActivity(wrappedContext) == activity,  "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    initializeComponentContext();
    inject();
  }

  @Override
  @CallSuper
  public void onAttach(Context context) {
    super.onAttach(context);
    initializeComponentContext();
    inject();
  }

  @Override
  public Context getContext() {
    // While the fragment has no real context this returns null. When disableGetContextFix is set,
    // it instead goes on to return the stored wrapper.
    if (super.getContext() == null && !disableGetContextFix) {
      return null;
    }
    initializeComponentContext();
    return componentContext;
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // Clones the inflater onto a wrapper context so that views inflated by this fragment can reach
    // the fragment component.
    return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
  }

  public final void initializeComponentContext() {
    // The wrapper and disableGetContextFix are set once, from the context at that moment, and are
    // not updated on later calls.
    if (componentContext == null) {
      componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  public void inject() {
    if (!injected) {
      injected = true;
      ((com.lorrorel.user.home.changePin.ChangePinFragment_GeneratedInjector) generatedComponent()).injectChangePinFragment(UnsafeCasts.<com.lorrorel.user.home.changePin.ChangePinFragment>unsafeCast(this));
    }
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }

  /**
   * Gets the component manager to be used by this Fragment.
   */
  @Override
  public final FragmentComponentManager componentManager() {
    // Double-checked locking. The volatile field lets the unlocked read see a fully built manager,
    // and the second check inside the lock stops two threads from each creating a manager.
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
