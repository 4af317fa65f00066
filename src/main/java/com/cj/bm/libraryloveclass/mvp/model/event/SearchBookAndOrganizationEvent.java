/*
 * Carries one search keyword string to whoever receives the event, which reads it through
 * getSearchContent.
 */
package com.cj.bm.libraryloveclass.mvp.model.event;

/**
 * 搜索关键字发送的事件
 */
public class SearchBookAndOrganizationEvent {
    private String searchContent;

    public SearchBookAndOrganizationEvent(String searchContent) {
        this.searchContent = searchContent;
    }

    public String getSearchContent() {
        return searchContent;
    }
}
