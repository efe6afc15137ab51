/*
 * Runs the courier order form: tapping the pickup or destination row opens
 * CourierAddressSelectionActivity, and the user types a title and a note before confirming. All
 * form state lives in the base class's viewModel(). The text-field subscriptions built in onCreate
 * write raceTitle and raceNote into it. onResume reads both addresses and both texts back out to
 * redraw the screen. updateConfirmButton runs after every text change and at the end of every
 * onResume, and enables submitting only when both addresses are valid and both texts are
 * non-empty. onDestroy disposes the subscriptions that onCreate registered.
 */
package com.lorrorel.courier.form;

import android.content.Intent;
import android.graphics.Typeface;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.core.content.ContextCompat;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.lorrorel.R;
import com.lorrorel.courier.addressSelection.CourierAddressSelectionActivity;

import couriermodel.CourierAddress;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import kz.a0_2;

import toolbar.ToolbarHelper;

import couriercore.CourierBaseActivity;
import couriercore.DestinationTextMapper;
import couriercore.PickupTextMapper;
import couriercore.AddressSelectionIntentInitializer;

import databinding.CourierFormBinding;
import fonts.FontLoader;

/**
 * The activity is its own click listener. onCreate attaches it to the pickup and destination rows,
 * and updateConfirmButton attaches it to the confirm button the first time the form is complete,
 * so onClick receives all three.
 */
public final class CourierFormActivity extends CourierBaseActivity implements View.OnClickListener {

    /**
     * Read only inside the error callbacks of the title and note subscriptions.
     */
    public static final int ERROR_CODE = 0;
    /**
     * Holds the observers of the title and note subscriptions, each added right after it is
     * subscribed in onCreate; onDestroy calls dispose on it before the base class's onDestroy
     * runs.
     */
    public final bz.b_2 disposables = new bz.b_2();
    /**
     * Kotlin's lazy() runs PhoneUtilProvider at most once, on the first getValue(), and every
     * later getValue() returns that same instance; the first read happens in onResume, only when a
     * shown address has a non-empty phone.
     */
    public final Lazy<pi.d_2> phoneUtilLazy = LazyKt.lazy(PhoneUtilProvider.INSTANCE);
    /**
     * Built by hand in onCreate and null until then; every read checks for null and throws through
     * Intrinsics.throwUninitializedPropertyAccessException, so calling updateConfirmButton or
     * onResume before onCreate finishes fails with that exception rather than a plain
     * NullPointerException.
     */
    public CourierFormBinding binding;

    /**
     * Recomputes the button from scratch on every call: it disables the button and blanks its
     * label, then re-enables it with the confirm text only if both addresses are non-null and
     * valid and both raceNote and raceTitle are non-empty. For example, with two valid addresses,
     * a raceTitle of "Docs" and a null raceNote, TextUtils.isEmpty(null) is true, so the button
     * stays disabled with an empty label.
     */
    public final void updateConfirmButton() {
        CourierFormBinding formBinding = this.binding;
        if (formBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        // The reset has to come first because the checks below only ever switch the button on;
        // without it, clearing a field after the form was complete would leave the button enabled.
        formBinding.btnConfirm.setEnabled(false);
        formBinding.btnConfirm.setText("");
        // The destination is checked before the pickup. Either address being null or failing
        // isValid() skips the rest of the method, so the button stays off.
        CourierAddress courierAddress = viewModel().destinationAddress;
        if (courierAddress != null && courierAddress.isValid()) {
            CourierAddress courierAddress2 = viewModel().pickupAddress;
            if (courierAddress2 != null && courierAddress2.isValid() && !TextUtils.isEmpty(viewModel().raceNote) && !TextUtils.isEmpty(viewModel().raceTitle)) {
                CourierFormBinding formBinding2 = this.binding;
                if (formBinding2 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                // The listener is attached only once the form is complete and is never removed, so
                // taps do nothing before the first complete state. After that, the disabled state
                // alone blocks clicks, because a disabled view receives no click events.
                formBinding2.btnConfirm.setOnClickListener(this);
                CourierFormBinding formBinding3 = this.binding;
                if (formBinding3 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                formBinding3.btnConfirm.setEnabled(true);
                CourierFormBinding formBinding4 = this.binding;
                if (formBinding4 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                // The confirm label is set only on this path, so an incomplete form always shows a
                // disabled button with no text.
                String string = getString(R.string.feature_courier_text_confirm);
                formBinding4.btnConfirm.setText(string);
            }
        }
    }

    /**
     * Starts CourierAddressSelectionActivity for one end of the trip. z is true for the pickup row
     * and false for the destination row, as onClick passes it, and
     * AddressSelectionIntentInitializer is invoked on the new intent with z before the data and
     * action are copied over.
     */
    public final void openAddressSelection(boolean z) {
        Function1<Intent, Unit> intentInitializer = new AddressSelectionIntentInitializer(z);
        Intent intent = new Intent(this, (Class<?>) CourierAddressSelectionActivity.class);
        intentInitializer.invoke(intent);
        // Forward the decoded deep link, if any, to the address selection screen.
        intent.setData(getIntent().getData() != null ? Uri.parse(Uri.decode(String.valueOf(getIntent().getData()))) : null);
        // The incoming data is decoded once and re-parsed, so an escape such as %20 in the
        // launching URI reaches the selection screen as a literal space. The action is copied
        // unchanged and may be null.
        intent.setAction(getIntent().getAction());
        // A request code of -1 is negative, so Android returns no onActivityResult for this
        // launch; this screen instead redraws from viewModel() in onResume when it comes back to
        // the front.
        startActivityForResult(intent, -1, null);
    }

    /**
     * Inflates the layout without a parent, checks each required child by id, and builds
     * CourierFormBinding from the kept views. It then sets the title, attaches the two row
     * listeners, and subscribes the title and note streams, in that order.
     */
    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        View inflate = getLayoutInflater().inflate(R.layout.activity_courier_form, null, false);
        // id always holds the resource id of the lookup currently running, so when any lookup
        // returns null the nested ifs fall through to the throw at the end, which names exactly
        // that view.
        int id = R.id.btnConfirm;
        MaterialButton materialButton = (MaterialButton) ViewBindings.findChildViewById(inflate, R.id.btnConfirm);
        if (materialButton != null) {
            id = R.id.clDestination;
            ConstraintLayout constraintLayout = (ConstraintLayout) ViewBindings.findChildViewById(inflate, R.id.clDestination);
            if (constraintLayout != null) {
                id = R.id.clPickup;
                ConstraintLayout constraintLayout2 = (ConstraintLayout) ViewBindings.findChildViewById(inflate, R.id.clPickup);
                if (constraintLayout2 != null) {
                    id = R.id.etRaceNote;
                    AppCompatEditText appCompatEditText = (AppCompatEditText) ViewBindings.findChildViewById(inflate, R.id.etRaceNote);
                    if (appCompatEditText != null) {
                        id = R.id.etRaceTitle;
                        AppCompatEditText appCompatEditText2 = (AppCompatEditText) ViewBindings.findChildViewById(inflate, R.id.etRaceTitle);
                        if (appCompatEditText2 != null) {
                            id = R.id.gpDeatinationContact;
                            Group group = (Group) ViewBindings.findChildViewById(inflate, R.id.gpDeatinationContact);
                            if (group != null) {
                                id = R.id.gpPickupContact;
                                Group group2 = (Group) ViewBindings.findChildViewById(inflate, R.id.gpPickupContact);
                                if (group2 != null) {
                                    id = R.id.ivDestination;
                                    AppCompatImageView appCompatImageView = (AppCompatImageView) ViewBindings.findChildViewById(inflate, R.id.ivDestination);
                                    if (appCompatImageView != null) {
                                        id = R.id.ivDestinationpin;
                                        // Some views, namely the pin icons, the two contact labels
                                        // and the title, start and end labels, are only checked
                                        // for presence and are not passed to CourierFormBinding.
                                        if (((AppCompatImageView) ViewBindings.findChildViewById(inflate, R.id.ivDestinationpin)) != null) {
                                            id = R.id.ivNotepin;
                                            if (((AppCompatImageView) ViewBindings.findChildViewById(inflate, R.id.ivNotepin)) != null) {
                                                id = R.id.ivPickup;
                                                AppCompatImageView appCompatImageView2 = (AppCompatImageView) ViewBindings.findChildViewById(inflate, R.id.ivPickup);
                                                if (appCompatImageView2 != null) {
                                                    id = R.id.ivPickuppin;
                                                    if (((AppCompatImageView) ViewBindings.findChildViewById(inflate, R.id.ivPickuppin)) != null) {
                                                        id = R.id.toolbar;
                                                        View toolbarView = ViewBindings.findChildViewById(inflate, R.id.toolbar);
                                                        if (toolbarView != null) {
                                                            // ToolbarHelper.bind runs as soon as the toolbar
                                                            // view is found, before the remaining lookups, so it
                                                            // has already run even when a later view is missing
                                                            // and the throw follows.
                                                            ToolbarHelper.bind(toolbarView);
                                                            id = R.id.tvDestinationAddress;
                                                            TextView textView = (TextView) ViewBindings.findChildViewById(inflate, R.id.tvDestinationAddress);
                                                            if (textView != null) {
                                                                id = R.id.tvDestinationCodeActivated;
                                                                TextView textView2 = (TextView) ViewBindings.findChildViewById(inflate, R.id.tvDestinationCodeActivated);
                                                                if (textView2 != null) {
                                                                    id = R.id.tvDestinationContact;
                                                                    TextView textView3 = (TextView) ViewBindings.findChildViewById(inflate, R.id.tvDestinationContact);
                                                                    if (textView3 != null) {
                                                                        id = R.id.tvDestinationContactLabel;
                                                                        if (((TextView) ViewBindings.findChildViewById(inflate, R.id.tvDestinationContactLabel)) != null) {
                                                                            id = R.id.tvEndOfRace;
                                                                            if (((TextView) ViewBindings.findChildViewById(inflate, R.id.tvEndOfRace)) != null) {
                                                                                id = R.id.tvPickupAddress;
                                                                                TextView textView4 = (TextView) ViewBindings.findChildViewById(inflate, R.id.tvPickupAddress);
                                                                                if (textView4 != null) {
                                                                                    id = R.id.tvPickupCodeActivated;
                                                                                    TextView textView5 = (TextView) ViewBindings.findChildViewById(inflate, R.id.tvPickupCodeActivated);
                                                                                    if (textView5 != null) {
                                                                                        id = R.id.tvPickupContact;
                                                                                        TextView textView6 = (TextView) ViewBindings.findChildViewById(inflate, R.id.tvPickupContact);
                                                                                        if (textView6 != null) {
                                                                                            id = R.id.tvPickupContactLabel;
                                                                                            if (((TextView) ViewBindings.findChildViewById(inflate, R.id.tvPickupContactLabel)) != null) {
                                                                                                id = R.id.tvRaceTitle;
                                                                                                if (((TextView) ViewBindings.findChildViewById(inflate, R.id.tvRaceTitle)) != null) {
                                                                                                    id = R.id.tvStartOfRace;
                                                                                                    if (((TextView) ViewBindings.findChildViewById(inflate, R.id.tvStartOfRace)) != null) {
                                                                                                        // The layout root is cast to LinearLayout, so a
                                                                                                        // layout whose root is another type throws
                                                                                                        // ClassCastException here.
                                                                                                        LinearLayout linearLayout = (LinearLayout) inflate;
                                                                                                        this.binding = new CourierFormBinding(linearLayout, materialButton, constraintLayout, constraintLayout2, appCompatEditText, appCompatEditText2, group, group2, appCompatImageView, appCompatImageView2, textView, textView2, textView3, textView4, textView5, textView6);
                                                                                                        // The content view is set before setupToolbar runs
                                                                                                        // and before titleView is read; titleView comes from
                                                                                                        // the base class and is null-checked, so if it is
                                                                                                        // absent the title is simply not set.
                                                                                                        setContentView(linearLayout);
                                                                                                        setupToolbar();
                                                                                                        String string = getString(R.string.feature_courier_stitle_form);
                                                                                                        Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
                                                                                                        TextView textView7 = this.titleView;
                                                                                                        if (textView7 != null) {
                                                                                                            textView7.setText(string);
                                                                                                        }
                                                                                                        CourierFormBinding formBinding = this.binding;
                                                                                                        if (formBinding == null) {
                                                                                                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                                                            throw null;
                                                                                                        }
                                                                                                        // Both address rows share this activity as their
                                                                                                        // listener, and onClick tells them apart by view id.
                                                                                                        formBinding.clPickup.setOnClickListener(this);
                                                                                                        CourierFormBinding formBinding2 = this.binding;
                                                                                                        if (formBinding2 == null) {
                                                                                                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                                                            throw null;
                                                                                                        }
                                                                                                        formBinding2.clDestination.setOnClickListener(this);
                                                                                                        CourierFormBinding formBinding3 = this.binding;
                                                                                                        if (formBinding3 == null) {
                                                                                                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                                                            throw null;
                                                                                                        }
                                                                                                        final AppCompatEditText appCompatEditText3 = formBinding3.etRaceTitle;
                                                                                                        Intrinsics.checkNotNullExpressionValue(appCompatEditText3, "etRaceTitle");
                                                                                                        // The title field's changes are wrapped with
                                                                                                        // PickupTextMapper and run through the same o()/m()
                                                                                                        // chain that the note field uses below, with
                                                                                                        // scheduler reused between the two. The chain ends
                                                                                                        // in consumer, which receives each value as a
                                                                                                        // String.
                                                                                                        hr.a_2 titleChanges = b1.d_2.r(appCompatEditText3);
                                                                                                        final PickupTextMapper pickupTextMapper = new PickupTextMapper<>(this);
                                                                                                        a0_2 titleMap = new a0_2<>(titleChanges, pickupTextMapper);
                                                                                                        az.m_2 titleOnMain = titleMap.o(zy.c_2.a());
                                                                                                        nz.f_2 scheduler = uz.a_2.c;
                                                                                                        az.m_2 titleObservable = titleOnMain.o(scheduler).m(zy.c_2.a());
                                                                                                        dz.e_2 consumer = new dz.e_2() {
                                                                                                            @Override
                                                                                                            public final void accept(Object o) {
                                                                                                                String text = (String) o;
                                                                                                                Intrinsics.checkNotNullParameter(text, "it");
                                                                                                                CourierFormActivity courierFormActivity = CourierFormActivity.this;
                                                                                                                // Each title is stored in viewModel().raceTitle
                                                                                                                // before updateConfirmButton runs, because that
                                                                                                                // method reads the title from the view model and not
                                                                                                                // from the field.
                                                                                                                courierFormActivity.viewModel().raceTitle = text;
                                                                                                                courierFormActivity.updateConfirmButton();
                                                                                                            }
                                                                                                        };
                                                                                                        dz.e_2 consumer2 = new dz.e_2() {
                                                                                                            @Override
                                                                                                            public final void accept(Object o) {
                                                                                                                Intrinsics.checkNotNullParameter((Throwable) o, "it");
                                                                                                                int errorCode = CourierFormActivity.ERROR_CODE;
                                                                                                                String tag = CourierFormActivity.this.tag;
                                                                                                            }
                                                                                                        };
                                                                                                        gz.h_2 consumerObserver = new gz.h_2<>(consumer, consumer2, fz.a_2.c);
                                                                                                        // The observer is subscribed first and then added to
                                                                                                        // disposables, which onDestroy later disposes.
                                                                                                        titleObservable.d(consumerObserver);
                                                                                                        this.disposables.b(consumerObserver);
                                                                                                        CourierFormBinding formBinding4 = this.binding;
                                                                                                        if (formBinding4 == null) {
                                                                                                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                                                            throw null;
                                                                                                        }
                                                                                                        final AppCompatEditText appCompatEditText4 = formBinding4.etRaceNote;
                                                                                                        Intrinsics.checkNotNullExpressionValue(appCompatEditText4, "etRaceNote");
                                                                                                        // The note field gets the same chain as the title,
                                                                                                        // with DestinationTextMapper in place of
                                                                                                        // PickupTextMapper; its values end up in
                                                                                                        // viewModel().raceNote.
                                                                                                        hr.a_2 noteChanges = b1.d_2.r(appCompatEditText4);
                                                                                                        final DestinationTextMapper destinationTextMapper = new DestinationTextMapper<>(this);
                                                                                                        az.m_2 noteObservable = new a0_2<>(noteChanges, destinationTextMapper).o(zy.c_2.a()).o(scheduler).m(zy.c_2.a());
                                                                                                        dz.e_2 consumer3 = new dz.e_2() {
                                                                                                            @Override
                                                                                                            public final void accept(Object o) {
                                                                                                                String text = (String) o;
                                                                                                                Intrinsics.checkNotNullParameter(text, "it");
                                                                                                                CourierFormActivity courierFormActivity = CourierFormActivity.this;
                                                                                                                // Stored before updateConfirmButton for the same
                                                                                                                // reason as the title: the button reads raceNote
                                                                                                                // from the view model.
                                                                                                                courierFormActivity.viewModel().raceNote = text;
                                                                                                                courierFormActivity.updateConfirmButton();
                                                                                                            }
                                                                                                        };
                                                                                                        dz.e_2 consumer4 = new dz.e_2() {
                                                                                                            @Override
                                                                                                            public final void accept(Object o) {
                                                                                                                Intrinsics.checkNotNullParameter((Throwable) o, "it");
                                                                                                                int errorCode = CourierFormActivity.ERROR_CODE;
                                                                                                                String tag = CourierFormActivity.this.tag;
                                                                                                            }
                                                                                                        };
                                                                                                        gz.h_2 consumerObserver2 = new gz.h_2<>(consumer3, consumer4, fz.a_2.c);
                                                                                                        noteObservable.d(consumerObserver2);
                                                                                                        this.disposables.b(consumerObserver2);
                                                                                                        // This return is the only normal exit; reaching the
                                                                                                        // throw below means one of the lookups above
                                                                                                        // returned null.
                                                                                                        return;
                                                                                                    }
                                                                                                }
                                                                                            }
                                                                                        }
                                                                                    }
                                                                                }
                                                                            }
                                                                        }
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // getResourceName turns the last stored id into its full resource name, so a layout
        // without a confirm button reports btnConfirm's name.
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(id)));
    }

    /**
     * Redraws both address rows from viewModel() each time the activity comes to the front,
     * including the return from address selection. It then puts the stored title and note back
     * into their fields and re-evaluates the confirm button. An address that is null or not valid
     * is skipped entirely, so its row keeps whatever the layout or an earlier pass set.
     */
    @Override
    public final void onResume() {
        super.onResume();
        CourierAddress pickupAddress = this.viewModel().pickupAddress;
        // The lazy holder is fetched once for both rows. getValue() is called only inside the
        // phone branches, so PhoneUtilProvider does not run while no shown address has a phone.
        Lazy<pi.d_2> lazy = this.phoneUtilLazy;
        if (pickupAddress != null && pickupAddress.isValid()) {
            CourierFormBinding formBinding = this.binding;
            if (formBinding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            CourierAddress pickupAddress2 = this.viewModel().pickupAddress;
            formBinding.tvPickupAddress.setText(pickupAddress2 != null ? pickupAddress2.getText() : null);
            CourierFormBinding formBinding2 = this.binding;
            if (formBinding2 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            // A chosen pickup is drawn in the medium font and color_quartz, and ivPickup is
            // hidden; 8 is View.GONE.
            final Typeface typeface = FontLoader.load(R.font.medium, this);
            formBinding2.tvPickupAddress.setTypeface(typeface);
            CourierFormBinding formBinding3 = this.binding;
            if (formBinding3 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            formBinding3.ivPickup.setVisibility(8);
            CourierFormBinding formBinding4 = this.binding;
            if (formBinding4 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            formBinding4.tvPickupAddress.setTextColor(ContextCompat.getColor(this, R.color.color_quartz));
            CourierAddress pickupAddress3 = this.viewModel().pickupAddress;
            // TextUtils.isEmpty is true for both null and "", so a missing or blank phone hides
            // the contact group; 0 is View.VISIBLE.
            if (!TextUtils.isEmpty(pickupAddress3 != null ? pickupAddress3.getPhone() : null)) {
                CourierFormBinding formBinding5 = this.binding;
                if (formBinding5 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                formBinding5.gpPickupContact.setVisibility(0);
                try {
                    // The phone string is passed to s() on the lazy instance, and the result is
                    // passed to d(). If either call throws, the catch below shows the unformatted
                    // string instead, so the contact line is never left stale from an earlier
                    // address.
                    pi.d_2 phoneUtil = lazy.getValue();
                    CourierAddress pickupAddress4 = this.viewModel().pickupAddress;
                    pi.h_2 phoneNumber = phoneUtil.s(pickupAddress4 != null ? pickupAddress4.getPhone() : null);
                    CourierFormBinding formBinding6 = this.binding;
                    if (formBinding6 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    formBinding6.tvPickupContact.setText(lazy.getValue().d(phoneNumber));
                } catch (Exception e) {
                    // Show the raw phone number when it cannot be formatted.
                    CourierFormBinding formBinding6 = this.binding;
                    if (formBinding6 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    CourierAddress pickupAddress4 = this.viewModel().pickupAddress;
                    formBinding6.tvPickupContact.setText(pickupAddress4 != null ? pickupAddress4.getPhone() : null);
                }
            } else {
                CourierFormBinding formBinding5 = this.binding;
                if (formBinding5 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                formBinding5.gpPickupContact.setVisibility(8);
            }
            CourierAddress pickupAddress5 = this.viewModel().pickupAddress;
            // isDefault is compared to Boolean.TRUE with areEqual, so a null isDefault counts as
            // false and hides tvPickupCodeActivated instead of failing on unboxing.
            if (pickupAddress5 != null && Intrinsics.areEqual(pickupAddress5.isDefault, Boolean.TRUE)) {
                CourierFormBinding formBinding7 = this.binding;
                if (formBinding7 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                formBinding7.tvPickupCodeActivated.setVisibility(0);
            } else {
                CourierFormBinding formBinding7 = this.binding;
                if (formBinding7 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                formBinding7.tvPickupCodeActivated.setVisibility(8);
            }
        }
        // The destination block mirrors the pickup block view for view, using the destination
        // views and gpDeatinationContact, and it skips the same way when the address is null or
        // invalid.
        CourierAddress destinationAddress = this.viewModel().destinationAddress;
        if (destinationAddress != null && destinationAddress.isValid()) {
            CourierFormBinding formBinding = this.binding;
            if (formBinding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            CourierAddress destinationAddress2 = this.viewModel().destinationAddress;
            formBinding.tvDestinationAddress.setText(destinationAddress2 != null ? destinationAddress2.getText() : null);
            CourierFormBinding formBinding2 = this.binding;
            if (formBinding2 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            final Typeface typeface = FontLoader.load(R.font.medium, this);
            formBinding2.tvDestinationAddress.setTypeface(typeface);
            CourierFormBinding formBinding3 = this.binding;
            if (formBinding3 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            formBinding3.ivDestination.setVisibility(8);
            CourierFormBinding formBinding4 = this.binding;
            if (formBinding4 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            formBinding4.tvDestinationAddress.setTextColor(ContextCompat.getColor(this, R.color.color_quartz));
            CourierAddress destinationAddress3 = this.viewModel().destinationAddress;
            if (!TextUtils.isEmpty(destinationAddress3 != null ? destinationAddress3.getPhone() : null)) {
                CourierFormBinding formBinding5 = this.binding;
                if (formBinding5 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                formBinding5.gpDeatinationContact.setVisibility(0);
                try {
                    // Same pattern as the pickup phone: s() then d() on the one lazy instance,
                    // with the raw phone shown if either throws.
                    pi.d_2 phoneUtil = lazy.getValue();
                    CourierAddress destinationAddress4 = this.viewModel().destinationAddress;
                    pi.h_2 phoneNumber = phoneUtil.s(destinationAddress4 != null ? destinationAddress4.getPhone() : null);
                    CourierFormBinding formBinding6 = this.binding;
                    if (formBinding6 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    formBinding6.tvDestinationContact.setText(lazy.getValue().d(phoneNumber));
                } catch (Exception e) {
                    // Show the raw phone number when it cannot be formatted.
                    CourierFormBinding formBinding6 = this.binding;
                    if (formBinding6 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    CourierAddress destinationAddress4 = this.viewModel().destinationAddress;
                    formBinding6.tvDestinationContact.setText(destinationAddress4 != null ? destinationAddress4.getPhone() : null);
                }
            } else {
                CourierFormBinding formBinding5 = this.binding;
                if (formBinding5 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                formBinding5.gpDeatinationContact.setVisibility(8);
            }
            CourierAddress destinationAddress5 = this.viewModel().destinationAddress;
            // A null isDefault again counts as false, so only an explicit TRUE shows
            // tvDestinationCodeActivated.
            if (destinationAddress5 != null && Intrinsics.areEqual(destinationAddress5.isDefault, Boolean.TRUE)) {
                CourierFormBinding formBinding7 = this.binding;
                if (formBinding7 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                formBinding7.tvDestinationCodeActivated.setVisibility(0);
            } else {
                CourierFormBinding formBinding7 = this.binding;
                if (formBinding7 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                formBinding7.tvDestinationCodeActivated.setVisibility(8);
            }
        }
        CourierFormBinding formBinding8 = this.binding;
        if (formBinding8 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        // The fields are refilled from the view model on every resume, so text stored there is
        // shown again after the selection screen returns. A null raceNote or raceTitle is shown as
        // empty, since TextView treats a null setText as an empty string.
        formBinding8.etRaceNote.setText(this.viewModel().raceNote);
        CourierFormBinding formBinding9 = this.binding;
        if (formBinding9 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        formBinding9.etRaceTitle.setText(this.viewModel().raceTitle);
        // Called last, so the button reflects the addresses and texts just restored.
        updateConfirmButton();
    }

    /**
     * Dispatches on the clicked view's id: the pickup row opens selection with true, the
     * destination row opens it with false, and the confirm button calls presenter().submit(true,
     * false). A null view or any other id falls through every branch and does nothing.
     */
    @Override
    public void onClick(View view) {
        Integer valueOf = view != null ? Integer.valueOf(view.getId()) : null;
        if (valueOf == null || valueOf.intValue() != R.id.clPickup) {
            if (valueOf != null && valueOf.intValue() == R.id.clDestination) {
                openAddressSelection(false);
                return;
            } else {
                if (valueOf != null && valueOf.intValue() == R.id.btnConfirm) {
                    presenter().submit(true, false);
                    return;
                }
                return;
            }
        }
        openAddressSelection(true);
    }

    /**
     * The subscriptions registered in onCreate are disposed before the base class's onDestroy
     * runs.
     */
    @Override
    public final void onDestroy() {
        this.disposables.dispose();
        super.onDestroy();
    }
}
