// Plain stand-in of the video SDK's (not rebuilt) checked exception for bad editing arguments.
package com.rd.vecore.exception;

/**
 * Thrown by the editing calls of {@link com.rd.veuisdk.SdkEntry} for a missing or unusable media
 * argument. It is a checked exception, so callers must catch it.
 */
public class InvalidArgumentException extends Exception {

    public InvalidArgumentException() {
        super();
    }

    public InvalidArgumentException(String message) {
        super(message);
    }
}
