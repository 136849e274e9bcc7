/*
 * Shows one section of a map as a zoomable two-by-two grid of image tiles, and opens
 * ActivityMapViewDetail2 for the tile the user taps. onCreate reads the section number and the
 * posting extras, colours the legend text, and then posts the grid build to the main-thread
 * handler. That build inflates the tiles, wraps them in a ZoomView, adds them to the screen and
 * calls settingImgs. settingImgs calls setImg once per tile in the order top-left, top-right,
 * bottom-left, bottom-right. This fills imgresources and mapNames at indices 0 to 3, which are the
 * same indices onClick passes to goIntentZoom.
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
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;

import pl.polidea.view.ZoomView;

public class ActivityMapViewDetail1 extends AppCompatActivity {

    /**
     * Inflated tile layout; it is assigned only inside the posted runnable, so it stays null until
     * that runnable has run.
     */
    View v;

    /**
     * Section number from the "data" extra; settingImgs handles 1 to 4, and any other value leaves
     * every tile slot empty.
     */
    int data;

    /**
     * Set in onCreate and used as the Glide and ZoomView context inside the posted runnable.
     */
    public static Context mapViewDetailContext;

    ImageView leftup;
    ImageView leftdown;
    ImageView rightup;
    ImageView rightdown;

    /**
     * Drawable id per tile index (0 top-left, 1 top-right, 2 bottom-left, 3 bottom-right); 0 marks
     * a slot not yet filled, since resource ids are never 0.
     */
    int[] imgresources;
    String[] mapNames;

    // 업로드 타이틀, 컨텐츠 저장
    String prevPostingTitle;
    String prevPostingContent;

    /**
     * Not used here; it is only carried through from the incoming intent to the next screen, like
     * the title and content above.
     */
    int CATEGORY;

    SoundManager soundManager;

    /**
     * Created while the activity is constructed on the main thread, so work posted to it from
     * another thread runs on the main thread, where views may be changed.
     */
    Handler handler = new Handler();

    boolean UPLOAD_GUN_MODE = false;


    @Override
    @RequiresApi(api = Build.VERSION_CODES.JELLY_BEAN_MR1)
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_mapview_detail);
        // Keeps the display awake while this window is visible.
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);


        mapViewDetailContext = this;
        Intent getIntent = getIntent();
        // Read outside the try, so a missing "data" key yields 0 and no tiles get images.
        data = getIntent.getExtras().getInt("data");

        // 인텐트의 모드 변경
        try {
            // A missing key gives false, null or 0; if a read throws, the mode falls back to false
            // and any fields already read keep their values.
            UPLOAD_GUN_MODE = getIntent.getExtras().getBoolean("MODE");
            prevPostingContent = getIntent.getExtras().getString("CONTENT");
            prevPostingTitle= getIntent.getExtras().getString("TITLE");
            CATEGORY = getIntent.getExtras().getInt("CATEGORY");
        } catch (Exception e) { UPLOAD_GUN_MODE = false; }

        Log.d("widae", "맵뷰의 모드는 :" + UPLOAD_GUN_MODE);

        imgresources = new int[4];
        mapNames = new String[4];
        // Blank names mean an unfilled slot sends "" as MAPNAME rather than null.
        for (int i = 0; i < mapNames.length; i ++) mapNames[i] = "";

        soundManager = new SoundManager(this);

        // Must follow setContentView, because it looks up the legend TextViews in that layout.
        setPartialColor();

        // The thread only posts to the handler, so all view work below runs later on the main
        // thread, after onCreate has returned.
        Thread t = new Thread(new Runnable() {
            @Override
            public void run() {
                handler.post(new Runnable() {
                    @Override
                    public void run() {
                        v = ((LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE)).inflate(R.layout.mapview_zoomview, null, false);
                        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.FILL_PARENT, ViewGroup.LayoutParams.FILL_PARENT);


                        leftup = (ImageView) v.findViewById(R.id.minimap_left_up);
                        leftdown = (ImageView) v.findViewById(R.id.minimap_left_down);
                        rightup = (ImageView) v.findViewById(R.id.minimap_right_up);
                        rightdown = (ImageView) v.findViewById(R.id.minimap_right_down);

                        leftup = (ImageView) v.findViewById(R.id.minimap_left_up);
                        leftdown = (ImageView) v.findViewById(R.id.minimap_left_down);
                        rightup = (ImageView) v.findViewById(R.id.minimap_right_up);
                        rightdown = (ImageView) v.findViewById(R.id.minimap_right_down);

                        // These generic tile images are shown first; settingImgs, called at the
                        // end of this runnable, loads section images into the same views, and
                        // Glide replaces the earlier request.
                        Glide.with(mapViewDetailContext).load(R.drawable.leftup).into(leftup);
                        Glide.with(mapViewDetailContext).load(R.drawable.leftdown).into(leftdown);
                        Glide.with(mapViewDetailContext).load(R.drawable.rightdown).into(rightdown);
                        Glide.with(mapViewDetailContext).load(R.drawable.rightup).into(rightup);


                        ZoomView zoomView = new ZoomView(mapViewDetailContext);
                        zoomView.addView(v);
                        zoomView.setLayoutParams(layoutParams);
                        // Lets the user enlarge the grid up to six times.
                        zoomView.setMaxZoom(6f);

                        LinearLayout container = (LinearLayout)findViewById(R.id.map_container);
                        container.addView(zoomView);

                        // 맵 이미지 넣기
                        settingImgs();
                    }
                });
            }
        });
        t.start();
    }

    // 프로필 버튼
    public void onClickProfile(View v) {
        soundManager.playClick();
        Intent profileIntent = new Intent(ActivityMapViewDetail1.this, ActivitySetProfile.class);
        startActivity(profileIntent);
    }

    // 뒤로가기 버튼
    public void onClickGoBack(View v) {
        finish();
    }


    // 맵 이미지 설정
    private void settingImgs() {
        // Each case must call setImg in top-left, top-right, bottom-left, bottom-right order,
        // because setImg fills slots by call order; for example, data 2 puts zoom3 in slot 0 and
        // zoom4 in slot 1.
        switch(data) {

            case 1:
                setImg(leftup, R.drawable.zoom1, "minimap_zoom1");
                setImg(rightup, R.drawable.zoom2, "minimap_zoom2");
                setImg(leftdown, R.drawable.zoom5, "minimap_zoom5");
                setImg(rightdown, R.drawable.zoom6, "minimap_zoom6");
                break;

            case 2:
                setImg(leftup, R.drawable.zoom3, "minimap_zoom3");
                setImg(rightup, R.drawable.zoom4, "minimap_zoom4");
                setImg(leftdown, R.drawable.zoom7, "minimap_zoom7");
                setImg(rightdown, R.drawable.zoom8, "minimap_zoom8");
                break;

            case 3:
                setImg(leftup, R.drawable.zoom12, "minimap_zoom12");
                setImg(rightup, R.drawable.zoom11, "minimap_zoom11");
                setImg(leftdown, R.drawable.zoom13, "minimap_zoom13");
                setImg(rightdown, R.drawable.zoom14, "minimap_zoom14");
                break;

            case 4:
                setImg(leftup, R.drawable.zoom10, "minimap_zoom10");
                setImg(rightup, R.drawable.zoom9, "minimap_zoom9");
                setImg(leftdown, R.drawable.zoom15, "minimap_zoom15");
                setImg(rightdown, R.drawable.zoom16, "minimap_zoom16");
                break;
        }
    }


    // 클릭해서 인텐트 넘어가기
    /* 데이터 값 종류
        leftup      : 0
        rightup     : 1
        leftdown    : 2
        rightdown   : 3
    *
     */
    private void goIntentZoom(int zoom) {
        // Passes the tapped tile's drawable id and name, plus the posting extras unchanged; zoom
        // must be 0 to 3.
        Intent BestZoom = new Intent(getApplicationContext(), ActivityMapViewDetail2.class);
        BestZoom.putExtra("data", imgresources[zoom]);

        BestZoom.putExtra("MODE", UPLOAD_GUN_MODE);
        BestZoom.putExtra("TITLE", prevPostingTitle);
        BestZoom.putExtra("CONTENT", prevPostingContent);
        BestZoom.putExtra("CATEGORY", CATEGORY);
        BestZoom.putExtra("MAPNAME", mapNames[zoom]);
        startActivity(BestZoom);
    }

    /**
     * The clicked view's id picks the tile index; ids other than the four tiles only play the
     * click sound.
     */
    public void onClick(View v) {
        soundManager.playClick();
        switch(v.getId()) {
            case R.id.minimap_left_up:
                goIntentZoom(0);
                break;
            case R.id.minimap_right_up:
                goIntentZoom(1);
                break;
            case R.id.minimap_left_down:
                goIntentZoom(2);
                break;
            case R.id.minimap_right_down:
                goIntentZoom(3);
                break;
        }
    }



    // 이미지 세팅
    private void setImg(ImageView imageView, int img, String mapNameString) {
        // Shows the image and records it in the first slot still holding 0; with four calls per
        // section, the slots end up as 0, 1, 2 and 3 in call order.
        Glide.with(this).load(img).into(imageView);
        for (int i = 0; i < 4; i++)
        {
            if (imgresources[i] == 0) {
                imgresources[i] = img;

                mapNames[i] = mapNameString;
                Log.d("widae", i + " 번째이미지소스 출처 : " + img);
                break;
            }
        }
    }




    private void setPartialColor() {
        String redstr = getString(R.string.MAP_explain2);
        String yellostr = getString(R.string.MAP_explain3);
        String bluestr = getString(R.string.MAP_explain4);

        TextView remark =  (TextView) findViewById(R.id.redmark);
        TextView yellomark =  (TextView) findViewById(R.id.yellowmark);
        TextView bluemark =  (TextView) findViewById(R.id.bluemark);

        SpannableStringBuilder ssb = new SpannableStringBuilder(redstr);
        // Colours characters 0 to 4 of each legend string, so each string must be at least five
        // characters long, or setSpan throws.
        ssb.setSpan(new ForegroundColorSpan(Color.parseColor("#FF1919")), 0, 5, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

        remark.setText(ssb);

        SpannableStringBuilder ssb2 = new SpannableStringBuilder(yellostr);
        ssb2.setSpan(new ForegroundColorSpan(Color.parseColor("#FFAD07")), 0, 5, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        yellomark.setText(ssb2);

        SpannableStringBuilder ssb3 = new SpannableStringBuilder(bluestr);
        ssb3.setSpan(new ForegroundColorSpan(Color.parseColor("#0731FF")), 0, 5, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        bluemark.setText(ssb3);
    }



}
