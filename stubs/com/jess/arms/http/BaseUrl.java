// Working replacement of MVPArms' BaseUrl, written from the app's calls.
package com.jess.arms.http;

import androidx.annotation.NonNull;

import okhttp3.HttpUrl;

/**
 * Supplies the Retrofit base URL when Retrofit is first built, so it may be read from settings
 * that are not available yet while the application starts.
 */
public interface BaseUrl {

    @NonNull
    HttpUrl url();
}
