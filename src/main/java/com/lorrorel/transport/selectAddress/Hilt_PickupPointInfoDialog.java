/*
 * Connects a bottom-sheet dialog fragment to a Hilt dependency graph. Each onAttach overload
 * builds a context wrapper once and then calls inject(), which reaches the fragment-scoped
 * component through a FragmentComponentManager created on first use and hands it the concrete
 * PickupPointInfoDialog to fill. getContext() returns the same wrapper, layout inflation uses a
 * wrapper carrying this fragment, and the default ViewModel factory is routed through the
 * component. The fields componentContext, componentManager and injected are shared by these paths,
 * and an attach must come first for the component to see a live host.
 */
package com.lorrorel.transport.selectAddress;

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

public abstract class Hilt_PickupPointInfoDialog<Binding extends ViewBinding> extends BaseBottomSheetDialogFragment<Binding>
    implements GeneratedComponentManagerHolder {
  /**
   * Created once, on the first attach or the first getContext() call that has a host. It is kept
   * from then on, even after detach.
   */
  public ContextWrapper componentContext;

  /**
   * The volatile read lets componentManager() skip locking once another thread has published the
   * manager.
   */
  public volatile FragmentComponentManager componentManager;

  /**
   * Copied from a library flag when the wrapper is first built. Its false default makes
   * getContext() return null before attach.
   */
  public boolean disableGetContextFix;

  public final Object componentManagerLock = new Object();

  /**
   * Flipped to true before the injector runs, so a later re-attach does not inject again.
   */
  public boolean injected = false;

  public Hilt_PickupPointInfoDialog(Function3<? super LayoutInflater, ? super ViewGroup, ? super Boolean, ? extends Binding> inflate) {
    super(inflate);
    this.disableGetContextFix = false;
  }

  @Override
  @CallSuper
  @MainThread
  public void onAttach(@NonNull Activity activity) {
    super.onAttach(activity);
    ContextWrapper wrapper = componentContext;
    // A second attach must reach the same activity as the stored wrapper. Otherwise the check
    // fails with this message instead of silently reusing a wrapper bound to the previous
    // activity.
    Preconditions.checkState(
        wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity,
        "onAttach called multiple times with different Context! Hilt Fragments should not be"
            + " retained.");
    initializeComponentContext();
    inject();
  }

  @Override
  @CallSuper
  public void onAttach(@NonNull Context context) {
    super.onAttach(context);
    // Both overloads initialize and inject. Repeat calls are harmless because
    // initializeComponentContext() and inject() each do their work only once.
    initializeComponentContext();
    inject();
  }

  @NonNull
  @Override
  public LayoutInflater onGetLayoutInflater(@Nullable Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // Views inflated through this clone see a wrapper that carries this dialog fragment, so they
    // can reach its component.
    return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  public FragmentComponentManager createComponentManager() {
    return new FragmentComponentManager(this);
  }

  @Override
  public final FragmentComponentManager componentManager() {
    // The first null check avoids locking on every call. The second, under the lock, keeps
    // concurrent first callers from building two managers.
    if (componentManager == null) {
      synchronized (componentManagerLock) {
        if (componentManager == null) {
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }

  public final void initializeComponentContext() {
    if (componentContext == null) {
      componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      // Both values are fixed here at first initialization and are not refreshed if the host
      // changes.
      disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  public Context getContext() {
    // A detached dialog with the fix enabled reports null. With the fix disabled, the stored
    // wrapper is still returned after detach.
    if (super.getContext() == null && !disableGetContextFix) {
      return null;
    }
    initializeComponentContext();
    return componentContext;
  }

  public void inject() {
    if (!injected) {
      // The cast below assumes this object is a PickupPointInfoDialog. The component's injector
      // then assigns its fields.
      injected = true;
      ((PickupPointInfoDialog_GeneratedInjector) generatedComponent()).injectPickupPointInfoDialog(UnsafeCasts.<PickupPointInfoDialog>unsafeCast(this));
    }
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // The superclass factory becomes the delegate, so ViewModels the component knows come from the
    // graph and the rest from that delegate.
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }
}
