package com.lorrorel.core;

public final class BuildConfig {
  public static final boolean DEBUG = false;

  public static final String LIBRARY_PACKAGE_NAME = "com.lorrorel.core";

  public static final String BASE_URL = "https://app.rides.example/";

  public static final String FLAVOR = "Rides_Production";

  public static final String BUILD_TYPE = "release";
}
