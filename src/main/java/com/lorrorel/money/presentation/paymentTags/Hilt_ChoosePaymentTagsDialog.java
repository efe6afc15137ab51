/*
 * Connects the payment-tag choosing bottom sheet to Hilt's fragment component. On attach it wraps
 * the host context in a component-aware wrapper. It then runs field injection once, through the
 * ChoosePaymentTagsDialog_GeneratedInjector entry point on a lazily built
 * FragmentComponentManager. getContext and onGetLayoutInflater hand out that wrapper, so code and
 * views inside the dialog resolve dependencies from this fragment's component, and the view model
 * factory is wrapped so Hilt view models can be created.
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

public abstract class Hilt_ChoosePaymentTagsDialog<Binding extends ViewBinding> extends BaseBottomSheetDialogFragment<Binding> implements GeneratedComponentManagerHolder {

  /**
   * Passes the binding inflater, a function of inflater, parent and attach flag, straight to the
   * base sheet.
   */
  public Hilt_ChoosePaymentTagsDialog(Function3<? super LayoutInflater, ? super ViewGroup, ? super Boolean, ? extends Binding> bindingInflater) {
    super(bindingInflater);
  }

  /**
   * Built at most once; volatile so the double-checked read in componentManager sees a fully
   * constructed manager on any thread.
   */
  public volatile FragmentComponentManager componentManager;

  /**
   * Read from the host context when the wrapper is first made; when true, getContext keeps
   * returning that wrapper even after the host is gone.
   */
  public boolean disableGetContextFix = false;

  public final Object componentManagerLock = new Object();

  /**
   * Guards inject so the members are set at most once per instance, even if both onAttach
   * overloads run.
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
    // Rejects reattaching to a different activity while an old wrapper remains, because that
    // wrapper and the injected members would still belong to the first activity.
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
   *   <li>{@link Hilt_ChoosePaymentTagsDialog#onAttach(Context)}</li>
   *   <li>{@link Hilt_ChoosePaymentTagsDialog#onAttach(Activity)}</li>
   *   <li>{@link Hilt_ChoosePaymentTagsDialog#getContext()}</li>
   * </ul>
   */
  public final void initializeComponentContext() {
    // Does its work only on the first call, so the wrapper and the flag keep the values from the
    // first attach.
    if (componentContext == null) {
      componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  public Context getContext() {
    // Returns null while the fragment has no host, as a plain fragment would, unless the flag is
    // set.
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
    // Clones the inflater over a wrapper so that views inflated in this dialog can reach the
    // fragment component.
    return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
  }

  /**
   * Injects this fragment's members once; called from {@link #onAttach(Context)}.
   */
  public void inject() {
    if (!injected) {
      injected = true;
      ((ChoosePaymentTagsDialog_GeneratedInjector) generatedComponent()).injectChoosePaymentTagsDialog(UnsafeCasts.<ChoosePaymentTagsDialog>unsafeCast(this));
    }
  }
}
