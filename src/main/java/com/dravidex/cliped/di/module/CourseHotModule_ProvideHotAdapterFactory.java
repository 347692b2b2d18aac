/*
 * Factory for the hot-course RecyclerView adapter: each get pulls a CourseVideoBean list from its
 * provider and passes it to CourseHotModule.provideHotAdapter. That method wraps the list in a
 * CourseHotAdapter with the item_course_hot layout, and a null result is rejected.
 */
package com.dravidex.cliped.di.module;

import androidx.recyclerview.widget.RecyclerView;

import com.dravidex.cliped.mvp.model.entity.CourseVideoBean;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.List;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class CourseHotModule_ProvideHotAdapterFactory implements Factory<RecyclerView.Adapter> {
  // Read on every get, so each adapter receives whatever list this provider yields at that moment.
  private final Provider<List<CourseVideoBean>> listProvider;

  public CourseHotModule_ProvideHotAdapterFactory(Provider<List<CourseVideoBean>> listProvider) {
    this.listProvider = listProvider;
  }

  @Override
  public RecyclerView.Adapter get() {
    return provideInstance(listProvider);
  }

  public static RecyclerView.Adapter provideInstance(Provider<List<CourseVideoBean>> listProvider) {
    return proxyProvideHotAdapter(listProvider.get());
  }

  public static CourseHotModule_ProvideHotAdapterFactory create(
      Provider<List<CourseVideoBean>> listProvider) {
    return new CourseHotModule_ProvideHotAdapterFactory(listProvider);
  }

  // Constructs a new CourseHotAdapter per call and throws NullPointerException instead of
  // returning null.
  public static RecyclerView.Adapter proxyProvideHotAdapter(List<CourseVideoBean> list) {
    return Preconditions.checkNotNull(CourseHotModule.provideHotAdapter(list), "Cannot return null from a non-@Nullable @Provides method");
  }
}
