/*
 * Holds typed references to the six views of the balance card layout. Unlike the usual binding,
 * inflate adds the layout's content straight into the caller's container and then binds that
 * container. The binding's root is therefore the parent passed in, not a view created from the
 * layout.
 */
package com.lorrorel.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorrorel.user.R;

public final class BalanceCardViewBinding implements ViewBinding {
    /**
     * The container given to inflate, or whatever view is passed to bind; it can hold other
     * children besides this layout's views.
     */
    @NonNull
    public final View rootView;

    @NonNull
    public final ConstraintLayout cvMain;

    @NonNull
    public final ImageView ivIcon;

    @NonNull
    public final AppCompatImageView ivOverlay;

    @NonNull
    public final TextView tvAction;

    @NonNull
    public final TextView tvAmount;

    @NonNull
    public final TextView tvTitle;

    public BalanceCardViewBinding(@NonNull View rootView, @NonNull ConstraintLayout cvMain,
                                   @NonNull ImageView ivIcon, @NonNull AppCompatImageView ivOverlay,
                                   @NonNull TextView tvAction, @NonNull TextView tvAmount, @NonNull TextView tvTitle) {
        this.rootView = rootView;
        this.cvMain = cvMain;
        this.ivIcon = ivIcon;
        this.ivOverlay = ivOverlay;
        this.tvAction = tvAction;
        this.tvAmount = tvAmount;
        this.tvTitle = tvTitle;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static BalanceCardViewBinding inflate(@NonNull LayoutInflater inflater,
                                                 @NonNull ViewGroup parent) {
        // @NonNull is not enforced at run time, so a null parent is rejected here with a
        // NullPointerException whose message is "parent".
        if (parent == null) {
            throw new NullPointerException("parent");
        }
        // The two-argument inflate attaches the result to parent, so the views land inside parent
        // and bind searches from there.
        inflater.inflate(R.layout.balance_card_view, parent);
        return bind(parent);
    }

    @NonNull
    public static BalanceCardViewBinding bind(@NonNull View rootView) {
        int id;
        missingId:
        {
            id = R.id.cvMain;
            // Searches only below rootView; the first absent view breaks out with id still set to
            // its ID, ready for the message below.
            ConstraintLayout cvMain = ViewBindings.findChildViewById(rootView, id);
            if (cvMain == null) {
                break missingId;
            }

            id = R.id.ivIcon;
            ImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
            if (ivIcon == null) {
                break missingId;
            }

            id = R.id.ivOverlay;
            AppCompatImageView ivOverlay = ViewBindings.findChildViewById(rootView, id);
            if (ivOverlay == null) {
                break missingId;
            }

            id = R.id.tvAction;
            TextView tvAction = ViewBindings.findChildViewById(rootView, id);
            if (tvAction == null) {
                break missingId;
            }

            id = R.id.tvAmount;
            TextView tvAmount = ViewBindings.findChildViewById(rootView, id);
            if (tvAmount == null) {
                break missingId;
            }

            id = R.id.tvTitle;
            TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            // Reached only after all six lookups succeed; when called from inflate, rootView here
            // is the parent, not a view from the layout.
            return new BalanceCardViewBinding(rootView, cvMain, ivIcon, ivOverlay, tvAction,
                    tvAmount, tvTitle);
        }
        // getResourceName turns the failed ID into its resource name for the exception text.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
