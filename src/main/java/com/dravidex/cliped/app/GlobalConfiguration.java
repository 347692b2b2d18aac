package com.dravidex.cliped.app;

import android.content.Context;

import androidx.annotation.NonNull;

import com.dravidex.cliped.app.utils.CommonUtils;
import com.dravidex.cliped.basic.network.BaseResponse;
import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.TypeAdapter;
import com.google.gson.TypeAdapterFactory;
import com.google.gson.reflect.TypeToken;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonWriter;
import com.jess.arms.base.delegate.AppLifecycles;
import com.jess.arms.di.module.GlobalConfigModule;
import com.jess.arms.integration.ConfigModule;

import java.io.IOException;
import java.util.List;

import okhttp3.HttpUrl;

/**
 * The app's framework configuration, named in the manifest: the base URL (BASE_URL of the settings
 * file, read when the first request is made), the request headers, the error toast, the Gson
 * options, and AppLifecyclesImpl.
 */
public final class GlobalConfiguration implements ConfigModule {

    @Override
    public void applyOptions(@NonNull Context context, @NonNull GlobalConfigModule.Builder builder) {
        builder.baseurl(() -> {
            String baseUrl = CommonUtils.getPropertiesValue("BASE_URL");
            return baseUrl == null ? null : HttpUrl.parse(baseUrl);
        })
                .globalHttpHandler(new GlobalHttpHandlerImpl(context))
                .responseErrorListener(new ResponseErrorListenerImpl())
                .gsonConfiguration((appContext, gsonBuilder) -> gsonBuilder
                        .serializeNulls()
                        .enableComplexMapKeySerialization()
                        .registerTypeAdapterFactory(new ErrorEnvelopeFactory()));
    }

    @Override
    public void injectAppLifecycle(@NonNull Context context, @NonNull List<AppLifecycles> lifecycles) {
        lifecycles.add(new AppLifecyclesImpl());
    }

    /**
     * Reads an error envelope (code other than 0) whose data does not fit the expected type, such
     * as the {"userId":...} of a "logged in elsewhere" answer to a call expecting a list, as an
     * envelope without data, so that its code and msg still reach the app.
     */
    private static final class ErrorEnvelopeFactory implements TypeAdapterFactory {

        @Override
        public <T> TypeAdapter<T> create(Gson gson, TypeToken<T> type) {
            if (type.getRawType() != BaseResponse.class) {
                return null;
            }
            TypeAdapter<T> delegate = gson.getDelegateAdapter(this, type);
            TypeAdapter<JsonElement> elements = gson.getAdapter(JsonElement.class);
            return new TypeAdapter<T>() {
                @Override
                public void write(JsonWriter out, T value) throws IOException {
                    delegate.write(out, value);
                }

                @Override
                public T read(JsonReader in) throws IOException {
                    JsonElement tree = elements.read(in);
                    try {
                        return delegate.fromJsonTree(tree);
                    } catch (RuntimeException e) {
                        if (!isErrorEnvelope(tree)) {
                            throw e;
                        }
                        JsonObject withoutData = tree.getAsJsonObject().deepCopy();
                        withoutData.remove("data");
                        return delegate.fromJsonTree(withoutData);
                    }
                }
            };
        }

        private static boolean isErrorEnvelope(JsonElement tree) {
            if (!tree.isJsonObject()) {
                return false;
            }
            JsonElement code = tree.getAsJsonObject().get("code");
            try {
                return code != null && code.isJsonPrimitive() && code.getAsInt() != 0;
            } catch (RuntimeException e) {
                return false;
            }
        }
    }
}
