/*
 * Wraps a WebView together with a progress bar and an error panel, all inflated from one layout.
 * After construction, setWebview configures JavaScript and an optional bridge, installs a
 * WebClient and a WebViewChromeClient, then loads the URL. The clients report back through
 * callbacks: one hides the page and shows error text via setErrorCode, one moves the progress bar,
 * and one forwards page URLs to the listener registered with getUrlListener. Getters expose the
 * inner views for further setup.
 */
package syrarel.battlegrouncom.ui.customwebview;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import syrarel.battlegrouncom.R;

public class CustomWebview extends FrameLayout {

    private static final String TAG = CustomWebview.class.getSimpleName();
    private WebView webView;
    private ProgressBar progressBar;
    private LinearLayout errLayout;
    private TextView text;
    private Context context;
    /**
     * Read on every URL callback rather than captured, so registering it either before or after
     * setWebview works.
     */
    private WebClient.receviedUrlListener urlListener=null;
    String url;
    boolean javaScriptEnable;


    public CustomWebview(Context context) {
        super(context);
        this.context=context;
        initView();

    }

    public CustomWebview(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView();
        getAttrs(attrs);
    }

    public CustomWebview(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView();
        getAttrs(attrs, defStyleAttr);
    }

    private void initView() {
        String infService = Context.LAYOUT_INFLATER_SERVICE;
        LayoutInflater li = (LayoutInflater) getContext().getSystemService(infService);
        // attachToRoot is false, so the inflated root itself is returned; it is then added as this
        // frame's child and searched for the inner views.
        View v = li.inflate(R.layout.custom_webview, this, false);
        addView(v);
        errLayout=(LinearLayout)v.findViewById(R.id.err_layout);
        progressBar=(ProgressBar)v.findViewById(R.id.loading_progress);
        webView=(WebView)v.findViewById(R.id.webview);
        text=(TextView)v.findViewById(R.id.message);
    }

    private void getAttrs(AttributeSet attrs) {
        TypedArray a = getContext().obtainStyledAttributes(attrs, R.styleable.customwebview);
        setTypeArray(a);
    }

    private void getAttrs(AttributeSet attrs, int defStyle) {
        TypedArray a = getContext().obtainStyledAttributes(attrs, R.styleable.customwebview, defStyle, 0);
        setTypeArray(a);
    }

    private void setTypeArray(TypedArray a) {

        // Returns the TypedArray to the framework's pool; it must not be used afterwards.
        a.recycle();
    }


    public void setErrorCode(String errorText){
        errLayout.setVisibility(View.VISIBLE);
        // INVISIBLE, not GONE, keeps the web view's measured space in the layout.
        webView.setVisibility(View.INVISIBLE);
        text.setText(errorText);
    }


    @SuppressLint("JavascriptInterface")
    public void setWebview(Object JavaScriptBridge, String JavaScriptBridgeName, boolean javaScriptEnable, Context Context, String url) {
        // The bridge is added before loadUrl so the page loaded below can reach it under
        // JavaScriptBridgeName; a null bridge adds nothing.
        if(JavaScriptBridge!=null){
            webView.addJavascriptInterface(JavaScriptBridge,JavaScriptBridgeName);
        }

        this.javaScriptEnable=javaScriptEnable;
        this.url=url;
        webView.getSettings().setJavaScriptEnabled(javaScriptEnable);
        webView.setWebViewClient(new WebClient(progressBar, new WebClient.receivedErrorListener() {
            @Override
            public void getError(String Error) {
                setErrorCode(Error);
            }
        }, new WebClient.receviedUrlListener() {
            @Override
            public void getUrl(String url) {
                // With no listener registered through getUrlListener, the URL is dropped.
                if(urlListener!=null){
                    urlListener.getUrl(url);
                }
            }
        }));
        // newProgress runs from 0 to 100, so a callback of 40 during a partial load sets the bar
        // to 40.
        webView.setWebChromeClient(new WebViewChromeClient(Context, new WebViewChromeClient.ProgressChangedListener() {
            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                progressBar.setProgress(newProgress);
            }
        }));

        // Loading comes last so the settings, the bridge and both clients apply to this first
        // page.
        webView.loadUrl(url);
    }


    public ProgressBar getProgressBar(){
        return progressBar;
    }

    public TextView getText(){
        return text;
    }

    public WebView getWebView(){
        return webView;
    }

    /**
     * Passing null stops forwarding; only the latest listener is kept.
     */
    public void getUrlListener(WebClient.receviedUrlListener urlListener){
        this.urlListener=urlListener;
    }

}
