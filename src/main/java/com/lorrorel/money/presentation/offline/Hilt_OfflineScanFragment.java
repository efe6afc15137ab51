/*
 * Abstract base that lets OfflineScanFragment join Hilt's fragment component while keeping
 * BaseFragment's binding-inflater constructor. When attached, it wraps the host context in a
 * context tied to this fragment and creates the component manager on demand. It then fills the
 * fragment's fields once, using the OfflineScanFragment_GeneratedInjector entry point. getContext
 * and onGetLayoutInflater both hand out that wrapper, so views and view models created later can
 * resolve dependencies from this fragment's component.
 */
package com.lorrorel.money.presentation.offline;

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

public abstract class Hilt_OfflineScanFragment<Binding extends ViewBinding> extends BaseFragment<Binding> implements GeneratedComponentManagerHolder {
  /**
   * Created from the host context on first use and kept for the fragment's lifetime; it is never
   * reset to null.
   */
  public ContextWrapper componentContext;

  /**
   * Volatile because componentManager reads it outside the lock before deciding whether to lock.
   */
  public volatile FragmentComponentManager componentManager;

  /**
   * Stays false until the wrapper is first built. While false, a detached fragment's getContext
   * returns null.
   */
  public boolean disableGetContextFix = false;

  public final Object componentManagerLock = new Object();

  /**
   * Ensures the entry-point call happens at most once per fragment instance.
   */
  public boolean injected = false;

  public Hilt_OfflineScanFragment(
      Function3<? super LayoutInflater, ? super ViewGroup, ? super Boolean, ? extends Binding> bindingInflater) {
    super(bindingInflater);
  }

  /**
   * This is used to get the {@link ComponentManager} which provides the generated component.
   */
  public FragmentComponentManager createComponentManager() {
    return new FragmentComponentManager(this);
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  @Override
  public Context getContext() {
    // Example: a detached fragment with the flag still false gets null here, and no wrapper is
    // built.
    if (super.getContext() == null && !disableGetContextFix) {
      return null;
    }
    // Otherwise the wrapper is created if needed and returned instead of the raw host context.
    initializeComponentContext();
    return componentContext;
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Hilt's factory is placed in front of the default one, which is passed in as its delegate.
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }

  public final void initializeComponentContext() {
    if (componentContext == null) {
      // The wrapper and the flag are set together once; a later attach leaves both unchanged.
      componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @CallSuper
  @MainThread
  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    ContextWrapper componentContext = this.componentContext;
    // Uses the wrapper saved from any earlier attach: with none saved, or one built for this same
    // activity, the check passes; a wrapper from another activity fails it.
    Preconditions.checkState(componentContext == null || FragmentComponentManager.findActivity(componentContext) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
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

  public void inject() {
    if (!injected) {
      // The flag is set before the cast call, so the onAttach(Context) path that follows does not
      // inject a second time.
      injected = true;
      ((OfflineScanFragment_GeneratedInjector) generatedComponent()).injectOfflineScanFragment(UnsafeCasts.unsafeCast(this));
    }
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle bundle) {
    LayoutInflater inflater = super.onGetLayoutInflater(bundle);
    // A clone keeps the base inflater untouched while views from this one get a context tied to
    // the fragment's component.
    return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
  }

  @Override
  public final FragmentComponentManager componentManager() {
    // Lock-free fast path once the manager exists; the repeated null check inside the lock means
    // only one manager is ever created.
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
