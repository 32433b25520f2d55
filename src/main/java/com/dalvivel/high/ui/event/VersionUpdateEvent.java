package com.dalvivel.high.ui.event;

/**
 * The user's answer to the version update popup: true to update.
 */
public class VersionUpdateEvent {
    /**
     * MainActivity opens the download only when this is true.
     */
    private final boolean update;

    public VersionUpdateEvent(boolean update) {
        this.update = update;
    }

    public boolean isUpdate() {
        return update;
    }
}
