/*
 * Shows a battleground map as four tiles inside a pinch-zoom view capped at 8x, with two ad
 * banners and a legend whose lines are partly colored. A toggle swaps between two tile sets,
 * tracked in currentMap, and tapping a tile opens that set's detail activity with the tile's
 * quadrant number. A draw button lays a MyView overlay on the painter layer, and a second tap
 * clears it. When launched with MODE true, the previous title, content and category ride along to
 * the detail screens and back to ActivityPostWrite, so the draft survives the round trip.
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
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.ToggleButton;

import com.bumptech.glide.Glide;
import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.AdListener;
import com.facebook.ads.AdSize;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

import pl.polidea.view.ZoomView;

public class ActivityMapView extends AppCompatActivity {
    /**
     * Static; onCreate sets it to the newest instance, and it serves as the context for the Glide
     * loads and the ZoomView.
     */
    public static Context mapViewContext;
    private Handler handler = new Handler();
    private RelativeLayout painLayout;
    private ImageView leftup, leftdown, rightup, rightdown;
    private ToggleButton mapToggle;
    private Button startPainter;
    private int width;
    private int height;

    private SoundManager soundManager;

    /**
     * True only when the launching intent says MODE true; it decides where back goes and is
     * forwarded to the detail screens.
     */
    private boolean UPLOAD_GUN_MODE = false;
    private int CATEGORY;
    private String prevPostingContent, prevPostingTitle;

    /**
     * Tile-set identifiers; currentMap starts at MAP1, which the toggle listener pairs with the
     * unchecked state.
     */
    private static int MAP1 = 1, MAP2 = 2;
    private int currentMap = MAP1;

    /**
     * In upload mode, back reopens the posting screen with an empty gun name instead of returning
     * to whatever was below.
     */
    public void onBackPressed() {
        if (UPLOAD_GUN_MODE)
            toBackPosting("");
        else
            finish();
    }

    /**
     * Carries the saved draft fields back so ActivityPostWrite can refill them, then finishes so
     * this screen does not stay in the back stack.
     */
    private void toBackPosting(String gunName) {
        Intent goBackPosting = new Intent(this, ActivityPostWrite.class);
        goBackPosting.putExtra("gunName", gunName);
        goBackPosting.putExtra("CONTENT", prevPostingContent);
        goBackPosting.putExtra("TITLE", prevPostingTitle);
        goBackPosting.putExtra("CATEGORY", CATEGORY);
        startActivity(goBackPosting);
        finish();
    }

    @RequiresApi(api = Build.VERSION_CODES.JELLY_BEAN_MR1)
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_mapview);

        /* 광고배너 설치 */
        AdView mAdView = (AdView) findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder().build();
        mAdView.loadAd(adRequest);
        /* ===== */

        /* 광고배너 설치 */
        com.facebook.ads.AdView adView = new com.facebook.ads.AdView(this, getString(R.string.facebook_banner_code1), AdSize.BANNER_HEIGHT_50);

        // Find the Ad Container
        LinearLayout adContainer = (LinearLayout) findViewById(R.id.banner_container);

        // Add the ad view to your activity layout
        adContainer.addView(adView);

        // Request an ad
        adView.loadAd();
        // The Facebook banner is added to banner_container in addition to the AdMob banner above;
        // its listener only logs errors under TAG2, and the other callbacks do nothing.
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
        /* ===== */

        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);

        // Display size in pixels, read once here and handed to every MyView the draw button
        // creates.
        DisplayMetrics dm = getApplicationContext().getResources().getDisplayMetrics();
        width = dm.widthPixels;
        height = dm.heightPixels;

        startPainter = (Button) findViewById(R.id.start_paint);
        mapToggle = (ToggleButton) findViewById(R.id.map_toggle);
        mapViewContext = this;
        soundManager = new SoundManager(this);

        Intent getIntent = getIntent();
        // Missing extras make getExtras() return null and throw at the first read, leaving upload
        // mode off and the draft fields null or 0; a bundle without MODE reads as false.
        try {
            UPLOAD_GUN_MODE = getIntent.getExtras().getBoolean("MODE");
            prevPostingContent = getIntent.getExtras().getString("CONTENT");
            prevPostingTitle = getIntent.getExtras().getString("TITLE");
            CATEGORY = getIntent.getExtras().getInt("CATEGORY");
        } catch (Exception e) {
            UPLOAD_GUN_MODE = false;
        }

        // The thread only posts to the main-thread handler, so the map is inflated on the UI
        // thread after onCreate returns; until then the tile fields and painLayout are null.
        Thread t = new Thread(new Runnable() {
            @Override
            public void run() {
                handler.post(new Runnable() {
                    @Override
                    public void run() {
                        LayoutInflater vi = (LayoutInflater) getSystemService(LAYOUT_INFLATER_SERVICE);
                        View v = vi.inflate(R.layout.mapview_zoomview, null, false);

                        RelativeLayout.LayoutParams lp = new RelativeLayout.LayoutParams(
                                RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.MATCH_PARENT);

                        // painLayout lives inside the zoomed view, so drawings pan and zoom with
                        // the map.
                        painLayout = (RelativeLayout) v.findViewById(R.id.painter);
                        startPainter.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                soundManager.playClick();
                                // The button's label doubles as its state: the draw-path label
                                // means no overlay is present, so a tap adds a screen-sized MyView
                                // and shows the explanation; any other label removes every overlay
                                // and restores the draw-path label.
                                if (startPainter.getText().toString().equals(getString(R.string.MAP_draw_path_btn))) {
                                    startPainter.setText(getString(R.string.MAP_draw_explain));
                                    MyView m = new MyView(ActivityMapView.this, width, height, startPainter, painLayout, getString(R.string.MAP_draw_init));
                                    painLayout.addView(m);
                                } else {
                                    startPainter.setText(getString(R.string.MAP_draw_path_btn));
                                    painLayout.removeAllViews();
                                }
                            }
                        });
                        leftup = (ImageView) v.findViewById(R.id.minimap_left_up);
                        leftdown = (ImageView) v.findViewById(R.id.minimap_left_down);
                        rightup = (ImageView) v.findViewById(R.id.minimap_right_up);
                        rightdown = (ImageView) v.findViewById(R.id.minimap_right_down);

                        // Loads whichever set currentMap names when this block runs, so a toggle
                        // change made before the tiles existed still takes effect.
                        if (currentMap == MAP1) {
                            Glide.with(mapViewContext).load(R.drawable.leftup).into(leftup);
                            Glide.with(mapViewContext).load(R.drawable.leftdown).into(leftdown);
                            Glide.with(mapViewContext).load(R.drawable.rightdown).into(rightdown);
                            Glide.with(mapViewContext).load(R.drawable.rightup).into(rightup);
                        } else if (currentMap == MAP2) {
                            Glide.with(mapViewContext).load(R.drawable.m_leftup).into(leftup);
                            Glide.with(mapViewContext).load(R.drawable.m_leftdown).into(leftdown);
                            Glide.with(mapViewContext).load(R.drawable.m_rightdown).into(rightdown);
                            Glide.with(mapViewContext).load(R.drawable.m_rightup).into(rightup);
                        }

                        final ZoomView zoomView = new ZoomView(mapViewContext);
                        zoomView.addView(v);
                        zoomView.setLayoutParams(lp);
                        // The four tile views all sit inside v, so they zoom and pan together as
                        // one map.
                        zoomView.setMaxZoom(8f); // 줌 배율 마음대로 조정하세요

                        LinearLayout container = (LinearLayout) findViewById(R.id.map_container);
                        container.addView(zoomView);
                    }
                });
            }
        });
        t.start();

        // Runs synchronously in onCreate, so the legend is colored at once while the map arrives
        // later from the posted block.
        setPartialColor();

        mapToggle.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // Checked means the second tile set; currentMap is updated before the null check,
                // so later taps and the posted block use the new set.
                if (isChecked) {
                    currentMap = MAP2;
                    // A restored toggle can fire before the posted block has set the images; that
                    // block then loads them from currentMap.
                    if (leftup == null) return;
                    Glide.with(mapViewContext).load(R.drawable.m_leftup).into(leftup);
                    Glide.with(mapViewContext).load(R.drawable.m_leftdown).into(leftdown);
                    Glide.with(mapViewContext).load(R.drawable.m_rightdown).into(rightdown);
                    Glide.with(mapViewContext).load(R.drawable.m_rightup).into(rightup);
                } else {
                    currentMap = MAP1;
                    if (leftup == null) return;
                    Glide.with(mapViewContext).load(R.drawable.leftup).into(leftup);
                    Glide.with(mapViewContext).load(R.drawable.leftdown).into(leftdown);
                    Glide.with(mapViewContext).load(R.drawable.rightdown).into(rightdown);
                    Glide.with(mapViewContext).load(R.drawable.rightup).into(rightup);
                }
            }
        });
    }

    public void onClickProfile(View v) {
        soundManager.playClick();
        Intent profileIntent = new Intent(this, ActivitySetProfile.class);
        startActivity(profileIntent);
    }

    public void onClickGoBack(View v) {
        finish();
    }

    /**
     * Colors only the first five characters of each legend string, so each of these strings needs
     * at least five characters or setSpan throws.
     */
    private void setPartialColor() {
        String redstr = getString(R.string.MAP_explain2);
        String yellostr = getString(R.string.MAP_explain3);
        String bluestr = getString(R.string.MAP_explain4);
        TextView remark = (TextView) findViewById(R.id.redmark);
        TextView yellomark = (TextView) findViewById(R.id.yellowmark);
        TextView bluemark = (TextView) findViewById(R.id.bluemark);

        SpannableStringBuilder ssb = new SpannableStringBuilder(redstr);
        ssb.setSpan(new ForegroundColorSpan(Color.parseColor("#FF1919")), 0, 5, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        remark.setText(ssb);

        SpannableStringBuilder ssb2 = new SpannableStringBuilder(yellostr);
        ssb2.setSpan(new ForegroundColorSpan(Color.parseColor("#FFAD07")), 0, 5, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        yellomark.setText(ssb2);

        SpannableStringBuilder ssb3 = new SpannableStringBuilder(bluestr);
        ssb3.setSpan(new ForegroundColorSpan(Color.parseColor("#0731FF")), 0, 5, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        bluemark.setText(ssb3);
    }

    /**
     * The detail activity depends on the tile set: tapping the bottom-left tile while the toggle
     * is checked, for example, sends data 3 to ActivityMapViewDetail1ForMiraMa. The draft fields
     * go along so upload mode can continue there, and a currentMap other than MAP1 or MAP2 starts
     * nothing.
     */
    private void goZoom(int data) {
        Log.e("TAG", currentMap + "");
        if (currentMap == MAP1) {
            Intent goZoomIntent = new Intent(this, ActivityMapViewDetail1.class);
            goZoomIntent.putExtra("data", data);
            goZoomIntent.putExtra("MODE", UPLOAD_GUN_MODE); /*MODE : Become True when Linked with Posting Activity*/
            goZoomIntent.putExtra("TITLE", prevPostingTitle); /*Task 가 이전 상태를 출력하기 위함*/
            goZoomIntent.putExtra("CONTENT", prevPostingContent);
            goZoomIntent.putExtra("CATEGORY", CATEGORY);
            startActivity(goZoomIntent);
        } else if (currentMap == MAP2) {
            Intent goZoomIntent = new Intent(this, ActivityMapViewDetail1ForMiraMa.class);
            goZoomIntent.putExtra("data", data);
            goZoomIntent.putExtra("MODE", UPLOAD_GUN_MODE); /*MODE : Become True when Linked with Posting Activity*/
            goZoomIntent.putExtra("TITLE", prevPostingTitle); /*Task 가 이전 상태를 출력하기 위함*/
            goZoomIntent.putExtra("CONTENT", prevPostingContent);
            goZoomIntent.putExtra("CATEGORY", CATEGORY);
            startActivity(goZoomIntent);
        }
    }

    /**
     * Plays the click for any view routed here, but only the four tile ids lead anywhere; other
     * ids reach the default branch and start nothing.
     */
    public void onClick(View v) {
        soundManager.playClick();
        /*1 : 좌상, 2 : 우상, 3 : 좌하, 4 : 우하*/
        switch (v.getId()) {
            case R.id.minimap_left_up:
                goZoom(1);
                break;
            case R.id.minimap_left_down:
                goZoom(3);
                break;
            case R.id.minimap_right_up:
                goZoom(2);
                break;
            case R.id.minimap_right_down:
                goZoom(4);
                break;
            default:
                break;
        }
    }
}
