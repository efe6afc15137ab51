/*
 * Base dialog fragment that connects FeedBackBottomSheetDialog to Hilt. On attach it wraps the
 * host context, then asks a lazily built FragmentComponentManager for the component and casts it
 * to the dialog's injector entry point to fill its fields once. getContext returns the wrapped
 * context, inflaters are cloned onto a wrapper, and the default view model factory is routed
 * through Hilt.
 */
package com.lorrorel.feedback.rate;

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

public abstract class Hilt_FeedBackBottomSheetDialog<Binding extends ViewBinding> extends BaseBottomSheetDialogFragment<Binding> implements GeneratedComponentManagerHolder {
  /**
   * When true, getContext keeps returning the wrapped context even after the base context becomes
   * null; it is set from the FragmentGetContextFix flag read from the base context.
   */
  public boolean disableGetContextFix;

  /**
   * Guards inject so fields are filled once per fragment object, even though both onAttach
   * overloads call it.
   */
  public boolean injected;

  public ContextWrapper componentContext;
  
  public final Object componentManagerLock = new Object();

  /**
   * volatile together with componentManagerLock gives componentManager double-checked locking, so
   * only one manager is created even if threads race.
   */
  public volatile FragmentComponentManager componentManager;
  

  public Hilt_FeedBackBottomSheetDialog(Function3<? super LayoutInflater, ? super ViewGroup, ? super Boolean, ? extends Binding> inflate) {
    super(inflate);
    disableGetContextFix = false;
    injected = false;
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  public FragmentComponentManager createComponentManager() {
    return new FragmentComponentManager(this);
  }

  /**
   * Does nothing after the first call that sets componentContext, so the wrapper and the flag both
   * reflect the context present at first attach.
   */
  public final void initializeComponentContext$34() {
    if (componentContext == null) {
      componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  public Context getContext() {
    if (super.getContext() == null && !disableGetContextFix) {
      return null;
    }
    initializeComponentContext$34();
    return componentContext;
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }

  @Override
  @CallSuper
  public void onAttach(Context context) {
    super.onAttach(context);
    initializeComponentContext$34();
    inject();
  }

  @Override
  @CallSuper
  @MainThread
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    ContextWrapper wrappedContext = componentContext;
    // Fails if an earlier attach wrapped a context whose activity differs from this one, such as a
    // retained fragment reattached to a new activity.
    Preconditions.checkState(wrappedContext == null || FragmentComponentManager.findActivity(wrappedContext) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    initializeComponentContext$34();
    inject();
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater layoutInflater = super.onGetLayoutInflater(savedInstanceState);
    // The clone uses a wrapper around the inflater's own context, so views it inflates see the
    // fragment's component context.
    return layoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(layoutInflater, this));
  }

  public void inject() {
    if (!injected) {
      injected = true;
      ((FeedBackBottomSheetDialog_GeneratedInjector) this.generatedComponent()).injectFeedBackBottomSheetDialog(UnsafeCasts.<FeedBackBottomSheetDialog>unsafeCast(this));
    }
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

  
}
