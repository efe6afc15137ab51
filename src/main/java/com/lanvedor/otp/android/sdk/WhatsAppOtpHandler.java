package com.lanvedor.otp.android.sdk;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;

import androidx.annotation.NonNull;

import com.lanvedor.otp.android.sdk.enums.WhatsAppClientType;

import java.util.List;
import java.util.UUID;

/**
 * Handles the communication between the WhatsApp clients (a.k.a. Consumer, Business) and your app in the
 * WhatsApp Auto Confirm handshake.
 *
 */
public class WhatsAppOtpHandler {
    public final WhatsAppOtpIntentBuilder whatsAppOtpIntentBuilder;

    public WhatsAppOtpHandler() {
        this.whatsAppOtpIntentBuilder = new WhatsAppOtpIntentBuilder();
    }

    /**
     * WhatsAppOtpHandler constructor
     *
     * @param broadcastIgnoringSelf flag passed on to the intent builder
     */
    public WhatsAppOtpHandler(boolean broadcastIgnoringSelf) {
        this.whatsAppOtpIntentBuilder = new WhatsAppOtpIntentBuilder(broadcastIgnoringSelf);
    }

    public WhatsAppOtpHandler(WhatsAppOtpIntentBuilder whatsAppOtpIntentBuilder) {
        this.whatsAppOtpIntentBuilder = whatsAppOtpIntentBuilder;
    }

    /**
     * method to determine whether there is an Android device that has either a Consumer or Business WhatsApp client installed that supports the WhatsApp Auto Confirm handshake, independent of the WhatsApp account being used
     *
     * @param context context used to access the package manager
     * @return true if there is an Android device that has either a Consumer or Business WhatsApp client installed that supports the WhatsApp Auto Confirm handshake, independent of the WhatsApp account being used
     */
    public boolean isWhatsAppOtpHandshakeSupported(@NonNull final Context context) {
        // Short-circuits, so the Business client is queried only when the Consumer client lacks a
        // receiver.
        return (this.isWhatsAppOtpHandshakeSupported(context, WhatsAppClientType.CONSUMER) || this.isWhatsAppOtpHandshakeSupported(context, WhatsAppClientType.BUSINESS));
    }

    /**
     * method to determine whether there is an Android device that has a WhatsApp client installed that supports the WhatsApp Auto Confirm handshake
     *
     * @param context         context used to access the package manager
     * @param waClientType    specific WhatsApp client type
     * @return true if there is an Android device that has a WhatsApp client installed that supports the Auto Confirm handshake, independent of the WhatsApp account being used
     */
    public boolean isWhatsAppOtpHandshakeSupported(final @NonNull Context context, final @NonNull WhatsAppClientType waClientType) {
        // Combining the package and the action counts only a receiver in that exact client, not
        // any app that listens for the action.
        Intent packageNameFilter = new Intent();
        packageNameFilter.setPackage(waClientType.getPackageName());
        packageNameFilter.setAction("com.lanvedor.otp.OTP_REQUESTED");
        // Flags 0 applies no extra filtering; an empty list means no receiver in that package
        // handles this action.
        List<ResolveInfo> receivers = context.getPackageManager().queryBroadcastReceivers(packageNameFilter, 0);

        return !receivers.isEmpty();
    }

    /**
     * method to determine whether there are Android device with a Consumer or Business WhatsApp client installed
     *
     * @param context context used to access the package manager
     * @return true if there are Android devices with the Consumer or Business WhatsApp client app installed
     */
    public boolean isWhatsAppInstalled(@NonNull final Context context) {
        return (this.isWhatsAppInstalled(context, WhatsAppClientType.CONSUMER) || this.isWhatsAppInstalled(context, WhatsAppClientType.BUSINESS));
    }

    /**
     * method to determine whether there is an Android device that has a WhatsApp client installed
     *
     * @param context      context used to access the package manager
     * @param waClientType specific WhatsApp client type
     * @return true if there Android device has a WhatsApp client app installed
     */
    public boolean isWhatsAppInstalled(@NonNull final Context context, final @NonNull WhatsAppClientType waClientType) {
        try {
            // Only the exception matters here, since getPackageInfo throws when the package is
            // absent. The returned info is discarded.
            context.getPackageManager().getPackageInfo(waClientType.getPackageName(), 0);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }

    /**
     * method to issue an intent to WhatsApp
     *
     * @param requestId       request identifier
     * @param context         context used to create and send the intent
     */
    public UUID sendOtpIntentToWhatsApp(@NonNull UUID requestId, @NonNull Context context) {
        // Runtime checks are needed because @NonNull is not enforced at run time. Context is
        // checked first, so if both arguments are null the message names the context.
        if (context == null) {
            throw new NullPointerException("Context cannot be null");
        }

        if (requestId == null) {
            throw new NullPointerException("uuid cannot be null");
        }

        // Broadcasts to both clients whether or not each is installed, and both carry the same
        // request ID.
        sendOtpIntentToWhatsApp(requestId, context, WhatsAppClientType.CONSUMER);
        sendOtpIntentToWhatsApp(requestId, context, WhatsAppClientType.BUSINESS);

        // Returns the caller's own ID unchanged, which lets this overload match the one that
        // generates the ID.
        return requestId;
    }

    /**
     * method to issue an intent to WhatsApp and fetch the auto generated request ID
     *
     * @param context         context used to create and send the intent
     */
    public UUID sendOtpIntentToWhatsApp(@NonNull Context context) {
        if (context == null) {
            throw new NullPointerException("Context cannot be null");
        }

        // A new random ID for each call, so repeated calls never reuse an ID.
        UUID whatsAppOtpRequestUUID = UUID.randomUUID();

        sendOtpIntentToWhatsApp(whatsAppOtpRequestUUID, context, WhatsAppClientType.CONSUMER);
        sendOtpIntentToWhatsApp(whatsAppOtpRequestUUID, context, WhatsAppClientType.BUSINESS);

        return whatsAppOtpRequestUUID;
    }

    /**
     * method to issue an intent to WhatsApp
     *
     * @param requestId       request identifier
     * @param context         context used to create and send the intent
     * @param waClientType    specific WhatsApp client type
     */
    public Intent sendOtpIntentToWhatsApp(@NonNull UUID requestId, @NonNull Context context, final @NonNull WhatsAppClientType waClientType) {
        // The builder picks the target and the action. This method adds only the request ID.
        Intent i = this.whatsAppOtpIntentBuilder.create(context, waClientType);
        // Stored as the UUID's string form under "request_id", so a receiver must read it back as
        // a String.
        i.putExtra("request_id", requestId.toString());
        context.sendBroadcast(i);

        // Returns the intent that was sent so the caller can inspect it.
        return i;
    }
}
