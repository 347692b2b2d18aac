/*
 * Contract for a paged list of the user's releases. The Model pages MyReleaseListMode and deletes
 * releases named in one String of ids. The View sets or replaces MyReleaseBean items or shows an
 * empty view.
 */
package com.dravidex.cliped.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.dravidex.cliped.basic.network.BaseResponse;
import com.dravidex.cliped.mvp.model.entity.MyReleaseListMode;

import io.reactivex.Observable;

import java.util.List;

public interface MyReleaseContract {
    interface View extends IView {
        /**
         * Three flags travel with each page, letting the View tell a load-more from a refresh,
         * whether loading more has finished, and whether to show the empty state.
         */
        void setData(List<MyReleaseListMode.MyReleaseBean> data, boolean isLoadMore, boolean isLoadMoreComplete, boolean isEmpty);

        void emptyView();

        void updateData(List<MyReleaseListMode.MyReleaseBean> myRelease);
    }
    interface Model extends IModel {
        Observable<BaseResponse<MyReleaseListMode>> queryMyReleaseData(int page, int pageSize);

        Observable<BaseResponse<Boolean>> batchDeleteRelease(String ids);
    }
}
