/*
 * Connects the payment tags screen fragment to Hilt's fragment component. Attaching wraps the host
 * context in a component-aware wrapper. Members are then injected once, through
 * PaymentTagsFragment_GeneratedInjector on a FragmentComponentManager created on first use.
 * getContext and onGetLayoutInflater expose that wrapper, so the fragment and its inflated views
 * resolve dependencies from its component, and the view model factory is wrapped so Hilt view
 * models can be created.
 */
package com.lorrorel.money.presentation.paymentTags;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.CallSuper;
import androidx.annotation.MainThread;
import androidx.annotation.NonNull;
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

public abstract class Hilt_PaymentTagsFragment<Binding extends ViewBinding> extends BaseFragment<Binding> implements GeneratedComponentManagerHolder {

  /**
   * Passes the binding inflater, a function of inflater, parent and attach flag, on to
   * BaseFragment.
   */
  public Hilt_PaymentTagsFragment(Function3<? super LayoutInflater, ? super ViewGroup, ? super Boolean, ? extends Binding> bindingInflater) {
    super(bindingInflater);
  }

  /**
   * Created once; volatile so the double-checked read in componentManager returns a fully built
   * manager on any thread.
   */
  public volatile FragmentComponentManager componentManager;

  /**
   * Set from the host context when the wrapper is made; when true, getContext keeps returning the
   * wrapper after the host is gone.
   */
  public boolean disableGetContextFix = false;

  public final Object componentManagerLock = new Object();

  /**
   * Ensures inject sets the members only once, even when both onAttach overloads run.
   */
  public boolean injected = false;

  /**
   * Returns the generated component for this fragment.
   */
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
      synchronized (componentManagerLock) {
        if (componentManager == null) {
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }

  @Override
  @MainThread
  @CallSuper
  public void onAttach(@NonNull Activity activity) {
    super.onAttach(activity);
    ContextWrapper wrappedContext = componentContext;
    // Throws if the fragment comes back on a different activity while its old wrapper remains,
    // since that wrapper and the injected members would still point to the first activity.
    Preconditions.checkState(wrappedContext == null || FragmentComponentManager.findActivity(wrappedContext) == activity, "onAttach called multiple times with different Context! " + "Hilt Fragments should not be retained.");
    initializeComponentContext();
    inject();
  }

  @Override
  @CallSuper
  public void onAttach(@NonNull Context context) {
    super.onAttach(context);
    initializeComponentContext();
    inject();
  }

  /**
   * This is called in the following lifecycle methods:
   * <ul>
   *   <li>{@link Hilt_PaymentTagsFragment#onAttach(Context)}</li>
   *   <li>{@link Hilt_PaymentTagsFragment#onAttach(Activity)}</li>
   *   <li>{@link Hilt_PaymentTagsFragment#getContext()}</li>
   * </ul>
   */
  public final void initializeComponentContext() {
    // Works only on the first call, so the wrapper and flag stay fixed from the first attach.
    if (componentContext == null) {
      componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  public Context getContext() {
    // Returns null without a host, as a normal fragment does, unless the flag is set.
    if (super.getContext() == null && !disableGetContextFix) {
      return null;
    }
    initializeComponentContext();
    return componentContext;
  }

  @Override
  @CallSuper
  @NonNull
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }

  public ContextWrapper componentContext;

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // Clones the inflater onto a wrapper so views inflated in this fragment can reach its
    // component.
    return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
  }

  /**
   * Injects this fragment's members once; called from {@link #onAttach(Context)}.
   */
  public void inject() {
    if (!injected) {
      injected = true;
      ((PaymentTagsFragment_GeneratedInjector) generatedComponent()).injectPaymentTagsFragment(UnsafeCasts.<PaymentTagsFragment>unsafeCast(this));
    }
  }
}
