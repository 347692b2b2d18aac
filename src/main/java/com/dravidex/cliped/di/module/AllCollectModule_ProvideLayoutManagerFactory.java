/*
 * Factory for the all-collect screen's RecyclerView layout manager: each get fetches the View from
 * its provider, hands it to AllCollectModule.provideLayoutManager, and rejects a null result.
 */
package com.dravidex.cliped.di.module;

import androidx.recyclerview.widget.RecyclerView;

import com.dravidex.cliped.mvp.contract.AllCollectContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class AllCollectModule_ProvideLayoutManagerFactory implements Factory<RecyclerView.LayoutManager> {
  // Resolved inside get, so the View is only needed once a layout manager is requested.
  private final Provider<AllCollectContract.View> viewProvider;

  public AllCollectModule_ProvideLayoutManagerFactory(Provider<AllCollectContract.View> viewProvider) {
    this.viewProvider = viewProvider;
  }

  @Override
  public RecyclerView.LayoutManager get() {
    return provideInstance(viewProvider);
  }

  public static RecyclerView.LayoutManager provideInstance(
      Provider<AllCollectContract.View> viewProvider) {
    return proxyProvideLayoutManager(viewProvider.get());
  }

  public static AllCollectModule_ProvideLayoutManagerFactory create(
      Provider<AllCollectContract.View> viewProvider) {
    return new AllCollectModule_ProvideLayoutManagerFactory(viewProvider);
  }

  // Each call builds a new GridLayoutManager from view.getActivity(); a null view fails inside the
  // module method before the null check is reached.
  public static RecyclerView.LayoutManager proxyProvideLayoutManager(AllCollectContract.View view) {
    return Preconditions.checkNotNull(AllCollectModule.provideLayoutManager(view), "Cannot return null from a non-@Nullable @Provides method");
  }
}
