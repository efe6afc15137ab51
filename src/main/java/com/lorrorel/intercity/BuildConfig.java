package com.lorrorel.intercity;

public final class BuildConfig {
    public static final boolean DEBUG = false;
    public static final String BUILD_TYPE = "release";
    public static final String FLAVOR = "Lorrorel_Production";
    public static final String BASE_URL = "https://app.example/";
    public static final String LIBRARY_PACKAGE_NAME = "com.lorrorel.intercity";
}
