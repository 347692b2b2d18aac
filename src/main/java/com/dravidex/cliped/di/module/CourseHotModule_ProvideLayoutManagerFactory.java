/*
 * Factory for the hot-course RecyclerView layout manager: each get fetches the View from its
 * provider, hands it to CourseHotModule.provideLayoutManager, and rejects a null result.
 */
package com.dravidex.cliped.di.module;

import androidx.recyclerview.widget.RecyclerView;

import com.dravidex.cliped.mvp.contract.CourseHotContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class CourseHotModule_ProvideLayoutManagerFactory implements Factory<RecyclerView.LayoutManager> {
  // Resolved inside get, so the View is only needed once a layout manager is requested.
  private final Provider<CourseHotContract.View> viewProvider;

  public CourseHotModule_ProvideLayoutManagerFactory(Provider<CourseHotContract.View> viewProvider) {
    this.viewProvider = viewProvider;
  }

  @Override
  public RecyclerView.LayoutManager get() {
    return provideInstance(viewProvider);
  }

  public static RecyclerView.LayoutManager provideInstance(
      Provider<CourseHotContract.View> viewProvider) {
    return proxyProvideLayoutManager(viewProvider.get());
  }

  public static CourseHotModule_ProvideLayoutManagerFactory create(
      Provider<CourseHotContract.View> viewProvider) {
    return new CourseHotModule_ProvideLayoutManagerFactory(viewProvider);
  }

  // Each call builds a new two-span GridLayoutManager from view.getContext(); a null view fails
  // inside the module method before the null check is reached.
  public static RecyclerView.LayoutManager proxyProvideLayoutManager(CourseHotContract.View view) {
    return Preconditions.checkNotNull(CourseHotModule.provideLayoutManager(view), "Cannot return null from a non-@Nullable @Provides method");
  }
}
