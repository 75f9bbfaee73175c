package tie.battery.qi;

/**
 * Automatically generated file. DO NOT MODIFY
 */
public final class BuildConfig {
  public BuildConfig() {}

  public static final boolean DEBUG = Boolean.parseBoolean("false");
  public static final String APPLICATION_ID = "tie.battery.qi";
  public static final String BUILD_TYPE = "release";
  public static final int VERSION_CODE = 1277;
  public static final String VERSION_NAME = "1.3.6";
}
