/*
 * Shows toasts with a custom centered layout. The static show and shortShow lazily create one
 * shared instance bound to the App context, store the text with setText, then build a fresh
 * inflated view and Toast holding that text. Each create call replaces the kept toast, so the
 * instance show() only redisplays the last one built.
 */
package com.dalvivel.high.util;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import com.dalvivel.high.App;
import com.dalvivel.high.R;

/**
 * description: 单例模式
 */

public class ToastUtil {

    Context context;
    Toast toast;
    String msg;
    static ToastUtil instance;


    /**
     * 快捷创建一个长吐司
     *
     * @param id
     */
    public static void show(int id) {
        // id is resolved through the App context, so it must be a string resource.
        show(App.getInstance().getString(id));
    }

    /**
     * 快捷创建一个长吐司
     *
     * @param msg
     */
    public static void show(String msg) {
        if (instance == null) {
            instance = new ToastUtil(App.getInstance());
        }
        instance.setText(msg);
        instance.create().show();
    }

    /**
     * 创建并展示短吐司
     */
    public static void shortShow(String msg) {
        if (instance == null) {
            instance = new ToastUtil(App.getInstance());
        }
        instance.setText(msg);
        instance.createShort().show();
    }


    public ToastUtil(Context context) {
        this.context = context;
    }


    /**
     * msg is read at build time; calling setText afterward does not change a toast that was
     * already built.
     */
    public Toast create() {
        //加载Toast布局
        View toastRoot = View.inflate(context, R.layout.dialog_toast, null);
        TextView toastTextView = toastRoot.findViewById(R.id.tv_toast_msg);
        //Toast的初始化
        toast = new Toast(context);
        toast.setView(toastRoot);
        toast.setGravity(Gravity.CENTER, 0, 0);
        toast.setDuration(Toast.LENGTH_LONG);
        toastTextView.setText(msg);
        return toast;
    }

    public Toast createShort() {
        //加载Toast布局
        View toastRoot = View.inflate(context, R.layout.dialog_toast, null);
        TextView toastTextView = toastRoot.findViewById(R.id.tv_toast_msg);
        //Toast的初始化
        toast = new Toast(context);
        toast.setView(toastRoot);
        toast.setGravity(Gravity.CENTER, 0, 0);
        // createShort differs from create only in this duration.
        toast.setDuration(Toast.LENGTH_SHORT);
        toastTextView.setText(msg);
        return toast;
    }

    public void show() {
        if(toast!=null){
            toast.show();
        }

    }

    public void setText(String msg) {
        this.msg = msg;
    }


}
