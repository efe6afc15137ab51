/*
 * Connects a dialog fragment to Hilt so that ServiceOutOfAreaDialog's fields get filled. On attach
 * it wraps the host context, lazily builds a FragmentComponentManager, and passes the dialog to
 * the component's ServiceOutOfAreaDialog_GeneratedInjector one time. getContext and
 * onGetLayoutInflater return the wrapped context, so lookups and inflated views see the fragment's
 * component. getDefaultViewModelProviderFactory sends view-model creation through Hilt's fragment
 * factory.
 */
package com.lorrorel.user.components;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.annotation.CallSuper;
import androidx.annotation.MainThread;
import androidx.lifecycle.ViewModelProvider;

import com.lorrorel.core.base.BaseDialogFragment;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_ServiceOutOfAreaDialog extends BaseDialogFragment implements GeneratedComponentManagerHolder {
  /**
   * Null until the first initializeComponentContext call, then kept. onAttach(Activity) can
   * therefore compare it against a later host activity.
   */
  public ContextWrapper componentContext;

  /**
   * Built lazily in componentManager(). It is volatile so the unlocked first null check sees a
   * fully published manager.
   */
  public volatile FragmentComponentManager componentManager;

  /**
   * Read from the host context when componentContext is first built. When true, getContext hands
   * out the cached wrapper even after super.getContext() becomes null.
   */
  public boolean disableGetContextFix;

  public final Object componentManagerLock = new Object();

  /**
   * Lets inject() run the injector only once per instance, even when both attach overloads run.
   */
  public boolean injected = false;

  /**
   * Creates the component manager. Subclasses can override this to customize the component manager.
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
    // The fragment is detached and the fix is active, so this returns null as a plain Fragment
    // would, instead of a stale wrapper.
    if (super.getContext() == null && !disableGetContextFix) {
      return null;
    }
    initializeComponentContext();
    return componentContext;
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return DefaultViewModelFactories.getFragmentFactory(
        this, super.getDefaultViewModelProviderFactory());
  }

  public final void initializeComponentContext() {
    if (componentContext == null) {
      componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      // Both assignments happen only on the first call. Later calls keep the first wrapper even if
      // super.getContext() has changed.
      disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  public void inject() {
    if (!injected) {
      // The flag is set before injecting, so a second or re-entrant call does nothing.
      injected = true;
      ((ServiceOutOfAreaDialog_GeneratedInjector) generatedComponent()).injectServiceOutOfAreaDialog(UnsafeCasts.<ServiceOutOfAreaDialog>unsafeCast(this));
    }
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
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // The clone is bound to the wrapped context, so views this fragment inflates resolve their
    // context to the fragment's component.
    return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
  }

  @Override
  public final FragmentComponentManager componentManager() {
    if (componentManager == null) {
      // Double-checked locking: two racing threads still create at most one manager.
      synchronized (componentManagerLock) {
        if (componentManager == null) {
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }

  @CallSuper
  @MainThread
  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    ContextWrapper wrappedActivity = componentContext;
    // Fails with this message when an earlier attach wrapped a different activity, for example
    // when a retained fragment is reattached after its activity is recreated.
    Preconditions.checkState(wrappedActivity == null || FragmentComponentManager.findActivity(wrappedActivity) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    initializeComponentContext();
    inject();
  }
}
