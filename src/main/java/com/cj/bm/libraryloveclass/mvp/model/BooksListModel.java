/*
 * Serves the books list screen. LibraryBooksList sends one page request for a library's books to
 * ReadBookService, and the inherited books method turns the reply into HomeBooks; the other list
 * comes from booksList, inherited from BooksPageModel.
 */
package com.cj.bm.libraryloveclass.mvp.model;

import com.cj.bm.libraryloveclass.mvp.model.bean.HomeBooks;
import com.cj.bm.libraryloveclass.mvp.model.bean.ResponseResult;
import com.cj.bm.libraryloveclass.mvp.model.http.api.service.ReadBookService;
import com.cj.bm.libraryloveclass.mvp.presenter.contract.BooksListContract;
import com.cj.jcore.di.scope.ActivityScope;
import com.cj.jcore.integration.IRepositoryManager;

import io.reactivex.Observable;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

/**
 * Model for the books list: all books, or the books of one library.
 */
@ActivityScope
public class BooksListModel extends BooksPageModel implements BooksListContract.Model {

    @Inject
    public BooksListModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    /**
     * 机构精选: one page of the books of libraryId. The reply has the shape of booksList.
     */
    @Override
    public Observable<ResponseResult<List<HomeBooks>>> LibraryBooksList(String bookCategory, String pageSize, String pageIndex,
                                                                        String bookName, String libraryId, String author, String isbn) {
        // Unlike booksList, this request adds libraryId and author and leaves out
        // extensionCategory; page size and index are passed as strings without checks.
        Map<String, String> params = new HashMap<>();
        params.put("bookCategory", bookCategory);
        params.put("pageSize", pageSize);
        params.put("pageIndex", pageIndex);
        params.put("bookName", bookName);
        params.put("libraryId", libraryId);
        params.put("author", author);
        params.put("isbn", isbn);
        // books parses the reply and applies the schedule transformer, so this method only builds
        // the request.
        return books(mRepositoryManager.obtainRetrofitService(ReadBookService.class).libraryBooksList(params));
    }
}
