/*
 * Contract for a paged list of collected items. The Model fetches a MyCollectBean page by number
 * and category, changes collection state singly or in batch, and loads a template's detail. The
 * View refreshes its HomeVideoBean list, ends refresh or load-more, and switches between content
 * and empty states.
 */
package com.dravidex.cliped.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.dravidex.cliped.basic.network.BaseResponse;
import com.dravidex.cliped.mvp.model.entity.HomeAEBean;
import com.dravidex.cliped.mvp.model.entity.HomeVideoBean;
import com.dravidex.cliped.mvp.model.entity.MyCollectBean;
import com.dravidex.cliped.mvp.ui.activity.AllCollectActivity;

import io.reactivex.Observable;

import java.util.List;

public interface AllCollectContract {
    interface View extends IView {

        void finishRefreshAndLoadMore(int curPage, boolean isLoadMore);

        /**
         * Returns the concrete AllCollectActivity rather than a generic Activity, which ties this
         * contract to that UI class.
         */
        AllCollectActivity getActivity();

        void setMultiViewStatus(int viewStatus);

        void updateData(List<HomeVideoBean> tagIdVideoDataBeans);

        void getData(int tagId);

        void setEmptyView();

        /**
         * Receives the template detail together with the list item it belongs to, in the
         * TemplateBean type that getTemplateDetail emits.
         */
        void templateDo(HomeAEBean.TemplateBean data, HomeVideoBean homeVideoBean);
    }

    interface Model extends IModel {
        Observable<BaseResponse<MyCollectBean>> getMyPublishBean(int pageNum, int catId);

        Observable<BaseResponse<Boolean>> collect(String id, int isCollect, int userId);

        Observable<BaseResponse<HomeAEBean.TemplateBean>> getTemplateDetail(int id);

        /**
         * Takes the user id as a String here, while collect takes it as an int. Several ids must
         * be packed into the single idStrings argument.
         */
        Observable<BaseResponse<Boolean>> batchUnCollect(String userId, String idStrings);
    }
}
