/*
 * Switches XxActivity between its content and error views as pages load. Each page start shows the
 * content and hides the error view, and a main-frame error reported through the request-based
 * callback reverses that.
 */
package app.editor;

import android.graphics.Bitmap;
import android.view.View;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.example.textedit.XxActivity;

// WebViewClient 对象：页面开始加载时显示内容视图，主框架加载出错时显示错误视图
public final class XxWebViewClient extends WebViewClient {

    // 持有对目标 XxActivity 的引用，用于控制其 UI 显示与隐藏
    public final XxActivity activity;

    /**
     * Does nothing, so the views stay as onPageStarted or onReceivedError last left them.
     */
    @Override
    public void onPageFinished(WebView view, String url) {
    }

    @Override
    public void onPageStarted(WebView view, String url, Bitmap favicon) {
        super.onPageStarted(view, url, favicon);
        activity.errorView.setVisibility(View.INVISIBLE);
        activity.contentView.setVisibility(View.VISIBLE);
    }

    @Override
    public void onReceivedError(WebView view, int errorCode, String description,
                                String failingUrl) {
        // The older error-code callback only forwards to the default and leaves the views as they
        // are.
        super.onReceivedError(view, errorCode, description, failingUrl);
    }

    @Override
    public void onReceivedError(WebView view, WebResourceRequest request,
                                WebResourceError error) {
        super.onReceivedError(view, request, error);
        // A subresource failure, such as a missing image, keeps the page visible; only a failure
        // of the main frame hides it.
        if (request.isForMainFrame()) {
            activity.errorView.setVisibility(View.VISIBLE);
            activity.contentView.setVisibility(View.INVISIBLE);
        }
    }

    public XxWebViewClient(XxActivity y) {
        activity = y;
    }
}
