/*
 * Keeps typed references to the views of the popup_choose_courier_user_type layout. The inflate
 * overloads create the tree and pass it to bind. bind resolves the required children in field
 * order and throws a NullPointerException naming the first id it cannot find. The binding only
 * exposes the text views, dividers and group; choosing among the options and reacting to clicks is
 * left to whoever holds the binding.
 */
package com.lorrorel.courier.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorrorel.courier.R;

public final class PopupChooseCourierUserTypeBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final View dividerContactSaved;

    @NonNull
    public final View dividerContacts;

    @NonNull
    public final View dividerSomeoneElse;

    /**
     * The Group sets the visibility of all views it references together. Setting it to gone hides
     * those members even if they were made visible one by one.
     */
    @NonNull
    public final Group gvSomeoneElse;

    /**
     * bind fills this with the root view itself rather than a child, so llChoosePicture and
     * rootView are the same object.
     */
    @NonNull
    public final ConstraintLayout llChoosePicture;

    @NonNull
    public final AppCompatTextView tvContactSaved;

    @NonNull
    public final AppCompatTextView tvContacts;

    @NonNull
    public final AppCompatTextView tvMySelf;

    @NonNull
    public final AppCompatTextView tvSomeoneElse;

    /**
     * The constructor only stores what it receives, with no lookups or null checks. A direct
     * caller must pass views from one inflated tree in this parameter order.
     */
    public PopupChooseCourierUserTypeBinding(@NonNull ConstraintLayout rootView,
            @NonNull View dividerContactSaved, @NonNull View dividerContacts,
            @NonNull View dividerSomeoneElse, @NonNull Group gvSomeoneElse,
            @NonNull ConstraintLayout llChoosePicture, @NonNull AppCompatTextView tvContactSaved,
            @NonNull AppCompatTextView tvContacts, @NonNull AppCompatTextView tvMySelf,
            @NonNull AppCompatTextView tvSomeoneElse) {
        this.rootView = rootView;
        this.dividerContactSaved = dividerContactSaved;
        this.dividerContacts = dividerContacts;
        this.dividerSomeoneElse = dividerSomeoneElse;
        this.gvSomeoneElse = gvSomeoneElse;
        this.llChoosePicture = llChoosePicture;
        this.tvContactSaved = tvContactSaved;
        this.tvContacts = tvContacts;
        this.tvMySelf = tvMySelf;
        this.tvSomeoneElse = tvSomeoneElse;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static PopupChooseCourierUserTypeBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the root gets no container layout params and stays detached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static PopupChooseCourierUserTypeBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false so parent only supplies layout params. The addView call below
        // attaches the root, so attachToParent true needs a non-null parent.
        View root = inflater.inflate(R.layout.popup_choose_courier_user_type, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static PopupChooseCourierUserTypeBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        int id;
        // Each step assigns id before searching, so a break leaves id naming the first absent
        // view. Reaching the return means all eight lookups succeeded.
        missingId: {
            id = R.id.dividerContactSaved;
            View dividerContactSaved = ViewBindings.findChildViewById(rootView, id);
            if (dividerContactSaved == null) {
                break missingId;
            }

            id = R.id.dividerContacts;
            View dividerContacts = ViewBindings.findChildViewById(rootView, id);
            if (dividerContacts == null) {
                break missingId;
            }

            id = R.id.dividerSomeoneElse;
            View dividerSomeoneElse = ViewBindings.findChildViewById(rootView, id);
            if (dividerSomeoneElse == null) {
                break missingId;
            }

            id = R.id.gvSomeoneElse;
            Group gvSomeoneElse = ViewBindings.findChildViewById(rootView, id);
            if (gvSomeoneElse == null) {
                break missingId;
            }

            // The root is cast here, in the middle of the sequence, because findChildViewById does
            // not match the root itself. If the root is not a ConstraintLayout, the
            // ClassCastException comes only after the four lookups above have succeeded.
            ConstraintLayout llChoosePicture = (ConstraintLayout) rootView;

            id = R.id.tvContactSaved;
            AppCompatTextView tvContactSaved = ViewBindings.findChildViewById(rootView, id);
            if (tvContactSaved == null) {
                break missingId;
            }

            id = R.id.tvContacts;
            AppCompatTextView tvContacts = ViewBindings.findChildViewById(rootView, id);
            if (tvContacts == null) {
                break missingId;
            }

            // For example, if tvMySelf is missing, id equals R.id.tvMySelf when the block breaks,
            // and tvSomeoneElse is never searched.
            id = R.id.tvMySelf;
            AppCompatTextView tvMySelf = ViewBindings.findChildViewById(rootView, id);
            if (tvMySelf == null) {
                break missingId;
            }

            id = R.id.tvSomeoneElse;
            AppCompatTextView tvSomeoneElse = ViewBindings.findChildViewById(rootView, id);
            if (tvSomeoneElse == null) {
                break missingId;
            }

            // The root is cast a second time, so the rootView field and llChoosePicture hold the
            // same object.
            return new PopupChooseCourierUserTypeBinding((ConstraintLayout) rootView,
                    dividerContactSaved, dividerContacts, dividerSomeoneElse, gvSomeoneElse,
                    llChoosePicture, tvContactSaved, tvContacts, tvMySelf, tvSomeoneElse);
        }
        // getResourceName turns the failing int id into its package:type/entry name, and that name
        // is added to the exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
