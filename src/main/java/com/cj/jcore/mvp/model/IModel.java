package com.cj.jcore.mvp.model;

/**
 * 所有Model的基础接口
 */
public interface IModel {
}
