package com.calbera.learnchineseenglishstage1;

/**
 * Automatically generated file. DO NOT MODIFY
 */
public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String APPLICATION_ID = "com.calbera.learnchineseenglishstage1";
  public static final String BUILD_TYPE = "release";
  public static final String VERSION_NAME = "2.5metadata priv update";
  public static final int VERSION_CODE = 5;
}
