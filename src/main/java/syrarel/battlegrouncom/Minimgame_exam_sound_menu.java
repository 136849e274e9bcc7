/*
 * Entry screen for the sound quiz, built like the plain quiz menu: a Google banner from the
 * layout, a Facebook banner added in code, a random weapon picture and a greeting by nickname. The
 * start button opens Minigame_sound_exam once and closes this screen, and that quiz's give-up
 * button starts this screen again. SoundManager plays the click for each button.
 */
package syrarel.battlegrouncom;

import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.bumptech.glide.Glide;
import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.AdListener;
import com.facebook.ads.AdSize;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

import syrarel.battlegrouncom.manager.data.Static_SettingData;

public class Minimgame_exam_sound_menu extends AppCompatActivity {

    // 등급 이미지
    ImageView tierImg;

    // 진행 버튼
    Button goTest;

    // 등급 텍스트
    TextView tierText;

    // 등업 요청 버튼
    Button requestBtn;

    SoundManager soundManager = null;

    /**
     * Guards the start button: after the first tap later taps do nothing, so only one sound quiz
     * opens.
     */
    private boolean clickedBtn = false;

    // 토스트 처리 함수
    private void sendToast(String contents) {
        Toast.makeText(getApplicationContext(), contents, Toast.LENGTH_SHORT).show();
    }

    /**
     * Shows a fixed achievement message, while the other overload shows whatever text it is given.
     */
    private void sendToast() {
        Toast.makeText(getApplicationContext(), "업적을 달성했습니다!", Toast.LENGTH_SHORT).show();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.minigame_quiz_menu2);

        AdView mAdView = (AdView) findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder().build();
        mAdView.loadAd(adRequest);

        // 페이스북 배너광고 추가
        com.facebook.ads.AdView adView = new com.facebook.ads.AdView(this, getString(R.string.facebook_banner_code1), AdSize.BANNER_HEIGHT_50);
        LinearLayout adContainer = (LinearLayout) findViewById(R.id.banner_container);
        adContainer.addView(adView);
        adView.loadAd();
        adView.setAdListener(new AdListener() {
            @Override
            public void onError(Ad ad, AdError adError) {
                Log.e("TAG2", adError.getErrorMessage());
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

        // 사운드매니저
        soundManager = new SoundManager(this);

        LinearLayout linearLayout = (LinearLayout) findViewById(R.id.third_background);
        Drawable alpha = linearLayout.getBackground();
        // 180 of 255 keeps the background about 70% opaque.
        alpha.setAlpha(180);

        ImageView minigame_show_items = (ImageView) findViewById(R.id.minigame_show_items);

        int images_list[] = {R.drawable.akm, R.drawable.gigwangun, R.drawable.maincon, R.drawable.microuzi, R.drawable.minigun, R.drawable.m249, R.drawable.tommygun, R.drawable.scarl, R.drawable.sukgun, R.drawable.vector, R.drawable.ump9, R.drawable.s12k};

        // Picks one of the twelve drawables above, index 0 to 11, anew each time the screen is
        // created.
        int random_int = (int) (Math.random() * images_list.length);

        Glide.with(this).load(images_list[random_int]).into(minigame_show_items);

        goTest = (Button) findViewById(R.id.goTest);
        Button minigame_quick_btn = (Button) findViewById(R.id.minigame_quick_btn);

        minigame_quick_btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                soundManager.playClick();
                finish();
            }
        });

        // 진행 버튼 눌렀을 때 퀴즈화면 이동
        goTest.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!clickedBtn) {
                    clickedBtn = true;
                    soundManager.playClick();
                    Intent i = new Intent(Minimgame_exam_sound_menu.this, Minigame_sound_exam.class);
                    startActivity(i);
                    // Closing the menu means going back from the quiz leaves it, while giving up
                    // there starts a fresh menu.
                    finish();
                }
            }
        });


        // 텍스트 투명도
        TextView tV = (TextView) findViewById(R.id.tierText);
        Drawable textAlpha = tV.getBackground();
        textAlpha.setAlpha(170);


        String name = Static_SettingData.userNickName;

        TextView nameview = (TextView) findViewById(R.id.welcomeName);
        // With no nickname saved, the anonymous label stands in for the name.
        if (name.equals("")) {
            nameview.setText(getString(R.string.app_anonymous) + getString(R.string.minigame_welcome));
        } else {
            nameview.setText(name + getString(R.string.minigame_welcome));
        }
    }

    @Override
    public void onResume() {
        soundManager.reSetSteams();
        super.onResume();
    }
}
