/*
 * Injects a MyCollectFragment's presenter, layout manager, adapter and item list, each taken from
 * its own provider. injectMembers first sets the presenter through the base fragment injector,
 * then sets the other three fields through the static helpers. Those helpers write directly to the
 * fragment's package-visible fields and can also be called alone to set a single field. Each
 * injection calls get() on every provider, so whether two fragments share objects depends on each
 * provider's scope.
 */
package com.dravidex.cliped.mvp.ui.fragment;

import androidx.recyclerview.widget.RecyclerView;

import com.dravidex.cliped.app.BaseFragment_MembersInjector;
import com.dravidex.cliped.mvp.model.entity.HomeVideoBean;
import com.dravidex.cliped.mvp.presenter.MyCollectPresenter;

import dagger.MembersInjector;

import java.util.List;

import javax.inject.Provider;

public final class MyCollectFragment_MembersInjector implements MembersInjector<MyCollectFragment> {
  private final Provider<MyCollectPresenter> mPresenterProvider;

  private final Provider<RecyclerView.LayoutManager> mLayoutManagerProvider;

  private final Provider<RecyclerView.Adapter> mAdapterProvider;

  private final Provider<List<HomeVideoBean>> myPublishBeansProvider;

  /**
   * The providers are stored unchanged and queried only when injectMembers runs.
   */
  public MyCollectFragment_MembersInjector(Provider<MyCollectPresenter> mPresenterProvider,
      Provider<RecyclerView.LayoutManager> mLayoutManagerProvider, Provider<RecyclerView.Adapter> mAdapterProvider,
      Provider<List<HomeVideoBean>> myPublishBeansProvider) {
    this.mPresenterProvider = mPresenterProvider;
    this.mLayoutManagerProvider = mLayoutManagerProvider;
    this.mAdapterProvider = mAdapterProvider;
    this.myPublishBeansProvider = myPublishBeansProvider;
  }

  public static MembersInjector<MyCollectFragment> create(
      Provider<MyCollectPresenter> mPresenterProvider,
      Provider<RecyclerView.LayoutManager> mLayoutManagerProvider, Provider<RecyclerView.Adapter> mAdapterProvider,
      Provider<List<HomeVideoBean>> myPublishBeansProvider) {
    return new MyCollectFragment_MembersInjector(mPresenterProvider, mLayoutManagerProvider, mAdapterProvider, myPublishBeansProvider);
  }

  @Override
  public void injectMembers(MyCollectFragment instance) {
    BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
    injectMLayoutManager(instance, mLayoutManagerProvider.get());
    injectMAdapter(instance, mAdapterProvider.get());
    injectMyPublishBeans(instance, myPublishBeansProvider.get());
  }

  /**
   * Writes the field directly, which requires the field to be non-private and in this package.
   */
  public static void injectMLayoutManager(MyCollectFragment instance,
      RecyclerView.LayoutManager mLayoutManager) {
    instance.mLayoutManager = mLayoutManager;
  }

  public static void injectMAdapter(MyCollectFragment instance, RecyclerView.Adapter mAdapter) {
    instance.mAdapter = mAdapter;
  }

  public static void injectMyPublishBeans(MyCollectFragment instance,
      List<HomeVideoBean> myPublishBeans) {
    instance.myPublishBeans = myPublishBeans;
  }
}
