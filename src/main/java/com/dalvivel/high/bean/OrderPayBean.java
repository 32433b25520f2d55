/*
 * Declares no fields or methods, so an instance carries no data.
 */
package com.dalvivel.high.bean;

public class OrderPayBean {
}
