package com.elvirio;

public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String APPLICATION_ID = "com.dmp.browser";
  public static final String BUILD_TYPE = "release";
  public static final String FLAVOR = "tubidy";
  public static final int VERSION_CODE = 9;
  public static final String VERSION_NAME = "1.8";
  public static final String FB_ADS_BANNER_PLACEMENT_ID = "YOUR_FB_BANNER_PLACEMENT_ID";
  public static final String FB_ADS_INTERSTITIAL_PLACEMENT_ID = "YOUR_FB_INTERSTITIAL_PLACEMENT_ID";
  public static final String DEFAULT_SEARCH = "https://tubidy.mobi/search.php?q=";
  public static final String PUBLISHER_ID = "DMP3";
}
