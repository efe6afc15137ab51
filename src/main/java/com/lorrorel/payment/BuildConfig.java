package com.lorrorel.payment;

public final class BuildConfig {

    public static final boolean DEBUG = false;

    public static final String BUILD_TYPE = "release";

    public static final String FLAVOR = "Sample_Production";

    public static final String BASE_URL = "https://app.example/";

    public static final String LIBRARY_PACKAGE_NAME = "com.lorrorel.payment";
}
