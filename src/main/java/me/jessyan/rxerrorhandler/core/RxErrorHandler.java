/*
 * Collects a context and a response-error listener through the Builder, checks that both are set,
 * and wraps them in one ErrorHandlerFactory that getHandlerFactory hands out. Both with() and
 * responseErrorListener() must be called before build(), in either order; calling a setter twice
 * keeps the last value.
 */
package me.jessyan.rxerrorhandler.core;

import android.content.Context;

import me.jessyan.rxerrorhandler.handler.ErrorHandlerFactory;
import me.jessyan.rxerrorhandler.handler.listener.ResponseErrorListener;

/**
 * The app-wide error handler handed to every ErrorHandleSubscriber. Built once by the framework
 * with {@code RxErrorHandler.builder().with(context).responseErrorListener(listener).build()}.
 */
public final class RxErrorHandler {

    /**
     * Set once from the builder and never replaced, so every subscriber given this handler shares
     * this one factory.
     */
    private final ErrorHandlerFactory mHandlerFactory;

    private RxErrorHandler(Builder builder) {
        this.mHandlerFactory = builder.errorHandlerFactory;
    }

    public static Builder builder() {
        return new Builder();
    }

    public ErrorHandlerFactory getHandlerFactory() {
        return mHandlerFactory;
    }

    public static final class Builder {
        /**
         * These three fields stay null until their setter or build() fills them in.
         */
        private Context context;
        private ResponseErrorListener responseErrorListener;
        private ErrorHandlerFactory errorHandlerFactory;

        private Builder() {
        }

        public Builder with(Context context) {
            this.context = context;
            return this;
        }

        public Builder responseErrorListener(ResponseErrorListener responseErrorListener) {
            this.responseErrorListener = responseErrorListener;
            return this;
        }

        /** Throws when the context or the listener is missing. */
        public RxErrorHandler build() {
            if (context == null) {
                throw new IllegalStateException("Context is required");
            }
            if (responseErrorListener == null) {
                throw new IllegalStateException("ResponseErrorListener is required");
            }
            // The factory is made only after both checks pass, so it never holds a null context or
            // listener. Each build() call makes a new factory and a new handler.
            this.errorHandlerFactory = new ErrorHandlerFactory(context, responseErrorListener);
            return new RxErrorHandler(this);
        }
    }
}
