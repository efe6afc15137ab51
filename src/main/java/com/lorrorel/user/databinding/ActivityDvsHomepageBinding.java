/*
 * Gives typed access to the views of the activity_dvs_homepage layout, whose root must be a
 * CoordinatorLayout. Both inflate overloads turn the layout resource into a view tree and pass its
 * root to bind. bind looks up each required child by ID and builds the binding from the results.
 * Five of those children are not kept as raw views but handed to their own binding classes. Every
 * field is final and set once by the constructor. A lookup that finds nothing makes bind throw
 * with the missing ID's name, so a partly filled binding is never returned.
 */
package com.lorrorel.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.lorrorel.core.components.RetryErrorLayout;
import com.lorrorel.core.components.shimmer.ShimmerFrameLayout;
import com.lorrorel.user.R;

public final class ActivityDvsHomepageBinding implements ViewBinding {
    /**
     * Root of the bound tree and the value getRoot returns; clMain refers to this same object,
     * because bind casts the root for both.
     */
    @NonNull public final CoordinatorLayout rootView;

    @NonNull public final MaterialButton btnRecharge;

    @NonNull public final CoordinatorLayout clMain;

    @NonNull public final FrameLayout flBtnRecharge;

    @NonNull public final ShimmerFrameLayout flShimmer;

    @NonNull public final RetryErrorLayout layoutError;

    @NonNull public final RecyclerView rcvDvsHome;

    @NonNull public final SwipeRefreshLayout swpRefresh;

    @NonNull public final Toolbar toolbar;

    @NonNull public final View view1;

    @NonNull public final View view2;

    @NonNull public final View view3;

    @NonNull public final View view4;

    /**
     * view5 through view8 hold nested bindings created from the children with those IDs, so the
     * views inside each child are reached through these objects rather than through a plain View.
     */
    @NonNull public final ItemSectionCategoryShimmerBinding view5;

    @NonNull public final ItemSectionCategoryShimmerBinding view6;

    @NonNull public final ItemSectionCategoryShimmerBinding view7;

    @NonNull public final ItemSectionCategoryShimmerBinding view8;

    @NonNull public final View view9;

    /**
     * Nested binding for the child with ID viewSeeMore, built the same way as view5 to view8.
     */
    @NonNull public final ItemDvsActionSeeMoreBinding viewSeeMore;

    /**
     * Only stores references; the lookups and null checks happen in bind, which is the path the
     * inflate methods use to reach this constructor.
     */
    public ActivityDvsHomepageBinding(@NonNull CoordinatorLayout rootView,
            @NonNull MaterialButton btnRecharge, @NonNull CoordinatorLayout clMain,
            @NonNull FrameLayout flBtnRecharge, @NonNull ShimmerFrameLayout flShimmer,
            @NonNull RetryErrorLayout layoutError, @NonNull RecyclerView rcvDvsHome,
            @NonNull SwipeRefreshLayout swpRefresh, @NonNull Toolbar toolbar, @NonNull View view1,
            @NonNull View view2, @NonNull View view3, @NonNull View view4,
            @NonNull ItemSectionCategoryShimmerBinding view5,
            @NonNull ItemSectionCategoryShimmerBinding view6,
            @NonNull ItemSectionCategoryShimmerBinding view7,
            @NonNull ItemSectionCategoryShimmerBinding view8, @NonNull View view9,
            @NonNull ItemDvsActionSeeMoreBinding viewSeeMore) {
        this.rootView = rootView;
        this.btnRecharge = btnRecharge;
        this.clMain = clMain;
        this.flBtnRecharge = flBtnRecharge;
        this.flShimmer = flShimmer;
        this.layoutError = layoutError;
        this.rcvDvsHome = rcvDvsHome;
        this.swpRefresh = swpRefresh;
        this.toolbar = toolbar;
        this.view1 = view1;
        this.view2 = view2;
        this.view3 = view3;
        this.view4 = view4;
        this.view5 = view5;
        this.view6 = view6;
        this.view7 = view7;
        this.view8 = view8;
        this.view9 = view9;
        this.viewSeeMore = viewSeeMore;
    }

    @Override
    @NonNull
    public CoordinatorLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityDvsHomepageBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the inflater has no container from which to build layout params for the
        // root.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityDvsHomepageBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater is always told not to attach. When attachToParent is true, the root is
        // added by addView below, so parent must be non-null in that case. Passing parent here
        // still lets the inflater build layout params for the root from that parent.
        View root = inflater.inflate(R.layout.activity_dvs_homepage, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityDvsHomepageBinding bind(@NonNull View rootView) {
        // Holds the ID of the lookup in progress. After a break it still names the view that was
        // not found, and the error message below is built from it.
        int id;
        // Labeled block: any failed lookup breaks out to the throw at its end. When every required
        // view is found, the method returns from inside the block instead.
        missingId: {
            id = R.id.btnRecharge;
            // ViewBindings.findChildViewById searches below rootView and returns null when no view
            // has this ID.
            MaterialButton btnRecharge = ViewBindings.findChildViewById(rootView, id);
            if (btnRecharge == null) {
                break missingId;
            }

            // clMain needs no lookup because it is the root itself. The cast throws
            // ClassCastException if the layout's root is not a CoordinatorLayout.
            CoordinatorLayout clMain = (CoordinatorLayout) rootView;

            id = R.id.flBtnRecharge;
            FrameLayout flBtnRecharge = ViewBindings.findChildViewById(rootView, id);
            if (flBtnRecharge == null) {
                break missingId;
            }

            id = R.id.flShimmer;
            ShimmerFrameLayout flShimmer = ViewBindings.findChildViewById(rootView, id);
            if (flShimmer == null) {
                break missingId;
            }

            id = R.id.layoutError;
            RetryErrorLayout layoutError = ViewBindings.findChildViewById(rootView, id);
            if (layoutError == null) {
                break missingId;
            }

            id = R.id.rcvDvsHome;
            RecyclerView rcvDvsHome = ViewBindings.findChildViewById(rootView, id);
            if (rcvDvsHome == null) {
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

            id = R.id.view1;
            View view1 = ViewBindings.findChildViewById(rootView, id);
            if (view1 == null) {
                break missingId;
            }

            id = R.id.view2;
            View view2 = ViewBindings.findChildViewById(rootView, id);
            if (view2 == null) {
                break missingId;
            }

            id = R.id.view3;
            View view3 = ViewBindings.findChildViewById(rootView, id);
            if (view3 == null) {
                break missingId;
            }

            id = R.id.view4;
            View view4 = ViewBindings.findChildViewById(rootView, id);
            if (view4 == null) {
                break missingId;
            }

            id = R.id.view5;
            View view5 = ViewBindings.findChildViewById(rootView, id);
            if (view5 == null) {
                break missingId;
            }
            // The found view is passed to the nested binding's bind, and the field stores that
            // binding object, not the View itself.
            ItemSectionCategoryShimmerBinding binding_view5 = ItemSectionCategoryShimmerBinding.bind(view5);

            id = R.id.view6;
            View view6 = ViewBindings.findChildViewById(rootView, id);
            if (view6 == null) {
                break missingId;
            }
            ItemSectionCategoryShimmerBinding binding_view6 = ItemSectionCategoryShimmerBinding.bind(view6);

            id = R.id.view7;
            View view7 = ViewBindings.findChildViewById(rootView, id);
            if (view7 == null) {
                break missingId;
            }
            ItemSectionCategoryShimmerBinding binding_view7 = ItemSectionCategoryShimmerBinding.bind(view7);

            id = R.id.view8;
            View view8 = ViewBindings.findChildViewById(rootView, id);
            if (view8 == null) {
                break missingId;
            }
            ItemSectionCategoryShimmerBinding binding_view8 = ItemSectionCategoryShimmerBinding.bind(view8);

            id = R.id.view9;
            View view9 = ViewBindings.findChildViewById(rootView, id);
            if (view9 == null) {
                break missingId;
            }

            id = R.id.viewSeeMore;
            View viewSeeMore = ViewBindings.findChildViewById(rootView, id);
            if (viewSeeMore == null) {
                break missingId;
            }
            ItemDvsActionSeeMoreBinding binding_viewSeeMore = ItemDvsActionSeeMoreBinding.bind(viewSeeMore);

            // Reached only when every lookup above has succeeded, so each constructor argument is
            // non-null.
            return new ActivityDvsHomepageBinding((CoordinatorLayout) rootView, btnRecharge, clMain,
                    flBtnRecharge, flShimmer, layoutError, rcvDvsHome, swpRefresh, toolbar, view1,
                    view2, view3, view4, binding_view5, binding_view6, binding_view7,
                    binding_view8, view9, binding_viewSeeMore);
        }
        // Worked case: if btnRecharge and flBtnRecharge are found but flShimmer is not, id still
        // holds R.id.flShimmer here, so the message carries that resource's full name. Only the
        // first missing view, in lookup order, is reported.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
