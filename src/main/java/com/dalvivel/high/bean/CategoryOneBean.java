/*
 * The item type of category/one; it declares no fields, so it keeps nothing.
 */
package com.dalvivel.high.bean;

public class CategoryOneBean {
}
