/*
 * Binds the activity_dvs_products_page layout, whose root must be a CoordinatorLayout, to a set of
 * typed fields. The inflate overloads build the view tree and pass its root to bind. bind checks
 * each required ID in a fixed order and fails on the first one that is absent. Eight children
 * become nested bindings rather than raw views. The first of these, shimmer1, uses a different
 * binding class from shimmer2 to shimmer7, and viewSelectedContact uses a third. After
 * construction nothing changes, because every field is final.
 */
package com.lorrorel.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.tabs.TabLayout;
import com.lorrorel.core.components.EmptyLayout;
import com.lorrorel.core.components.LoadingButtonLayout;
import com.lorrorel.core.components.RetryErrorLayout;
import com.lorrorel.core.components.shimmer.ShimmerFrameLayout;
import com.lorrorel.user.R;

public final class ActivityDvsProductsPageBinding implements ViewBinding {
    /**
     * Root of the bound tree and the value getRoot returns; clMain holds the same object, because
     * bind casts the root for both.
     */
    @NonNull public final CoordinatorLayout rootView;

    @NonNull public final AppBarLayout appBar;

    @NonNull public final CoordinatorLayout clMain;

    @NonNull public final EmptyLayout emptyLayout;

    @NonNull public final ShimmerFrameLayout flShimmer;

    @NonNull public final RetryErrorLayout layoutError;

    @NonNull public final LoadingButtonLayout llBtnValid;

    @NonNull public final RecyclerView rcvProducts;

    /**
     * Unlike shimmer2 to shimmer7, this child is bound with
     * ItemDvsSelectedContactForProductShimmerBinding, so its inner views follow that class's
     * layout.
     */
    @NonNull public final ItemDvsSelectedContactForProductShimmerBinding shimmer1;

    /**
     * shimmer2 through shimmer7 share one binding class. Each wraps a separate child found by its
     * own ID, so the six are distinct objects.
     */
    @NonNull public final ItemDvsContactShimmerBinding shimmer2;

    @NonNull public final ItemDvsContactShimmerBinding shimmer3;

    @NonNull public final ItemDvsContactShimmerBinding shimmer4;

    @NonNull public final ItemDvsContactShimmerBinding shimmer5;

    @NonNull public final ItemDvsContactShimmerBinding shimmer6;

    @NonNull public final ItemDvsContactShimmerBinding shimmer7;

    @NonNull public final View spaceView;

    @NonNull public final TabLayout tabDvsProducts;

    @NonNull public final Toolbar toolbar;

    /**
     * Nested binding for the child with ID viewSelectedContact, created from the view that lookup
     * found.
     */
    @NonNull public final ItemDvsSelectedContactForProductBinding viewSelectedContact;

    /**
     * Stores the references it is given and does no checking; bind is the path that guarantees
     * each argument was found.
     */
    public ActivityDvsProductsPageBinding(@NonNull CoordinatorLayout rootView,
            @NonNull AppBarLayout appBar, @NonNull CoordinatorLayout clMain,
            @NonNull EmptyLayout emptyLayout, @NonNull ShimmerFrameLayout flShimmer,
            @NonNull RetryErrorLayout layoutError, @NonNull LoadingButtonLayout llBtnValid,
            @NonNull RecyclerView rcvProducts,
            @NonNull ItemDvsSelectedContactForProductShimmerBinding shimmer1,
            @NonNull ItemDvsContactShimmerBinding shimmer2,
            @NonNull ItemDvsContactShimmerBinding shimmer3,
            @NonNull ItemDvsContactShimmerBinding shimmer4,
            @NonNull ItemDvsContactShimmerBinding shimmer5,
            @NonNull ItemDvsContactShimmerBinding shimmer6,
            @NonNull ItemDvsContactShimmerBinding shimmer7, @NonNull View spaceView,
            @NonNull TabLayout tabDvsProducts, @NonNull Toolbar toolbar,
            @NonNull ItemDvsSelectedContactForProductBinding viewSelectedContact) {
        this.rootView = rootView;
        this.appBar = appBar;
        this.clMain = clMain;
        this.emptyLayout = emptyLayout;
        this.flShimmer = flShimmer;
        this.layoutError = layoutError;
        this.llBtnValid = llBtnValid;
        this.rcvProducts = rcvProducts;
        this.shimmer1 = shimmer1;
        this.shimmer2 = shimmer2;
        this.shimmer3 = shimmer3;
        this.shimmer4 = shimmer4;
        this.shimmer5 = shimmer5;
        this.shimmer6 = shimmer6;
        this.shimmer7 = shimmer7;
        this.spaceView = spaceView;
        this.tabDvsProducts = tabDvsProducts;
        this.toolbar = toolbar;
        this.viewSelectedContact = viewSelectedContact;
    }

    @Override
    @NonNull
    public CoordinatorLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityDvsProductsPageBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a parent, so the root gets no layout params from a container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityDvsProductsPageBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater is always asked not to attach. The root is attached by addView below only
        // when attachToParent is true, which makes a non-null parent necessary in that case.
        // Giving parent to the inflater still lets it build layout params for the root.
        View root = inflater.inflate(R.layout.activity_dvs_products_page, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityDvsProductsPageBinding bind(@NonNull View rootView) {
        // Tracks the ID currently being looked up, so that after a break it names the view that
        // was missing.
        int id;
        // Any failed lookup breaks out of this labeled block to the throw at its end. Finding
        // every view returns from inside the block.
        missingId: {
            id = R.id.appBar;
            // ViewBindings.findChildViewById returns null when no view below rootView carries this
            // ID, which is the signal for the break.
            AppBarLayout appBar = ViewBindings.findChildViewById(rootView, id);
            if (appBar == null) {
                break missingId;
            }

            // Taken straight from the root rather than looked up; the cast throws
            // ClassCastException if the root is not a CoordinatorLayout.
            CoordinatorLayout clMain = (CoordinatorLayout) rootView;

            id = R.id.emptyLayout;
            EmptyLayout emptyLayout = ViewBindings.findChildViewById(rootView, id);
            if (emptyLayout == null) {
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

            id = R.id.llBtnValid;
            LoadingButtonLayout llBtnValid = ViewBindings.findChildViewById(rootView, id);
            if (llBtnValid == null) {
                break missingId;
            }

            id = R.id.rcvProducts;
            RecyclerView rcvProducts = ViewBindings.findChildViewById(rootView, id);
            if (rcvProducts == null) {
                break missingId;
            }

            id = R.id.shimmer1;
            View shimmer1 = ViewBindings.findChildViewById(rootView, id);
            if (shimmer1 == null) {
                break missingId;
            }
            // The view found for shimmer1 is wrapped by its nested binding here. That binding's
            // own lookups run at this point, before any later ID is checked.
            ItemDvsSelectedContactForProductShimmerBinding binding_shimmer1 = ItemDvsSelectedContactForProductShimmerBinding.bind(shimmer1);

            id = R.id.shimmer2;
            View shimmer2 = ViewBindings.findChildViewById(rootView, id);
            if (shimmer2 == null) {
                break missingId;
            }
            // Each of shimmer2 to shimmer7 goes through the same find, check and wrap sequence,
            // differing only in the ID used.
            ItemDvsContactShimmerBinding binding_shimmer2 = ItemDvsContactShimmerBinding.bind(shimmer2);

            id = R.id.shimmer3;
            View shimmer3 = ViewBindings.findChildViewById(rootView, id);
            if (shimmer3 == null) {
                break missingId;
            }
            ItemDvsContactShimmerBinding binding_shimmer3 = ItemDvsContactShimmerBinding.bind(shimmer3);

            id = R.id.shimmer4;
            View shimmer4 = ViewBindings.findChildViewById(rootView, id);
            if (shimmer4 == null) {
                break missingId;
            }
            ItemDvsContactShimmerBinding binding_shimmer4 = ItemDvsContactShimmerBinding.bind(shimmer4);

            id = R.id.shimmer5;
            View shimmer5 = ViewBindings.findChildViewById(rootView, id);
            if (shimmer5 == null) {
                break missingId;
            }
            ItemDvsContactShimmerBinding binding_shimmer5 = ItemDvsContactShimmerBinding.bind(shimmer5);

            id = R.id.shimmer6;
            View shimmer6 = ViewBindings.findChildViewById(rootView, id);
            if (shimmer6 == null) {
                break missingId;
            }
            ItemDvsContactShimmerBinding binding_shimmer6 = ItemDvsContactShimmerBinding.bind(shimmer6);

            id = R.id.shimmer7;
            View shimmer7 = ViewBindings.findChildViewById(rootView, id);
            if (shimmer7 == null) {
                break missingId;
            }
            ItemDvsContactShimmerBinding binding_shimmer7 = ItemDvsContactShimmerBinding.bind(shimmer7);

            id = R.id.spaceView;
            View spaceView = ViewBindings.findChildViewById(rootView, id);
            if (spaceView == null) {
                break missingId;
            }

            id = R.id.tabDvsProducts;
            TabLayout tabDvsProducts = ViewBindings.findChildViewById(rootView, id);
            if (tabDvsProducts == null) {
                break missingId;
            }

            id = R.id.toolbar;
            Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
            if (toolbar == null) {
                break missingId;
            }

            id = R.id.viewSelectedContact;
            View viewSelectedContact = ViewBindings.findChildViewById(rootView, id);
            if (viewSelectedContact == null) {
                break missingId;
            }
            // Last lookup; if it succeeds, every required view exists and construction can
            // proceed.
            ItemDvsSelectedContactForProductBinding binding_viewSelectedContact = ItemDvsSelectedContactForProductBinding.bind(viewSelectedContact);

            // Reached only after every check above has passed, so no argument is null.
            return new ActivityDvsProductsPageBinding((CoordinatorLayout) rootView, appBar, clMain,
                    emptyLayout, flShimmer, layoutError, llBtnValid, rcvProducts, binding_shimmer1,
                    binding_shimmer2, binding_shimmer3, binding_shimmer4, binding_shimmer5,
                    binding_shimmer6, binding_shimmer7, spaceView, tabDvsProducts, toolbar,
                    binding_viewSelectedContact);
        }
        // Worked case: if appBar, emptyLayout and flShimmer are found but layoutError is not, id
        // still equals R.id.layoutError, and getResourceName turns it into the full resource name
        // used in the message. Views after it in the order are never checked.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
