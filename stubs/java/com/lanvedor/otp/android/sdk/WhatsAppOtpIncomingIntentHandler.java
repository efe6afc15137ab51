// A stand-in for the OTP SDK's incoming-code handler (the SDK's other pieces are in src/main/java), not served here.
package com.lanvedor.otp.android.sdk;

import android.content.Intent;

/**
 * Reads the one-time code from the intent a WhatsApp client sends back after the handshake that
 * WhatsAppOtpHandler started: the code under "code" and the handshake's id under "request_id".
 */
public class WhatsAppOtpIncomingIntentHandler {

    public interface OnCodeReceived {
        void onCodeReceived(String code);
    }

    public interface OnError {
        /** errorField: the intent extra at fault. */
        void onError(String errorField, String errorDescription);
    }

    /**
     * Hands on the code when the intent holds one and answers the handshake that was made (expectedRequestId,
     * as WhatsAppOtpHandler returned it); else reports which extra is wrong.
     */
    public void processOtpCode(Intent intent, String expectedRequestId, OnCodeReceived onCodeReceived, OnError onError) {
        String requestId = intent.getStringExtra("request_id");
        if (expectedRequestId != null && requestId != null && !expectedRequestId.equals(requestId)) {
            onError.onError("request_id", "The code answers another request");
            return;
        }
        String code = intent.getStringExtra("code");
        if (code == null || code.isEmpty()) {
            onError.onError("code", "The intent holds no code");
            return;
        }
        onCodeReceived.onCodeReceived(code);
    }
}
