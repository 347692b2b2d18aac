/*
 * Dagger's member injector for MyReleaseFragment: injectMembers takes one value from each provider
 * and assigns it to the fragment. The presenter goes through BaseFragment's injector, and the list
 * goes through the static injectMyReleaseBeanList, which writes the package-visible field
 * directly.
 */
package com.dravidex.cliped.mvp.ui.fragment;

import com.dravidex.cliped.app.BaseFragment_MembersInjector;
import com.dravidex.cliped.mvp.model.entity.MyReleaseListMode;
import com.dravidex.cliped.mvp.presenter.MyReleasePresenter;

import dagger.MembersInjector;

import java.util.List;

import javax.inject.Provider;

/**
 * Injects the presenter through BaseFragment's injector, then the release list the presenter
 * fills (the same scoped list instance).
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class MyReleaseFragment_MembersInjector implements MembersInjector<MyReleaseFragment> {
  private final Provider<MyReleasePresenter> mPresenterProvider;

  private final Provider<List<MyReleaseListMode.MyReleaseBean>> myReleaseBeanListProvider;

  public MyReleaseFragment_MembersInjector(Provider<MyReleasePresenter> mPresenterProvider,
      Provider<List<MyReleaseListMode.MyReleaseBean>> myReleaseBeanListProvider) {
    this.mPresenterProvider = mPresenterProvider;
    this.myReleaseBeanListProvider = myReleaseBeanListProvider;
  }

  public static MembersInjector<MyReleaseFragment> create(
      Provider<MyReleasePresenter> mPresenterProvider,
      Provider<List<MyReleaseListMode.MyReleaseBean>> myReleaseBeanListProvider) {
    return new MyReleaseFragment_MembersInjector(mPresenterProvider, myReleaseBeanListProvider);
  }

  @Override
  public void injectMembers(MyReleaseFragment instance) {
    // The presenter is set before the list, and each provider is asked once per injection, so the
    // fragment keeps whatever instance the provider returns at that moment.
    BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
    injectMyReleaseBeanList(instance, myReleaseBeanListProvider.get());
  }

  public static void injectMyReleaseBeanList(MyReleaseFragment instance,
      List<MyReleaseListMode.MyReleaseBean> myReleaseBeanList) {
    instance.myReleaseBeanList = myReleaseBeanList;
  }
}
