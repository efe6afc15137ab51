/*
 * Serves as the base of the OTP verification fragment and ties it to Hilt's fragment component. On
 * attach, it builds a context wrapper once, then injects the fragment's fields through the
 * OtpVerificationFragment injector. getContext hands out that same wrapper, and
 * onGetLayoutInflater clones each inflater onto a fresh wrapper so that inflated views can find
 * the component. The lazily built component manager is the single source behind generatedComponent
 * and inject. Subclasses must be OtpVerificationFragment, because inject casts this to that type.
 */
package com.lorrorel.user.auth.otpVerification;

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

public abstract class Hilt_OtpVerificationFragment<Binding extends ViewBinding> extends BaseFragment<Binding> implements GeneratedComponentManagerHolder {
  /**
   * Wrapper around the host context, created once by initializeComponentContext and returned by
   * getContext from then on.
   */
  public ContextWrapper componentContext;

  public volatile FragmentComponentManager componentManager;

  /**
   * Captured together with the wrapper. It decides whether getContext returns null or the old
   * wrapper once the fragment is detached.
   */
  public boolean disableGetContextFix = false;

  public final Object componentManagerLock = new Object();

  /**
   * Prevents a second field injection when both the Activity and Context overloads of onAttach run
   * for the same attach.
   */
  public boolean injected = false;

  public Hilt_OtpVerificationFragment(Function3<? super LayoutInflater, ? super ViewGroup, ? super Boolean, ? extends Binding> bindingInflater) {
    super(bindingInflater);
  }

  @CallSuper
  @MainThread
  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    ContextWrapper wrapper = componentContext;
    // Fails fast if the fragment is attached again to another activity while it still holds a
    // wrapper built for the earlier one.
    Preconditions.checkState( wrapper == null || FragmentComponentManager.findActivity(wrapper) ==
    activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");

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

  public final void initializeComponentContext() {
    if (componentContext == null) {
      componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
  }

  @Override
  public Context getContext() {
    // Returns null while detached unless the fix flag is disabled. In that case, the stale wrapper
    // is still returned.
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

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  public FragmentComponentManager createComponentManager() {
    return new FragmentComponentManager(this);
  }

  @Override
  public final FragmentComponentManager componentManager() {
    if (componentManager == null) {
      // The lock is taken only while no manager exists. The second null check ensures that only
      // one thread creates the manager.
      synchronized (componentManagerLock) {
        if (componentManager == null) {
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }

  public void inject() {
    // Marking the flag first means an injection failure leaves the fields unset and is not
    // repeated on a later attach.
    if (!injected) {
      injected = true;
      ((OtpVerificationFragment_GeneratedInjector) generatedComponent()).injectOtpVerificationFragment(UnsafeCasts.<OtpVerificationFragment>unsafeCast(this));
    }
  }
}
