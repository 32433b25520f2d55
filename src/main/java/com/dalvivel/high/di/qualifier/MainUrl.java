package com.dalvivel.high.di.qualifier;

import java.lang.annotation.Documented;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import javax.inject.Qualifier;

/**
 * 描述：主URL
 */
@Qualifier
@Documented
@Retention(RetentionPolicy.RUNTIME)
public @interface MainUrl {
}
