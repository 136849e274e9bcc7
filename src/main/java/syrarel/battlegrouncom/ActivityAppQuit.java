/*
 * Asks the user to confirm leaving the app while a banner ad loads. Cancel plays a click and
 * closes only this screen. Quit plays a click, closes this screen and asks the main activity,
 * reached through its static reference, to show its app-closed full-screen ad. setFullAd is a
 * separate path: it builds an interstitial that shows itself once loaded and closes this screen
 * when the ad is dismissed or fails to load.
 */
package syrarel.battlegrouncom;

import android.app.Activity;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.view.Window;
import android.widget.Button;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;

public class ActivityAppQuit extends Activity {

    private InterstitialAd interstitialAd;
    private Handler handler;
    private AdView mAdView;


    @Override
    protected void onCreate(Bundle savedInsatanceState)
    {
        super.onCreate(savedInsatanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.activity_app_close);
        handler = new Handler();

        // One sound manager is shared by both button listeners; it is final so the anonymous
        // classes can capture it.
        final SoundManager soundManager = new SoundManager(this);

        Button closeBtn = (Button) findViewById(R.id.QuitBtn);
        Button cancleBtn = (Button) findViewById(R.id.cancelClose);

        mAdView = (AdView) findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder().build();
        mAdView.loadAd(adRequest);

        cancleBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                soundManager.playClick();
                finish();
            }
        });

        closeBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                soundManager.playClick();

                // Any exception in this block is caught, and the catch calls the main activity's
                // ad method and then finish, so nothing propagates out of the click.
                try{
                    finish();
                    ((ActivityMain)ActivityMain.mainActivityStatic).showFullAd_App_Closed();
                }catch(Exception e){

                    ((ActivityMain)ActivityMain.mainActivityStatic).showFullAd_App_Closed();
                    finish();
                }


            }
        });

    }

    private void setFullAd(){
        interstitialAd = new InterstitialAd(this);
        interstitialAd.setAdUnitId("ca-app-pub-0000000000000000/0000000000");
        interstitialAd.setAdListener(new AdListener() {
            @Override
            public void onAdLoaded() {
                // The load callback still checks isLoaded before calling show.
                if( interstitialAd.isLoaded() ) {
                    interstitialAd.show();
                }
            }

            @Override
            public void onAdClosed() {
                // Closing the ad and a failed load both finish the screen, so it does not stay
                // open waiting for an ad that will not appear.
                finish();
            }

            @Override
            public void onAdFailedToLoad(int i) {

                finish();
            }
        });

        AdRequest adRequest = new AdRequest.Builder().build();
        interstitialAd.loadAd(adRequest);
    }

}
