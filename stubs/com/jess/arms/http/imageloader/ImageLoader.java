// Working replacement of MVPArms' ImageLoader, written from the app's calls.
package com.jess.arms.http.imageloader;

/**
 * The app-wide image loader handed out by the AppComponent. The app injects it into presenters
 * and reads it in CourseHotFragment but calls none of its methods: images are loaded by Fresco's
 * SimpleDraweeView directly. So this holds no loading strategy.
 */
public class ImageLoader {

    public ImageLoader() {
    }
}
