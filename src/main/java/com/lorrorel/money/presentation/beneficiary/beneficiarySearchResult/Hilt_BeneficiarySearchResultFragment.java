/*
 * Hilt base class for the beneficiary search result fragment. It wraps the host context so that
 * the fragment, its inflater and its views resolve dependencies from a fragment component, and it
 * injects the fragment's fields on attach. The component manager is created lazily and once. The
 * wrapped context is created once on the first attach, and the same fragment must not later attach
 * to a different activity. The default view model factory is replaced so that Hilt can build this
 * fragment's view models.
 */
package com.lorrorel.money.presentation.beneficiary.beneficiarySearchResult;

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

public abstract class Hilt_BeneficiarySearchResultFragment<Binding extends ViewBinding> extends BaseFragment<Binding> implements GeneratedComponentManagerHolder {
  /**
   * Wraps the host context with this fragment's component. It is set once and reused for all later
   * getContext calls and re-attaches.
   */
  public ContextWrapper componentContext;

  /**
   * The field is volatile so that a manager published by one thread under the lock is fully
   * visible to threads that read it without the lock.
   */
  public volatile FragmentComponentManager componentManager;

  /**
   * This flag is read from the host context when the wrapper is created. It decides whether
   * getContext may return the cached wrapper after the fragment has been detached.
   */
  public boolean disableGetContextFix = false;

  public final Object componentManagerLock = new Object();

  /**
   * This flag prevents a second injection, because both onAttach overloads call inject for a
   * single attach.
   */
  public boolean injected = false;

  public Hilt_BeneficiarySearchResultFragment(
      Function3<? super LayoutInflater, ? super ViewGroup, ? super Boolean, ? extends Binding> bindingInflater) {
    super(bindingInflater);
  }

  public FragmentComponentManager createComponentManager() {
    return new FragmentComponentManager(this);
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  @Override
  public Context getContext() {
    // If the fragment is not attached and the fix is enabled, the method returns null instead of
    // handing out the stale wrapper from an earlier attach.
    if (super.getContext() == null && !disableGetContextFix) {
      return null;
    }
    initializeComponentContext();
    return componentContext;
  }

  @CallSuper
  @Override
  @MainThread
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    ContextWrapper wrappedActivity = componentContext;
    // On a re-attach, an existing wrapper must belong to the same activity. Otherwise the state
    // check fails, because the component would still point at the old host.
    Preconditions.checkState(wrappedActivity == null || dagger.hilt.android.internal.managers.FragmentComponentManager.findActivity(wrappedActivity) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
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

  /**
   * The wrapper is built only when none exists, so it stays bound to the context present at the
   * first attach.
   */
  public final void initializeComponentContext() {
    if (componentContext == null) {
      componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  public void inject() {
    if (!injected) {
      // The flag is set before injecting, so a re-entrant call during injection does not inject
      // twice. The cast depends on the fragment component implementing the injector interface.
      injected = true;
      ((BeneficiarySearchResultFragment_GeneratedInjector) this.generatedComponent()).injectBeneficiarySearchResultFragment(UnsafeCasts.<BeneficiarySearchResultFragment>unsafeCast(this));
    }
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // The inflater is cloned around a component-wrapped context, so views inflated by this
    // fragment see the fragment component rather than the plain activity context.
    return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // The fragment's default factory is wrapped so that Hilt can create the view models it knows,
    // while the original factory remains available for the rest.
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }

  @Override
  public final FragmentComponentManager componentManager() {
    // This uses double-checked locking. The unlocked read avoids taking the lock after the first
    // call, and the second check inside the lock stops two threads from each creating a manager.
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
