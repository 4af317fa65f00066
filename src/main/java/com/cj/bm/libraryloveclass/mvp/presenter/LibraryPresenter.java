/*
 * Pages through a list of libraries for a location and area through the injected model. refresh
 * fetches the first page and loadMore fetches the next; each passes a successful page to the view
 * with a mode number. Both share pageIndex. refresh resets it, and either callback advances it
 * only when the server returns a non-empty page with code 0, so the index always points at the
 * next page to ask for.
 */
package com.cj.bm.libraryloveclass.mvp.presenter;

import com.cj.bm.libraryloveclass.common.CommonObserver;
import com.cj.bm.libraryloveclass.mvp.model.LibraryModel;
import com.cj.bm.libraryloveclass.mvp.model.bean.LibraryBean;
import com.cj.bm.libraryloveclass.mvp.model.bean.ResponseResult;
import com.cj.bm.libraryloveclass.mvp.presenter.contract.LibraryContract;
import com.cj.jcore.di.scope.FragmentScope;
import com.cj.jcore.mvp.presenter.BasePresenter;
import com.cj.jcore.utils.L;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

@FragmentScope
public class LibraryPresenter extends BasePresenter<LibraryContract.View,LibraryContract.Model> implements LibraryContract.Callback {

    /**
     * Both values are sent as strings, so the first request asks for page "1" with "10" items per
     * page.
     */
    int pageSize = 10;
    int pageIndex = 1;
    @Inject
    public LibraryPresenter(LibraryModel model) {
        super(model);
    }

    public void refresh(String longitude,String latitude,String areaId){
        // The reset happens before the request, so this request and later loadMore calls start
        // again from page 1. Example: refresh gets 10 items back, pageIndex becomes 2, and the
        // next loadMore asks for page 2.
        pageIndex = 1;
        mModel.librarys(longitude,latitude,String.valueOf(pageSize),String.valueOf(pageIndex),areaId)
                .subscribe(new CommonObserver<ResponseResult<List<LibraryBean>>>(mView,this) {
                    @Override
                    public void onNext(ResponseResult<List<LibraryBean>> listResponseResult) {
                        // A nonzero code leaves pageIndex unchanged and sends nothing to the view.
                        if (listResponseResult.code == 0){
                            if (listResponseResult.getResult().size() > 0){
                                pageIndex ++;
                            }
                            // 1: refresh
                            mView.showContent(1,listResponseResult.getResult());
                        }
                        L.d("LibraryPresenter --- onNext");
                    }
                });
    }

    private List<LibraryBean> getLibraryBeanList(){
        List<LibraryBean> libraryBeanList = new ArrayList<LibraryBean>();
        for (int i = 0;i<10;i++){
        }
        return libraryBeanList;
    }

    public void loadMore(String longitude,String latitude,String areaId){
        mModel.librarys(longitude,latitude,String.valueOf(pageSize),String.valueOf(pageIndex),areaId)
                .subscribe(new CommonObserver<ResponseResult<List<LibraryBean>>>(mView,this) {
                    @Override
                    public void onNext(ResponseResult<List<LibraryBean>> listResponseResult) {
                        if (listResponseResult.code == 0){
                            // An empty page does not advance the index, so the next loadMore asks
                            // for the same page again. For example, if page 3 comes back with
                            // nothing, pageIndex stays at 3.
                            if (listResponseResult.getResult().size() > 0){
                                pageIndex ++;
                            }
                            // 3: load more
                            mView.showContent(3,listResponseResult.getResult());
                        }
                    }
                });
    }
}
