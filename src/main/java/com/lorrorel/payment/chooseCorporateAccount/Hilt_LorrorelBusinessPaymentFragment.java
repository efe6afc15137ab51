/*
 * Gives the business payment fragment its Hilt dependencies. On attach, each onAttach overload
 * wraps the host context in a component-aware wrapper and then injects the fragment once through
 * the fragment component. The component manager is created lazily under a lock. getContext, layout
 * inflation and the default ViewModel factory all go through the same wrapper and component, so
 * lookups made from this fragment reach its component.
 */
package com.lorrorel.payment.chooseCorporateAccount;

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

public abstract class Hilt_LorrorelBusinessPaymentFragment<Binding extends ViewBinding> extends BaseFragment<Binding> implements GeneratedComponentManagerHolder {
  /**
   * Built by the first initializeComponentContext call and never cleared here, so a later attach
   * reuses the same wrapper.
   */
  public ContextWrapper componentContext;

  /**
   * Volatile so that the unlocked null check in componentManager sees a fully built instance that
   * another thread published.
   */
  public volatile FragmentComponentManager componentManager;

  /**
   * Sampled once, when the wrapper is built; when true, getContext no longer returns null after
   * the host context is gone.
   */
  public boolean disableGetContextFix = false;

  public final Object componentManagerLock = new Object();

  /**
   * Keeps injection to at most one run even though both onAttach overloads call inject.
   */
  public boolean injected = false;

  public Hilt_LorrorelBusinessPaymentFragment(
      Function3<? super LayoutInflater, ? super ViewGroup, ? super Boolean, ? extends Binding> bindingFactory) {
    super(bindingFactory);
  }

  @CallSuper
  @MainThread
  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    ContextWrapper wrapper = componentContext;
    // Rejects attaching to a different activity: a wrapper already tied to activity A, with the
    // fragment now attached to activity B, makes checkState throw IllegalStateException.
    Preconditions.checkState(wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    // Both steps are guarded by their own flags, so they do nothing on a repeat attach.
    initializeComponentContext();
    inject();
  }

  @CallSuper
  @Override
  public void onAttach(@NonNull Context context) {
    super.onAttach(context);
    initializeComponentContext();
    inject();
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // Clones the inflater around a wrapper of its own context, so views inflated for this fragment
    // can reach the fragment's component.
    return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
  }

  public final void initializeComponentContext() {
    // Only the first call builds the wrapper and reads the flag; later calls keep both, even if
    // the host context has changed since.
    if (componentContext == null) {
      componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  public Context getContext() {
    // A detached fragment returns null, as the platform does, unless the flag is set; with the
    // flag set, it falls through to the cached wrapper.
    if (super.getContext() == null && !disableGetContextFix) {
      return null;
    }
    initializeComponentContext();
    return componentContext;
  }

  @NonNull
  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Wraps the superclass factory so Hilt view models are built by Hilt, and other view models
    // fall back to the wrapped factory.
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  @NonNull
  public FragmentComponentManager createComponentManager() {
    return new FragmentComponentManager(this);
  }

  @NonNull
  @Override
  public final FragmentComponentManager componentManager() {
    // Double-checked locking: the lock is taken only while the field is still null, and the second
    // check stops two racing threads from each creating a manager.
    if (componentManager == null) {
      synchronized (componentManagerLock) {
        if (componentManager == null) {
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }

  public void inject() {
    if (!injected) {
      // The flag is set before the call, so a nested inject during injection returns at once. The
      // instance is passed as LorrorelBusinessPaymentFragment, so this class works only as that
      // fragment's superclass.
      injected = true;
      ((LorrorelBusinessPaymentFragment_GeneratedInjector) this.generatedComponent()).injectLorrorelBusinessPaymentFragment(UnsafeCasts.<LorrorelBusinessPaymentFragment>unsafeCast(this));
    }
  }
}
