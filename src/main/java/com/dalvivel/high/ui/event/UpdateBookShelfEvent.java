/*
 * Carries no fields; HomeChildFragment posts it after a book is added to the shelf.
 */
package com.dalvivel.high.ui.event;

public class UpdateBookShelfEvent {
}
