/*
 * Shows the page named by the "URL" intent extra in a WebView, with swipe and button reload, an
 * AdMob banner and a Facebook banner. onCreate starts the load and wires the controls and ads.
 * webSetDefault then enables JavaScript and file access, sets the zoom options and attaches a
 * CustomizedWebChromeClient that drives the progress bar. Load errors swap in a bundled error
 * page.
 */
package syrarel.battlegrouncom;

import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.RequiresApi;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.app.AppCompatActivity;
import android.util.Log;
import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.AdListener;
import com.facebook.ads.AdSize;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.MobileAds;

/**
 * 랭킹을 검색할 때 사용되는 액티비티입니다.
 * <p>
 * 이 액티비티는 내부 브라우저가 아닌 웹뷰를 사용해야하는 액티비티 입니다.
 * 웹뷰를 같이 사용합니다.
 */
public class ActivityWebview extends AppCompatActivity {
    private WebView webView;
    private SwipeRefreshLayout swipeRefreshLayout;
    private ProgressBar progressBar;
    private ImageView goBackBtn;
    private ImageView renewBoardBtn;
    private SoundManager soundManager;
    private CustomizedWebChromeClient customizedWebChromeClient;

    /**
     * Loads through the single webView field, which is kept for the whole activity.
     */
    private void webViewLoad(String url) {
        webView.loadUrl(url);
    }


    @RequiresApi(api = Build.VERSION_CODES.JELLY_BEAN)
    @Override
    protected void onCreate(Bundle savedInstancedState) {
        super.onCreate(savedInstancedState);
        setContentView(R.layout.activity_webview);
        webView = findViewById(R.id.rank_wv); // 이 웹뷰를 계속 사용할 것입니다
//        불러올 웹뷰 URL을 가져온다...
        Intent getVIAIntent = getIntent();
        // The caller must put the page address under the key "URL".
        String url = getVIAIntent.getExtras().getString("URL");

        webViewLoad(url);

        MobileAds.initialize(getApplicationContext(), getString(R.string.admob_id));
        swipeRefreshLayout = (SwipeRefreshLayout) findViewById(R.id.swipeRefreshLayoutNormal);


        //스와이프 리프레쉬 레이아웃을 사용합니다.
        swipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // The spinner is cleared as soon as the reload starts; load progress is shown by
                // progressBar through the chrome client.
                webView.reload();
                swipeRefreshLayout.setRefreshing(false);
            }
        });

        goBackBtn = (ImageView) findViewById(R.id.goBackList);
        goBackBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        renewBoardBtn = (ImageView)findViewById(R.id.renewBoardBtn);
        // soundManager is assigned later in onCreate; the listener reads the field only when
        // clicked, after onCreate has finished.
        renewBoardBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                soundManager.playClick();
                webView.reload();
            }
        });


        AdView mAdView = (AdView) findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder().build();
        mAdView.loadAd(adRequest);


        final com.facebook.ads.AdView facebookBanner;
        // The banner is created in code and added to banner_container rather than declared in the
        // layout.
        facebookBanner = new com.facebook.ads.AdView(this, getString(R.string.facebook_banner_code1), AdSize.BANNER_HEIGHT_50);
        LinearLayout adContainer = (LinearLayout) findViewById(R.id.banner_container);
        adContainer.addView(facebookBanner);
        facebookBanner.loadAd();
        facebookBanner.setAdListener(new AdListener() {
            @Override
            public void onError(Ad ad, AdError error) {
                // Only errors are logged; the other callbacks do nothing.
                Log.e("TAG2", error.getErrorMessage());
            }

            @Override
            public void onAdLoaded(Ad ad) {

            }

            @Override
            public void onAdClicked(Ad ad) {

            }

            @Override
            public void onLoggingImpression(Ad ad) {

            }
        });


        soundManager = new SoundManager(this);

        progressBar = findViewById(R.id.progressBar_normal);
        webView.setWebViewClient(new WebViewClient(){
                                     @Override
                                     public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
                                         // Any load error replaces the page with the bundled asset
                                         // error.html.
                                         webView.loadUrl("file:///android_asset/error.html");
                                     }
                                 }

        );


        webSetDefault();

    }

    /**
     * Sets up the page settings: JavaScript on, text at 90% size, wide viewport, app cache, zoom,
     * and content and file access. It also makes the progress bar visible and hands it to the
     * chrome client.
     */
    private void webSetDefault() {

        WebSettings webSettings = webView.getSettings();
        webSettings.setJavaScriptEnabled(true);
        webSettings.setTextZoom(90);
        webSettings.setUseWideViewPort(true);
        webSettings.setAppCacheEnabled(true);
        webSettings.setSupportZoom(true);
        webSettings.setAppCacheEnabled(true);
        webSettings.setAllowContentAccess(true);
        webSettings.setAllowFileAccess(true);
        progressBar.setVisibility(View.VISIBLE);
        customizedWebChromeClient = new CustomizedWebChromeClient(progressBar);
        webView.setWebChromeClient(customizedWebChromeClient);

    }


    @Override
    public void onResume() {
        // Calls reSetSteams on the activity's SoundManager before the framework resume.
        soundManager.reSetSteams();
        super.onResume();
    }

}
