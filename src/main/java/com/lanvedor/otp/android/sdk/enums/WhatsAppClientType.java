/*
 * Gives each client type the package name used when checking installation and querying its
 * broadcast receivers.
 */
package com.lanvedor.otp.android.sdk.enums;

public enum WhatsAppClientType {
    CONSUMER("com.lanvedor"), BUSINESS("com.lanvedor.w4b");

    public final String packageName;

    WhatsAppClientType(String packageName) {
        this.packageName = packageName;
    }

    public String getPackageName() {
        return this.packageName;
    }
}
