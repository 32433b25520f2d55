/*
 * Loads a category's material file list and downloads single files to external storage. The list
 * request follows the usual chain: rxSchedulerHelper, then handleResult to unwrap the
 * MaterialFileModel, then the view callback. The download skips those transformers: it fetches and
 * writes the body on io threads, logs any error, and only then switches to the main thread. As a
 * result, responseDownload runs after the file is written, and responseDownloadError covers both
 * request and write failures.
 */
package com.dalvivel.high.contract;

import android.net.Uri;
import android.os.Environment;

import com.dalvivel.high.base.RxPresenter;
import com.dalvivel.high.bean.MaterialFileModel;
import com.dalvivel.high.http.DataManager;
import com.dalvivel.high.http.response.BaseResponse;
import com.dalvivel.high.util.LogUtil;
import com.dalvivel.high.util.RxUtil;
import com.dalvivel.high.widget.CommonSubscriber;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;

import javax.inject.Inject;

import okhttp3.ResponseBody;

public class MaterialChildPresenter extends RxPresenter<MaterialChildContract.View> implements MaterialChildContract.Presenter {

    private DataManager dataManager;

    @Inject
    public MaterialChildPresenter(DataManager dataManager) {
        this.dataManager = dataManager;
    }

    @Override
    public void requestMaterialFileList(String categoryId, String page, String limit, String keywords) {
        // The four arguments go to DataManager unchanged; errors are left to CommonSubscriber.
        addSubscribe(
                dataManager.requestMaterialFileList(categoryId, page, limit, keywords)
                        .compose(RxUtil.<BaseResponse<MaterialFileModel>>rxSchedulerHelper())
                        .compose(RxUtil.<MaterialFileModel>handleResult())
                        .subscribeWith(new CommonSubscriber<MaterialFileModel>(mView) {
                            @Override
                            public void onNext(MaterialFileModel s) {
                                mView.responseMaterialFileListSuccess(s);
                            }

                        })
        );
    }

    @Override
    public void requestDownload(String url) {
        // The subscription is handed to addSubscribe in onSubscribe, so detaching the view stops
        // the download.
        dataManager.requestDownload(url)
                .subscribeOn(Schedulers.io())
                .observeOn(Schedulers.io())
                .doOnNext(new Consumer<ResponseBody>() {
                    // accept runs on an io thread because of the second observeOn, keeping the
                    // disk write off the main thread.
                    @Override
                    public void accept(ResponseBody body) throws IOException {
                        // Every download goes to the same folder under external storage, under the
                        // last part of its url.
                        String path = Environment.getExternalStorageDirectory().getAbsolutePath() + File.separator + "chinese/material/" ;
                        LogUtil.d("download",path);
                        //创建文件
                        File file = new File(path, Uri.parse(url).getLastPathSegment());
                        // An IOException from writeFile is rethrown by accept, so RxJava turns it
                        // into an error that doOnError logs and onError reports.
                        writeFile(body.byteStream(), file);
                    }
                })
                .doOnError(e -> LogUtil.d("download","doOnError错误"+e.toString()))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<ResponseBody>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        addSubscribe(d);
                        LogUtil.d("download","doOnError错误");
                    }

                    @Override
                    public void onNext(ResponseBody body) {
                        // Reached only after doOnNext has written the file; a write failure goes to
                        // onError instead.
                        mView.responseDownload(body);
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Reached alike for request errors, write errors and a missing file name,
                        // so the view cannot tell them apart.
                        mView.responseDownloadError();
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /*
    文件写入
     */
    private void writeFile(InputStream is, File fie) throws IOException {
        //如果文件存在，则删除
        if (fie.exists()) {
            // A file that survives delete is still overwritten, since a FileOutputStream opened
            // without append truncates it.
            fie.delete();
        }

        // The folder is made on the first download.
        fie.getParentFile().mkdirs();
        byte buf[] = new byte[1024];
        // Both streams are closed whether the copy ends or fails.
        try (InputStream in = is; FileOutputStream out = new FileOutputStream(fie)) {
            do {
                // read can return fewer than 1024 bytes and returns -1 at end of stream. A
                // 2500-byte body might be copied as 1024, 1024 and 452 bytes before -1 ends the
                // loop.
                int numread = in.read(buf);
                if (numread <= 0) {
                    break;
                } else {
                    out.write(buf, 0, numread);
                }
            } while (true);
        } catch (FileNotFoundException e1) {
            LogUtil.d("", "FileNotFoundException");
            // Logged and rethrown, so the download still fails and onError fires.
            throw e1;
        } catch (IOException e) {
            LogUtil.d("", "IOException");
            throw e;
        }
    }
}
