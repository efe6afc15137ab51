package com.lorrorel.library.core.designsystem;

public final class R {
  public static final class font {
    public static int black = 2131296256;

    public static int bold = 2131296257;

    public static int extra_bold = 2131296259;

    public static int medium = 2131296261;

    public static int regular = 2131296262;

    public static int semi_bold = 2131296264;
  }
}
