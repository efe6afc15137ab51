/*
 * Holds typed references to the wallet screen's views, each looked up once from the
 * activity_wallet layout. inflate builds the layout without attaching it, optionally adds it to a
 * parent, and then passes the root to bind. bind finds each required id beneath the root and
 * throws, naming the resource, on the first one that is missing. The root itself serves as both
 * rootView and clMain, so those two fields refer to the same ConstraintLayout.
 */
package com.lorrorel.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.chip.Chip;
import com.lorrorel.core.components.EmptyLayout;
import com.lorrorel.core.components.RetryErrorLayout;
import com.lorrorel.user.R;

public final class ActivityWalletBinding implements ViewBinding {

    /**
     * Root of the inflated layout. getRoot returns it, and clMain holds the same object.
     */
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final MaterialButton btnTopUp;

    @NonNull
    public final Chip chipFilter;

    @NonNull
    public final ConstraintLayout clMain;

    @NonNull
    public final ConstraintLayout clTopWallet;

    @NonNull
    public final EmptyLayout emptyLayout;

    @NonNull
    public final RetryErrorLayout layoutEmptyFilter;

    @NonNull
    public final RetryErrorLayout layoutError;

    @NonNull
    public final LinearLayout llShimmer;

    @NonNull
    public final RecyclerView rcvHistory;

    @NonNull
    public final SwipeRefreshLayout swpRefresh;

    @NonNull
    public final Toolbar toolbar;

    @NonNull
    public final TextView tvWallet;

    @NonNull
    public final TextView tvWalletAmount;

    /**
     * bind passes only views it has already found, so no field is null once construction finishes.
     */
    public ActivityWalletBinding(
            @NonNull ConstraintLayout rootView, @NonNull MaterialButton btnTopUp,
            @NonNull Chip chipFilter, @NonNull ConstraintLayout clMain,
            @NonNull ConstraintLayout clTopWallet,
            @NonNull EmptyLayout emptyLayout, @NonNull RetryErrorLayout layoutEmptyFilter,
            @NonNull RetryErrorLayout layoutError, @NonNull LinearLayout llShimmer,
            @NonNull RecyclerView rcvHistory,
            @NonNull SwipeRefreshLayout swpRefresh, @NonNull Toolbar toolbar,
            @NonNull TextView tvWallet, @NonNull TextView tvWalletAmount
    ) {
        this.rootView = rootView;
        this.btnTopUp = btnTopUp;
        this.chipFilter = chipFilter;
        this.clMain = clMain;
        this.clTopWallet = clTopWallet;
        this.emptyLayout = emptyLayout;
        this.layoutEmptyFilter = layoutEmptyFilter;
        this.layoutError = layoutError;
        this.llShimmer = llShimmer;
        this.rcvHistory = rcvHistory;
        this.swpRefresh = swpRefresh;
        this.toolbar = toolbar;
        this.tvWallet = tvWallet;
        this.tvWalletAmount = tvWalletAmount;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityWalletBinding inflate(@NonNull LayoutInflater inflater) {
        // Shorthand for inflating with no parent and no attaching. The caller then places the root
        // where it is needed.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityWalletBinding inflate(@NonNull LayoutInflater inflater,
                                                @Nullable ViewGroup parent,
                                                boolean attachToParent
    ) {
        // Inflates with attachToRoot false, so the parent only supplies layout params. Attaching
        // is a separate step below.
        View root = inflater.inflate(R.layout.activity_wallet, parent, false);
        // parent must be non-null whenever attachToParent is true, or addView throws
        // NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityWalletBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first required view that is missing.
        int id;
        missingId:
        {
            // id is assigned before each lookup, which is what lets the failure path name the
            // right view.
            id = R.id.btnTopUp;
            // findChildViewById searches only the views beneath rootView, never rootView itself.
            MaterialButton btnTopUp = ViewBindings.findChildViewById(rootView, id);
            if (btnTopUp == null) {
                break missingId;
            }

            id = R.id.chipFilter;
            Chip chipFilter = ViewBindings.findChildViewById(rootView, id);
            if (chipFilter == null) {
                break missingId;
            }

            // clMain is the root itself, so it is taken by cast rather than searched for. A root
            // that is not a ConstraintLayout throws ClassCastException here, after btnTopUp and
            // chipFilter have been found.
            ConstraintLayout clMain = (ConstraintLayout) rootView;

            id = R.id.clTopWallet;
            ConstraintLayout clTopWallet = ViewBindings.findChildViewById(rootView, id);
            if (clTopWallet == null) {
                break missingId;
            }

            id = R.id.emptyLayout;
            EmptyLayout emptyLayout = ViewBindings.findChildViewById(rootView, id);
            if (emptyLayout == null) {
                break missingId;
            }

            id = R.id.layoutEmptyFilter;
            RetryErrorLayout layoutEmptyFilter = ViewBindings.findChildViewById(rootView, id);
            if (layoutEmptyFilter == null) {
                break missingId;
            }

            id = R.id.layoutError;
            RetryErrorLayout layoutError = ViewBindings.findChildViewById(rootView, id);
            if (layoutError == null) {
                break missingId;
            }

            id = R.id.llShimmer;
            LinearLayout llShimmer = ViewBindings.findChildViewById(rootView, id);
            if (llShimmer == null) {
                break missingId;
            }

            id = R.id.rcvHistory;
            RecyclerView rcvHistory = ViewBindings.findChildViewById(rootView, id);
            if (rcvHistory == null) {
                break missingId;
            }

            id = R.id.swpRefresh;
            SwipeRefreshLayout swpRefresh = ViewBindings.findChildViewById(rootView, id);
            if (swpRefresh == null) {
                break missingId;
            }

            id = R.id.toolbar;
            Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
            if (toolbar == null) {
                break missingId;
            }

            id = R.id.tvWallet;
            TextView tvWallet = ViewBindings.findChildViewById(rootView, id);
            if (tvWallet == null) {
                break missingId;
            }

            id = R.id.tvWalletAmount;
            TextView tvWalletAmount = ViewBindings.findChildViewById(rootView, id);
            if (tvWalletAmount == null) {
                break missingId;
            }

            // Reached only after all twelve lookups succeed. The root is passed twice, once as
            // rootView and once as clMain.
            return new ActivityWalletBinding(
                    (ConstraintLayout) rootView, btnTopUp, chipFilter, clMain,
                    clTopWallet, emptyLayout, layoutEmptyFilter, layoutError,
                    llShimmer,
                    rcvHistory, swpRefresh, toolbar, tvWallet, tvWalletAmount
            );
        }
        // Example: if toolbar is absent, the nine lookups before it succeed, the break leaves id
        // at R.id.toolbar, and getResourceName turns that id into the full resource name used in
        // the message.
        String missingId = rootView.getResources().getResourceName(id);
        // A layout that lacks any required view produces this exception, and no partial binding is
        // returned.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

}
