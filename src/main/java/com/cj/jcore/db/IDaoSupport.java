package com.cj.jcore.db;

import java.util.List;

/**
 * 数据库操作
 */
public interface IDaoSupport<T> {

    /**
     * 批量插入, 返回最后一条的行号
     */
    long insert(List<T> datas);
}
