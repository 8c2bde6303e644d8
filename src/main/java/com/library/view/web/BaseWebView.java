/*
 * Extends the bridge web view with page settings applied at construction and one WebInterface that
 * hears progress, title, load errors and file-chooser requests. initWebInterface installs a chrome
 * client and a client. The client extends BridgeWebViewClient and calls super in onPageFinished,
 * so the bridge is still injected after each page loads. loadPdfUrl opens a bundled asset page
 * with the target url appended as its query.
 */
package com.library.view.web;

import android.content.Context;
import android.net.Uri;
import android.util.AttributeSet;

import com.tencent.smtt.sdk.ValueCallback;
import com.tencent.smtt.sdk.WebChromeClient;
import com.tencent.smtt.sdk.WebSettings;
import com.tencent.smtt.sdk.WebView;

/**
 * The app's web view: the JavaScript bridge of {@link WVJBWebView}, page settings, and the page's
 * progress, title, errors and file choosers reported to one {@link WebInterface}.
 */
public class BaseWebView extends WVJBWebView {

    public interface WebInterface {
        void onProgressChanged(int progress);

        void onPageFinished(String url);

        /** The page failed to load. */
        void errorOperation();

        void onReceivedTitle(String title);

        /** The page asks for one file. */
        void openFileChooser(ValueCallback<Uri> uploadMsg);

        /** The page asks for files (Android 5 and later). */
        void openFileChooser5(ValueCallback<Uri[]> filePathCallback);
    }

    /** The page that shows a PDF file given as its query. */
    private static final String PDF_VIEWER = "file:///android_asset/pdf/index.html?";

    public BaseWebView(Context context) {
        super(context);
        init();
    }

    public BaseWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public BaseWebView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        // These settings turn on DOM storage and file access, and use a wide viewport with
        // overview mode so pages fit the view's width.
        WebSettings settings = getSettings();
        settings.setDomStorageEnabled(true);
        settings.setAllowFileAccess(true);
        settings.setUseWideViewPort(true);
        settings.setLoadWithOverviewMode(true);
    }

    /**
     * This replaces any earlier clients. A web view client set later has to extend
     * BridgeWebViewClient, or pages no longer get the bridge.
     */
    public void initWebInterface(final WebInterface webInterface) {
        setWebChromeClient(new WebChromeClient() {
            @Override
            public void onProgressChanged(WebView view, int progress) {
                super.onProgressChanged(view, progress);
                webInterface.onProgressChanged(progress);
            }

            @Override
            public void onReceivedTitle(WebView view, String title) {
                super.onReceivedTitle(view, title);
                webInterface.onReceivedTitle(title);
            }

            @Override
            public void openFileChooser(ValueCallback<Uri> uploadMsg, String acceptType, String capture) {
                // The single-file callback is passed on as it is, so the WebInterface has to
                // answer it.
                webInterface.openFileChooser(uploadMsg);
            }

            @Override
            public boolean onShowFileChooser(WebView view, ValueCallback<Uri[]> filePathCallback, FileChooserParams params) {
                webInterface.openFileChooser5(filePathCallback);
                // Returning true claims the request, which makes the WebInterface responsible for
                // calling filePathCallback.
                return true;
            }
        });
        setWebViewClient(new BridgeWebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                // super runs first, so the bridge is injected before the WebInterface hears that
                // the page finished.
                super.onPageFinished(view, url);
                webInterface.onPageFinished(url);
            }

            @Override
            public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
                super.onReceivedError(view, errorCode, description, failingUrl);
                // errorOperation gets no details: the code, description and url are not passed on.
                webInterface.errorOperation();
            }
        });
    }

    public void loadPdfUrl(String url) {
        // The url is appended to the viewer page's query as it is, without encoding.
        loadUrl(PDF_VIEWER + url);
    }
}
