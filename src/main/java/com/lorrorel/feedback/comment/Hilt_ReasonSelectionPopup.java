package com.lorrorel.feedback.comment;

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

/**
 * Base for the popup. It wraps the fragment's context and inflater with the fragment component and
 * injects reasonsUtils on attach.
 */
public abstract class Hilt_ReasonSelectionPopup<Binding extends ViewBinding> extends BaseBottomSheetDialogFragment<Binding> implements GeneratedComponentManagerHolder {
  /**
   * The ContextWrapper returned by {@link #getContext()}; checked in {@link #onAttach(Activity)}
   * against the Activity that hosts this fragment.
   */
  public ContextWrapper componentContext;

  /**
   * Set once, together with the wrapper. When true, getContext() returns the wrapper even when the
   * fragment's own context is null.
   */
  public boolean disableGetContextFix;

  public volatile FragmentComponentManager componentManager;

  public final Object componentManagerLock = new Object();

  public boolean injected = false;

  public Hilt_ReasonSelectionPopup(Function3<? super LayoutInflater, ? super ViewGroup, ? super Boolean, ? extends Binding> inflateBinding) {
    super(inflateBinding);
  }

  /**
   * {@inheritDoc}
   *
   * <p>Overridden to add Hilt support.
   */
  @Override
  public Context getContext() {
    // With no underlying context, null is returned, unless the flag read at first initialization
    // disables this.
    if (super.getContext() == null && !disableGetContextFix) {
      return null;
    }
    initializeComponentContext();
    return componentContext;
  }

  /**
   * Initialize a base {@link Context} for this fragment if not done yet.
   */
  public final void initializeComponentContext() {
    // Initialized once. Both onAttach overloads and getContext() may call this method, and only
    // the first call builds the wrapper.
    if (componentContext == null) {
      componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  /**
   * {@inheritDoc}
   *
   * <p>Overridden to add Hilt support.
   */
  @CallSuper
  @MainThread
  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    ContextWrapper wrappedContext = componentContext;
    // A second attach to a different activity would leave the wrapper pointing at the old one.
    // This throws instead.
    Preconditions.checkState(wrappedContext == null || FragmentComponentManager.findActivity(wrappedContext) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    initializeComponentContext();
    inject();
  }

  /**
   * {@inheritDoc}
   *
   * <p>Overridden to add Hilt support.
   */
  @CallSuper
  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    initializeComponentContext();
    inject();
  }

  /**
   * {@inheritDoc}
   *
   * <p>Overridden to return an inflater whose context is wrapped by Hilt's component context.
   */
  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater oldInflater = super.onGetLayoutInflater(savedInstanceState);
    // The cloned inflater carries the component-wrapped context into every view this fragment
    // inflates.
    return oldInflater.cloneInContext(FragmentComponentManager.createContextWrapper(oldInflater, this));
  }

  /**
   * Overridden to use Hilt's view model factory.
   */
  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // The default factory is kept as the fallback for view models that take no injected
    // dependencies.
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }

  public FragmentComponentManager createComponentManager() {
    return new FragmentComponentManager(this);
  }

  /**
   * Returns the generated component used by Hilt.
   */
  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  @Override
  public final FragmentComponentManager componentManager() {
    // The first check skips locking once the manager exists. The second check, inside the lock,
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

  /**
   * Injects this fragment through its generated component; runs only once.
   */
  public void inject() {
    // The flag is set before the injector call, so re-entry during injection does not inject
    // twice.
    if (!injected) {
      injected = true;
      ((ReasonSelectionPopup_GeneratedInjector) generatedComponent()).injectReasonSelectionPopup(UnsafeCasts.unsafeCast(this));
    }
  }
}
