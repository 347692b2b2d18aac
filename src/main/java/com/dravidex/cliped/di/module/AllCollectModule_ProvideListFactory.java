/*
 * Factory that returns the empty HomeVideoBean list made by AllCollectModule.provideList and
 * rejects null; with no state, one static instance is reused.
 */
package com.dravidex.cliped.di.module;

import com.dravidex.cliped.mvp.model.entity.HomeVideoBean;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.List;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class AllCollectModule_ProvideListFactory implements Factory<List<HomeVideoBean>> {
  // Handed out by create for all callers, since there is nothing per-instance.
  private static final AllCollectModule_ProvideListFactory INSTANCE = new AllCollectModule_ProvideListFactory();

  @Override
  public List<HomeVideoBean> get() {
    return provideInstance();
  }

  public static List<HomeVideoBean> provideInstance() {
    return proxyProvideList();
  }

  public static AllCollectModule_ProvideListFactory create() {
    return INSTANCE;
  }

  // Each call yields a fresh, empty ArrayList.
  public static List<HomeVideoBean> proxyProvideList() {
    return Preconditions.checkNotNull(AllCollectModule.provideList(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
