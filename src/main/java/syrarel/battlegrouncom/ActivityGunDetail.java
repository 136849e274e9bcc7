/*
 * Shows the detail screen for one weapon or attachment, reading what to display from the static
 * holders ShowActivityData and Static_SettingData, which must be filled before the activity
 * starts. A non-null damage array selects the weapon layout with gun sound, ammo, stat and damage
 * rows; a null array selects the attachment layout. Both paths load ad banners, like and dislike
 * counts and a server-backed comment board, all keyed by the lowercased
 * Static_SettingData.realGunName. Tapping an attachment row rewrites the shared holders through
 * setShowDetailData and starts another instance of this activity. Each instance therefore keeps
 * its own name in thisGunName and puts it back in onResume.
 */
package syrarel.battlegrouncom;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.support.annotation.RequiresApi;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.app.AlertDialog;
import android.support.v7.app.AppCompatActivity;
import android.text.Html;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.Toast;

import com.bumptech.glide.Glide;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

import java.util.LinkedList;
import java.util.Queue;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import syrarel.battlegrouncom.manager.data.ShowActivityData;
import syrarel.battlegrouncom.manager.data.Static_SettingData;

public class ActivityGunDetail extends AppCompatActivity {
    /**
     * Kept so the anonymous listeners and posted runnables can hand the activity to Glide and
     * KeyboardUtil without writing ActivityGunDetail.this.
     */
    private Context thisContext;

    private AlertDialog.Builder ab = null;

    /**
     * Builder for the gun-sound help dialog, rebuilt on every tap of the help button in the weapon
     * layout.
     */
    private AlertDialog.Builder ab2 = null;

    /**
     * The four stat labels are filled by linkGunDetail; isComment switches to the "comments exist"
     * text when a read returns entries; ammo_name takes the caption built by ammo_type.
     */
    private TextView velocity, burstspace, reloadtime, shotspread,
            isComment,ammo_name;

    /**
     * Damage cells, filled in onCreate from ShowActivityData.damage indices 0 to 8; they are
     * looked up only in the weapon-layout branch.
     */
    private TextView dmg0, dmg1, dmg2, dmg3, dmg4, dmg5, dmg6, dmg7, dmg8;


    /**
     * Target of full_scroll, which finds it by id again if posting the scroll to it throws.
     */
    ScrollView scrollView;

    /**
     * Created in both layout branches of onCreate, so the back, click and onResume calls can use
     * it whether or not a damage array exists.
     */
    private SoundManager soundManager = null;

    /**
     * Sound pool holder handed to soundManager together with the current item name when the weapon
     * layout is set up.
     */
    private GunSound gunSound = null;

    /**
     * Rebuilt from scratch on each comment read; every entry adds three TextViews in name,
     * comment, date order.
     */
    private LinearLayout commentBoard;

    /**
     * Assigned only in the weapon-layout branch of onCreate, so it stays null on attachment
     * screens, and the loop that adds rows checks for that.
     */
    LinearLayout attachables_board;

    /**
     * Parallel FIFO queues, filled once per JSON entry in networkPhpStr and drained together while
     * the views are built. The n-th element of each queue belongs to the same comment, so they
     * must be added and polled in lockstep.
     */
    private Queue<String> comments;

    /**
     * Server-side index of each comment; the delete request sends it.
     */
    private Queue<Integer> indexers;

    /**
     * Write-date text of each comment, shown in front of the delete label.
     */
    private Queue<String> wdates;

    /**
     * Poster name of each comment, already replaced by the anonymous string when empty.
     */
    private Queue<String> names;

    /**
     * View arrays for the current comment list, reallocated on each read with one slot per JSON
     * entry.
     */
    private TextView[] commentTextViews;

    private TextView[] wdateTextViews;

    private TextView[] nameTextViews;

    private EditText commentEditText;

    /**
     * mHandler with mRunnable loads the adView banner after one second, and mHandler2 with
     * mRunnable2 loads adView3 after 2.5 seconds. With adView2 loading at once, the three banners
     * request ads at staggered times.
     */
    Handler mHandler;

    Handler mHandler2;

    Runnable mRunnable;

    Runnable mRunnable2;

    private ImageView go_back_list_btn,ammo;

    private Button renewCommentBtn, likeBtn, hateBtn, writeBtn,profileBtn;

    private SwipeRefreshLayout swipeRefreshLayout;

    /**
     * Counts read from the server on worker thread t3, 0 when a reply does not parse as an
     * integer. A successful vote tap then bumps them locally without reading the server again.
     */
    private int likesShow, hatesShow;

    /**
     * True once either like or dislike has been sent for this item. It is loaded from and saved to
     * the recommendData preferences under the lowercased item name, so one vote per item survives
     * restarts.
     */
    private boolean recommendPushed;

    /**
     * Large item image; in the weapon layout its click listener plays the gun sound.
     */
    ImageView img;

    /**
     * Created while the activity is constructed, so it posts to the main thread; the worker
     * threads below use it for every view change.
     */
    Handler handler = new Handler();
    // 이 화면의 아이템 이름 : 부착물 화면이 realGunName 을 바꿔도 돌아오면 onResume 에서 되돌린다
    private String thisGunName;

    /**
     * Stops any playing sound before closing. super.onBackPressed is not called; finish() alone
     * ends the activity.
     */
    @Override
    public void onBackPressed() {

        soundManager.SoundStop();
        finish();
    }

    /**
     * Reads the saved nickname into Static_SettingData.userNickName, defaulting to the localized
     * anonymous string. The comment writer sends this name, and the delete check compares against
     * it.
     */
    public void loadData() {
        SharedPreferences sf = getSharedPreferences("settingData", 0);
        Static_SettingData.userNickName = sf.getString("nickname", getString(R.string.app_anonymous));
    }

    /**
     * Picks the ammo caption and icon by the first matching rule: Mini14 by item name, then
     * substrings of the explanation in the fixed order 9mm, 7.62mm, ACP, 5.56mm, gauge, 300
     * magnum, arrow bolt. Order decides ties: an explanation mentioning both 9mm and 5.56mm gets
     * the 9mm icon and the caption helper_ammo_explain plus " 9mm". With no match the icon is left
     * untouched and the no-info string is returned.
     */
    private String ammo_type(String gunExplain){
        String ammo_explain=getString(R.string.helper_ammo_explain);
        // Mini14 is matched by name before any text test, so its explanation never reaches the
        // substring checks.
        if(Static_SettingData.realGunName.equals("Mini14")) {
            Glide.with(this).load(R.drawable.ammo_556).into(ammo);
            return ammo_explain+" 5.56mm";
        }
        else if(gunExplain.contains("9mm")) {
            Glide.with(this).load(R.drawable.ammo_9).into(ammo);
            return ammo_explain+" 9mm";
        }
        else if(gunExplain.contains("7.62mm")) {
            Glide.with(this).load(R.drawable.ammo_762).into(ammo);
            return ammo_explain+" 7.62mm";
        }
        else if(gunExplain.contains("ACP")) {
            Glide.with(this).load(R.drawable.ammo_acp).into(ammo);
            return ammo_explain+" 45 ACP";
        }
        else if(gunExplain.contains("5.56mm")) {
            Glide.with(this).load(R.drawable.ammo_556).into(ammo);
            return ammo_explain+" 5.56mm";
        }
        else if(gunExplain.contains("게이지")||gunExplain.contains("gauge")) {
            Glide.with(this).load(R.drawable.ammo_12gage).into(ammo);
            return ammo_explain+" 12 gauge";
        }
        else if(gunExplain.contains("300 매그넘")||gunExplain.contains("300 magnum")) {
            Glide.with(this).load(R.drawable.ammo_300magnum).into(ammo);
            return ammo_explain+" 300 magnum";
        }
        else if(gunExplain.contains("석궁용 볼트")||gunExplain.contains("Arrow Bolt")) {
            Glide.with(this).load(R.drawable.ammo_arrow).into(ammo);
            return ammo_explain+" Arrow Bolt";
        }
        else
            return getString(R.string.helper_no_info_ammo);
    }

    /**
     * Formats six numbers into the four stat labels; the interval shares a label with its RPM, and
     * the full reload time shares one with the reload time with ammo left. For P92,
     * linkGunDetail(0.09,444,380,2,1.7,2.5) shows "380m/s", "0.09초\n(약 444RPM)", "2.0초\n(1.7초)"
     * and "2.5". The int 2 prints as 2.0 because the parameter is a double.
     */
    private void linkGunDetail(double string_burstspace,int string_burstspace2,int string_velocity,double string_reloadtime,double string_reloadtime2,double string_shotspread){
        Log.d("GunDetail",""+string_burstspace+":"+string_burstspace2+":"+string_velocity+
                ":"+string_reloadtime+":"+string_reloadtime2+":"+string_shotspread);
        // The views are looked up on every call, so this works only after setContentView has
        // installed the weapon layout.
        velocity=(TextView)findViewById(R.id.velocity);
        burstspace=(TextView)findViewById(R.id.burstspace);
        reloadtime=(TextView)findViewById(R.id.reloadtime);
        shotspread=(TextView)findViewById(R.id.shotspread);
        velocity.setText(string_velocity+"m/s");
        burstspace.setText(string_burstspace+"초\n(약 "+string_burstspace2+"RPM)");
        reloadtime.setText(string_reloadtime+"초\n("+string_reloadtime2+"초)");
        shotspread.setText(""+string_shotspread);
    }

    /**
     * Chooses the stat row for the current Static_SettingData.realGunName; a name without a case
     * leaves the stat labels at their layout defaults. The keys are exact and case-sensitive,
     * which is why both "WIN94" and "Win94" are listed.
     */
    private void setDetail_Back(){
        Log.d("GunDetail","setDetail_Back() : "+Static_SettingData.realGunName);
        switch (Static_SettingData.realGunName){
            // 발사간격, 발사간격RPM, 탄속, 재장전기본, 재장전잔탄, 산탄도
            case "P92":
                linkGunDetail(0.09,444,380,2,1.7,2.5);
                break;
            case "P1911":
                linkGunDetail(0.11,546,250,2.1,1.8,3);
                break;
            case "R1895":
                linkGunDetail(0.4,150,330,6.25,1,3.5);
                break;
            case "P18C":
                linkGunDetail(0.06,1000,375,2,1.7,3.5);
                break;
            case "S1897":
                linkGunDetail(0.75,80,360,4.21,0.635,5.5);
                break;
            case "S686":
                linkGunDetail(0.2,300,370,3.,0,5);
                break;
            case "S12K":
                linkGunDetail(0.25,240,350,3,2.4,6);
                break;
            case "AKM":
                linkGunDetail(0.10,600,715,2.9,2.25,6);
                break;
            case "M16A4":
                linkGunDetail(0.075,800,900,2.2,1.9,5);
                break;
            case "M416":
                linkGunDetail(0.086,698,880,2.1,1.9,4);
                break;
            case "SCAR-L":
                linkGunDetail(0.096,625,870,2.2,1.9,4);
                break;
            case "Groza":
                linkGunDetail(0.080,750,715,3,2.25,6);
                break;
            case "Micro UZI":
                linkGunDetail(0.048,1250,350,3.1,2.5,5.5);
                break;
            case "UMP9":
                linkGunDetail(0.092,652,400,3.1,2.550,4.5);
                break;
            case "Tommy Gun":
                linkGunDetail(0.086,698,280,3.45,2.85,4.5);
                break;
            case "Vector":
                linkGunDetail(0.055,1091,300,2.2,2.1,4.5);
                break;
            case "Kar98k":
                linkGunDetail(1.9,32,760,4,1.69,8.0);
                break;
            case "M24":
                linkGunDetail(1.8,33,790,4.2,1.8,7.5);
                break;
            case "AWM":
                linkGunDetail(1.85,32,910,4.6,2.3,7.5);
                break;
            case "SKS":
                linkGunDetail(0.09,667,800,2.9,2.35,7);
                break;
            case "VSS":
                linkGunDetail(0.086,698,330,3.5,2.583,7);
                break;
            case "MK14":
                linkGunDetail(0.09,667,853,3.683,2.783,7);
                break;
            case "Mini14":
                linkGunDetail(0.10,600,990,3.6,2.7,5);
                break;
            case "M249":
                linkGunDetail(0.075,800,915,8.2,7.1,8);
                break;
            case "DP28":
                // Zero interval, RPM and velocity are shown literally, as "0.0초\n(약 0RPM)" and
                // "0m/s".
                linkGunDetail(0.,0,0,5.5,4.5,6);
                break;
            case "WIN94":
                linkGunDetail(0.6,0,760,4,0.3,8);
                break;
            case "Win94":
                linkGunDetail(0.6,0,760,4,0.3,8);
                break;
            case "석궁":
                linkGunDetail(0.,160,0,3.8,0,5);
                break;
        }
    }

    @Override
    @RequiresApi(api = Build.VERSION_CODES.JELLY_BEAN_MR1)
    protected void onCreate(Bundle saveinstanceSTATE) {
        super.onCreate(saveinstanceSTATE);
        // Captured before any child screen can change the shared name, so onResume can restore it
        // after a tapped attachment has overwritten it.
        thisGunName = Static_SettingData.realGunName;
        scrollView = (ScrollView) findViewById(R.id.scrollview_post_detail);
        loadData();
        thisContext = this;
        // A null damage array marks an attachment, so only the image and the sound manager are set
        // up in this branch.
        if (ShowActivityData.damage==null) {
            setContentView(R.layout.activity_gun_detail_etc);
            img = (ImageView) findViewById(R.id.typeOfGunImg);
            soundManager = new SoundManager(this);
        }else {
            setContentView(R.layout.activity_gun_detail);
            img = (ImageView) findViewById(R.id.typeOfGunImg);
            soundManager = new SoundManager(this);
            Button help_btn=(Button)findViewById(R.id.help_btn);
            help_btn.setOnClickListener(new View.OnClickListener() {
                public void onClick(View v) {
                    soundManager.playClick();
                    ab2 = new AlertDialog.Builder(ActivityGunDetail.this);
                    ab2.setMessage(Html.fromHtml("총성 사운드를 반복적으로 재생하면 잠깐의 로딩시간이 필요합니다."));
                    ab2.setPositiveButton(android.R.string.ok, null);
                    ab2.setTitle("총기 사운드 관련 도움");
                    ab2.show();
                }
            });

            // The thread only posts back to handler. The sound pool setup and the image click
            // listener therefore run on the main thread, after onCreate returns.
            Thread soundProcess = new Thread(new Runnable() {
                public void run() {
                    handler.post(new Runnable() {
                        public void run() {
                            gunSound=new GunSound();
                            soundManager.setGunSoundPool(gunSound,Static_SettingData.realGunName);
                            img.setOnClickListener(new View.OnClickListener() {
                                public void onClick(View v) {
                                    // A true return from playGunSound shows the loading toast;
                                    // false shows the missing-file toast.
                                    if (soundManager.playGunSound()) sendToast("로딩중입니다", Toast.LENGTH_SHORT);
                                    else sendToast("사운드 파일이 없습니다.\n열심히 뛰어다니면서 구하고있습니다.", Toast.LENGTH_SHORT);
                                }
                            });
                        }
                    });
                }
            });
            soundProcess.start();
            ammo_name = (TextView) findViewById(R.id.ammo_name);
            ammo=(ImageView)findViewById(R.id.kind_of_ammo);
            attachables_board=(LinearLayout)findViewById(R.id.attachables_board);
            // The ammo view must be found before this call because ammo_type loads its icon into
            // that view.
            ammo_name.setText(ammo_type(ShowActivityData.explainContents));
            dmg0 = (TextView) findViewById(R.id.handDamage);
            dmg1 = (TextView) findViewById(R.id.bodyBaseDamage);
            dmg2 = (TextView) findViewById(R.id.BodyLv1Damage);
            dmg3 = (TextView) findViewById(R.id.BodyLv2Damage);
            dmg4 = (TextView) findViewById(R.id.BodyLv3Damage);
            dmg5 = (TextView) findViewById(R.id.headBaseDamage);
            dmg6 = (TextView) findViewById(R.id.headLv1Damage);
            dmg7 = (TextView) findViewById(R.id.headLv2Damage);
            dmg8 = (TextView) findViewById(R.id.headLv3Damage);
            // Runs only in the weapon branch, after setContentView, because linkGunDetail looks up
            // views from the weapon layout.
            setDetail_Back();
            Log.d("GunDetail","setDetail_Back다음");
            // Posted the same way. Index 0 fills the hand cell, 1 to 4 fill body base and levels 1
            // to 3, and 5 to 8 fill head base and levels 1 to 3, so the array needs at least nine
            // entries.
            Thread t = new Thread(new Runnable() {
                public void run() {
                    handler.post(new Runnable() {
                        public void run() {
                           dmg0.setText(ShowActivityData.damage[0]+"");
                            dmg1.setText(ShowActivityData.damage[1]+"");
                            dmg2.setText(ShowActivityData.damage[2]+"");
                            dmg3.setText(ShowActivityData.damage[3]+"");
                            dmg4.setText(ShowActivityData.damage[4]+"");
                            dmg5.setText(ShowActivityData.damage[5]+"");
                            dmg6.setText(ShowActivityData.damage[6]+"");
                            dmg7.setText(ShowActivityData.damage[7]+"");
                            dmg8.setText(ShowActivityData.damage[8]+"");
                        }
                    });
                }
            });
            t.start();

        }
        // adView2 loads at once; the two handlers below defer the other two banners.
        AdView mAdView2 = (AdView) findViewById(R.id.adView2);
        AdRequest adRequest2 = new AdRequest.Builder().build();
        mAdView2.loadAd(adRequest2);
        mRunnable = new Runnable() {

            public void run() {

                AdView mAdView = (AdView) findViewById(R.id.adView);

                AdRequest adRequest = new AdRequest.Builder().build();

                mAdView.loadAd(adRequest);

            }
        };

        mHandler = new Handler();

        mHandler.postDelayed(mRunnable, 1000);//1초 후에 mRunnable를 실행합니다.

        mRunnable2 = new Runnable() {

            public void run() {

                AdView mAdView3 = (AdView) findViewById(R.id.adView3);

                AdRequest adRequest3 = new AdRequest.Builder().build();

                mAdView3.loadAd(adRequest3);

            }
        };

        mHandler2 = new Handler();

        mHandler2.postDelayed(mRunnable2, 2500);//2.5초 후에 mRunnable2를 실행합니다.

        Thread t = new Thread(new Runnable() {
            public void run() {
                handler.post(new Runnable() {
                    public void run() {
                        ab = new AlertDialog.Builder(ActivityGunDetail.this);
                        ab.setMessage(getString(R.string.helper_cc));
                        ab.setPositiveButton(android.R.string.ok, null);
                        ab.setTitle("저작권 관련 사항 : CC");
                    }
                });

            }
        });
        t.start();


        // The comment and vote controls are looked up by id in whichever layout was set, so both
        // layouts must provide these views for the listener calls below to work.
        commentBoard = (LinearLayout) findViewById(R.id.comment_Board);
        // The queues are created once per activity; every later read appends to them and then
        // drains them.
        comments = new LinkedList<String>();
        wdates = new LinkedList<String>();
        names = new LinkedList<String>();
        indexers = new LinkedList<Integer>();
        renewCommentBtn=(Button)findViewById(R.id.renewCommentBtn);
        isComment=(TextView)findViewById(R.id.iscomment);
        likeBtn=(Button)findViewById(R.id.likeBtn);
        hateBtn=(Button)findViewById(R.id.hateBtn);
        writeBtn=(Button)findViewById(R.id.writeCommentBtn);
        commentEditText=(EditText)findViewById(R.id.commentWrite);
        go_back_list_btn=(ImageView) findViewById(R.id.goBackList);
        go_back_list_btn.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                soundManager.SoundStop();
                soundManager.playClick();
                finish();
            }
        });
        ImageView CCL_btn = (ImageView) findViewById(R.id.ccl_btn);
        CCL_btn.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                soundManager.playClick();
                ab.show();
            }
        });
        swipeRefreshLayout=(SwipeRefreshLayout) findViewById(R.id.swipeRefreshLayoutOfBoard);
        // The spinner is hidden at once; the comment reply arrives later and rebuilds the board on
        // its own.
        swipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                readComment();
                swipeRefreshLayout.setRefreshing(false);
            }
        });
        profileBtn=(Button)findViewById(R.id.profileBtn);
        profileBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                soundManager.playClick();
                Intent profileIntent = new Intent(ActivityGunDetail.this, ActivitySetProfile.class);
                startActivity(profileIntent);
            }
        });
        // Sends a nonempty comment with the lowercased item name and the current nickname. It then
        // clears the box, hides the keyboard, reads the comments again and scrolls to the bottom.
        // An empty box only shows a toast and sends nothing.
        writeBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                soundManager.playClick();
                String sendMsg=commentEditText.getText().toString();
                if(sendMsg.equals("")){
                    sendToast("코멘트를 입력해주세요",Toast.LENGTH_SHORT);
                    return;
                }
                new PhpDown().execute("http://gunboard.example/battleground/gunpop/commentup.php",
                        Static_SettingData.realGunName.toLowerCase(),sendMsg,Static_SettingData.userNickName);
                commentEditText.setText("");
                KeyboardUtil.hideKeyboard(thisContext);
                readComment();
                full_scroll();
            }
        });
        renewCommentBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                soundManager.playClick();
                readComment();
                sendToast("새로고침 완료",Toast.LENGTH_SHORT);
            }
        });
        // Restores the one-vote flag for this item; if it is set, both vote buttons are greyed at
        // once. The key is the lowercased name, so "WIN94" and "Win94" share one flag.
        SharedPreferences sf= getSharedPreferences("recommendData",0);
        recommendPushed=sf.getBoolean(Static_SettingData.realGunName.toLowerCase(),false);
        if(recommendPushed)
            disableBtn();

        // Runs the two blocking count requests off the main thread, likes first, then posts the
        // rest of the UI setup back through handler.
        Thread t3 = new Thread(new Runnable() {
            public void run() {
                likesShow = networkPhp("http://gunboard.example/battleground/gunpop/likeview.php", Static_SettingData.realGunName.toLowerCase());
                hatesShow = networkPhp("http://gunboard.example/battleground/gunpop/hateview.php", Static_SettingData.realGunName.toLowerCase());
                handler.post(new Runnable() {
                    public void run() {
                        TextView title = (TextView) findViewById(R.id.typeOfGunName);
                        TextView explainTitle = (TextView) findViewById(R.id.explainTitle);
                        TextView explainContent = (TextView) findViewById(R.id.explainDetail);
                        title.setText(ShowActivityData.gunName);
                        Glide.with(thisContext).load(ShowActivityData.gunImage).into(img);
                        explainTitle.setText(ShowActivityData.explanTitle);
                        // A null or empty title or body falls back to the no-info string.
                        if (ShowActivityData.explanTitle == null || ShowActivityData.explanTitle.equals(""))
                            explainTitle.setText(getString(R.string.WD_explain_no_info));
                        explainContent.setText(ShowActivityData.explainContents);
                        if (ShowActivityData.explainContents == null || ShowActivityData.explainContents.equals(""))
                            explainContent.setText(getString(R.string.WD_explain_no_info));

                        likeBtn.setText(getString(R.string.helper_post_recommend) + "\n" + likesShow);
                        hateBtn.setText(getString(R.string.helper_post_disrecommend) + "\n" + hatesShow);
                        // Acts only while no vote is recorded: it sends the increment, bumps the
                        // shown count locally, greys both buttons and saves the flag. A second
                        // tap, or a tap on dislike afterwards, only shows the failure toast. The
                        // dislike listener below follows the same steps.
                        likeBtn.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                if(!recommendPushed) {
                                    new PhpDown().execute("http://gunboard.example/battleground/gunpop/likeup.php", Static_SettingData.realGunName.toLowerCase());
                                    ++likesShow;
                                    likeBtn.setText(getString(R.string.helper_post_recommend) + "\n" + likesShow);
                                    disableBtn();
                                    sendToast(getString(R.string.toast_recommended),Toast.LENGTH_SHORT);
                                }else
                                    sendToast(getString(R.string.toast_recommend_failed),Toast.LENGTH_SHORT);

                            }
                        });
                        hateBtn.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                if(!recommendPushed) {
                                    new PhpDown().execute("http://gunboard.example/battleground/gunpop/hateup.php", Static_SettingData.realGunName.toLowerCase());
                                    ++hatesShow;
                                    hateBtn.setText(getString(R.string.helper_post_disrecommend) + "\n" + hatesShow);
                                    disableBtn();
                                    sendToast(getString(R.string.toast_recommended),Toast.LENGTH_SHORT);
                                }else
                                    sendToast(getString(R.string.toast_recommend_failed),Toast.LENGTH_SHORT);

                            }
                        });
                        // Rows are added only when the list holds at least one name and the board
                        // exists, which rules out attachment screens.
                        if(ShowActivityData.attachables!=null && ShowActivityData.attachables.size()>=1 && attachables_board != null){
                            for(String attachableName : ShowActivityData.attachables){
                                addAttachable(attachableName);
                            }
                        }
                        // The first comment read happens here, after the title and vote counts are
                        // shown.
                        readComment();
                    }
                });
            }
        });
        t3.start();
    }
    /**
     * Adds one tappable row: a 200-pixel square icon on the left and the name centred across the
     * row. A tap loads that attachment's detail into the shared holders and opens a new instance
     * of this screen for it.
     */
    private void addAttachable(String attachableName){
        //부착물 텍스트
        RelativeLayout itemLayout = new RelativeLayout(this);
        TextView textView=new TextView(this);
        //부착물 이미지
        ImageView img =new ImageView(this);
        textView.setText(attachableName);
        textView.setPadding(10,0,0,0);

        //텍스트 이미지 넣기
        itemLayout.addView(textView);
        itemLayout.addView(img);

        // The image is 200 by 200 with margins 30, 0, 5, 30; the text spans the full row width at
        // the same 200 height and starts 15 pixels lower.
        RelativeLayout.LayoutParams item_img_param = new RelativeLayout.LayoutParams(200,200);
        item_img_param.addRule(RelativeLayout.ALIGN_PARENT_LEFT);
        item_img_param.setMargins(30,0,5,30);
        RelativeLayout.LayoutParams item_des_param = new RelativeLayout.LayoutParams(
                RelativeLayout.LayoutParams.MATCH_PARENT,200);
        item_des_param.addRule(RelativeLayout.ALIGN_BASELINE);
        item_des_param.setMargins(0,15,0,0);

        img.setMaxWidth(100);
        img.setMaxHeight(100);
        img.setLayoutParams(item_img_param);
        textView.setLayoutParams(item_des_param);
        textView.setGravity(Gravity.CENTER);

        attachables_board.addView(itemLayout);

        // setShowDetailData runs first, then the substring checks below may overwrite the holders
        // with a shared entry; the last matching check wins.
        itemLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                soundManager.playClick();
                //setDetailData
                setShowDetailData(attachableName);
                // "AR용 대용량 퀵 드로우 탄창" matches "퀵 드로우 탄창" and then "대용량 퀵 드로우 탄창", ending on the
                // extended quickdraw entry. It does not match "대용량 탄창" because "퀵 드로우" sits
                // between those words.
                if(attachableName.contains("대용량 탄창")) setShowDetailData("권총용, SMG용, AR용, SR용 대용량 탄창");
                if(attachableName.contains("퀵 드로우 탄창")) setShowDetailData("권총용, SMG용, AR용, SR용 퀵 드로우 탄창");
                if(attachableName.contains("대용량 퀵 드로우 탄창")) setShowDetailData("권총용, SMG용, AR용, SR용 대용량 퀵 드로우 탄창");
                if(attachableName.contains("소음기")) setShowDetailData("권총용, SMG용, AR용, SR용 소음기");
                if(attachableName.contains("소염기")) setShowDetailData("SMG용, AR용, SR용 소염기");

                // The new instance reads ShowActivityData and realGunName in its own onCreate, so
                // the holders must be set before this call.
                Intent i=new Intent(ActivityGunDetail.this,ActivityGunDetail.class);
                startActivity(i);
            }
        });
        // Chooses the row icon by the exact Korean or English name; an unknown name leaves the
        // icon empty. Several variants share a drawable: all four suppressors use pistol_silencer,
        // and all three flash hiders use smg_fire_extinguisher.
        switch (attachableName){
            case "레드 도트 사이트": Glider(img,R.drawable.reddotsite); break;
            case "홀로그램 조준기": Glider(img,R.drawable.hologram); break;
            case "2배율 에임 포인트 스코프": Glider(img,R.drawable.aimpoint); break;
            case "4배율 ACOG 스코프": Glider(img,R.drawable.acog); break;
            case "8배율 CQBSS 스코프": Glider(img,R.drawable.cqbss); break;
            case "15배율 PM II 스코프": Glider(img,R.drawable.superpowerscope); break;
            case "앵글 손잡이": Glider(img,R.drawable.anglehnader); break;
            case "수직 손잡이": Glider(img,R.drawable.straighthander); break;

            case "AR용 소음기": Glider(img,R.drawable.pistol_silencer); break;
            case "SMG용 소음기": Glider(img,R.drawable.pistol_silencer); break;
            case "SR용 소음기": Glider(img,R.drawable.pistol_silencer); break;
            case "권총용 소음기": Glider(img,R.drawable.pistol_silencer); break;
            case "AR용 보정기": Glider(img,R.drawable.auto_silencer); break;
            case "SMG용 보정기": Glider(img,R.drawable.smg_silencer); break;
            case "SR용 보정기": Glider(img,R.drawable.sniper_silencer); break;

            case "AR용 소염기": Glider(img, R.drawable.smg_fire_extinguisher); break;
            case "SMG용 소염기": Glider(img, R.drawable.smg_fire_extinguisher); break;
            case "SR용 소염기": Glider(img, R.drawable.smg_fire_extinguisher); break;

            case "AR용 대용량 탄창":  Glider(img,R.drawable.bullet); break;
            case "SMG용 대용량 탄창":  Glider(img,R.drawable.bullet); break;
            case "SR용 대용량 탄창":  Glider(img,R.drawable.bullet); break;
            case "권총용 대용량 탄창":  Glider(img,R.drawable.bullet); break;

            case "AR용 퀵 드로우 탄창":  Glider(img,R.drawable.quickdrow); break;
            case "SMG용 퀵 드로우 탄창":  Glider(img,R.drawable.quickdrow); break;
            case "SR용 퀵 드로우 탄창":  Glider(img,R.drawable.quickdrow); break;
            case "권총용 퀵 드로우 탄창":  Glider(img,R.drawable.quickdrow); break;

            case "AR용 대용량 퀵 드로우 탄창": Glider(img,R.drawable.bigquickdraw); break;
            case "권총용 대용량 퀵 드로우 탄창":  Glider(img,R.drawable.bigquickdraw); break;
            case "SMG용 대용량 퀵 드로우 탄창": Glider(img,R.drawable.bigquickdraw); break;
            case "SR용 대용량 퀵 드로우 탄창":  Glider(img,R.drawable.bigquickdraw); break;
            case "Micro UZI용 개머리판": Glider(img,R.drawable.stander2); break;
            case "M416, Vector용 전술 개머리판": Glider(img,R.drawable.stander1); break;
            case "Kar98k,win94 탄띠": Glider(img,R.drawable.stander4); break;
            case "산탄총용 탄띠": Glider(img,R.drawable.stander5); break;
            case "SR용 칙패드": Glider(img,R.drawable.stander3); break;
            case "산탄총용 초크": Glider(img, R.drawable.choke); break;
            case "석궁용 화살통": Glider(img, R.drawable.arrowbullet); break;

            case "Red dot sight": Glider(img,R.drawable.reddotsite); break;
            case "Holographic sights": Glider(img,R.drawable.hologram); break;
            case "2x Aimpoint scope": Glider(img,R.drawable.aimpoint); break;
            case "4x ACOG scope": Glider(img,R.drawable.acog); break;
            case "8x CQBSS scope": Glider(img,R.drawable.cqbss); break;
            case "15x PM II scope": Glider(img,R.drawable.superpowerscope); break;
            case "Angled foregrip": Glider(img,R.drawable.anglehnader); break;
            case "Vertical foregrip": Glider(img,R.drawable.straighthander); break;

            case "Suppressor for AR": Glider(img,R.drawable.pistol_silencer); break;
            case "Suppressor for SMG": Glider(img,R.drawable.pistol_silencer); break;
            case "Suppressor for SR": Glider(img,R.drawable.pistol_silencer); break;
            case "Suppressor for Pistols": Glider(img,R.drawable.pistol_silencer); break;
            case "Compensator for AR": Glider(img,R.drawable.auto_silencer); break;
            case "Compensator for SMG": Glider(img,R.drawable.smg_silencer); break;
            case "Compensator for Pistol": Glider(img,R.drawable.smg_silencer); break;
            case "Compensator for SR": Glider(img,R.drawable.sniper_silencer); break;

            case "Flash Hider for AR": Glider(img, R.drawable.smg_fire_extinguisher); break;
            case "Flash Hider for SMG": Glider(img, R.drawable.smg_fire_extinguisher); break;
            case "Flash Hider for SR": Glider(img, R.drawable.smg_fire_extinguisher); break;

            case "Extended Mag for AR":  Glider(img,R.drawable.bullet); break;
            case "Extended Mag for SMG":  Glider(img,R.drawable.bullet); break;
            case "Extended Mag for SR":  Glider(img,R.drawable.bullet); break;
            case "Extended Mag for Pistols":  Glider(img,R.drawable.bullet); break;
            case "Quickdraw Mag for AR":  Glider(img,R.drawable.quickdrow); break;
            case "Quickdraw Mag for SMG":  Glider(img,R.drawable.quickdrow); break;
            case "Quickdraw Mag for SR":  Glider(img,R.drawable.quickdrow); break;
            case "Quickdraw Mag for Pistols":  Glider(img,R.drawable.quickdrow); break;

            case "Extended Quickdraw Mag for AR": Glider(img,R.drawable.bigquickdraw); break;
            case "Extended Quickdraw Mag for Pistols":  Glider(img,R.drawable.bigquickdraw); break;
            case "Extended Quickdraw Mag for SMG": Glider(img,R.drawable.bigquickdraw); break;
            case "Extended Quickdraw Mag for SR":  Glider(img,R.drawable.bigquickdraw); break;

            case "Stock for Micro UZI": Glider(img,R.drawable.stander2); break;
            case "Tactical Stock for M416, Vector": Glider(img,R.drawable.stander1); break;
            case "Bullet Loops for Kar98k": Glider(img,R.drawable.stander4); break;
            case "Bullet Loops for Shotgun": Glider(img,R.drawable.stander5); break;
            case "Cheek Pad for SR": Glider(img,R.drawable.stander3); break;
            case "Choke for Shotguns": Glider(img, R.drawable.choke); break;
            case "Quiver for Crossbow": Glider(img, R.drawable.arrowbullet); break;
        }

    }
    /**
     * Loads a drawable into the given view through Glide, scoped to this activity.
     */
    private void Glider(ImageView img, int imgDrawable) {
        Glide.with(this).load(imgDrawable).into(img);
    }
    /**
     * Requests the comment list for the lowercased current name. networkPhpStr handles the reply
     * asynchronously, so the board updates later, not when this method returns.
     */
    @RequiresApi(api = Build.VERSION_CODES.JELLY_BEAN_MR1)
    private void readComment() {
        networkPhpStr("http://gunboard.example/battleground/gunpop/comment_read.php", Static_SettingData.realGunName.toLowerCase());
    }
    /**
     * Greys both vote buttons, sets the flag and writes it with commit(), which saves
     * synchronously. The buttons stay clickable; the flag is what blocks another vote.
     */
    private void disableBtn(){
        likeBtn.setBackgroundResource(R.drawable.square_design_disable);
        hateBtn.setBackgroundResource(R.drawable.square_design_disable);
        recommendPushed=true;
        SharedPreferences pref= getSharedPreferences("recommendData",0);
        SharedPreferences.Editor editor=pref.edit();
        editor.putBoolean(Static_SettingData.realGunName.toLowerCase(),recommendPushed);
        editor.commit();
    }
    /**
     * Waits on get() for the reply and parses it as an int, which is why it is called only from
     * worker thread t3. Any failure, such as a reply of "12a", a null reply or an interrupted
     * wait, is printed and returns 0.
     */
    private int networkPhp(String... strings) {
        PhpDown phpDown = new PhpDown();
        int count = 0;
        try {
            String data = phpDown.execute(strings).get();
            count = Integer.parseInt(data);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return count;
    }

    /**
     * Fetches the comment JSON array and rebuilds commentBoard in an onPostExecute override. Each
     * element must have comment, wdate, userName and indexer fields. A JSONException is printed,
     * and any other exception is dropped silently, so the board keeps whatever views were added
     * before it.
     */
    @RequiresApi(api = Build.VERSION_CODES.JELLY_BEAN_MR1)
    private void networkPhpStr(String... strings) {
        new PhpDown() { @Override protected void onPostExecute(String recvData) {
        try {
            try {
                JSONArray jarray = new JSONArray(recvData);
                for(int i=0;i<jarray.length();i++){
                    JSONObject jObject = jarray.getJSONObject(i);  // JSONObject 추출
                    String comment = jObject.getString("comment");
                    String wdate = jObject.getString("wdate");
                    String userName = jObject.getString("userName");
                    int indexer = jObject.getInt("indexer");
                    comments.add(comment);
                    wdates.add(wdate);
                    indexers.add(indexer);
                    // An empty user name is stored as the localized anonymous string, and this
                    // stored name is also what the delete check compares against.
                    if(userName.equals("")) userName=getString(R.string.app_anonymous);
                    names.add(userName);
                }
                // The old views are removed even when the new list is empty; the board then stays
                // blank and the existence label keeps its previous text.
                commentBoard.removeAllViews();
                if(jarray.length() != 0) {
                    isComment.setText(getString(R.string.WD_explain_comment_exist));
                    commentTextViews = new TextView[jarray.length()];
                    wdateTextViews = new TextView[jarray.length()];
                    nameTextViews = new TextView[jarray.length()];
                    int i = 0;
                    // Each round polls every queue once and builds the name, comment and date
                    // views of one entry, in the order the server sent them.
                    while (!comments.isEmpty()) {

                        /*New NickName****************************************************************************************************/
                        nameTextViews[i] = new TextView(ActivityGunDetail.this);
                        // -1 and -2 are MATCH_PARENT and WRAP_CONTENT, giving full-width rows of
                        // content height.
                        LinearLayout.LayoutParams plControl0 = new LinearLayout.LayoutParams(-1, -2);
                        plControl0.leftMargin = 25;
                        // 날자 추가를 위한 세팅
                        String wdate_pull = wdates.poll();
                        // Held in finals so that each row's delete listener keeps its own server
                        // index and poster name.
                        final int indexer_temp = indexers.poll();
                        final String comment_poster = names.poll();
                        nameTextViews[i].setLayoutParams(plControl0);
                        nameTextViews[i].setTextColor(Color.parseColor("#707070"));
                        nameTextViews[i].setPadding(10, 5, 10, 0);
                        nameTextViews[i].setTextSize(13);
                        nameTextViews[i].setTextAlignment(RelativeLayout.TEXT_ALIGNMENT_TEXT_START);
                        nameTextViews[i].setText(comment_poster);
                        commentBoard.addView(nameTextViews[i]);
                        /*New Comment*******************************************************************************************************/
                        commentTextViews[i] = new TextView(ActivityGunDetail.this);
                        LinearLayout.LayoutParams plControl = new LinearLayout.LayoutParams(-1, -2);
                        plControl.leftMargin = 25;
                        commentTextViews[i].setLayoutParams(plControl);
                        commentTextViews[i].setTextColor(Color.parseColor("#000000"));
                        commentTextViews[i].setPadding(10, 5, 10, 2);
                        commentTextViews[i].setTextSize(15);
                        commentTextViews[i].setTextAlignment(RelativeLayout.TEXT_ALIGNMENT_TEXT_START);
                        commentTextViews[i].setText(comments.poll());
                        commentBoard.addView(commentTextViews[i]);
                        /*New Wdate****************************************************************************************************/
                        wdateTextViews[i] = new TextView(ActivityGunDetail.this);
                        LinearLayout.LayoutParams plControl2 = new LinearLayout.LayoutParams(-2, -2);
                        plControl2.leftMargin = 25;
                        wdateTextViews[i].setLayoutParams(plControl2);
                        wdateTextViews[i].setTextColor(Color.parseColor("#707070"));
                        wdateTextViews[i].setPadding(10, 0, 10, 35);
                        wdateTextViews[i].setTextSize(10);
                        wdateTextViews[i].setTextAlignment(RelativeLayout.TEXT_ALIGNMENT_TEXT_START);
                        // The date line doubles as the delete control, with the delete label
                        // appended after the date.
                        wdateTextViews[i].setText(wdate_pull+" "+getString(R.string.toast_btn_delete));
                        wdateTextViews[i].setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                soundManager.playClick();
                                AlertDialog.Builder ab = new AlertDialog.Builder(ActivityGunDetail.this);
                                ab.setMessage(Html.fromHtml(getString(R.string.toast_comment_delete_explain)));
                                ab.setPositiveButton(getString(R.string.toast_btn_delete), new DialogInterface.OnClickListener() {
                                    public void onClick(DialogInterface dialog, int which) {
                                        soundManager.playClick();
                                        // Manager mode deletes any entry by its index. Otherwise
                                        // the local nickname must be non-anonymous and equal the
                                        // stored poster name, so entries shown as anonymous can be
                                        // removed only in manager mode.
                                        if(Static_SettingData.MANAGER_MODE) {
                                            new PhpDown().execute("http://gunboard.example/battleground/community/manager_gun_comment_del.php", indexer_temp + "");
                                            sendToast(getString(R.string.toast_comment_delete), Toast.LENGTH_SHORT);
                                            // Reads the list again after asking for the deletion;
                                            // both requests run asynchronously.
                                            readComment();
                                        }else{
                                            if(!Static_SettingData.userNickName.equals(getString(R.string.app_anonymous))
                                                    &&Static_SettingData.userNickName.equals(comment_poster)) {
                                                new PhpDown().execute("http://gunboard.example/battleground/community/manager_gun_comment_del.php", indexer_temp + "");
                                                sendToast(getString(R.string.toast_comment_delete), Toast.LENGTH_SHORT);
                                                readComment();
                                            }else
                                                sendToast(getString(R.string.toast_comment_delete_cancel), Toast.LENGTH_SHORT);
                                        }
                                    }
                                });
                                ab.setNegativeButton(getString(R.string.toast_btn_cancel), new DialogInterface.OnClickListener() {
                                    public void onClick(DialogInterface dialog, int which) {
                                        soundManager.playClick();
                                    }
                                });
                                ab.setTitle(getString(R.string.toast_comment_delete_btn));
                                ab.show();
                            }
                        });
                        commentBoard.addView(wdateTextViews[i]);
                        i++;
                    }
                }
            }catch (JSONException e){
                e.printStackTrace();
            }

        } catch (Exception e) {
        }
        }}.execute(strings);
    }

    /**
     * Posts the scroll so it runs after pending layout and reaches the end of newly added content.
     * If posting throws, the view is looked up again from the current layout and the post is
     * retried.
     */
    private void full_scroll() {
        try {
            scrollView.post(new Runnable() {
                public void run() {
                    scrollView.fullScroll(ScrollView.FOCUS_DOWN);
                }
            });
        } catch (Exception e) {
            scrollView = (ScrollView) findViewById(R.id.scrollview_post_detail);
            scrollView.post(new Runnable() {
                public void run() {
                    scrollView.fullScroll(ScrollView.FOCUS_DOWN);
                }
            });
        }
    }

    private void sendToast(String text, int length) {
        Toast info_toast = Toast.makeText(this, text, length);
        info_toast.show();
    }

    /**
     * Runs on first display and on return from a child detail screen. The name is restored before
     * the sound streams are reset and before super.onResume. soundManager is set in both branches
     * of onCreate, so the reset call always has an object.
     */
    @Override
    public void onResume() {
        Static_SettingData.realGunName = thisGunName;
        soundManager.reSetSteams();
        super.onResume();
    }
    /**
     * Loads an attachment's details into ShowActivityData by name: a null damage array, a title
     * with an image, and two explanation strings. English names, and Korean variants with listed
     * redirects, call this method again with a canonical name. Since each call rewrites
     * realGunName, the final value is the Korean canonical name. For example, "Suppressor for AR"
     * goes to "Suppressor for Pistols, SMG, AR, SR" and then to "권총용, SMG용, AR용, SR용 소음기".
     * Unlisted names change only realGunName.
     */
    public void setShowDetailData(String gunName) {
        Static_SettingData.realGunName=gunName;
        switch (gunName){

            /*총 공용품*/

            case "레드 도트 사이트" :
                // The null damage array is what makes the next onCreate choose the attachment
                // layout.
                ShowActivityData.setDamages(null);
                ShowActivityData.setTitles(getString(R.string.wp_REDDOTSITE_title),R.drawable.reddotsite);
                ShowActivityData.setExplain(getString(R.string.wp_REDDOTSITE_explain2),getString(R.string.wp_REDDOTSITE_explain));
                break;
            case "Red dot sight": setShowDetailData("레드 도트 사이트"); break;
            case  "홀로그램 조준기":
                ShowActivityData.setDamages(null);
                ShowActivityData.setTitles(getString(R.string.wp_HOLOGRAM_title),R.drawable.hologram);
                ShowActivityData.setExplain(getString(R.string.wp_HOLOGRAM_explain2),getString(R.string.wp_HOLOGRAM_explain));
                break;
            case "Holographic sights": setShowDetailData("홀로그램 조준기"); break;
            case "2배율 에임 포인트 스코프":
                ShowActivityData.setDamages(null);
                ShowActivityData.setTitles(getString(R.string.wp_AIMPOINT_title),R.drawable.aimpoint);
                ShowActivityData.setExplain(getString(R.string.wp_AIMPOINT_explain2),getString(R.string.wp_AIMPOINT_explain));
                break;
            case "2x Aimpoint scope": setShowDetailData("2배율 에임 포인트 스코프"); break;
            case "4배율 ACOG 스코프":
                ShowActivityData.setDamages(null);
                ShowActivityData.setTitles(getString(R.string.wp_ACOG_title),R.drawable.acog);
                ShowActivityData.setExplain(getString(R.string.wp_ACOG_explain2),getString(R.string.wp_ACOG_explain));
                break;
            case "4x ACOG scope": setShowDetailData("4배율 ACOG 스코프"); break;
            case "8배율 CQBSS 스코프":
                ShowActivityData.setDamages(null);
                ShowActivityData.setTitles(getString(R.string.wp_CQBSS_title),R.drawable.cqbss);
                ShowActivityData.setExplain(getString(R.string.wp_CQBSS_explain2),getString(R.string.wp_CQBSS_explain));
                break;
            case "8x CQBSS scope": setShowDetailData("8배율 CQBSS 스코프"); break;
            case "15배율 PM II 스코프":
                ShowActivityData.setDamages(null);
                ShowActivityData.setTitles(getString(R.string.wp_SUPERPOWERSCOPE_title),R.drawable.superpowerscope);
                ShowActivityData.setExplain(getString(R.string.wp_SUPERPOWERSCOPE_explain2),getString(R.string.wp_SUPERPOWERSCOPE_explain));
                break;
            case "15x PM II scope": setShowDetailData("15배율 PM II 스코프"); break;
            case "앵글 손잡이":
                ShowActivityData.setDamages(null);
                ShowActivityData.setTitles(getString(R.string.wp_ANGLE_HANDLER_title),R.drawable.anglehnader);
                ShowActivityData.setExplain(getString(R.string.wp_ANGLE_HANDLER_explain2),getString(R.string.wp_ANGLE_HANDLER_explain));
                break;
            case "Angled foregrip": setShowDetailData("앵글 손잡이"); break;
            case "수직 손잡이":
                ShowActivityData.setDamages(null);
                ShowActivityData.setTitles(getString(R.string.wp_STRAIGHT_HANDLER_title),R.drawable.straighthander);
                ShowActivityData.setExplain(getString(R.string.wp_STRAIGHT_HANDLER_explain2),getString(R.string.wp_STRAIGHT_HANDLER_explain));
                break;
            case "Vertical foregrip": setShowDetailData("수직 손잡이"); break;

            // The shared magazine entries are the targets of both the English redirects and the
            // substring overrides in addAttachable, so every magazine variant shares one comment
            // board and one vote flag.
            case "권총용, SMG용, AR용, SR용 대용량 탄창":
                ShowActivityData.setDamages(null);
                ShowActivityData.setTitles(getString(R.string.wp_BIGCAPACITYBULLET_title),R.drawable.bigcapacitybullet);
                ShowActivityData.setExplain(getString(R.string.wp_BIGCAPACITYBULLET_explain2),getString(R.string.wp_BIGCAPACITYBULLET_explain));
                break;
            case "Extended Mag for Pistols, SMG, AR, SR": setShowDetailData("권총용, SMG용, AR용, SR용 대용량 탄창"); break;

            case "권총용, SMG용, AR용, SR용 퀵 드로우 탄창":
                ShowActivityData.setDamages(null);
                ShowActivityData.setTitles(getString(R.string.wp_QUICKDRAWBULLET_title),R.drawable.quickdrowbullet);
                ShowActivityData.setExplain(getString(R.string.wp_QUICKDRAWBULLET_explain2),getString(R.string.wp_QUICKDRAWBULLET_explain));
                break;
            case "Quickdraw Mag for Pistols, SMG, AR, SR": setShowDetailData("권총용, SMG용, AR용, SR용 퀵 드로우 탄창"); break;

            case "권총용, SMG용, AR용, SR용 대용량 퀵 드로우 탄창":
                ShowActivityData.setDamages(null);
                ShowActivityData.setTitles(getString(R.string.wp_QUICKDRAWMANYBULLET_title),R.drawable.quickdrowbullet);
                ShowActivityData.setExplain(getString(R.string.wp_QUICKDRAWMANYBULLET_explain2),getString(R.string.wp_QUICKDRAWMANYBULLET_explain));
                break;
            case "Extended Quickdraw Mag for Pistols, SMG, AR, SR": setShowDetailData("권총용, SMG용, AR용, SR용 대용량 퀵 드로우 탄창"); break;
            case "석궁용 화살통":
                ShowActivityData.setDamages(null);
                ShowActivityData.setTitles(getString(R.string.wp_ARROWBULLET_title),R.drawable.arrowbullet);
                ShowActivityData.setExplain(getString(R.string.wp_ARROWBULLET_explain2),getString(R.string.wp_ARROWBULLET_explain));
                break;
            case "Quiver for Crossbow": setShowDetailData("석궁용 화살통"); break;

            /*총 개인 공용품*/

            case "M416, Vector용 전술 개머리판":
                ShowActivityData.setDamages(null);
                ShowActivityData.setTitles(getString(R.string.wp_STANDER1_title),R.drawable.stander1);
                ShowActivityData.setExplain(getString(R.string.wp_STANDER1_explain2),getString(R.string.wp_STANDER1_explain));
                break;
            case "Tactical Stock for M416, Vector": setShowDetailData("M416, Vector용 전술 개머리판"); break;
            case "Micro UZI용 개머리판":
                ShowActivityData.setDamages(null);
                ShowActivityData.setTitles(getString(R.string.wp_STANDER2_title),R.drawable.stander2);
                ShowActivityData.setExplain(getString(R.string.wp_STANDER2_explain2),getString(R.string.wp_STANDER2_explain));
                break;
            case "Stock for Micro UZI": setShowDetailData("Micro UZI용 개머리판"); break;
            case "SR용 칙패드":
                ShowActivityData.setDamages(null);
                ShowActivityData.setTitles(getString(R.string.wp_STANDER3_title),R.drawable.stander3);
                ShowActivityData.setExplain(getString(R.string.wp_STANDER3),getString(R.string.wp_STANDER3_explain));
                break;
            case  "Cheek Pad for SR": setShowDetailData("SR용 칙패드"); break;
            case "Kar98k,win94 탄띠":
                ShowActivityData.setDamages(null);
                ShowActivityData.setTitles(getString(R.string.wp_STANDER4_title),R.drawable.stander4);
                ShowActivityData.setExplain(getString(R.string.wp_STANDER4),getString(R.string.wp_STANDER4_explain));
                break;
            case "Bullet Loops for Kar98k": setShowDetailData("Kar98k,win94 탄띠"); break;
            case "산탄총용 탄띠":
                ShowActivityData.setDamages(null);
                ShowActivityData.setTitles(getString(R.string.wp_STANDER5_title),R.drawable.stander5);
                ShowActivityData.setExplain(getString(R.string.wp_STANDER5),getString(R.string.wp_STANDER5_explain));
                break;
            case "Bullet Loops for Shotgun": setShowDetailData("산탄총용 탄띠"); break;

            /*총 소음 소염 보정 공용품*/

            case "권총용, SMG용, AR용, SR용 소음기":
                ShowActivityData.setDamages(null);
                ShowActivityData.setTitles(getString(R.string.wp_SILENCER_title),R.drawable.silencer);
                ShowActivityData.setExplain(getString(R.string.wp_SILENCER),getString(R.string.wp_SILENCER_explain));
                break;
            case "Suppressor for Pistols, SMG, AR, SR": setShowDetailData("권총용, SMG용, AR용, SR용 소음기"); break;
            case "SMG용 보정기":
                ShowActivityData.setDamages(null);
                ShowActivityData.setTitles(getString(R.string.wp_SMG_COMPEN_title),R.drawable.smg_silencer);
                ShowActivityData.setExplain(getString(R.string.wp_SMG_COMPEN),getString(R.string.wp_SMG_COMPEN_explain));
                break;
            case  "Compensator for SMG": setShowDetailData("SMG용 보정기"); break;
            case "AR용 보정기":
                ShowActivityData.setDamages(null);
                ShowActivityData.setTitles(getString(R.string.wp_AR_COMPEN_title),R.drawable.auto_silencer);
                ShowActivityData.setExplain(getString(R.string.wp_AR_COMPEN),getString(R.string.wp_AR_COMPEN_explain));
                break;
            case "Compensator for AR": setShowDetailData("AR용 보정기"); break;
            case "SR용 보정기":
                ShowActivityData.setDamages(null);
                ShowActivityData.setTitles(getString(R.string.wp_SR_COMPEN_title),R.drawable.sniper_silencer);
                ShowActivityData.setExplain(getString(R.string.wp_SR_COMPEN),getString(R.string.wp_SR_COMPEN_explain));
                break;
            case "Compensator for SR": setShowDetailData("SR용 보정기"); break;
            case "SMG용, AR용, SR용 소염기":
                ShowActivityData.setDamages(null);
                ShowActivityData.setTitles(getString(R.string.wp_EXTINGUISHER_title),R.drawable.extinguisher);
                ShowActivityData.setExplain(getString(R.string.wp_EXTINGUISHER),getString(R.string.wp_EXTINGUISHER_explain));
                break;
            // Every Flash Hider variant ends on the same shared Korean entry.
            case "Flash Hider for SMG, AR, SR": setShowDetailData("SMG용, AR용, SR용 소염기"); break;
            case "Flash Hider for SMG": setShowDetailData("SMG용, AR용, SR용 소염기"); break;
            case "Flash Hider for AR": setShowDetailData("SMG용, AR용, SR용 소염기"); break;
            case "Flash Hider for SR": setShowDetailData("SMG용, AR용, SR용 소염기"); break;


            case "산탄총용 초크":
                ShowActivityData.setDamages(null);
                ShowActivityData.setTitles(getString(R.string.wp_CHOKE_title),R.drawable.choke);
                ShowActivityData.setExplain(getString(R.string.wp_CHOKE),getString(R.string.wp_CHOKE_explain));
                break;
            case "Choke for Shotguns": setShowDetailData("산탄총용 초크"); break;


            /*영어 종속권총*/
            case "Suppressor for Pistols": setShowDetailData("Suppressor for Pistols, SMG, AR, SR"); break;
            // English suppressor variants go first to the shared English name, which then
            // redirects to the Korean entry; the magazine variants below follow the same two
            // steps.
            case "Suppressor for AR": setShowDetailData("Suppressor for Pistols, SMG, AR, SR"); break;
            case "Suppressor for SR": setShowDetailData("Suppressor for Pistols, SMG, AR, SR"); break;
            case "Suppressor for SMG": setShowDetailData("Suppressor for Pistols, SMG, AR, SR"); break;
            case "Extended Mag for SMG": setShowDetailData("Extended Mag for Pistols, SMG, AR, SR"); break;
            case "Extended Mag for AR": setShowDetailData("Extended Mag for Pistols, SMG, AR, SR"); break;
            case "Extended Mag for SR": setShowDetailData("Extended Mag for Pistols, SMG, AR, SR"); break;
            case "Extended Mag for Pistols": setShowDetailData("Extended Mag for Pistols, SMG, AR, SR"); break;
            case "Quickdraw Mag for Pistols": setShowDetailData("Quickdraw Mag for Pistols, SMG, AR, SR"); break;
            case "Quickdraw Mag for AR": setShowDetailData("Quickdraw Mag for Pistols, SMG, AR, SR"); break;
            case "Quickdraw Mag for SR": setShowDetailData("Quickdraw Mag for Pistols, SMG, AR, SR"); break;
            case "Quickdraw Mag for SMG": setShowDetailData("Quickdraw Mag for Pistols, SMG, AR, SR"); break;

            case "Extended Quickdraw Mag for Pistols": setShowDetailData("Extended Quickdraw Mag for Pistols, SMG, AR, SR"); break;
            case "Extended Quickdraw Mag for AR": setShowDetailData("Extended Quickdraw Mag for Pistols, SMG, AR, SR"); break;
            case "Extended Quickdraw Mag for SR": setShowDetailData("Extended Quickdraw Mag for Pistols, SMG, AR, SR"); break;
            case "Extended Quickdraw Mag for SMG": setShowDetailData("Extended Quickdraw Mag for Pistols, SMG, AR, SR"); break;
        }

    }
}
