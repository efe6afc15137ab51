package com.lorrorel.transport;

public final class BuildConfig {
  public static final boolean DEBUG = false;

  public static final String LIBRARY_PACKAGE_NAME = "com.lorrorel.transport";

  public static final String BUILD_TYPE = "release";

  public static final String FLAVOR = "Lorrorel_Production";

  public static final int DRIVER_ETA_SERVICE_TIME = 10;

  public static final String BASE_URL = "https://app.transport.example/";

}
