/*
 * Holds the custom push message permission name as a string constant.
 */
package com.obmelia.supervise;

public final class Manifest {
  public static final class permission {
    public static final String JPUSH_MESSAGE = "com.obmelia.supervise.permission.JPUSH_MESSAGE";
  }
}
