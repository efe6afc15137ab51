/*
 * Supplies Hilt injection to UpdatePhoneFragment and passes the binding-inflater function up to
 * BaseFragment. On attach, it wraps the host context with the fragment component. It then injects
 * the fragment's fields once, through a FragmentComponentManager that is created lazily.
 * getContext and onGetLayoutInflater hand out wrapped contexts, so lookups and inflated views see
 * the fragment component. The default ViewModel factory is routed through Hilt's fragment factory.
 */
package com.lorrorel.user.home.account.updatePhone;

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

/** Hilt base class for {@link UpdatePhoneFragment}. */
public abstract class Hilt_UpdatePhoneFragment<B extends ViewBinding> extends BaseFragment<B>
        implements GeneratedComponentManagerHolder {

  /**
   * Created on first use by componentManager() under componentManagerLock; volatile so that the
   * unlocked null check sees a fully built instance published by another thread.
   */
  public volatile FragmentComponentManager componentManager;

  /**
   * Read once from the host context in initializeComponentContext; while it is false, getContext
   * returns null whenever the fragment has no host context.
   */
  public boolean disableGetContextFix = false;

  public final Object componentManagerLock = new Object();

  /**
   * Both onAttach overloads call inject, so this flag keeps field injection to a single run per
   * fragment instance.
   */
  public boolean injected = false;

  public Hilt_UpdatePhoneFragment(Function3<? super LayoutInflater, ? super ViewGroup, ? super Boolean, ? extends B> bindingInflater) {
    super(bindingInflater);
  }

  public FragmentComponentManager createComponentManager(){
    return new FragmentComponentManager(this);
  };

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  /**
   * Set only on the first initializeComponentContext call and kept afterwards, so later attaches
   * reuse the same wrapper.
   */
  public ContextWrapper componentContext;

  @Override
  public Context getContext() {
    // When the fragment has no host context and the fix is on, null is returned instead of a
    // wrapper left from an earlier attach; with the fix off, that wrapper is returned.
    if (super.getContext() == null && !disableGetContextFix) {
      return null;
    }
    initializeComponentContext();
    return componentContext;
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return DefaultViewModelFactories.getFragmentFactory(
        this, super.getDefaultViewModelProviderFactory());
  }

  public final void initializeComponentContext() {
    if (componentContext == null) {
      componentContext = FragmentComponentManager.createContextWrapper(super.getContext(),
      this);
      // Taken from the same host context as the wrapper, so the getContext behaviour is fixed at
      // first attach.
      disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  public void inject() {
    if (!injected) {
      // The flag is set before the injector runs, so a failing injection is not retried on a later
      // attach.
      injected = true;
      ((UpdatePhoneFragment_GeneratedInjector) generatedComponent())
          .injectUpdatePhoneFragment((UpdatePhoneFragment) UnsafeCasts.<UpdatePhoneFragment>unsafeCast(this));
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
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // The cloned inflater carries a component wrapper, so views inflated for this fragment resolve
    // dependencies against the fragment component.
    return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
  }

  @Override
  public final FragmentComponentManager componentManager() {
    // Double-checked locking: the outer test skips the lock once a manager exists, and the inner
    // test stops two racing threads from each creating one.
    if (componentManager == null) {
      synchronized (componentManagerLock) {
        if (componentManager == null) {
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }

  @MainThread
  @CallSuper
  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    ContextWrapper componentContext = this.componentContext;

    // A wrapper built for one activity must not be reused after attaching to a different activity;
    // in that case the check fails and attach stops.
    Preconditions.checkState(
        componentContext == null
            || FragmentComponentManager.findActivity(componentContext) == activity,
        "onAttach called multiple times with different Context! Hilt Fragments"
            + " should not be retained.");
    // No-op when the wrapper already exists from an earlier attach.
    initializeComponentContext();
    inject();
  }
}
