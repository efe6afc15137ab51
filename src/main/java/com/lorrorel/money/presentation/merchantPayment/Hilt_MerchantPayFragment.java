/*
 * Connects the merchant pay fragment to Hilt's fragment component before its injected fields are
 * read. Attaching wraps the host context in a component-aware wrapper and then injects members
 * once. It uses a component from a FragmentComponentManager that is created lazily under a lock.
 * getContext and onGetLayoutInflater expose wrapped contexts so lookups and inflated views share
 * the component. View models come from a factory wrapped by Hilt.
 */
package com.lorrorel.money.presentation.merchantPayment;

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

public abstract class Hilt_MerchantPayFragment<Binding extends ViewBinding> extends BaseFragment<Binding>
    implements GeneratedComponentManagerHolder {
  /**
   * Volatile so a reader outside the lock never sees a partly built manager; componentManager()
   * writes it only once.
   */
  public volatile FragmentComponentManager componentManager;

  public final Object componentManagerLock = new Object();


  /**
   * Both onAttach overloads call inject(); this flag makes the second call return without
   * injecting again.
   */
  public boolean injected = false;

  public Hilt_MerchantPayFragment(
      Function3<? super LayoutInflater, ? super ViewGroup, ? super Boolean, ? extends Binding> inflater) {
    super(inflater);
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
    // Double-checked locking: skip the lock when the manager already exists, and recheck under the
    // lock so only one thread builds it.
    if (componentManager == null) {
      synchronized (componentManagerLock) {
        if (componentManager == null) {
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }

  public ContextWrapper componentContext;
  public boolean disableGetContextFix = false;

  @Override
  public Context getContext() {
    // Null before the first attach, while the flag is still false. After detach it is null again,
    // or, if the flag was read as true, the wrapper kept from the last attach.
    if (super.getContext() == null && !disableGetContextFix) {
      return null;
    }
    initializeComponentContext();
    return componentContext;
  }

  public final void initializeComponentContext() {
    // Only the first call builds the wrapper and reads the flag; re-attaches reuse both.
    if (componentContext == null) {
      componentContext = FragmentComponentManager.createContextWrapper(super.getContext(),
          this);
      disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(
          super.getContext());
    }
  }

  public void inject() {
    if (!injected) {
      // Set ahead of the injector call, so re-entry during injection does not inject twice.
      injected = true;
      ((MerchantPayFragment_GeneratedInjector) this.generatedComponent()).injectMerchantPayFragment(
          UnsafeCasts.<MerchantPayFragment>unsafeCast(this));
    }
  }

  @CallSuper
  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    // Runs ahead of inject() so getContext() returns the wrapper while fields are being filled.
    initializeComponentContext();
    inject();
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return DefaultViewModelFactories.getFragmentFactory(
        this, super.getDefaultViewModelProviderFactory());
  }

  @CallSuper
  @MainThread
  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    // Rejects an attach to a different activity than the one already wrapped. For example, after a
    // first attach to A, attaching to B gives findActivity A, which is not B, so this throws.
    Preconditions.checkState(componentContext == null || FragmentComponentManager.findActivity(componentContext) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    initializeComponentContext();
    inject();
  }


  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // The cloned inflater wraps its context, so views it inflates can find this fragment's
    // component.
    return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
  }
}
