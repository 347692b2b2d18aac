/*
 * Yields the grid layout manager from MyPublishModule. get fetches the MyCollectContract.View from
 * its provider and passes it to provideLayoutManager, which reads the view's context. A null
 * result raises a NullPointerException with the fixed message. The class keeps no cache, so each
 * get call makes a new manager.
 */
package com.dravidex.cliped.di.module;

import androidx.recyclerview.widget.RecyclerView;

import com.dravidex.cliped.mvp.contract.MyCollectContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class MyPublishModule_ProvideLayoutManagerFactory implements Factory<RecyclerView.LayoutManager> {
  /**
   * Queried on each get call, so the view must be bound in the graph by the time a layout manager
   * is first requested.
   */
  private final Provider<MyCollectContract.View> viewProvider;

  public MyPublishModule_ProvideLayoutManagerFactory(Provider<MyCollectContract.View> viewProvider) {
    this.viewProvider = viewProvider;
  }

  @Override
  public RecyclerView.LayoutManager get() {
    return provideInstance(viewProvider);
  }

  public static RecyclerView.LayoutManager provideInstance(
      Provider<MyCollectContract.View> viewProvider) {
    return proxyProvideLayoutManager(viewProvider.get());
  }

  public static MyPublishModule_ProvideLayoutManagerFactory create(
      Provider<MyCollectContract.View> viewProvider) {
    return new MyPublishModule_ProvideLayoutManagerFactory(viewProvider);
  }

  public static RecyclerView.LayoutManager proxyProvideLayoutManager(MyCollectContract.View view) {
    return Preconditions.checkNotNull(
        MyPublishModule.provideLayoutManager(view),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
