/*
 * Shows a WebView with a loading bar and pull-to-refresh. onCreateView inflates the layout and
 * setWebview looks up and wires the views, so they exist only after onCreateView has run.
 */
package syrarel.battlegrouncom;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.widget.SwipeRefreshLayout;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ProgressBar;

public class Fragment1_webview extends Fragment {
    View fragment_view;
    private WebView mainWv;
    private ProgressBar progressBar;
    private CustomizedWebChromeClient customizedWebChromeClient;
    private SwipeRefreshLayout swipeRefreshLayout;

    /**
     * Needs mainWv, which setWebview assigns, so it works only after onCreateView.
     */
    private void webViewLoad(String url) {
        mainWv.loadUrl(url);
    }

    @Override public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

    }
    @Nullable @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        fragment_view = inflater.inflate(R.layout.fragment_webview, container, false);
        setWebview();
        return fragment_view;
    }
    private void setWebview() {
        mainWv = (WebView) fragment_view.findViewById(R.id.webview);
        // Any load error replaces the page with the bundled asset error.html.
        mainWv.setWebViewClient(new WebViewClient(){
            @Override
            public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
                mainWv.loadUrl("file:///android_asset/error.html");
            }
        });

        progressBar = (ProgressBar) fragment_view.findViewById(R.id.progressBar_normal);

        WebSettings webSettings = mainWv.getSettings();
        webSettings.setJavaScriptEnabled(true);

        // Text is drawn at 90 percent of its normal size.
        webSettings.setTextZoom(90);

        webSettings.setUseWideViewPort(true);
        webSettings.setAppCacheEnabled(true);
        webSettings.setSupportZoom(true);
        webSettings.setAppCacheEnabled(true);
        webSettings.setAllowContentAccess(true);
        webSettings.setAllowFileAccess(true);

        // The bar is visible before any page loads; CustomizedWebChromeClient hides it when
        // progress reaches 100.
        progressBar.setVisibility(View.VISIBLE);

        customizedWebChromeClient = new CustomizedWebChromeClient(progressBar);
        mainWv.setWebChromeClient(customizedWebChromeClient);

        swipeRefreshLayout = (SwipeRefreshLayout)fragment_view.findViewById(R.id.swipeRefreshLayoutNormal);
        swipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // The refresh spinner is cleared right away rather than when the load finishes;
                // the progress bar tracks the reload instead.
                mainWv.reload();
                swipeRefreshLayout.setRefreshing(false);
            }
        });
    }
}
