/*
 * Provides Hilt dependency injection for a bottom-sheet dialog fragment. When the fragment
 * attaches, it wraps the host context in a component-aware ContextWrapper, then injects the
 * concrete NewPhoneNumberDialog through a lazily created FragmentComponentManager. getContext, the
 * layout inflater and the default ViewModel factory all route through that wrapper or component,
 * so views and ViewModels resolve from the same graph. The component manager is built at most once
 * under a lock. Both onAttach overloads set up the context wrapper before injecting.
 */
package com.lorrorel.money.presentation.beneficiary.newPhoneNumber;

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

import com.lorrorel.core.base.BaseBottomSheetDialogFragment;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

import kotlin.jvm.functions.Function3;

public abstract class Hilt_NewPhoneNumberDialog<Binding extends ViewBinding>
    extends BaseBottomSheetDialogFragment<Binding> implements GeneratedComponentManagerHolder {
  /**
   * Set on the first attach and kept afterwards; getContext returns it instead of the raw fragment
   * context.
   */
  public ContextWrapper componentContext;

  /**
   * While false, getContext returns null once the fragment has no base context, instead of handing
   * back the retained wrapper.
   */
  public boolean disableGetContextFix = false;

  // Generated Component
  public volatile FragmentComponentManager componentManager;

  // Generated Component lock
  public final Object componentManagerLock = new Object();

  // Fragment Lifecycle Check
  public boolean injected = false;

  public Hilt_NewPhoneNumberDialog(
      Function3<? super LayoutInflater, ? super ViewGroup, ? super Boolean, ? extends Binding>
            bindingInflater) {

    super(bindingInflater);
  }

  public FragmentComponentManager createComponentManager() {
    return new FragmentComponentManager(this);
  }

  /**
   * The injected flag makes injection happen once even if both onAttach overloads run; the cast
   * assumes this object is a NewPhoneNumberDialog.
   */
  public void inject() {
    if (!injected) {
      injected = true;
      NewPhoneNumberDialog_GeneratedInjector generatedInjector = ((NewPhoneNumberDialog_GeneratedInjector) generatedComponent());
      NewPhoneNumberDialog newPhoneNumberDialog = UnsafeCasts.<NewPhoneNumberDialog>unsafeCast(this);
      generatedInjector.injectNewPhoneNumberDialog(newPhoneNumberDialog);
    }
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  @Override
  @CallSuper
  @MainThread
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    ContextWrapper wrappedContext = componentContext;
    // Passes on the first attach (no wrapper yet) or when the existing wrapper's activity is this
    // same activity; it fails if the fragment is attached again to a different activity.
    Preconditions.checkState(
        wrappedContext == null || FragmentComponentManager.findActivity(wrappedContext) == activity,
        "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    initializeComponentContext$48();
    inject();
  }

  @Override
  @CallSuper
  public void onAttach(Context context) {
    super.onAttach(context);
    initializeComponentContext$48();
    inject();
  }

  /**
   * Builds the wrapper only when none exists, so later attaches keep the first one; it must run
   * after super.onAttach so that super.getContext() is non-null.
   */
  public final void initializeComponentContext$48() {
    if (componentContext == null) {
      componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  public final FragmentComponentManager componentManager() {
    // Double-checked locking: the volatile field lets later calls skip the lock, and the second
    // null check stops two threads from each creating a manager.
    if (componentManager == null) {
        final Object lock = componentManagerLock;
        synchronized (lock) {
            if (componentManager == null) {
              componentManager = createComponentManager();
            }
        }
      }
      return componentManager;
  }

  @Override
  public Context getContext() {
    // Example: after detach, super.getContext() is null; with the fix enabled (flag false) this
    // returns null rather than the stale wrapper.
    if (super.getContext() == null && !disableGetContextFix) {
      return null;
    }
    initializeComponentContext$48();
    return componentContext;
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Wraps the default factory so that Hilt ViewModels come from the component, while other
    // ViewModels fall back to the superclass factory.
    return DefaultViewModelFactories.getFragmentFactory(
      this,
      super.getDefaultViewModelProviderFactory()
    );
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
      LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
      // Cloning the inflater with a wrapped context lets views inflated for this fragment reach
      // the fragment component.
      return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
  }
}
