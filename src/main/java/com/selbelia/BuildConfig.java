package com.selbelia;

/**
 * Constants describing the current build.
 */
public final class BuildConfig {
  public static final boolean DEBUG = Boolean.parseBoolean("false");
  public static final String APPLICATION_ID = "com.selbelia";
  public static final String BUILD_TYPE = "release";
}
