/*
 * Passes a WebView's page events to the three objects given to the constructor: the progress bar
 * is shown when a page starts and hidden when it finishes, and each load error's description goes
 * to the error listener. Every URL offered through shouldOverrideUrlLoading goes to the URL
 * listener instead of loading in the view. None of the three is checked for null before use.
 */
package syrarel.battlegrouncom.ui.customwebview;

import android.graphics.Bitmap;
import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ProgressBar;

/**
 * Shows the progress bar while a page loads, reports load errors, and hands links the user taps
 * to the URL listener instead of loading them in place.
 */
public class WebClient extends WebViewClient {

    public interface receivedErrorListener {
        void getError(String Error);
    }

    public interface receviedUrlListener {
        void getUrl(String url);
    }

    private ProgressBar progressBar;
    private receivedErrorListener errorListener;
    private receviedUrlListener urlListener;

    public WebClient(ProgressBar progressBar, receivedErrorListener errorListener, receviedUrlListener urlListener) {
        this.progressBar = progressBar;
        this.errorListener = errorListener;
        this.urlListener = urlListener;
    }

    @Override
    public boolean shouldOverrideUrlLoading(WebView view, String url) {
        urlListener.getUrl(url);
        // Returning true tells the WebView the navigation is handled, so the current page stays
        // and the listener decides what to open.
        return true;
    }

    @Override
    public void onPageStarted(WebView view, String url, Bitmap favicon) {
        super.onPageStarted(view, url, favicon);
        progressBar.setVisibility(View.VISIBLE);
    }

    @Override
    public void onPageFinished(WebView view, String url) {
        super.onPageFinished(view, url);
        progressBar.setVisibility(View.GONE);
    }

    @Override
    public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
        errorListener.getError(description);
    }
}
