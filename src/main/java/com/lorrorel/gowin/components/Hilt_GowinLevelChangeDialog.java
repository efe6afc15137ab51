/*
 * Hilt base class for the level-change bottom-sheet dialog. It lazily builds a
 * FragmentComponentManager, wraps the fragment's context so that the fragment component can be
 * reached, and injects fields once when the dialog attaches. Both onAttach overloads set up the
 * wrapped context before they call inject, because inject reaches the component through
 * componentManager. getContext and onGetLayoutInflater return the wrapped context, so views
 * inflated by the fragment see the same component.
 */
package com.lorrorel.gowin.components;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.CallSuper;
import androidx.annotation.MainThread;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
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

public abstract class Hilt_GowinLevelChangeDialog<Binding extends ViewBinding> extends BaseBottomSheetDialogFragment<Binding> implements GeneratedComponentManagerHolder {
  /**
   * Null until the first attach or getContext call. After that it is never reset, so a later
   * attach to a different activity fails the check in onAttach(Activity).
   */
  public ContextWrapper componentContext;

  public boolean disableGetContextFix;

  /**
   * volatile is what lets the double-checked locking in componentManager publish a fully built
   * manager to other threads.
   */
  public volatile FragmentComponentManager componentManager;

  public final Object componentManagerLock = new Object();

  /**
   * Guards inject so that repeated onAttach calls inject the fields only once per instance.
   */
  public boolean injected = false;

  public Hilt_GowinLevelChangeDialog(Function3<? super LayoutInflater, ? super ViewGroup, ? super Boolean, ? extends Binding> initializer) {
    super(initializer);
    disableGetContextFix = false;
  }

  /**
   * Lazily creates the {@link FragmentComponentManager}, guarded by double-checked locking.
   */
  @Override
  public final FragmentComponentManager componentManager(){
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
   * Sub-classes may override this to provide their own {@link FragmentComponentManager} of the same
   * type.
   */
  public FragmentComponentManager createComponentManager() {
    return new FragmentComponentManager(this);
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  @CallSuper
  @Override
  @MainThread
  public void onAttach(@NonNull Activity activity) {
    super.onAttach(activity);
    ContextWrapper wrapper = componentContext;
    if (wrapper != null) {
      // A reused fragment that is attached to a new activity would still hold a wrapper bound to
      // the old one, so this check fails fast instead.
      Preconditions.checkState(FragmentComponentManager.findActivity(wrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments"
          + " should not be retained.");
    }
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

  @Nullable
  @Override
  public Context getContext() {
    // When the host context is gone and the fix is not disabled, this returns null rather than the
    // stale wrapper.
    if (super.getContext() == null && !disableGetContextFix) {
      return null;
    }
    initializeComponentContext();
    return componentContext;
  }

  public final void initializeComponentContext() {
    if (componentContext == null) {
      // The flag is read only once, at the moment the wrapper is created.
      componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), /* fragment= */ this);
      disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  public void inject() {
    if (!injected) {
      injected = true;
      ((GowinLevelChangeDialog_GeneratedInjector) this.generatedComponent()).injectGowinLevelChangeDialog(UnsafeCasts.<GowinLevelChangeDialog>unsafeCast(this));
    }
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }

  @NonNull
  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // Cloning the inflater onto a Hilt wrapper lets views inflated here reach the fragment's
    // component.
    return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, /* fragment= */ this));
  }
}
