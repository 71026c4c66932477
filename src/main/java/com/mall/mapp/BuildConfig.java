package com.mall.mapp;

public final class BuildConfig {
  public static final String APPLICATION_ID = "com.mall.mapp";

  public static final String BUILD_TYPE = "production";

  public static final boolean DEBUG = false;

  public static final String FLAVOR = "";

  public static final int VERSION_CODE = 20023;

  public static final String VERSION_NAME = "2.0.23";
}
