package com.cj.jcore;

/**
 * Automatically generated file. DO NOT MODIFY
 */
public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String APPLICATION_ID = "com.cj.jcore";
  public static final String BUILD_TYPE = "release";
  public static final String FLAVOR = "all";
  public static final int VERSION_CODE = 2;
  public static final String VERSION_NAME = "1.0.2";
}
