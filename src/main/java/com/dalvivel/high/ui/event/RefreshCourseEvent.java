/*
 * Carries no fields; subscribers react to the event type alone.
 */
package com.dalvivel.high.ui.event;

public class RefreshCourseEvent {
}
