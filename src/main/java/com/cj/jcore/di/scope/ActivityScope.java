package com.cj.jcore.di.scope;

import java.lang.annotation.Documented;
import java.lang.annotation.Retention;

import javax.inject.Scope;

import static java.lang.annotation.RetentionPolicy.RUNTIME;

/**
 * Activity生命周期内单例
 */
@Scope
@Documented
@Retention(RUNTIME)
public @interface ActivityScope {
}
