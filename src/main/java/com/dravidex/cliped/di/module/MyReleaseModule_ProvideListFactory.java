/*
 * Stateless factory for MyReleaseModule's list of MyReleaseListMode.MyReleaseBean. create hands
 * out the shared INSTANCE. Each get calls the static provideList, which returns a new empty
 * ArrayList, and would throw NullPointerException if that result were null.
 */
package com.dravidex.cliped.di.module;

import com.dravidex.cliped.mvp.model.entity.MyReleaseListMode;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.List;

public final class MyReleaseModule_ProvideListFactory implements Factory<List<MyReleaseListMode.MyReleaseBean>> {
  /**
   * One shared object works because provideList is static and needs no module instance.
   */
  private static final MyReleaseModule_ProvideListFactory INSTANCE = new MyReleaseModule_ProvideListFactory();

  @Override
  public List<MyReleaseListMode.MyReleaseBean> get() {
    return provideInstance();
  }

  public static List<MyReleaseListMode.MyReleaseBean> provideInstance() {
    return proxyProvideList();
  }

  public static MyReleaseModule_ProvideListFactory create() {
    return INSTANCE;
  }

  public static List<MyReleaseListMode.MyReleaseBean> proxyProvideList() {
    return Preconditions.checkNotNull(
        MyReleaseModule.provideList(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
