/*
 * Holds the app's custom permission name as a string constant for push messages.
 */
package com.dravidex.cliped;

public final class Manifest {
  public static final class permission {
    public static final String JPUSH_MESSAGE = "com.dravidex.cliped.permission.JPUSH_MESSAGE";
  }
}
