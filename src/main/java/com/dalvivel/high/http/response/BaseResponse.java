package com.dalvivel.high.http.response;

/**
 * The envelope of every answer: a status code, a message and the payload.
 */
public class BaseResponse<T> {
    /**
     * The code of a successful request.
     */
    public static final int SUCCESS = 200;
    /**
     * The code of a request whose userkey the server does not know.
     */
    public static final int INVALID_USERKEY = 401;

    /**
     * Zero when the JSON has no code key, which matches neither constant.
     */
    private int code;
    private String msg;
    /**
     * Null when the JSON has no data key; check code against SUCCESS before reading it.
     */
    private T data;

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    public T getData() {
        return data;
    }
}
