/*
 * Pairs an empty Model with a token-aware View that receives MyBorrow lists tagged by an int flag.
 */
package com.cj.bm.libraryloveclass.mvp.presenter.contract;

import com.cj.bm.libraryloveclass.mvp.model.bean.MyBorrow;
import com.cj.bm.libraryloveclass.mvp.view.TokenView;
import com.cj.jcore.mvp.model.IModel;

import java.util.List;

public interface FailBorrowContract {

    interface Model extends IModel {
    }

    interface View extends TokenView {
        void showContent(int flag, List<MyBorrow> myBorrows);
    }
    interface Callback {
    }
}
