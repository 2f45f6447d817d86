package com.dalmenix.sdk.nlo;

public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final int LENSCORE_VERSION = 356;
  public static final String LIBRARY_PACKAGE_NAME = "com.dalmenix.sdk.nlo";
  public static final String LIB_CAMPLAT_CUSTOM_MEMORY_ALLOCATION_PROFILE_OPTION = "disabled";
  public static final String LIB_CAMPLAT_EARLY_CONFIG_NAME = "cpec.camkit.production.8cdabb096249a80d1974f783e633884b88d17734";
  public static final String LIB_CAMPLAT_NAME = "camplat+.camkit.production.8cdabb096249a80d1974f783e633884b88d17734";
  public static final String LIB_GLSLOPT_NAME = "glslopt.camkit.production.8cdabb096249a80d1974f783e633884b88d17734";
  public static final String LIB_GWP_ASAN_NAME = "GWP-ASan";
  public static final String LIB_MIMALLOC_NAME = "mimalloc";
  public static final boolean WITH_AXE_SPLIT = false;
  public static final String BUILD_TYPE = "release";
}
