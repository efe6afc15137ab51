package com.lorrorel.user.home.changePassword;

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

/**
 * Adds Hilt injection to the fragment. onAttach wraps the host context and injects once, and
 * getContext and the layout inflater hand out the wrapped context.
 */
public abstract class Hilt_ChangePasswordFragment<Binding extends ViewBinding> extends BaseFragment<Binding> implements GeneratedComponentManagerHolder {
  public ContextWrapper componentContext;

  /**
   * volatile together with componentManagerLock gives double-checked locking, so concurrent first
   * calls still create only one FragmentComponentManager.
   */
  public volatile FragmentComponentManager componentManager;

  public boolean disableGetContextFix = false;

  public final Object componentManagerLock = new Object();

  public boolean injected = false;

  /**
   * @param bindingInflater instance of binding inflater  also known as `Binding::inflate`
   */
  public Hilt_ChangePasswordFragment(
      Function3<? super LayoutInflater, ? super ViewGroup, ? super Boolean, ? extends Binding> bindingInflater) {
    super(bindingInflater);
  }

  /**
   * This method is used to generate the {@link ViewModelStoreOwner}'s default {@link ViewModel}
   * factory. You can override this method to provide a custom implementation but we recommend
   * calling this implementation and delegating to it in your custom implementation.
   */
  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }

  /**
   * Creates the component manager.
   *
   * <p>DO NOT call this method directly unless absolutely required for avoiding initialization
   * ordering cycles. Instead, call {@link #componentManager()}.
   */
  public FragmentComponentManager createComponentManager() {
    return new FragmentComponentManager(this);
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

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
   * Wraps the host context once so Hilt can resolve fragment-scoped bindings through it.
   */
  public final void initializeComponentContext() {
    // Only the first call wraps. Later calls keep the first wrapper, and disableGetContextFix is
    // read only at that moment.
    if (componentContext == null) {
      componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), /* fragment = */ this);
      disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  public void inject() {
    // Both onAttach overloads can run for one attach and each calls inject(), so this flag limits
    // injection to once.
    if (!injected) {
      injected = true;
      ((ChangePasswordFragment_GeneratedInjector) generatedComponent()).injectChangePasswordFragment(UnsafeCasts.<ChangePasswordFragment>unsafeCast(this));
    }
  }

  @CallSuper
  @Override
  @MainThread
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    ContextWrapper contextWrapper = componentContext;
    // The first attach passes because no wrapper exists yet. A reattach to a different activity
    // would keep the old wrapper and component, so it fails here instead.
    Preconditions.checkState(
        contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity,
        "onAttach called multiple times with different Context! " +
        "Hilt Fragments should not be retained.");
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

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater localInflater = super.onGetLayoutInflater(savedInstanceState);
    // Views inflated here get a context wrapped for this fragment, letting them reach
    // fragment-scoped bindings.
    return localInflater.cloneInContext(FragmentComponentManager.createContextWrapper(localInflater, /* fragment = */ this));
  }

  @Override
  public Context getContext() {
    // Returns null while detached. If the fix flag is disabled, the existing wrapper is still
    // returned after detach.
    if (super.getContext() == null && !disableGetContextFix) {
      return null;
    }
    initializeComponentContext();
    return componentContext;
  }
}
