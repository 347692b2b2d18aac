// Plain stand-in of the video SDK's (not rebuilt) checked exception for bad editing arguments.
package com.rd.vecore.exception;

/**
 * Declared by the editing calls of {@link com.rd.veuisdk.SdkEntry} for a missing or unusable media
 * argument. It is a checked exception, so callers must catch it; the stand-in refuses those calls
 * before it looks at their arguments, so it never throws one.
 */
public class InvalidArgumentException extends Exception {
}
