/*
 * Abstract base that lets CreateQrCodeForAgentDialog join Hilt's fragment component while keeping
 * the bottom-sheet base's binding-inflater constructor. On attach it builds a context wrapper tied
 * to this fragment, creates the component manager lazily and injects the dialog once through its
 * entry-point interface. The same wrapper is returned from getContext and put into the layout
 * inflater, so later lookups through those contexts reach this fragment's component. The component
 * manager is created under a lock; the other fields are plain instance state shared by the
 * lifecycle callbacks.
 */
package com.lorrorel.money.presentation.offline;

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

public abstract class Hilt_CreateQrCodeForAgentDialog<Binding extends ViewBinding> extends BaseBottomSheetDialogFragment<Binding> implements GeneratedComponentManagerHolder {
  /**
   * Built once from the host context by initializeComponentContext and never cleared, so later
   * attaches reuse it.
   */
  public ContextWrapper componentContext;

  /**
   * Volatile so the unlocked null check in componentManager sees a manager fully set by another
   * thread.
   */
  public volatile FragmentComponentManager componentManager;

  /**
   * Read from the host context when the wrapper is built; while it is false, getContext reports
   * null whenever the fragment has no host context.
   */
  public boolean disableGetContextFix = false;

  public final Object componentManagerLock = new Object();

  /**
   * Set on the first inject call so that later onAttach calls skip injection.
   */
  public boolean injected = false;

  public Hilt_CreateQrCodeForAgentDialog(
      Function3<? super LayoutInflater, ? super ViewGroup, ? super Boolean, ? extends Binding> bindingInflater) {
    super(bindingInflater);
  }

  /**
   * This is used to get the {@link ComponentManager} which provides the generated component.
   */
  public FragmentComponentManager createComponentManager() {
    return new FragmentComponentManager(this);
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  @Override
  public Context getContext() {
    // Example: before attach, super.getContext() is null and the flag is still false, so null is
    // returned instead of a wrapper around no context.
    if (super.getContext() == null && !disableGetContextFix) {
      return null;
    }
    // Otherwise it ensures the wrapper exists and returns that wrapper rather than the raw host
    // context.
    initializeComponentContext();
    return componentContext;
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Wraps the default factory so this fragment's view models can come from Hilt's factory, with
    // the original passed in as the delegate.
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }

  public final void initializeComponentContext() {
    if (componentContext == null) {
      // Both fields are set under the same null check, so the flag reflects the context from the
      // first attach only.
      componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @CallSuper
  @MainThread
  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    ContextWrapper componentContext = this.componentContext;
    // A first attach (wrapper still null) or a reattach to the same activity passes this check. A
    // wrapper built for a different activity fails it.
    Preconditions.checkState(componentContext == null || FragmentComponentManager.findActivity(componentContext) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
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

  public void inject() {
    if (!injected) {
      // The flag is set before the component call, so if both onAttach overloads run, the second
      // one does not inject again.
      injected = true;
      ((CreateQrCodeForAgentDialog_GeneratedInjector) generatedComponent()).injectCreateQrCodeForAgentDialog(UnsafeCasts.unsafeCast(this));
    }
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle bundle) {
    LayoutInflater inflater = super.onGetLayoutInflater(bundle);
    // The inflater is cloned around a wrapper of its own context, so views inflated through it
    // resolve against this fragment's component.
    return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
  }

  @Override
  public final FragmentComponentManager componentManager() {
    // The first read skips the lock once the manager exists. The second read, under the lock,
    // stops two threads from each creating one.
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
