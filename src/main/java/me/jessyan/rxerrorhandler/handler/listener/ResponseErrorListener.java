package me.jessyan.rxerrorhandler.handler.listener;

import android.content.Context;

import androidx.annotation.NonNull;

/**
 * Told about every error an ErrorHandleSubscriber passes on (for instance to show it).
 */
public interface ResponseErrorListener {

    void handleResponseError(@NonNull Context context, @NonNull Throwable t);

    /** A listener that does nothing. */
    ResponseErrorListener EMPTY = (context, t) -> {
    };
}
