/*
 * Connects the payment-tag creating bottom sheet to Hilt's fragment component. Attaching builds a
 * component-aware wrapper around the host context. It then injects members once, through
 * CreatePaymentTagsDialog_GeneratedInjector on a FragmentComponentManager that is created on first
 * use. The wrapper is returned from getContext and used for layout inflation, so the dialog and
 * its views resolve dependencies from this fragment's component, and the default view model
 * factory is wrapped so Hilt view models can be built.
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

import com.lorrorel.core.base.BaseBottomSheetDialogFragment;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

import kotlin.jvm.functions.Function3;

public abstract class Hilt_CreatePaymentTagsDialog<Binding extends ViewBinding> extends BaseBottomSheetDialogFragment<Binding> implements GeneratedComponentManagerHolder {

  /**
   * Hands the binding inflater, taking inflater, parent and attach flag, on to the base sheet
   * unchanged.
   */
  public Hilt_CreatePaymentTagsDialog(Function3<? super LayoutInflater, ? super ViewGroup, ? super Boolean, ? extends Binding> bindingInflater) {
    super(bindingInflater);
  }

  /**
   * Created lazily; volatile so the second null check in componentManager never sees a half-built
   * manager from another thread.
   */
  public volatile FragmentComponentManager componentManager;

  /**
   * Taken from the host context together with the wrapper; when true, getContext returns the
   * wrapper even after the host is lost.
   */
  public boolean disableGetContextFix = false;

  public final Object componentManagerLock = new Object();

  /**
   * Makes inject a no-op after its first run, so one instance is never injected twice.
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
    // Fails when the fragment is attached again to another activity while its first wrapper
    // remains, because the wrapper and the injected members would still refer to the old activity.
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
   *   <li>{@link Hilt_CreatePaymentTagsDialog#onAttach(Context)}</li>
   *   <li>{@link Hilt_CreatePaymentTagsDialog#onAttach(Activity)}</li>
   *   <li>{@link Hilt_CreatePaymentTagsDialog#getContext()}</li>
   * </ul>
   */
  public final void initializeComponentContext() {
    // Only the first call builds the wrapper and reads the flag; later calls keep both values.
    if (componentContext == null) {
      componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  public Context getContext() {
    // Without a host, returns null like an ordinary fragment unless the flag was set.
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
    // Clones the inflater onto a component-aware wrapper so that views inflated here can reach
    // this fragment's component.
    return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
  }

  /**
   * Injects this fragment's members once; called from {@link #onAttach(Context)}.
   */
  public void inject() {
    if (!injected) {
      injected = true;
      ((CreatePaymentTagsDialog_GeneratedInjector) generatedComponent()).injectCreatePaymentTagsDialog(UnsafeCasts.<CreatePaymentTagsDialog>unsafeCast(this));
    }
  }
}
