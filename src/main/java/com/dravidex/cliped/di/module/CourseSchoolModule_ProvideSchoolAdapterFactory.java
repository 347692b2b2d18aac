/*
 * Builds the RecyclerView.Adapter for the course school list. It takes the List<SchoolSection>
 * from its provider and hands it to the static CourseSchoolModule.provideSchoolAdapter. The result
 * is typed only as RecyclerView.Adapter, so callers learn no item or holder type from it. A null
 * adapter from the module method becomes a NullPointerException.
 */
package com.dravidex.cliped.di.module;

import androidx.recyclerview.widget.RecyclerView;

import com.dravidex.cliped.mvp.model.entity.SchoolSection;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.List;

import javax.inject.Provider;

public final class CourseSchoolModule_ProvideSchoolAdapterFactory implements Factory<RecyclerView.Adapter> {
  private final Provider<List<SchoolSection>> listProvider;

  public CourseSchoolModule_ProvideSchoolAdapterFactory(
      Provider<List<SchoolSection>> listProvider) {
    this.listProvider = listProvider;
  }

  @Override
  public RecyclerView.Adapter get() {
    return provideInstance(listProvider);
  }

  public static RecyclerView.Adapter provideInstance(Provider<List<SchoolSection>> listProvider) {
    // The list is read from the provider at each get(), so the adapter receives whatever list that
    // provider yields at that moment.
    return proxyProvideSchoolAdapter(listProvider.get());
  }

  public static CourseSchoolModule_ProvideSchoolAdapterFactory create(
      Provider<List<SchoolSection>> listProvider) {
    return new CourseSchoolModule_ProvideSchoolAdapterFactory(listProvider);
  }

  public static RecyclerView.Adapter proxyProvideSchoolAdapter(List<SchoolSection> list) {
    return Preconditions.checkNotNull(
        CourseSchoolModule.provideSchoolAdapter(list),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
