/*
 * Passes each load-progress update that the WebView reports, with its view and its value from 0 to
 * 100, unchanged to the listener given at construction. A screen can then drive its own progress
 * display.
 */
package syrarel.battlegrouncom.ui.customwebview;

import android.content.Context;
import android.webkit.WebChromeClient;
import android.webkit.WebView;

/**
 * Hands the page's load progress to the listener.
 */
public class WebViewChromeClient extends WebChromeClient {

    public interface ProgressChangedListener {
        void onProgressChanged(WebView view, int newProgress);
    }

    private Context context;
    private ProgressChangedListener listener;

    public WebViewChromeClient(Context context, ProgressChangedListener listener) {
        this.context = context;
        this.listener = listener;
    }

    @Override
    public void onProgressChanged(WebView view, int newProgress) {
        listener.onProgressChanged(view, newProgress);
    }
}
