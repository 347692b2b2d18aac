/*
 * Builds the MyPublishAdapter. get asks listProvider for the HomeVideoBean list, passes it to
 * MyPublishModule.provideMyPublishAdapter and rejects a null result. The adapter wraps whatever
 * list the provider returns, so under a scoped list binding it shares that one list with other
 * consumers. This class stores no adapter and makes a new one on each get call.
 */
package com.dravidex.cliped.di.module;

import androidx.recyclerview.widget.RecyclerView;

import com.dravidex.cliped.mvp.model.entity.HomeVideoBean;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.List;

import javax.inject.Provider;

public final class MyPublishModule_ProvideMyPublishAdapterFactory implements Factory<RecyclerView.Adapter> {
  /**
   * Source of the list that the adapter wraps; it is queried once for each adapter built.
   */
  private final Provider<List<HomeVideoBean>> listProvider;

  public MyPublishModule_ProvideMyPublishAdapterFactory(Provider<List<HomeVideoBean>> listProvider) {
    this.listProvider = listProvider;
  }

  @Override
  public RecyclerView.Adapter get() {
    return provideInstance(listProvider);
  }

  public static RecyclerView.Adapter provideInstance(Provider<List<HomeVideoBean>> listProvider) {
    return proxyProvideMyPublishAdapter(listProvider.get());
  }

  public static MyPublishModule_ProvideMyPublishAdapterFactory create(
      Provider<List<HomeVideoBean>> listProvider) {
    return new MyPublishModule_ProvideMyPublishAdapterFactory(listProvider);
  }

  public static RecyclerView.Adapter proxyProvideMyPublishAdapter(List<HomeVideoBean> mList) {
    return Preconditions.checkNotNull(
        MyPublishModule.provideMyPublishAdapter(mList),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
