/*
 * Fills AllCollectActivity's @Inject fields from four providers: presenter, layout manager,
 * adapter and collect list. injectMembers takes one instance from each provider on every call. It
 * sets the presenter through the base activity's injector and assigns the other three fields
 * directly, which needs those fields to be non-private and in this package.
 */
package com.dravidex.cliped.mvp.ui.activity;

import androidx.recyclerview.widget.RecyclerView;

import com.dravidex.cliped.app.BaseActivity_MembersInjector;
import com.dravidex.cliped.mvp.model.entity.HomeVideoBean;
import com.dravidex.cliped.mvp.presenter.AllCollectPresenter;

import dagger.MembersInjector;

import java.util.List;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class AllCollectActivity_MembersInjector implements MembersInjector<AllCollectActivity> {
  private final Provider<AllCollectPresenter> mPresenterProvider;

  private final Provider<RecyclerView.LayoutManager> mLayoutManagerProvider;

  private final Provider<RecyclerView.Adapter> mAdapterProvider;

  private final Provider<List<HomeVideoBean>> mCollectListProvider;

  // Keeps the providers; nothing is fetched until injectMembers.
  public AllCollectActivity_MembersInjector(Provider<AllCollectPresenter> mPresenterProvider,
      Provider<RecyclerView.LayoutManager> mLayoutManagerProvider, Provider<RecyclerView.Adapter> mAdapterProvider,
      Provider<List<HomeVideoBean>> mCollectListProvider) {
    this.mPresenterProvider = mPresenterProvider;
    this.mLayoutManagerProvider = mLayoutManagerProvider;
    this.mAdapterProvider = mAdapterProvider;
    this.mCollectListProvider = mCollectListProvider;
  }

  // Static factory that does the same as the constructor, with the providers in the same order.
  public static MembersInjector<AllCollectActivity> create(
      Provider<AllCollectPresenter> mPresenterProvider,
      Provider<RecyclerView.LayoutManager> mLayoutManagerProvider, Provider<RecyclerView.Adapter> mAdapterProvider,
      Provider<List<HomeVideoBean>> mCollectListProvider) {
    return new AllCollectActivity_MembersInjector(mPresenterProvider, mLayoutManagerProvider,
        mAdapterProvider, mCollectListProvider);
  }

  @Override
  public void injectMembers(AllCollectActivity instance) {
    // The presenter is set first, then the layout manager, adapter and list, each from a fresh
    // provider call.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
    injectMLayoutManager(instance, mLayoutManagerProvider.get());
    injectMAdapter(instance, mAdapterProvider.get());
    injectMCollectList(instance, mCollectListProvider.get());
  }

  // Static setters let each field be assigned on its own without a provider.
  public static void injectMLayoutManager(AllCollectActivity instance,
      RecyclerView.LayoutManager mLayoutManager) {
    instance.mLayoutManager = mLayoutManager;
  }

  public static void injectMAdapter(AllCollectActivity instance, RecyclerView.Adapter mAdapter) {
    instance.mAdapter = mAdapter;
  }

  public static void injectMCollectList(AllCollectActivity instance,
      List<HomeVideoBean> mCollectList) {
    instance.mCollectList = mCollectList;
  }
}
