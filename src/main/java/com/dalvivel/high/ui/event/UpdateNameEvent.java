/*
 * Carries one name string, fixed at construction.
 */
package com.dalvivel.high.ui.event;

public class UpdateNameEvent {
    private final String name;

    public UpdateNameEvent(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }
}
