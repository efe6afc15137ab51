/*
 * Binds the views of the dialog_choose_card layout: a card list, an add-card label, a title, a
 * promo image, two guidelines, a divider and a button. inflate builds the layout without attaching
 * it, and bind then looks up each child id in turn and throws, naming the first one that is
 * missing. The root doubles as clBottomMain.
 */
package com.lorrorel.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.lorrorel.user.R;

public final class DialogChooseCardBinding implements ViewBinding {

    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final MaterialButton btnEnable;

    @NonNull
    public final ConstraintLayout clBottomMain;

    @NonNull
    public final View divider;

    /**
     * Guidelines only position other views, but their ids must still be in the layout for bind to
     * succeed.
     */
    @NonNull
    public final Guideline guidelineEnd;

    @NonNull
    public final Guideline guidelineStart;

    @NonNull
    public final AppCompatImageView ivPromo;

    @NonNull
    public final RecyclerView rcvCards;

    @NonNull
    public final TextView tvAddCard;

    @NonNull
    public final TextView tvTitle;

    /**
     * Parameter order differs from field order: divider comes first and rootView fifth. bind
     * passes arguments in exactly this order. Swapping tvAddCard and tvTitle here or in bind would
     * still compile, because both are TextView, but each field would then hold the other view.
     * bind gives both rootView and clBottomMain the same root.
     */
    public DialogChooseCardBinding(
            @NonNull View divider, @NonNull TextView tvAddCard,
            @NonNull TextView tvTitle, @NonNull AppCompatImageView ivPromo,
            @NonNull ConstraintLayout rootView,
            @NonNull ConstraintLayout clBottomMain, @NonNull Guideline guidelineEnd,
            @NonNull Guideline guidelineStart,
            @NonNull RecyclerView rcvCards, @NonNull MaterialButton btnEnable
    ) {
        this.rootView = rootView;
        this.btnEnable = btnEnable;
        this.clBottomMain = clBottomMain;
        this.divider = divider;
        this.guidelineEnd = guidelineEnd;
        this.guidelineStart = guidelineStart;
        this.ivPromo = ivPromo;
        this.rcvCards = rcvCards;
        this.tvAddCard = tvAddCard;
        this.tvTitle = tvTitle;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogChooseCardBinding inflate(@NonNull LayoutInflater inflater) {
        // Shorthand for inflating with no parent and without attaching.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogChooseCardBinding inflate(@NonNull LayoutInflater inflater,
                                                  @Nullable ViewGroup parent,
                                                  boolean attachToParent
    ) {
        // attachToRoot is false, so the parent only supplies layout params. Attaching, if
        // requested, is done by addView.
        View root = inflater.inflate(R.layout.dialog_choose_card, parent, false);
        // A true attachToParent with a null parent throws NullPointerException in addView.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogChooseCardBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first required view that is missing.
        int id;
        missingId:
        {
            id = R.id.btnEnable;
            MaterialButton btnEnable = ViewBindings.findChildViewById(rootView, id);
            if (btnEnable == null) {
                break missingId;
            }

            // clBottomMain is the root, taken by cast rather than searched for. A root of another
            // type throws ClassCastException here, once btnEnable has been found.
            ConstraintLayout clBottomMain = (ConstraintLayout) rootView;

            id = R.id.divider;
            // Bound as a plain View, so a view of any type with this id satisfies the lookup.
            View divider = ViewBindings.findChildViewById(rootView, id);
            if (divider == null) {
                break missingId;
            }

            id = R.id.guidelineEnd;
            Guideline guidelineEnd = ViewBindings.findChildViewById(rootView, id);
            if (guidelineEnd == null) {
                break missingId;
            }

            id = R.id.guidelineStart;
            Guideline guidelineStart = ViewBindings.findChildViewById(rootView, id);
            if (guidelineStart == null) {
                break missingId;
            }

            id = R.id.ivPromo;
            AppCompatImageView ivPromo = ViewBindings.findChildViewById(rootView, id);
            if (ivPromo == null) {
                break missingId;
            }

            id = R.id.rcvCards;
            RecyclerView rcvCards = ViewBindings.findChildViewById(rootView, id);
            if (rcvCards == null) {
                break missingId;
            }

            id = R.id.tvAddCard;
            TextView tvAddCard = ViewBindings.findChildViewById(rootView, id);
            if (tvAddCard == null) {
                break missingId;
            }

            id = R.id.tvTitle;
            TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            // Reached only once all eight lookups succeed.
            return new DialogChooseCardBinding(
                    divider, tvAddCard, tvTitle, ivPromo, (ConstraintLayout) rootView,
                    clBottomMain, guidelineEnd, guidelineStart, rcvCards, btnEnable
            );
        }
        // Example: with rcvCards missing, btnEnable through ivPromo resolve, the break leaves id
        // at R.id.rcvCards, and getResourceName turns that id into the name shown in the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
