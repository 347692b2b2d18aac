/*
 * Supplies a RecyclerView.LayoutManager by taking a CourseSchoolContract.View from the injected
 * provider and passing it to the static CourseSchoolModule.provideLayoutManager. Both get() and
 * the static provideInstance go through proxyProvideLayoutManager. That method turns a null result
 * into a NullPointerException with the message shown, so a bad module method fails when the value
 * is injected.
 */
package com.dravidex.cliped.di.module;

import androidx.recyclerview.widget.RecyclerView;

import com.dravidex.cliped.mvp.contract.CourseSchoolContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class CourseSchoolModule_ProvideLayoutManagerFactory implements Factory<RecyclerView.LayoutManager> {
  private final Provider<CourseSchoolContract.View> viewProvider;

  public CourseSchoolModule_ProvideLayoutManagerFactory(
      Provider<CourseSchoolContract.View> viewProvider) {
    this.viewProvider = viewProvider;
  }

  @Override
  public RecyclerView.LayoutManager get() {
    return provideInstance(viewProvider);
  }

  public static RecyclerView.LayoutManager provideInstance(Provider<CourseSchoolContract.View> viewProvider) {
    // The view provider and the module method both run on every call, and nothing in this class
    // keeps the result.
    return proxyProvideLayoutManager(viewProvider.get());
  }

  public static CourseSchoolModule_ProvideLayoutManagerFactory create(
      Provider<CourseSchoolContract.View> viewProvider) {
    return new CourseSchoolModule_ProvideLayoutManagerFactory(viewProvider);
  }

  public static RecyclerView.LayoutManager proxyProvideLayoutManager(CourseSchoolContract.View view) {
    return Preconditions.checkNotNull(
        CourseSchoolModule.provideLayoutManager(view),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
