/*
 * Shows one fully zoomed map image, whose drawable resource id arrives in the "data" extra, along
 * with three colour-keyed legend lines and two ad banners. When the opener sets the "MODE" extra
 * to true, tapping the image opens ActivityPostWrite. It passes along the map name and the
 * carried-over draft title, content and category. It then closes this screen and the map screens
 * behind it through their static context fields. The draft fields and mapName are filled only in
 * onCreate and read only by toBackPosting, so reading the extras must come before any image tap
 * can do something.
 */
package syrarel.battlegrouncom;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.support.annotation.RequiresApi;
import android.support.v7.app.AppCompatActivity;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.style.ForegroundColorSpan;
import android.util.Log;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.bumptech.glide.Glide;
import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.AdSize;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

public class ActivityMapViewDetail2 extends AppCompatActivity {

    // 맵 디테일2 클래스
    private SoundManager soundManager;

    // 건 업로드하기 위한 모드
    // 필요한 변수들
    boolean UPLOAD_GUN_MODE = false;
    /**
     * The draft content, title and category come from the posting screen and are sent back
     * unchanged by toBackPosting, so the draft survives the detour through the map.
     */
    String prevPostingContent;
    int CATEGORY;
    String prevPostingTitle;
    private Context mapViewDetail2Context;

    // 맵 이름
    private String mapName;
    Handler handler = new Handler();

    // 토스트 메시지.
    private void sendToast(String text, int length) {

        Toast info_toast = Toast.makeText(ActivityMapViewDetail2.this, text, length);
        info_toast.show();
    }

    @RequiresApi(api = Build.VERSION_CODES.JELLY_BEAN_MR1)
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_mapview_detail2);
        Intent getIntent = getIntent();

        // Keeps the display awake while this screen is in front, so the map stays visible without
        // touching it.
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);

        // 맵 뷰 컨텍스트
        mapViewDetail2Context = ActivityMapViewDetail2.this;

        // 사운드 재생을 위한 객체 할당
        soundManager = new SoundManager(this);

        // This is the drawable resource id later handed to Glide. It is read outside the try
        // block, so the extras bundle has to be present for this screen to open at all.
        int data = getIntent.getExtras().getInt("data");
        // null pointer일때 에러 핸들 - 포스팅시 Exception
        try {

            // A key that is missing gives its default (false, null or 0), so an opener that sends
            // only "data" gets view-only mode. If reading throws, the catch still forces the mode
            // back to false.
            UPLOAD_GUN_MODE = getIntent.getExtras().getBoolean("MODE");
            prevPostingContent = getIntent.getExtras().getString("CONTENT");
            prevPostingTitle = getIntent.getExtras().getString("TITLE");
            CATEGORY = getIntent.getExtras().getInt("CATEGORY");
            mapName = getIntent.getExtras().getString("MAPNAME");

        } catch (Exception e) {


            UPLOAD_GUN_MODE = false;

        }

        Log.d("widae", "맵뷰의 모드는 :" + UPLOAD_GUN_MODE);
        // An AdMob banner from the layout and an Audience Network banner built in code are both
        // loaded on this screen.
        final AdView mAdView = findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder().build();
        mAdView.loadAd(adRequest);

        // The placement id comes from string resources, and the banner is attached to
        // banner_container before loadAd is called.
        com.facebook.ads.AdView facebookBanner = new com.facebook.ads.AdView(this, getString(R.string.facebook_banner_code1), AdSize.BANNER_HEIGHT_50);


        LinearLayout adContainer = findViewById(R.id.banner_container);
        adContainer.addView(facebookBanner);

        facebookBanner.loadAd();
        // Of the four callbacks, only onError does anything: it logs the error message, while
        // loaded, clicked and impression events are ignored.
        facebookBanner.setAdListener(new com.facebook.ads.AdListener() {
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


        // Colours the legend text before the image listener and load are set up.
        setPartialColor();
        ImageView bestZoomImg = (ImageView) findViewById(R.id.finalzoom);


        // 이미지를 글라이드로 불러오기 전에 클릭 이벤트를 추가 해준다.

        bestZoomImg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // The tap works only in upload mode; otherwise the image is view-only. The
                // listener is attached before Glide starts loading, so it is in place when the
                // image appears.
                if(UPLOAD_GUN_MODE)
                    toBackPosting(mapName);


            }
        });

        // The int is loaded by Glide as a resource id into the ImageView, which does not block
        // onCreate.
        Glide.with(this).load(data).into(bestZoomImg);
        // 최고로 줌인한 맵 부분


    } // OnCreate()

    @RequiresApi(api = Build.VERSION_CODES.JELLY_BEAN_MR1)
    private void setPartialColor() {
        // Each legend string has its first five characters (indices 0 up to 5) tinted red, amber
        // or blue. Each string must therefore be at least five characters long, or setSpan throws.
        String redstr = getString(R.string.MAP_explain2);
        String yellostr = getString(R.string.MAP_explain3);
        String bluestr = getString(R.string.MAP_explain4);
        TextView remark = (TextView) findViewById(R.id.redmark);
        TextView yellomark = (TextView) findViewById(R.id.yellowmark);
        TextView bluemark = (TextView) findViewById(R.id.bluemark);


        SpannableStringBuilder ssb = new SpannableStringBuilder(redstr);
        // With EXCLUSIVE_EXCLUSIVE, text inserted at either edge of the span would not pick up the
        // colour.
        ssb.setSpan(new ForegroundColorSpan(Color.parseColor("#FF1919")), 0, 5, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        remark.setText(ssb);

        SpannableStringBuilder ssb2 = new SpannableStringBuilder(yellostr);
        ssb2.setSpan(new ForegroundColorSpan(Color.parseColor("#FFAD07")), 0, 5, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        yellomark.setText(ssb2);

        SpannableStringBuilder ssb3 = new SpannableStringBuilder(bluestr);
        ssb3.setSpan(new ForegroundColorSpan(Color.parseColor("#0731FF")), 0, 5, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        bluemark.setText(ssb3);
    }

    @RequiresApi(api = Build.VERSION_CODES.JELLY_BEAN_MR1)
    public void onClickRefresh(View v) {

        // Only plays the click sound and shows a toast; nothing on the screen is reloaded.
        soundManager.playClick();
        sendToast("새로고침 했습니다.", Toast.LENGTH_SHORT);


    }

    public void onClickProfile(View v) {

        soundManager.playClick();
        // The profile screen opens on top, and this activity stays in the back stack.
        Intent profileIntent = new Intent(this, ActivitySetProfile.class);
        startActivity(profileIntent);
    }

    public void onClickGoBack(View v) {
        finish();
    }

    // putExtra로 총기이름을 보냄 보내면서 글쓰기 데이터도 보냄

    private void toBackPosting(String gunName) {

        // The map name travels under the "gunName" key, together with the draft values exactly as
        // they were received.
        Intent goBackPosting = new Intent(ActivityMapViewDetail2.this, ActivityPostWrite.class);
        goBackPosting.putExtra("gunName", gunName);
        goBackPosting.putExtra("CONTENT", prevPostingContent);
        goBackPosting.putExtra("TITLE", prevPostingTitle);
        goBackPosting.putExtra("CATEGORY", CATEGORY);
        startActivity(goBackPosting);

        ((ActivityMapView) ActivityMapView.mapViewContext).finish();
        // After the posting screen starts, the map screens are closed: ActivityMapView
        // unconditionally, and each detail-1 screen only when its static context is set. This
        // activity finishes last, so Back from the posting screen does not return to a map.
        if (ActivityMapViewDetail1.mapViewDetailContext != null) ((ActivityMapViewDetail1) ActivityMapViewDetail1.mapViewDetailContext).finish();
        if (ActivityMapViewDetail1ForMiraMa.mapViewDetailContext != null) ((ActivityMapViewDetail1ForMiraMa) ActivityMapViewDetail1ForMiraMa.mapViewDetailContext).finish();
        finish();


    }


}
