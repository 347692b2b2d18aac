/*
 * Factory for the all-collect RecyclerView adapter: each get pulls a HomeVideoBean list from its
 * provider and passes it to AllCollectModule.provideMyPublishAdapter. That method wraps the list
 * in an AllCollectAdapter with the item_all_collect layout, and a null result is rejected.
 */
package com.dravidex.cliped.di.module;

import androidx.recyclerview.widget.RecyclerView;

import com.dravidex.cliped.mvp.model.entity.HomeVideoBean;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.List;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class AllCollectModule_ProvideMyPublishAdapterFactory implements Factory<RecyclerView.Adapter> {
  // Read on every get, so each adapter receives whatever list this provider yields at that moment.
  private final Provider<List<HomeVideoBean>> listProvider;

  public AllCollectModule_ProvideMyPublishAdapterFactory(Provider<List<HomeVideoBean>> listProvider) {
    this.listProvider = listProvider;
  }

  @Override
  public RecyclerView.Adapter get() {
    return provideInstance(listProvider);
  }

  public static RecyclerView.Adapter provideInstance(Provider<List<HomeVideoBean>> listProvider) {
    return proxyProvideMyPublishAdapter(listProvider.get());
  }

  public static AllCollectModule_ProvideMyPublishAdapterFactory create(
      Provider<List<HomeVideoBean>> listProvider) {
    return new AllCollectModule_ProvideMyPublishAdapterFactory(listProvider);
  }

  // Constructs a new AllCollectAdapter per call and throws NullPointerException instead of
  // returning null.
  public static RecyclerView.Adapter proxyProvideMyPublishAdapter(List<HomeVideoBean> list) {
    return Preconditions.checkNotNull(AllCollectModule.provideMyPublishAdapter(list), "Cannot return null from a non-@Nullable @Provides method");
  }
}
