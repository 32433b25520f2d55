/*
 * Implements PreferencesHelper by opening the app's private SharedPreferences file, named by
 * SHAREDPREFERENCES_NAME, once in the constructor and keeping it in mSPrefs.
 */
package com.dalvivel.high.http.prefs;

import android.content.Context;
import android.content.SharedPreferences;

import com.dalvivel.high.App;

import javax.inject.Inject;

public class ImplPreferencesHelper implements PreferencesHelper {
    private final SharedPreferences mSPrefs;
    /**
     * 共享存储名称
     */
    private static final String SHAREDPREFERENCES_NAME = "my_sp";
    @Inject
    public ImplPreferencesHelper() {
        // App.getInstance() must already return the running application before Dagger builds this
        // helper.
        mSPrefs = App.getInstance().getSharedPreferences(SHAREDPREFERENCES_NAME,Context.MODE_PRIVATE);
    }

}
