/*
 * Holds a question and its answer, readable only through getters.
 */
package com.dalvivel.high.bean;

/**
 * A question with its answer.
 */
public class QuestionBean {
    private String question;
    private String answer;

    public String getQuestion() {
        return question;
    }

    public String getAnswer() {
        return answer;
    }
}
