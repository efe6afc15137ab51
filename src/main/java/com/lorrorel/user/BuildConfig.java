package com.lorrorel.user;

public final class BuildConfig {
  public static final boolean DEBUG = false;

  public static final String BUILD_TYPE = "release";

  public static final String APPLICATION_ID = "com.lorrorel";

  public static final int VERSION_CODE = 1455;

  public static final String VERSION_NAME = "4.4.2";

  public static final String FLAVOR = "Example_Production";

  public static final String BASE_URL = "https://app.example/";

  public static final String SHOPPING_URL = "https://app.example/history/shopping";

  public static final String RACES_URL = "https://app.example/history/rides";

  public static final String DIGITAL_URL = "https://app.example/history/digital";

  public static final boolean IS_MOMO_APP = false;

}
