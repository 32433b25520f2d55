/*
 * Declares no members; ImplPreferencesHelper implements it as the injectable preferences type.
 */
package com.dalvivel.high.http.prefs;

public interface PreferencesHelper {
}
