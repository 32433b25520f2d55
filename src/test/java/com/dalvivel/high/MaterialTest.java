/*
 * Drives material downloads straight through MaterialChildPresenter, using an anonymous view that
 * records each outcome as "saved" or "error". The test server serves the files. The tests check
 * where files are saved, the failure when the folder is blocked, and a detach in the middle of a
 * download.
 */
package com.dalvivel.high;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.os.Environment;

import com.dalvivel.high.bean.MaterialFileModel;
import com.dalvivel.high.contract.MaterialChildContract;
import com.dalvivel.high.contract.MaterialChildPresenter;

import org.junit.Before;
import org.junit.Test;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;

import io.reactivex.plugins.RxJavaPlugins;
import okhttp3.ResponseBody;

/** Material downloads, which no screen of the app offers yet: through their presenter. */
public class MaterialTest extends AppTestCase {
    /**
     * Gets one entry per download callback, in arrival order; the tests wait on its size to know
     * when a download has ended.
     */
    private final List<String> results = new ArrayList<>();
    private final MaterialChildPresenter presenter = new MaterialChildPresenter(App.getAppComponent().getDataManager());

    @Before
    public void attach() {
        presenter.attachView(new MaterialChildContract.View() {
            public void responseMaterialFileListSuccess(MaterialFileModel response) {
            }

            public void responseDownload(ResponseBody body) {
                results.add("saved");
            }

            public void responseDownloadError() {
                results.add("error");
            }

            public void showErrorMsg(String msg) {
            }
        });
    }

    /**
     * Registers the bytes on the server and builds their address from the server's API base. It
     * swaps "/api/v1" for "/files/" and appends the name, so a base ending in /api/v1 gives one
     * ending in /files/unit1.doc.
     */
    private String serve(String name, String content) {
        server.files.put(name, content.getBytes(StandardCharsets.UTF_8));
        return server.url().replace("/api/v1", "/files/") + name;
    }

    private static File folder() {
        return new File(Environment.getExternalStorageDirectory(), "chinese/material");
    }

    @Test
    public void eachMaterialIsSavedUnderItsOwnNameInAFolderMadeForIt() throws Exception {
        // The folder must not exist yet, so the first download has to create it.
        assertFalse(folder().exists());
        presenter.requestDownload(serve("unit1.doc", "first"));
        waitFor(() -> results.size() == 1);
        presenter.requestDownload(serve("unit2.pdf", "second"));
        waitFor(() -> results.size() == 2);
        assertEquals(List.of("saved", "saved"), results);
        assertArrayEquals("first".getBytes(StandardCharsets.UTF_8), Files.readAllBytes(new File(folder(), "unit1.doc").toPath()));
        assertArrayEquals("second".getBytes(StandardCharsets.UTF_8), Files.readAllBytes(new File(folder(), "unit2.pdf").toPath()));
    }

    @Test
    public void aFileThatCannotBeWrittenIsAFailedDownload() throws Exception {
        // A plain file now sits where the folder should be, so the folder cannot be made and the
        // save must report an error. Both mkdirs and createNewFile must succeed for this setup to
        // hold.
        assertTrue(folder().getParentFile().mkdirs() && folder().createNewFile());
        presenter.requestDownload(serve("unit1.doc", "first"));
        waitFor(() -> results.size() == 1);
        assertEquals(List.of("error"), results);
    }

    @Test
    public void leavingTheScreenStopsTheDownload() {
        List<Throwable> errors = new ArrayList<>();
        // Errors that RxJava cannot deliver are collected here instead of going to the default
        // handler, and the finally block removes the handler again. Detaching right after the
        // request must end with no callback and no such error.
        RxJavaPlugins.setErrorHandler(errors::add);
        try {
            presenter.requestDownload(serve("unit1.doc", "first"));
            presenter.detachView();
            settle();
        } finally {
            RxJavaPlugins.setErrorHandler(null);
        }
        assertEquals(List.of(), errors);
        assertEquals(List.of(), results);
    }
}
