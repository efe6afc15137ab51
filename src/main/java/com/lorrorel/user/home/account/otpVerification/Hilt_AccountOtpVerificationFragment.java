/*
 * Base class for AccountOtpVerificationFragment that connects it to Hilt. It lazily builds one
 * FragmentComponentManager, wraps the fragment's context so lookups reach the fragment component,
 * and injects the fragment's fields on attach. Each onAttach wraps the context before calling
 * inject(). inject() asks generatedComponent() for the component and injects through
 * AccountOtpVerificationFragment_GeneratedInjector, and the injected flag limits this to once per
 * object. getContext, the layout inflater and the default view-model factory all route through the
 * wrapper or Hilt's factories, so views and view models made here see this fragment's bindings.
 */
package com.lorrorel.user.home.account.otpVerification;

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

public abstract class Hilt_AccountOtpVerificationFragment<Binding extends ViewBinding> extends BaseFragment<Binding> implements GeneratedComponentManagerHolder {
  /**
   * Built on the first attach, null before that, and reused for any later attach.
   */
  public ContextWrapper componentContext;

  /**
   * Declared volatile so that the double-checked lock in componentManager() hands other threads a
   * fully built manager.
   */
  public volatile FragmentComponentManager componentManager;

  public final Object componentManagerLock = new Object();

  /**
   * Set before injection runs, so a second attach or a re-entrant call does not inject again.
   */
  public boolean injected = false;

  /**
   * Read from the host context once, together with componentContext. When true, getContext returns
   * the wrapper even while the fragment is detached.
   */
  public boolean disableGetContextFix = false;

  public Hilt_AccountOtpVerificationFragment(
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
    // Double-checked: the unlocked read is the fast path, and the second check under the lock
    // stops two threads from each creating a manager.
    if (componentManager == null) {
      synchronized (componentManagerLock) {
        if (componentManager == null) {
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }

  public final void initializeComponentContext() {
    if (componentContext == null) {
      // Reads the raw context from super, because calling this class's getContext here would
      // recurse into initializeComponentContext.
      componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), /* fragment = */ this);
      disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  /**
   * Returns null if this fragment is not attached and {@link disableGetContextFix} is false.
   *
   * <p>Returns a non-null {@link Context} if {@link disableGetContextFix} is true or this Fragment
   * is attached.
   */
  @Override
  public Context getContext() {
    // Example: after detach, super returns null, so unless the fix is disabled this returns null
    // instead of the wrapper kept from the earlier attach.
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
    // A retained fragment must not be reattached to a different activity.
    ContextWrapper wrappedContext = componentContext;
    // On the first attach the wrapper is still null, so the check passes. On a later attach,
    // findActivity traces the stored wrapper back to its activity for comparison.
    Preconditions.checkState(wrappedContext == null || FragmentComponentManager.findActivity(wrappedContext) == activity, "onAttach called multiple times with different Context! Hilt Fragments"
        + " should not be retained.");
    initializeComponentContext();
    inject();
  }

  @CallSuper
  @Override
  public void onAttach(Context context) {
    // super.onAttach(context) may in turn call the Activity overload, which already injects. In
    // that case the injected flag turns the inject() below into a no-op.
    super.onAttach(context);
    initializeComponentContext();
    inject();
  }

  public void inject() {
    if (!injected) {
      // The flag is set before the call, so if injection throws, the fragment still counts as
      // injected and later attaches will not retry.
      injected = true;
      ((AccountOtpVerificationFragment_GeneratedInjector) generatedComponent()).injectAccountOtpVerificationFragment(UnsafeCasts.<AccountOtpVerificationFragment>unsafeCast(this));
    }
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // Cloning the inflater onto a wrapper lets views inflated for this fragment reach its
    // component through their context.
    return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, /* fragment = */ this));
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Hilt's factory builds the view models registered with it and hands any others to the default
    // factory from super.
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }
}
