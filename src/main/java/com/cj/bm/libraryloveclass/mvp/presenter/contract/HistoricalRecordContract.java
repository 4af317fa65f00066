/*
 * Pages through HistoricalRecord entries. The Model takes page index and size, and the View
 * receives each page with an int flag.
 */
package com.cj.bm.libraryloveclass.mvp.presenter.contract;

import com.cj.bm.libraryloveclass.mvp.model.bean.HistoricalRecord;
import com.cj.bm.libraryloveclass.mvp.model.bean.ResponseResult;
import com.cj.jcore.mvp.model.IModel;
import com.cj.jcore.mvp.view.BaseView;

import io.reactivex.Observable;

import java.util.List;

public interface HistoricalRecordContract {

    interface Model extends IModel {
        /**
         * Index and size are Strings, so callers format their counters as text first.
         */
        Observable<ResponseResult<List<HistoricalRecord>>> selectUserPayHis(String pageIndex, String pageSize);
    }

    interface View extends BaseView {
        void showContent(int flag, List<HistoricalRecord> historicalRecordList);
    }

    interface Callback {
    }
}
