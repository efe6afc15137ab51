package com.lorrorel.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.lorrorel.core.R;

public final class DialogServiceIntroBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView rcvIntros;

  private DialogServiceIntroBinding(@NonNull ConstraintLayout rootView, @NonNull RecyclerView rcvIntros) {
    this.rootView = rootView;
    this.rcvIntros = rcvIntros;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogServiceIntroBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogServiceIntroBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_service_intro, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogServiceIntroBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.rcvIntros;
      RecyclerView rcvIntros = ViewBindings.findChildViewById(rootView, id);
      if (rcvIntros == null) {
        break missingId;
      }

      return new DialogServiceIntroBinding((ConstraintLayout) rootView, rcvIntros);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
