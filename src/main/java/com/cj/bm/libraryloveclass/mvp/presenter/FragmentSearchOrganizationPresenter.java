/*
 * Searches business classes for a fragment-scoped view by province, school, subject, course and
 * class name. refresh sends empty strings in place of page size and index and reports with 1.
 * loadMore sends pageSize 10 with the current pageIndex, reports with 3, and advances pageIndex
 * after any non-empty result. Neither callback checks the response code.
 */
package com.cj.bm.libraryloveclass.mvp.presenter;

import com.cj.bm.libraryloveclass.common.CommonObserver;
import com.cj.bm.libraryloveclass.mvp.model.FragmentSearchOrganizationModel;
import com.cj.bm.libraryloveclass.mvp.model.bean.BusinessClass;
import com.cj.bm.libraryloveclass.mvp.model.bean.ResponseResult;
import com.cj.bm.libraryloveclass.mvp.presenter.contract.FragmentSearchOrganizationContract;
import com.cj.jcore.di.scope.FragmentScope;
import com.cj.jcore.mvp.presenter.BasePresenter;

import java.util.List;

import javax.inject.Inject;

@FragmentScope
public class FragmentSearchOrganizationPresenter extends BasePresenter<FragmentSearchOrganizationContract.View, FragmentSearchOrganizationContract.Model> {
    /**
     * Used and advanced by loadMore. Refresh does not send it, but resets it.
     */
    private int pageIndex = 1;
    /**
     * Fixed at 10 and sent only by loadMore.
     */
    private int pageSize = 10;

    @Inject
    public FragmentSearchOrganizationPresenter(FragmentSearchOrganizationModel model) {
        super(model);
    }

    public void refresh(String prov_cd,String school_id,String subject_id,String course_id,String class_name){
        pageIndex = 1;
        // The first two arguments are page size and page index, as loadMore shows; here both are
        // empty strings.
        mModel.getBusinessClass("","",prov_cd,school_id,subject_id,course_id,class_name).subscribe(new CommonObserver<ResponseResult<List<BusinessClass>>>(mView,this) {
            @Override
            public void onNext(ResponseResult<List<BusinessClass>> listResponseResult) {
                mView.getBusinessClass(1,listResponseResult.result);
            }
        });
    }

    public void loadMore(String prov_cd,String school_id,String subject_id,String course_id,String class_name){
        mModel.getBusinessClass(String.valueOf(pageSize), String.valueOf(pageIndex),prov_cd,school_id,subject_id,course_id,class_name).subscribe(new CommonObserver<ResponseResult<List<BusinessClass>>>(mView,this) {
            @Override
            public void onNext(ResponseResult<List<BusinessClass>> listResponseResult) {
                // For example, after refresh pageIndex is 1, so loadMore asks for page "1" and a
                // non-empty reply makes it 2; an empty reply keeps it at 1.
                if (listResponseResult.getResult().size()>0)
                    pageIndex++;
                mView.getBusinessClass(3,listResponseResult.result);
            }
        });
    }

}
