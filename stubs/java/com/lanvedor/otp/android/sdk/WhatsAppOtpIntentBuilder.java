// A stand-in for the OTP SDK's handshake intent (the SDK's other pieces are in src/main/java), not served here.
package com.lanvedor.otp.android.sdk;

import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;

import com.lanvedor.otp.android.sdk.enums.WhatsAppClientType;

/** Makes the handshake broadcast that asks a WhatsApp client to send this app a code. */
public class WhatsAppOtpIntentBuilder {
    private final boolean broadcastIgnoringSelf;

    public WhatsAppOtpIntentBuilder() {
        this(true);
    }

    /** broadcastIgnoringSelf: address the client's package only, so no other receiver (this app's own included) gets it. */
    public WhatsAppOtpIntentBuilder(boolean broadcastIgnoringSelf) {
        this.broadcastIgnoringSelf = broadcastIgnoringSelf;
    }

    /** The intent carries a pending intent of this app, which tells the client who is asking. */
    public Intent create(Context context, WhatsAppClientType waClientType) {
        Intent intent = new Intent("com.lanvedor.otp.OTP_REQUESTED");
        if (broadcastIgnoringSelf) {
            intent.setPackage(waClientType.getPackageName());
        }
        intent.putExtra("caller_info", PendingIntent.getBroadcast(context, 0, new Intent(), PendingIntent.FLAG_IMMUTABLE));
        return intent;
    }
}
