/*
 * Loads and edits homework for a token-aware screen. The Model fetches HomeworkDetail entries by
 * homework id and submits a status edit. The View gets the detail list and the edit's String
 * result.
 */
package com.cj.bm.libraryloveclass.mvp.presenter.contract;

import com.cj.bm.libraryloveclass.mvp.model.bean.HomeworkDetail;
import com.cj.bm.libraryloveclass.mvp.model.bean.ResponseResult;
import com.cj.bm.libraryloveclass.mvp.view.TokenView;
import com.cj.jcore.mvp.model.IModel;

import io.reactivex.Observable;

import java.util.List;

public interface HomeworkDetailContract {

    interface Model extends IModel {
       Observable<ResponseResult<List<HomeworkDetail>>> getHomeworkDetail(String homeworkId);
       /**
        * Eight String parameters of one type: swapping any two still compiles, so the argument
        * order must match this signature exactly.
        */
       Observable<ResponseResult<String>> editHomeworkStatus(String homeworkId, String studentId, String content, String homeworkStatus, String commentStatus,String remark, String grade, String id);
    }

    interface View extends TokenView {
        void getHomeworkDetail(List<HomeworkDetail> homeworkDetailList);
        void editHomeworkStatus(String responseResult);
    }
    interface Callback {
    }
}
