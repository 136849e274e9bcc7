/*
 * Launch screen: it starts crash reporting, plays a Ken Burns image animation and copies language
 * strings and saved preferences into Static_SettingData. It then opens ActivityMain after 2.5
 * seconds. The delayed runnable is kept in fields so onDestroy can cancel it. setFullAd overrides
 * BaseActivity to load an interstitial ad whose close or load failure also leads to goMain.
 */
package syrarel.battlegrouncom;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.animation.AccelerateDecelerateInterpolator;

import com.crashlytics.android.Crashlytics;
import com.flaviofaria.kenburnsview.KenBurnsView;
import com.flaviofaria.kenburnsview.RandomTransitionGenerator;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;

import io.fabric.sdk.android.Fabric;

import syrarel.battlegrouncom.manager.data.Static_SettingData;
import syrarel.battlegrouncom.toolbox.main.BaseActivity;

/**
 * 시작 액티비티
 */
public class ActivityStart extends BaseActivity {
    private static final String TAG = ActivityStart.class.getSimpleName();
    private KenBurnsView kbv;
    private Handler mHandler;
    private Runnable mRunnable;
    private InterstitialAd interstitialAd;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // 크레쉬 로그를 관리해 주는 크레쉬 리틱스입니다.

        Fabric.with(this, new Crashlytics());

        setContentView(R.layout.activity_start);

        kbv = (KenBurnsView) findViewById(R.id.image);
        // Each random pan/zoom transition lasts 1500 ms and eases in and out.
        RandomTransitionGenerator generator = new RandomTransitionGenerator(1500, new AccelerateDecelerateInterpolator());
        kbv.setTransitionGenerator(generator);

        // The "ENG" language string switches the homepage to the English page; every other value
        // keeps the URL from Static_SettingData.
        Static_SettingData.app_lang = getString(R.string.app_language);
        Static_SettingData.AnonymousNickname = getString(R.string.app_anonymous);
        if (Static_SettingData.app_lang.equals("ENG")) {
            Static_SettingData.URL_HOMEPAGE = "http://app-server.example/battleground/main_eng.php";
        }

        // 저장된 데이터를 불러온다.
        loadData();

        // Both branches schedule the same 2500 ms delay to goMain, so connectivity does not change
        // the flow here.
        if (isConnected()) {
            mRunnable = new Runnable() {
                @Override
                public void run() {
                    goMain();
                }
            };
            mHandler = new Handler();
            mHandler.postDelayed(mRunnable, 2500);
        } else {
            mRunnable = new Runnable() {
                @Override
                public void run() {
                    goMain();
                }
            };
            mHandler = new Handler();
            mHandler.postDelayed(mRunnable, 2500);
        }
        new Static_SettingData();
        updateToken();
    }

    /**
     * Starts the main screen and finishes this one, so back from ActivityMain does not return to
     * the splash.
     */
    private void goMain() {
        Intent intent = new Intent(getApplicationContext(), ActivityMain.class);
        startActivity(intent);
        finish();
    }

    @Override
    protected void onDestroy() {
        // Leaving the splash before its delay is up (back) drops the pending start of the main screen.
        mHandler.removeCallbacks(mRunnable);
        super.onDestroy();
    }

    @Override
    protected void setFullAd() {
        // This overrides BaseActivity, which decides whether and when it is called.
        interstitialAd = new InterstitialAd(this); // activity = 현재 화면
        interstitialAd.setAdUnitId(getString(R.string.startingbanner));

        //        전면 배너 광고가 로딩된 후 띄우는 listener

        interstitialAd.setAdListener(new AdListener() {
            public void onAdClosed() {
                goMain();
            }

            @Override
            public void onAdFailedToLoad(int errorCode) {
                goMain();
            }

            // The ad shows only once it has loaded; closing it continues to goMain.
            public void onAdLoaded() {
                if (interstitialAd.isLoaded()) {
                    Log.d(TAG, "onAdLoaded");
                    interstitialAd.show();
                }
            }
        });

        interstitialAd.loadAd(new AdRequest.Builder().build());
    }

    private boolean isConnected() {
        ConnectivityManager cm = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo activeNetwork = cm.getActiveNetworkInfo();
        // A network that is still connecting also counts as connected.
        return activeNetwork != null && activeNetwork.isConnectedOrConnecting();
    }

    /**
     * Copies the "settingData" preferences into Static_SettingData. Without a saved value the user
     * is anonymous, click sound and duo and squad alarms are on, the comment alarm is off, and
     * both last indices are 0.
     */
    public void loadData() {
        SharedPreferences sf = getSharedPreferences("settingData", MODE_PRIVATE);
        Static_SettingData.userNickName = sf.getString("nickname", getString(R.string.app_anonymous));

        Static_SettingData.MAIN_SHOW = sf.getString("mainAct", getString(R.string.app_set_start_menu_homepage));
        Static_SettingData.openDrawer = sf.getString("openDrawer", getString(R.string.app_set_open));
        Static_SettingData.clickSoundOn = sf.getBoolean("clickSoundOn", true);
        Static_SettingData.DuoLastIndex = sf.getInt("DuoLastIndex", 0);
        Static_SettingData.SquadLastIndex = sf.getInt("SquadLastIndex", 0);
        Static_SettingData.onAlarmDuo = sf.getBoolean("DuoAlarm", true);
        Static_SettingData.onAlarmSquad = sf.getBoolean("SquadAlarm", true);
        Static_SettingData.onAlarmComment = sf.getBoolean("onAlarmComment", false);

    }
}
