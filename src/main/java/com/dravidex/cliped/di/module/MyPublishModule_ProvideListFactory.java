/*
 * Stateless factory for MyPublishModule's HomeVideoBean list. create returns the shared INSTANCE,
 * and each get returns a new, empty ArrayList from provideList after a non-null check. This class
 * itself never hands out the same list twice.
 */
package com.dravidex.cliped.di.module;

import com.dravidex.cliped.mvp.model.entity.HomeVideoBean;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.List;

public final class MyPublishModule_ProvideListFactory implements Factory<List<HomeVideoBean>> {
  private static final MyPublishModule_ProvideListFactory INSTANCE = new MyPublishModule_ProvideListFactory();

  @Override
  public List<HomeVideoBean> get() {
    return provideInstance();
  }

  public static List<HomeVideoBean> provideInstance() {
    return proxyProvideList();
  }

  public static MyPublishModule_ProvideListFactory create() {
    return INSTANCE;
  }

  public static List<HomeVideoBean> proxyProvideList() {
    return Preconditions.checkNotNull(
        MyPublishModule.provideList(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
