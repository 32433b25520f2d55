/*
 * Adds a fixed set of headers, including a time-based token, to every outgoing OkHttp request,
 * then hands the rebuilt request to the rest of the chain.
 */
package com.dalvivel.high.http.interceptor;

import android.text.TextUtils;

import com.blankj.utilcode.util.SPUtils;
import com.dalvivel.high.util.AppMD5Util;
import com.dalvivel.high.util.TimeUtils;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

public class HeadRequestInterceptor implements Interceptor {

    @Override
    public Response intercept(Chain chain) throws IOException {
        String tokenSecret = "YOUR_TOKEN_SECRET";
        // The same date string feeds both the token and the C-TIME header, so each token matches
        // the C-TIME value sent with it.
        String date = TimeUtils.dateLong(System.currentTimeMillis());
        // Request signature: MD5 of the shared secret followed by the timestamp
        String token = AppMD5Util.MD5(tokenSecret + date);
        // Both values are read from SPUtils storage on every request, and a missing key yields
        // whatever default SPUtils returns, which is sent as is.
        String channel = SPUtils.getInstance().getString("channel");
        String phoneVersion = SPUtils.getInstance().getString("android_info");
        // addHeader appends rather than replaces, so a header of the same name that is already on
        // the request stays alongside these.
        Request.Builder requestBuilder = chain.request().newBuilder()
                .addHeader("C-TOKEN", token)
                .addHeader("C-TIME", date)
                .addHeader("C-IMEI", "")
                .addHeader("C-PHONE-VERSION", phoneVersion)
                .addHeader("C-PID", "1")
                .addHeader("C-CHANNEL", channel)
                .addHeader("C-PACKNAME", "high_school");

        return chain.proceed(requestBuilder.build());
    }

    private String getImei() {
        String imei = SPUtils.getInstance().getString("imei");
        if (TextUtils.isEmpty(imei)) {
            imei = "";
        }
        return imei;
    }

}
