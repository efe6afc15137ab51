/*
 * Adds dependency injection to the token list fragment by wrapping its context in a
 * component-aware wrapper, creating its component manager on demand and injecting the concrete
 * TokenListFragment on attach. Both onAttach overloads build the wrapper first and then inject,
 * and the injected flag limits injection to one run. getContext, the layout inflater and the
 * default view model factory all go through the same wrapper and manager.
 */
package com.lorrorel.money.presentation.token;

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

public abstract class Hilt_TokenListFragment<Binding extends ViewBinding> extends BaseFragment<Binding> implements GeneratedComponentManagerHolder {
  /**
   * Built from the base context on first attach or getContext call and reused afterwards; null
   * before then.
   */
  public ContextWrapper componentContext;

  /**
   * Read from the base context when the wrapper is built; while it is false, getContext returns
   * null whenever the base fragment context is null.
   */
  public boolean disableGetContextFix;

  // Generated Component holder for all generated components, unifies tracking the Component instance
  public volatile FragmentComponentManager componentManager;

  // Lock for component initialization.
  public final Object componentManagerLock = new Object();

  /**
   * Set before the injector runs, so a second onAttach call does not inject again.
   */
  public boolean injected = false;

  public Hilt_TokenListFragment(
      Function3<? super LayoutInflater, ? super ViewGroup, ? super Boolean, ? extends Binding> bindingInflater) {
    // The inflater maps the layout inflater, parent and attach flag to the binding; BaseFragment
    // receives it.
    super(bindingInflater);
    disableGetContextFix = false;
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  public final void initializeComponentContext() {
    if (componentContext == null) {
      componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), /* fragment = */ this);
      disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  public Context getContext() {
    // When the base context is null, this returns null instead of a previously built wrapper,
    // unless the flag turned the fix off.
    if (super.getContext() == null && !disableGetContextFix) {
      return null;
    }

    initializeComponentContext();
    return componentContext;
  }

  @Override
  @CallSuper
  public void onAttach(Context context) {
    super.onAttach(context);
    initializeComponentContext();
    inject();
  }

  public FragmentComponentManager createComponentManager() {
    return new FragmentComponentManager( /* fragment= */ this);
  }

  @Override
  public final FragmentComponentManager componentManager() {
    // Double-checked locking on the volatile field: after the first call the unlocked read returns
    // at once, and the second check inside the lock stops two threads from each creating a
    // manager.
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
   *
   * The {@link LayoutInflater} for a Fragment is cloned from its containing Activity's
   * {@link LayoutInflater}.
   * <p>
   * Therefore, when we attach a new ContextWrapper to a Fragment ({@link FragmentComponentManager#createContextWrapper})
   * that replaces the originating Activity for the Fragment with the root Fragment Activity,
   * we must also clone the {@link LayoutInflater} with that same ContextWrapper.
   */
  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, /* fragment = */ this));
  }

  @Override
  @CallSuper
  @MainThread
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    ContextWrapper wrappedContext = componentContext;
    // If a wrapper already exists, its activity must be the one now attaching; re-attaching the
    // same fragment to another activity fails with the message below.
    Preconditions.checkState(
        wrappedContext == null || FragmentComponentManager.findActivity(wrappedContext) == activity,
        "onAttach called multiple times with different Context! Hilt Fragments should not be retained."
    );
    initializeComponentContext();
    inject();
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Passes the fragment and its inherited default factory to Hilt's fragment factory helper, so
    // view models are looked up through this fragment's component.
    return DefaultViewModelFactories.getFragmentFactory(
        this, super.getDefaultViewModelProviderFactory());
  }

  public void inject() {
    if (!injected) {
      // The component is cast to the injector interface declared for this fragment, and this
      // object to the concrete TokenListFragment subclass.
      injected = true;
      ((TokenListFragment_GeneratedInjector) generatedComponent()).injectTokenListFragment(
            (TokenListFragment) UnsafeCasts.<TokenListFragment>unsafeCast(this));
    }
  }
}
