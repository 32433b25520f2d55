/*
 * Carries one grade string, fixed at construction.
 */
package com.dalvivel.high.ui.event;

public class UpdateGradeEvent {
    private final String grade;

    public UpdateGradeEvent(String grade) {
        this.grade = grade;
    }

    public String getGrade() {
        return grade;
    }
}
