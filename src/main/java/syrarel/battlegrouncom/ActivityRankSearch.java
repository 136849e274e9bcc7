/*
 * Shows a player's rank statistics page in a WebView. onCreate reads the "VIA" and "NAME" extras,
 * chooses one of three profile URL prefixes by VIA and appends the nickname. Pull-to-refresh and
 * the refresh icon both reload the page, the back icon finishes the activity, and two ad banners
 * load at the bottom. webSetDefault configures the WebView and installs CustomizedWebChromeClient
 * with the progress bar, so it has to run after progressBar is looked up. A WebViewClient replaces
 * the page with a bundled error page when loading fails.
 */
package syrarel.battlegrouncom;

import android.annotation.SuppressLint;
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
import com.facebook.ads.AdSize;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.MobileAds;

@SuppressLint("SetJavaScriptEnabled")
public class ActivityRankSearch extends AppCompatActivity {

    // VIEW
    private WebView myRankSearchWv;
    private SwipeRefreshLayout swipeRefreshLayout;
    private ImageView goBackBtn;
    private ImageView renewBoardBtn;
    private ProgressBar progressBar;

    // SOUND
    private SoundManager soundManager;
    // VALUE
    private CustomizedWebChromeClient customizedWebChromeClient;

    //------------------------------------------------------------------//
    // WEBVIEW LOAD FROM URL
    private void webViewLoad(String url) {
        myRankSearchWv.loadUrl(url);
    }


    //------------------------------------------------------------------//
    @SuppressLint("SetJavaScriptEnabled")
    @RequiresApi(api = Build.VERSION_CODES.JELLY_BEAN)
    @Override
    protected void onCreate(Bundle savedInstancedState) {
        super.onCreate(savedInstancedState);
        setContentView(R.layout.activity_show_rank);
        myRankSearchWv = (WebView) findViewById(R.id.rank_wv);

        //-- Intent 목록

        Intent getVIAIntent = getIntent();
        // VIA picks the site, and NAME is appended to the URL path exactly as given, with no
        // encoding.
        String myVia = getVIAIntent.getExtras().getString("VIA");
        String nickName = getVIAIntent.getExtras().getString("NAME");

        // 필요한 데이터는 nickname VIA
        switch (myVia) {

            // Each of the three recognised VIA values loads that site's player page for the
            // nickname. Any other value falls to the empty default, so no URL is loaded and the
            // WebView stays blank.
            case "DAK.GG":
                myRankSearchWv.loadUrl("https://dak.gg/profile/"+nickName);
                break;
            case "PUBG.ME":
                myRankSearchWv.loadUrl("https://pubg.me/player/"+nickName);
                break;
            case "BLOG.ME":
                myRankSearchWv.loadUrl("https://bglog.me/player/"+nickName);
                break;
            default:

        }





        //-- AD BANNER -- start!
        MobileAds.initialize(getApplicationContext(), getString(R.string.admob_id));
        // Swiping reloads the page and clears the swipe spinner at once instead of waiting for the
        // load to finish; loading progress shows on the separate progress bar instead.
        swipeRefreshLayout = (SwipeRefreshLayout)findViewById(R.id.swipeRefreshLayoutNormal) ;
        swipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                myRankSearchWv.reload();
                swipeRefreshLayout.setRefreshing(false);
            }
        });

        goBackBtn = (ImageView)findViewById(R.id.goBackList);
        goBackBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ActivityRankSearch.this.finish();
            }
        });

        renewBoardBtn = (ImageView)findViewById(R.id.renewBoardBtn);
        renewBoardBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // soundManager is assigned further down in onCreate, but clicks only arrive after
                // onCreate returns, so it is set by the time this runs.
                soundManager.playClick();
                myRankSearchWv.reload();
            }
        });

        // AdMob was initialised just above with the app id, before this banner request is loaded.
        final AdView mAdView = (AdView) findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder().build();
        mAdView.loadAd(adRequest);

        // The second banner is built in code and added to banner_container, then loaded.
        com.facebook.ads.AdView facebookBanner = new com.facebook.ads.AdView(this,getString(R.string.facebook_banner_code1), AdSize.BANNER_HEIGHT_50);


        LinearLayout adContainer = (LinearLayout) findViewById(R.id.banner_container);
        adContainer.addView(facebookBanner);

        facebookBanner.loadAd();
        facebookBanner.setAdListener(new com.facebook.ads.AdListener() {
            @Override
            public void onError(Ad ad, AdError adError) {
                // As on the other screens, only load errors are handled, by logging the message.
                Log.e("TAG2",adError.getErrorMessage());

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
        progressBar = (ProgressBar)findViewById(R.id.progressBar_normal);

        myRankSearchWv.setWebViewClient(new WebViewClient(){

            // This is the older error callback that takes an int code. On any reported failure it
            // replaces the current page with error.html from the app's assets.
            @Override
            public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
                // Handle the error
                myRankSearchWv.loadUrl("file:///android_asset/error.html");

            }
        });
        // Must run after progressBar is looked up above, because webSetDefault shows it and hands
        // it to the chrome client.
        webSetDefault();
    }

    //------------------------------------------------------------------//
    @SuppressLint({"SetJavaScriptEnabled", "JavascriptInterface"})
    private void webSetDefault() {

        // WEB STATIC VALUE BEGIN // 액티비티 실행시 초기설정 //
        WebSettings webSettings = myRankSearchWv.getSettings();
        webSettings.setJavaScriptEnabled(true);
        // Page text is drawn at 90 percent of its normal size.
        webSettings.setTextZoom(90);
        // Honours the page's viewport width, so mobile layouts fit the screen width.
        webSettings.setUseWideViewPort(true);
        webSettings.setAppCacheEnabled(true);
        webSettings.setSupportZoom(true);                    // 스크린 확대 축소 기능
        webSettings.setAppCacheEnabled(true);
        webSettings.setAllowContentAccess(true);            // 웹뷰 컨텐트 접근허용
        webSettings.setAllowFileAccess(true);

        // The progress bar is visible from the start, and CustomizedWebChromeClient receives it to
        // follow page loading.
        progressBar.setVisibility(View.VISIBLE);
        customizedWebChromeClient = new CustomizedWebChromeClient(progressBar);
        myRankSearchWv.setWebChromeClient(customizedWebChromeClient);

        // WEB STATIC VALUE END // 액티비티 실행시 초기설정 //

    }



    @Override
    public void onResume() {

        // 다시 열었을때 stream이 설정되어 있지 않으면 다시 설정한다.
        soundManager.reSetSteams();
        super.onResume();
    }


}
