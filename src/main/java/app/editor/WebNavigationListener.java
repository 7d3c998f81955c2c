package app.editor;

import android.view.View;
import android.webkit.WebView;

/**
 * WebNavigationListener.java
 *
 * Web 页面导航按钮的点击事件监听器
 *
 * 支持两种操作：
 *   - 前进（forward）：当 WebView 可以前进时执行
 *   - 后退（back）：当 WebView 可以后退时执行
 */
public final class WebNavigationListener implements View.OnClickListener {

    // 操作类型：0 表示前进，其他值表示后退
    public final int action;

    // 当前操作的 WebView 实例
    public WebView webView;

    @Override
    public void onClick(View v) {
        switch (action) {
            case 0:  // 前进到下一个页面（适用于 WebView 可以前进的情况）
                // The canGoForward and canGoBack checks make a press with no history in that
                // direction do nothing.
                if (webView.canGoForward()) {
                    webView.goForward();
                }
                return;
            default:  // 返回上一个页面（适用于 WebView 可以后退的情况）
                if (webView.canGoBack()) {
                    webView.goBack();
                }
                return;
        }
    }

    /**
     * webView is not set here and must be assigned before the first click.
     */
    public WebNavigationListener(int i) {
        action = i;
    }
}
