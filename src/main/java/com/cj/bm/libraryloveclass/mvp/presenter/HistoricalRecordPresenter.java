/*
 * Pages through the user's payment history for an activity-scoped view. refresh resets pageIndex
 * and loadMore continues from it; both call selectUserPayHis with that index and a page size of
 * 10. A code-0 result goes to showContent, with 1 from refresh and 3 from loadMore.
 */
package com.cj.bm.libraryloveclass.mvp.presenter;

import com.cj.bm.libraryloveclass.common.CommonObserver;
import com.cj.bm.libraryloveclass.mvp.model.HistoricalRecordModel;
import com.cj.bm.libraryloveclass.mvp.model.bean.HistoricalRecord;
import com.cj.bm.libraryloveclass.mvp.model.bean.ResponseResult;
import com.cj.bm.libraryloveclass.mvp.presenter.contract.HistoricalRecordContract;
import com.cj.jcore.di.scope.ActivityScope;
import com.cj.jcore.mvp.presenter.BasePresenter;

import java.util.List;

import javax.inject.Inject;

@ActivityScope
public class HistoricalRecordPresenter extends BasePresenter<HistoricalRecordContract.View, HistoricalRecordContract.Model> implements HistoricalRecordContract.Callback {
    int pageSize = 10;
    /**
     * This is the shared cursor: refresh sets it to 1 before sending, and each non-empty code-0
     * reply moves it up by one.
     */
    int pageIndex = 1;
    @Inject
    public HistoricalRecordPresenter(HistoricalRecordModel model) {
        super(model);
    }


    public void refresh(){
        pageIndex=1;
        // selectUserPayHis takes the page index first and the size second, e.g. ("1", "10") on
        // refresh.
        mModel.selectUserPayHis(String.valueOf(pageIndex),String.valueOf(pageSize)).subscribe(new CommonObserver<ResponseResult<List<HistoricalRecord>>>(mView,this) {
            @Override
            public void onNext(ResponseResult<List<HistoricalRecord>> listResponseResult) {
                if (listResponseResult.code==0){
                    if(listResponseResult.getResult().size()>0)
                        pageIndex++;
                    mView.showContent(1,listResponseResult.getResult());
                }
            }
        });
    }
    public void loadMore(){
        mModel.selectUserPayHis(String.valueOf(pageIndex),String.valueOf(pageSize)).subscribe(new CommonObserver<ResponseResult<List<HistoricalRecord>>>(mView,this) {
            @Override
            public void onNext(ResponseResult<List<HistoricalRecord>> listResponseResult) {
                if (listResponseResult.code==0){
                    // For example, refresh gets 10 rows and sets pageIndex to 2; loadMore then
                    // asks for "2" and gets 3 rows, so the next loadMore asks for "3". An empty
                    // page keeps the index where it is.
                    if(listResponseResult.getResult().size()>0)
                        pageIndex++;
                    mView.showContent(3,listResponseResult.getResult());
                }
            }
        });
    }
}
