/*
 * Holds typed references to a shimmer placeholder layout: a ShimmerFrameLayout root with two shape
 * views and three included sections, each wrapped in its own binding class. Callers either inflate
 * the layout, and both inflate overloads end in bind, or call bind on a view that already exists.
 * bind looks up each required child in a fixed order. It builds the instance only when all five
 * children are present, and otherwise throws a NullPointerException that names the first absent
 * ID.
 */
package com.lorrorel.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewbinding.ViewBindings;

import com.lorrorel.core.components.ShimmerShapeView;
import com.lorrorel.core.components.shimmer.ShimmerFrameLayout;
import com.lorrorel.money.databinding.GmoneyServicesShimmerBinding;
import com.lorrorel.money.databinding.WalletCardShimmerBinding;
import com.lorrorel.user.R;

public final class HomeShimmerBinding implements androidx.viewbinding.ViewBinding {
    @androidx.annotation.NonNull
    public final ShimmerFrameLayout rootView;

    /**
     * Same object as rootView, because bind passes the cast root for both.
     */
    @androidx.annotation.NonNull
    public final ShimmerFrameLayout shimmer;

    @androidx.annotation.NonNull
    public final ShimmerShapeView svBanners;

    @androidx.annotation.NonNull
    public final ShimmerShapeView svBanners2;

    /**
     * These are bindings for included layouts rather than raw views; each is built by passing the
     * found child to that layout's own bind.
     */
    @androidx.annotation.NonNull
    public final GmoneyServicesShimmerBinding svService1;

    @androidx.annotation.NonNull
    public final GmoneyServicesShimmerBinding svService2;

    @androidx.annotation.NonNull
    public final WalletCardShimmerBinding svWallet;

    public HomeShimmerBinding(@androidx.annotation.NonNull ShimmerFrameLayout rootView,
            @androidx.annotation.NonNull ShimmerFrameLayout shimmer,
            @androidx.annotation.NonNull ShimmerShapeView svBanners,
            @androidx.annotation.NonNull ShimmerShapeView svBanners2,
            @androidx.annotation.NonNull GmoneyServicesShimmerBinding svService1,
            @androidx.annotation.NonNull GmoneyServicesShimmerBinding svService2,
            @androidx.annotation.NonNull WalletCardShimmerBinding svWallet) {
        this.rootView = rootView;
        this.shimmer = shimmer;
        this.svBanners = svBanners;
        this.svBanners2 = svBanners2;
        this.svService1 = svService1;
        this.svService2 = svService2;
        this.svWallet = svWallet;
    }

    @Override
    @androidx.annotation.NonNull
    public ShimmerFrameLayout getRoot() {
        return rootView;
    }

    @androidx.annotation.NonNull
    public static HomeShimmerBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @androidx.annotation.NonNull
    public static HomeShimmerBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is passed only so the inflater can derive layout parameters from it.
        // Attaching is done separately below and needs a non-null parent when attachToParent is
        // true.
        View root = inflater.inflate(R.layout.home_shimmer, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @androidx.annotation.NonNull
    public static HomeShimmerBinding bind(@androidx.annotation.NonNull View rootView) {
        ShimmerFrameLayout shimmer = (ShimmerFrameLayout) rootView;
        int id;
        // Labelled block: each step stores the ID it is about to look up, so a break leaves id
        // naming the first missing view for the error after the block. Lookups search the root's
        // descendants, and the first null ends the scan.
        missingId: {
            id = R.id.svBanners;
            ShimmerShapeView svBanners = ViewBindings.findChildViewById(rootView, id);
            if (svBanners == null) {
                break missingId;
            }

            id = R.id.svBanners2;
            ShimmerShapeView svBanners2 = ViewBindings.findChildViewById(rootView, id);
            if (svBanners2 == null) {
                break missingId;
            }

            id = R.id.svService1;
            View svService1 = ViewBindings.findChildViewById(rootView, id);
            if (svService1 == null) {
                break missingId;
            }
            // The included view is bound only after its null check, so the nested bind is never
            // given null.
            GmoneyServicesShimmerBinding binding_svService1 = GmoneyServicesShimmerBinding.bind(svService1);

            id = R.id.svService2;
            View svService2 = ViewBindings.findChildViewById(rootView, id);
            if (svService2 == null) {
                break missingId;
            }
            GmoneyServicesShimmerBinding binding_svService2 = GmoneyServicesShimmerBinding.bind(svService2);

            id = R.id.svWallet;
            View svWallet = ViewBindings.findChildViewById(rootView, id);
            if (svWallet == null) {
                break missingId;
            }
            WalletCardShimmerBinding binding_svWallet = WalletCardShimmerBinding.bind(svWallet);

            return new HomeShimmerBinding((ShimmerFrameLayout) rootView, shimmer, svBanners, svBanners2, binding_svService1, binding_svService2, binding_svWallet);
        }
        // getResourceName turns the numeric ID into its resource name, so the exception text
        // identifies which view the layout lacks.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
