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
 * injects fields on attach.
 */
public abstract class Hilt_ReasonCategorySelectionPopup<Binding extends ViewBinding> extends BaseBottomSheetDialogFragment<Binding> implements GeneratedComponentManagerHolder {
  /**
   * The ContextWrapper returned by {@link #getContext()}; checked in {@link #onAttach(Activity)}
   * against the Activity that hosts this fragment.
   */
  public ContextWrapper componentContext;

  /**
   * Read once from the host context. When true, getContext() keeps returning the cached wrapper
   * after the fragment's own context is gone.
   */
  public boolean disableGetContextFix;

  public volatile FragmentComponentManager componentManager;

  public final Object componentManagerLock = new Object();

  public boolean injected = false;

  public Hilt_ReasonCategorySelectionPopup(Function3<? super LayoutInflater, ? super ViewGroup, ? super Boolean, ? extends Binding> inflateBinding) {
    super(inflateBinding);
  }

  /**
   * {@inheritDoc}
   *
   * <p>Overridden to add Hilt support.
   */
  @Override
  public Context getContext() {
    // The plain context is null before attach and after detach. In that case null is returned,
    // unless disableGetContextFix is set.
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
    // Built only once, so a later attach reuses the same wrapper. That is why onAttach(Activity)
    // checks that the wrapper belongs to the same activity.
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
    // A fragment re-attached to a different activity would still hold a wrapper around the old
    // one. The check fails fast instead.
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
    // Views inflated by this fragment get a context that can reach the fragment component.
    return oldInflater.cloneInContext(FragmentComponentManager.createContextWrapper(oldInflater, this));
  }

  /**
   * Overridden to use Hilt's view model factory.
   */
  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Wraps the default factory so view models with injected constructors can be created. Any
    // other view model still goes through the default factory.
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
    // Volatile field plus lock, checked twice, so that concurrent first calls create only one
    // manager.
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
    // Both onAttach overloads call this method. The flag limits injection to the first attach.
    if (!injected) {
      injected = true;
      ((ReasonCategorySelectionPopup_GeneratedInjector) generatedComponent()).injectReasonCategorySelectionPopup(UnsafeCasts.unsafeCast(this));
    }
  }
}
