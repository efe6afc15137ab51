/*
 * Base for ReferralFragment that connects it to Hilt's fragment component. On attach it wraps the
 * host context once in a component-aware ContextWrapper, then injects the fragment once through a
 * component manager that is created lazily under a lock. getContext and onGetLayoutInflater hand
 * out that wrapper, so lookups and inflated views see the fragment's component, and the default
 * ViewModel factory is swapped for Hilt's. The binding inflater is passed straight through to
 * BaseFragment.
 */
package com.lorrorel.user.auth.referral;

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

public abstract class Hilt_ReferralFragment<Binding extends ViewBinding> extends BaseFragment<Binding> implements GeneratedComponentManagerHolder {
  /**
   * Created on the first initializeComponentContext call and then kept, even across a later
   * attach.
   */
  public ContextWrapper componentContext;

  public boolean disableGetContextFix = false;

  public volatile FragmentComponentManager componentManager;

  public final Object componentManagerLock = new Object();

  /**
   * Guards inject so the fragment is injected at most once, whichever onAttach overload runs
   * first.
   */
  public boolean injected = false;

  public Hilt_ReferralFragment(
      Function3<? super LayoutInflater, ? super ViewGroup, ? super Boolean, ? extends Binding> bindingInflater) {
    super(bindingInflater);
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  public FragmentComponentManager createComponentManager() {
    return new FragmentComponentManager(this);
  }

  @Override
  public final FragmentComponentManager componentManager() {
    // Double-checked locking: the field is volatile, so a thread that sees it non-null sees a
    // fully built manager, and the second check inside the lock stops two threads from each
    // creating one.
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
    // If a wrapper already exists from an earlier attach, the new activity must be the one it
    // wraps, because the wrapper is never rebuilt; otherwise checkState fails with this message.
    Preconditions.checkState(wrappedContext == null || FragmentComponentManager.findActivity(wrappedContext) == activity, "onAttach called multiple times with different Context! " + "Hilt Fragments should not be retained.");
    initializeComponentContext();
    inject();
  }

  @Override
  public Context getContext() {
    // While detached, the base context is null and null is returned, unless the fix flag is
    // disabled; then the wrapper kept from the earlier attach is returned.
    if (super.getContext() == null && !disableGetContextFix) {
      return null;
    }
    initializeComponentContext();
    return componentContext;
  }

  @CallSuper
  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    initializeComponentContext();
    inject();
  }

  public final void initializeComponentContext() {
    if (componentContext == null) {
      // Both the wrapper and the flag are read from the base context, which is why this only runs
      // once a context exists.
      componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  public void inject() {
    // The AndroidX onAttach(Context) also calls onAttach(Activity), so both overloads reach here;
    // the flag makes only the first call inject.
    if (!injected) {
      // The flag is set before injecting, and the generated component is cast to the entry point
      // that declares injectReferralFragment.
      injected = true;
      ((ReferralFragment_GeneratedInjector) this.generatedComponent()).injectReferralFragment(UnsafeCasts.unsafeCast(this));
    }
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater cloneInContext = super.onGetLayoutInflater(savedInstanceState);
    // Clones the inflater over a wrapper of its own context, so views inflated by this fragment
    // see the fragment's component.
    return cloneInContext.cloneInContext(FragmentComponentManager.createContextWrapper(cloneInContext, this));
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Hilt's factory builds ViewModels it has bindings for and passes other classes to the default
    // factory given here.
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }
}
