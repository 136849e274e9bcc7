/*
 * Runs the app's main screen, which has two parts: a navigation drawer and five lists filled from
 * the server. Drawer labels are dispatched by their exact text to web pages, other screens, store
 * pages or numbered community boards. The lists are popular weapons, three post lists and a BP
 * ranking, and they can be refreshed by button or swipe. Startup order matters: init wires views,
 * the sound manager and the static activity reference; initFragement starts the downloads;
 * loadData copies saved preferences into Static_SettingData; settedAlarm then uses them to
 * schedule or skip a repeating broadcast alarm. Each download is a PhpDown task whose
 * onPostExecute parses a JSON array into fixed view slots. setShowDetailData turns a weapon or
 * item name into shared ShowActivityData entries, used for the popular-weapon images and before
 * opening the weapon detail screen.
 */
package syrarel.battlegrouncom;

import android.app.Activity;
import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.Configuration;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.SystemClock;
import android.support.annotation.RequiresApi;
import android.support.v4.widget.DrawerLayout;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.app.ActionBarDrawerToggle;
import android.support.v7.app.AppCompatActivity;
import android.util.Log;
import android.view.Gravity;
import android.view.MenuItem;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import com.bumptech.glide.Glide;
import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.AdListener;
import com.facebook.ads.AdSize;
import com.facebook.ads.AdView;
import com.facebook.ads.InterstitialAd;
import com.facebook.ads.InterstitialAdListener;
import com.google.android.gms.ads.AdRequest;

import java.util.ArrayList;
import java.util.Calendar;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import syrarel.battlegrouncom.manager.data.ShowActivityData;
import syrarel.battlegrouncom.manager.data.Static_SettingData;
import syrarel.battlegrouncom.ui.customwebview.CustomWebview;
import syrarel.battlegrouncom.ui.customwebview.WebClient;

public class ActivityMain extends AppCompatActivity {
    /**
     * Holds the most recent toast made by sendToast; each call overwrites the reference, and
     * nothing in this class cancels an earlier toast before showing the next one.
     */
    Toast info_toast;

    private DrawerLayout drawerLayout;
    /**
     * The drawer's menu list. openDrawer, onBackPressed and the click handlers address the drawer
     * through this view, and mainDataSet attaches the adapter to it, so init must look it up
     * before either runs.
     */
    private ListView listview;
    private ListviewAdapter_Menu mainListAdapter;
    /**
     * Drawer entries in display order. mainDataSet replaces this list with a new one, and the
     * drawer click handler reads a label from it by position, so the adapter and the handler must
     * refer to the same list object.
     */
    private ArrayList<Listviewitem_Menu> mainItems = new ArrayList<>();
    /**
     * Ties the drawer to the action bar's home button; it only stays in step if syncState,
     * configuration changes and menu selections are forwarded to it, which onPostCreate,
     * onConfigurationChanged and onOptionsItemSelected do.
     */
    private ActionBarDrawerToggle actionbarDrawerToggle;

    /**
     * Static reference to the running main activity, assigned in init each time an instance is set
     * up. settedAlarm uses it as the Context for its PendingIntent, so init must have run before
     * an alarm can be scheduled.
     */
    public static Activity mainActivityStatic;

    private ImageView renewBoardBtn, menuBtn;
    private Button profileBtn;

    private SwipeRefreshLayout swipeRefreshLayout;

    /**
     * Custom web view that shows MAIN_AD_URL; initFragement configures it and registers the
     * callback that opens tapped links full screen.
     */
    private CustomWebview battlestory_logo_imgaview;
    /**
     * Page shown inside battlestory_logo_imgaview; initFragement passes it to setWebview, and
     * links tapped in that page are forwarded to ActivityWebview through the URL extra.
     */
    private String MAIN_AD_URL = "http://app-server.example/battleground/admin/mainNews_random.html";

    /**
     * Created in init. Every click handler and onResume call into it, so it has to be assigned
     * before any of them can run; onCreate, which calls init, always precedes both.
     */
    private SoundManager soundManager;

    /**
     * Full-screen ad created in onCreate and released in onDestroy; the null check there covers an
     * onCreate that stopped before creating it.
     */
    private InterstitialAd interstitialAd;

    private AdView facebookBanner;

    /**
     * Created while the activity is constructed on the main thread, so it posts to the main
     * looper. Runnables posted from the worker threads in init and settedAlarm therefore run on
     * the UI thread, and only after the current main-thread work, such as the rest of onCreate,
     * has returned.
     */
    Handler handler = new Handler();

    // >>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>> Listener : START
    View.OnClickListener unionClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            soundManager.playClick();
        }
    };
    View.OnClickListener heroClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            soundManager.playClick();
        }
    };
    // <<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<< Listener : END

    @Override
    @RequiresApi (api = Build.VERSION_CODES.JELLY_BEAN)
    protected void onCreate(Bundle savedInstancedState){
        super.onCreate(savedInstancedState);
        // Must come before init and initFragement, which look up every view in this layout with
        // findViewById; before setContentView those lookups return null and the first listener
        // assignment would throw.
        setContentView(R.layout.activity_main);

        // Runs first because it creates soundManager, stores mainActivityStatic and finds the
        // drawer views that initFragement, mainDataSet and startDefaultAct rely on.
        init();
        // initFragement calls fragmentRefresh, which starts the five fetches; onCreate continues
        // at once, and each list is filled when its result arrives.
        initFragement();
        loadData(); // SharedPreference에 저장된 데이터 로드
        settedAlarm(); // 로드된 데이터에 따라서 알람 설정 오퍼레이션 수행

        interstitialAd = new InterstitialAd(this, getString(R.string.facebook_adcode)); // 전화면광고
        // Attaches the listener and starts loading; when loading succeeds, onAdLoaded shows the
        // ad.
        loadFacebookAd();
        // show() is also called here, straight after loading has been started, without waiting for
        // onAdLoaded.
        interstitialAd.show();

        facebookBanner = new AdView(this, getString(R.string.facebook_banner_code1), AdSize.BANNER_HEIGHT_50); // 배너
        // The banner is inserted by code, so the layout must provide a LinearLayout with the id
        // banner_container; a missing container makes the cast or addView fail.
        LinearLayout adContainer = (LinearLayout) findViewById(R.id.banner_container);
        adContainer.addView(facebookBanner);

        facebookBanner.loadAd();

        // Only load errors are acted on, by logging the message under TAG2; the loaded, clicked
        // and impression callbacks are empty and the banner stays in its container either way.
        facebookBanner.setAdListener(new AdListener() {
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

        mainDataSet(); // 메인 리스트뷰 데이터 셋

        // Runs last because it reads MAIN_SHOW and openDrawer, which loadData has just set, and
        // may open the drawer, whose list mainDataSet has just filled.
        startDefaultAct();
    }

    // 전체화면 페북광고: 로드되면 바로 표시
    private void loadFacebookAd(){
        // The listener has to be attached before loadAd at the end of this method, so that
        // onAdLoaded is in place when the ad arrives.
        interstitialAd.setAdListener(new InterstitialAdListener() {
            @Override
            public void onInterstitialDisplayed(Ad ad) {

            }

            @Override
            public void onInterstitialDismissed(Ad ad) {

            }

            @Override
            public void onError(Ad ad, AdError adError) {
                // A failed load is only logged; no retry is started from here.
                Log.e("TAG", "error" + adError.getErrorMessage());
            }

            @Override
            public void onAdLoaded(Ad ad) {
                    // Any exception thrown while showing is printed and dropped, so a display
                    // failure does not reach onCreate or crash the activity.
                    try {


                        interstitialAd.show();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }


            }

            @Override
            public void onAdClicked(Ad ad) {

            }

            @Override
            public void onLoggingImpression(Ad ad) {

            }
        });
        interstitialAd.loadAd();
    }

    private void init(){

        renewBoardBtn = (ImageView)findViewById(R.id.renewBoardBtn);
        // Refresh button: plays the click, shows a long toast and restarts all five downloads; the
        // toast appears at once, before any list has been refilled.
        renewBoardBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                soundManager.playClick();
                sendToast("새로고침했습니다.", Toast.LENGTH_LONG);
                fragmentRefresh();
            }
        });

        menuBtn = (ImageView)findViewById(R.id.goBackMenu);
        // Opens the drawer through openDrawer, the same path startDefaultAct takes when the saved
        // setting asks for an open drawer at start.
        menuBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                soundManager.playClick();
                openDrawer();
            }
        });

        profileBtn = (Button)findViewById(R.id.profileBtn);
        // Opens the profile screen with no extras; any data it needs comes from elsewhere.
        profileBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                soundManager.playClick();
                Intent profileIntent = new Intent(ActivityMain.this, ActivitySetProfile.class);
                startActivity(profileIntent);
            }
        });

        // Assigned here so that settedAlarm, which runs after init in onCreate, has a Context for
        // PendingIntent.getBroadcast.
        mainActivityStatic = ActivityMain.this;

        // A second banner, from Google Mobile Ads, loaded into the layout's adView with a default
        // request; it runs alongside the banner added to banner_container in onCreate.
        com.google.android.gms.ads.AdView mAdView = (com.google.android.gms.ads.AdView) findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder().build();
        mAdView.loadAd(adRequest);

        // The button listeners above refer to soundManager but only run on later clicks, after
        // this assignment.
        soundManager = new SoundManager(this);

        drawerLayout = (DrawerLayout)findViewById(R.id.drawer_layout);
        listview = (ListView)findViewById(R.id.left_drawer);
        // The app name string is passed for both the open and close descriptions; the empty
        // anonymous body adds no behaviour to the toggle.
        actionbarDrawerToggle = new ActionBarDrawerToggle(this, drawerLayout, R.string.app_name, R.string.app_name){};
        // Lets the toggle follow the drawer's slide and open state; syncState then matches the
        // home icon to the current state.
        drawerLayout.setDrawerListener(actionbarDrawerToggle);
        actionbarDrawerToggle.syncState();
        // This listener only closes the drawer at the START edge. mainDataSet later calls
        // setOnItemClickListener on the same ListView, which replaces it, so item taps end up in
        // movePage instead.
        listview.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                drawerLayout.closeDrawer(Gravity.START);
            }
        });

        // 로그인 유저 BP 스코어 처리 부분.
        new Thread(new Runnable() {
            @Override
            public void run() {
                // The worker thread only posts back to the main handler, so the score request and
                // the flag update run on the UI thread once onCreate has returned, and by then
                // loadData has already set userNickName.
                handler.post(new Runnable() {
                    @Override
                    public void run() {
                        // A reply of 500 or more, for example 650, sets bp_ranker to true; 499, an
                        // unreadable reply or a failure leaves the flag as it was, because this
                        // code never sets it to false.
                        if(networkPhpForLoginScore("http://app-server.example/battleground/community/community_bp.php", (Static_SettingData.userNickName )) >= 500){ // 닉네임 검색
                            Static_SettingData.bp_ranker = true; // 로그인 유저가 500 BP 이상인 경우
                        }
                    }
                });
            }
        }).start();
    }

    /**
     * The varargs array goes to PhpDown whole: here the first element is the endpoint and the
     * second the nickname being looked up, so both travel in one execute call.
     */
    private int networkPhpForLoginScore(String... url) {
        int bpoint = 0; // 서버 응답을 숫자로 변환하지 못하면 0BP로 유지됨.

        PhpDown task = new PhpDown();
        try {
            // get() makes this call wait until the task finishes and returns its string. Any
            // exception from the wait or from parseInt ends in the catch with 0; for example
            // "abc", an empty reply or "650" with a trailing newline all give 0, because parseInt
            // does not trim.
            String recvData = task.execute(url).get();
            bpoint = Integer.parseInt(recvData);
        } catch (Exception e) {
            bpoint = 0;

        }

       return bpoint;
    }

    private void startDefaultAct(){

        // MAIN_SHOW is matched by text in movePage. If it equals no case, or one of the heading
        // cases that only break, nothing is opened and the main screen stays in front.
        movePage(Static_SettingData.MAIN_SHOW);

        // With no stored openDrawer value, loadData falls back to the app_set_open string itself,
        // so on a fresh install this comparison is true and the drawer opens at start.
        if(Static_SettingData.openDrawer.equals(getString(R.string.app_set_open))){
            openDrawer();
        }
    }

    private void ListItemUpdate(ArrayList<Listviewitem_Menu> dataList, String name){
        // Wraps one label in a menu item and appends it; the order of calls is the drawer order,
        // and the same text is later the key movePage switches on.
        Listviewitem_Menu item = new Listviewitem_Menu(name);
        dataList.add(item);
    }

    public void showFullAd_App_Closed(){
        // Only finishes this activity; no ad is shown here. It is public, so code outside this
        // class can end the main screen through it.
        ActivityMain.this.finish();
    }

    private void openWebViewActivity(String url){
        // The page address travels in the URL extra; webViewLoad and the custom web view's link
        // callback both open ActivityWebview with that key.
        Intent webviewIntent = new Intent(this, ActivityWebview.class);
        webviewIntent.putExtra("URL", url);
        startActivity(webviewIntent);
    }

    // >>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>> movePage() : START
    private void movePage(String contentTitle) {
        // Dispatch is by exact label text, so a drawer label, saved setting or string resource
        // that differs by one character falls through with no action. A null label throws
        // NullPointerException, as a Java switch on String does.
        switch (contentTitle) {
            // Web entries open the page in ActivityWebview and then call closeDrawer, so the
            // drawer is asked to close once the page screen has been started.
            case "배그 공지":
                webViewLoad("http://www.inven.co.kr/board/powerbbs.php?come_idx=5046&category=%EC%86%8C%EC%8B%9D");
                closeDrawer();
                break;

            case "배그 스팀 마켓":
                webViewLoad("https://steamcommunity.com/market/Steam?l=koreana");
                closeDrawer();
                break;

            case "배그 인벤":
                webViewLoad("http://battlegrounds.inven.co.kr/");
                closeDrawer();
                break;

            case "배그 네이버 카페":
                webViewLoad("http://cafe.naver.com/playbattlegrounds");
                closeDrawer();
                break;

            case "배그 디씨":
                webViewLoad("http://gall.dcinside.com/board/lists/?id=battlegrounds");
                closeDrawer();
                break;

            case "DAK.GG":
                webViewLoad("https://dak.gg");
                closeDrawer();
                break;

            case "BGLOG.ME":
                webViewLoad("https://bglog.me");
                closeDrawer();
                break;

            case "PUBG.ME":
                webViewLoad("https://pubg.me");
                closeDrawer();
                break;

            case "DAK CHECK":
                webViewLoad("https://dak.gg/statistics/server");
                closeDrawer();
                break;

            case "BGLOG CHECK":
                webViewLoad("http://bglog.me/server/");
                closeDrawer();
                break;

            case "인벤 초보자 가이드":
                webViewLoad("http://www.inven.co.kr/webzine/news/?news=179434&iskin=battlegrounds");
                closeDrawer();
                break;

            // <WebViewLoad> END


            // <OtherIntent> START
            case "무기 사전":
                // The screens started in this group receive no extras; each Korean label and its
                // English counterpart start the same activity.
                Intent wpnsIntent = new Intent(this, ActivityWpDictions.class);
                startActivity(wpnsIntent);
                break;

            case "Weapon Dictionary":
                Intent wpnsIntent_eng = new Intent(this, ActivityWpDictions.class);
                startActivity(wpnsIntent_eng);
                break;


            case "꿀잼 영상":
                // Video entries use the same web view path as the site entries, so they open
                // inside the app, not in a separate player.
                webViewLoad("https://www.youtube.com/watch?v=oIYoXLABRKU&list=PLfUD9RcrAyMK26ZY1yvWBFV1apWcF4Xuv");
                closeDrawer();
                break;

            case "시청자와 좀비모드":
                webViewLoad("https://www.youtube.com/watch?v=5Z1JzD02Xgc");
                closeDrawer();
                break;

            case "생존자를 찾아서":
                webViewLoad("https://www.youtube.com/watch?v=WjBozEyWwxI");
                closeDrawer();
                break;

            case "좀비로 플레이":
                webViewLoad("https://www.youtube.com/watch?v=4rmt-TJDsFk");
                closeDrawer();
                break;

            case "마인크래프트 모드":
                webViewLoad("https://youtu.be/UyFKMkuWUbY");
                closeDrawer();
                break;

            case "맵 확인":
                // Map entries in both languages start the map screen with no extras and leave the
                // drawer as it is.
                Intent mapIntent = new Intent(this, ActivityMapView.class);
                startActivity(mapIntent);
                break;
            case "Map Check":
                Intent mapIntent_eng = new Intent(this, ActivityMapView.class);
                startActivity(mapIntent_eng);
                break;
            // </OtherIntent>




            // <AppIntent> START
            case "어플 설정":
                // Settings and info entries start their screens without closing the drawer, unlike
                // the web entries above.
                Intent appSetIntent = new Intent(this, ActivityAppSetting.class);
                startActivity(appSetIntent);
                break;

            case "App Set":
                Intent appSetIntent_eng = new Intent(this, ActivityAppSetting.class);
                startActivity(appSetIntent_eng);
                break;

            case "어플 정보":
                Intent appinfoIntent = new Intent(this, ActivityAppInfo.class);
                startActivity(appinfoIntent);
                break;

            case "App Info":
                Intent appinfoIntent_eng = new Intent(this, ActivityAppInfo.class);
                startActivity(appinfoIntent_eng);
                break;

            case "어플 종료":
                // Both quit labels go through closeApp, which starts the quit screen instead of
                // finishing here.
                closeApp();
                break;

            case "App Quit":
                closeApp();
                break;

            case "업데이트!":
                // Store entries use ACTION_VIEW so the system chooses the app that handles the
                // address; the update and review labels open the same page, and the quiz entry
                // opens a different one.
                Intent intentUpdate =
                        new Intent(Intent.ACTION_VIEW,
                                Uri.parse("https://play.google.com/store/apps/details?id=syrarel.battlegrouncom"));
                startActivity(intentUpdate);
                break;

            case "Update!":
                Intent intentUpdate_eng =
                        new Intent(Intent.ACTION_VIEW,
                                Uri.parse("https://play.google.com/store/apps/details?id=syrarel.battlegrouncom"));
                startActivity(intentUpdate_eng);
                break;

            case "리뷰 쓰기":
                Intent intent = new Intent(Intent.ACTION_VIEW,
                        Uri.parse("https://play.google.com/store/apps/details?id=syrarel.battlegrouncom"));
                startActivity(intent);
                break;

            case "배그 퀴즈!":
                Intent quizIntent =
                        new Intent(Intent.ACTION_VIEW,
                                Uri.parse("https://play.google.com/store/apps/details?id=syrarel.battlegroundexam"));
                startActivity(quizIntent);
                break;

            case "App review":
                Intent intent_review_eng = new Intent(Intent.ACTION_VIEW,
                        Uri.parse("https://play.google.com/store/apps/details?id=syrarel.battlegrouncom"));
                startActivity(intent_review_eng);
                break;

            // </AppIntent>




            case "무기 맞추기 퀴즈!":
                // If starting the quiz screen throws, the exception is caught and a short toast is
                // shown instead; the English label's case below calls startActivity directly.
                try{
                    Intent minigame_quiz_game = new Intent(this, Minimgame_exam_menu.class);
                    startActivity(minigame_quiz_game);
                }catch (Exception e){
                    sendToast("게임 실행에 오류가 있습니다.", Toast.LENGTH_SHORT);
                }
                break;

            case "Weapon Quiz!":
                Intent minigame_quiz_game_eng = new Intent(this, Minimgame_exam_menu.class);
                startActivity(minigame_quiz_game_eng);
                break;

            case "총성 맞추기 퀴즈!":
                try {
                    Intent minigame_quiz_game2 = new Intent(this, Minimgame_exam_sound_menu.class);
                    startActivity(minigame_quiz_game2);
                }catch (Exception e){
                    sendToast("게임 실행에 오류가 있습니다.", Toast.LENGTH_SHORT);
                }
                break;

            case "Shot Quiz!":
                Intent minigame_quiz_game2_eng = new Intent(this, Minimgame_exam_sound_menu.class);
                startActivity(minigame_quiz_game2_eng);
                break;

            // <Category_Title> START
            case "홈페이지":
                // Heading labels that land on these cases do nothing. Labels with no case at all,
                // such as two of the Korean-only entries added in mainDataSet, also do nothing by
                // falling through.
                break;

            case "Homepage":
                break;

            case "메인 홈":
                break;

            case "자유 게시판":
                // Board entries pass a category number to goToBoard. Each Korean label and its
                // English counterpart share the number: both free-board labels give 0 and both
                // question-board labels 1, while the video board, 12, has only a Korean label.
                goToBoard(0);
                break;

            case "영상 게시판":
                goToBoard(12);
                break;

            case "Free Board":
                goToBoard(0);
                break;

            case "질문 게시판":
                goToBoard(1);
                break;

            case "Question Board":
                goToBoard(1);
                break;

            case "팀 모집 게시판":
                // The team board, 2, has only this Korean label; the duo and squad boards, 6 and
                // 7, have one in each language.
                goToBoard(2);
                break;

            case "개발자 노트":
                goToBoard(3);
                break;

            case "Developer Note":
                goToBoard(3);
                break;

            case "문의 게시판":
                goToBoard(4);
                break;

            case "Contact Us":
                goToBoard(4);
                break;

            case "용어 사전":
                goToBoard(5);
                break;

            case "Terms":
                goToBoard(5);
                break;


            case "듀오 모집":
                goToBoard(6);
                break;

            case "Duo Recruit":
                goToBoard(6);
                break;

            case "스쿼드 모집":
                goToBoard(7);
                break;

            case "Squad Recruit":
                goToBoard(7);
                break;

            case "개념글":
                goToBoard(8);
                break;

            case "Good Posts":
                goToBoard(8);
                break;

            case "짤방 게시판":
                goToBoard(9);
                break;

            case "Meme Board":
                goToBoard(9);
                break;

            case "개발자 공지":
                goToBoard(10);
                break;

            case "Developer Notice":
                goToBoard(10);
                break;

            case "공략 게시판":
                goToBoard(11);
                break;

            case "Guide Board":
                goToBoard(11);
                break;
        }
    }
    // <<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<< movePage : END




    private void goToBoard(int categoryNumber){
        // Without an active network the board is not opened and a short toast is shown instead;
        // isConnected also counts a connection that is still being set up.
        if(isConnected()) {
            Intent freeCommentBoard = new Intent(this, ActivityCommunityBoard.class);
            // The slide animation is set through overridePendingTransition just before the board
            // screen is started.
            overridePendingTransition (R.anim.anim_slide_out_right, R.anim.anim_slide_out_right); // 게시판 Intent시 애니메이션
            // The number is passed under the CATEGORY key, the same key openDetailPost uses for a
            // post's board.
            freeCommentBoard.putExtra("CATEGORY", categoryNumber);
            startActivity(freeCommentBoard);
        }else{
            sendToast("네트워크 연결이 원활하지 않습니다.", Toast.LENGTH_SHORT);
        }
    }

    // <로딩 데이터>
    public void loadData(){

        // The file name and keys must match whatever writes these
        // settings; a renamed key here silently reads the default instead. Some stored keys differ
        // from the field names, for example DuoAlarm feeds onAlarmDuo.
        SharedPreferences sf = getSharedPreferences("settingData", MODE_PRIVATE); // 파일명

        // Without a stored nickname the anonymous-name string is used, and settedAlarm compares
        // against that same string to recognise an anonymous user, so both must use the same
        // resource.
        Static_SettingData.userNickName = sf.getString("nickname", getString(R.string.app_anonymous));
        Static_SettingData.MAIN_SHOW = sf.getString("mainAct", getString(R.string.app_set_start_menu_homepage));
        Static_SettingData.openDrawer = sf.getString("openDrawer", getString(R.string.app_set_open));
        // Defaults when a key is absent: click sound on and both last-index counters 0.
        Static_SettingData.clickSoundOn = sf.getBoolean("clickSoundOn", true);
        Static_SettingData.DuoLastIndex = sf.getInt("DuoLastIndex", 0);
        Static_SettingData.SquadLastIndex = sf.getInt("SquadLastIndex", 0);

        // On a fresh install the Duo and Squad alarms default to on and comment alarms to off, so
        // settedAlarm takes its scheduling branch the first time the app opens.
        Static_SettingData.onAlarmDuo = sf.getBoolean("DuoAlarm", true);
        Static_SettingData.onAlarmSquad = sf.getBoolean("SquadAlarm", true);
        Static_SettingData.onAlarmComment = sf.getBoolean("onAlarmComment", false);

        Log.d("widae", "main show : " + Static_SettingData.MAIN_SHOW);
    }

    // 연결체크
    private boolean isConnected(){
        ConnectivityManager cm =
                (ConnectivityManager)getSystemService(Context.CONNECTIVITY_SERVICE);
        // getActiveNetworkInfo returns null when no network is active; the null check turns that
        // into false instead of a NullPointerException.
        NetworkInfo activeNetwork = cm.getActiveNetworkInfo();
        return activeNetwork != null && activeNetwork.isConnectedOrConnecting();
    }

    // 웹뷰 열기
    private void webViewLoad(String url){
        // Forwards the address unchanged to openWebViewActivity.
        openWebViewActivity(url);
    }

    // 드로어 닫기
    private void closeDrawer(){
        // Closes the drawer attached at the END edge; openDrawer and onBackPressed address the
        // drawer through the list view instead.
        drawerLayout.closeDrawer(Gravity.END);
    }

    // 드로어 열기
    private void openDrawer(){
        // Passing the list view lets DrawerLayout find the drawer's edge from that view's layout
        // gravity.
        drawerLayout.openDrawer(listview);
    }

    /* Alarm Code Start */
    /* 알람 설정 */
    PendingIntent mPendingIntnet;
    /**
     * mPendingIntnet and alarmManager stay null until settedAlarm's posted runnable schedules an
     * alarm; setOffAlarm checks alarmManager and does nothing while it is null.
     */
    AlarmManager alarmManager;
    @RequiresApi(api = Build.VERSION_CODES.JELLY_BEAN)
    public void settedAlarm(){

        Log.d("widae", "알람상태 듀오/스쿼드 On : " + Static_SettingData.onAlarmDuo + "/" + Static_SettingData.onAlarmSquad + "/" + Static_SettingData.onAlarmComment);

        // First branch, all three alarm types off. setOffAlarm cancels only what this instance has
        // scheduled before; on the call from onCreate alarmManager is still null, so nothing is
        // cancelled there.
        if(Static_SettingData.onAlarmDuo == false && Static_SettingData.onAlarmSquad == false && Static_SettingData.onAlarmComment == false){
            Log.d("widae", "알람 설정이 안 되어있습니ㄴ다.");
            setOffAlarm(); // 알람 해제
        }else if(Static_SettingData.onAlarmDuo == false && Static_SettingData.onAlarmSquad == false && Static_SettingData.onAlarmComment == true && Static_SettingData.userNickName.equals(getString(R.string.app_anonymous))){
            // 알람 댓글은 설정이 되어있지만 로그인정보가 없다면 동작 X
            Log.d("widae", "덧글 알람 설정이 되었지만 유동닉을 쓰느라 불가합니다.");
        }else{ // 그 외의 경우는 유저가 로그인 되어있거나 원하는 것을 안 했을 경우 자동실행
            // Reached when the Duo or Squad alarm is on, or the comment alarm is on with a
            // non-anonymous nickname. With only the comment alarm on and the default anonymous
            // name, the branch above only logs and leaves any earlier alarm as it was.
            new Thread( new Runnable() {
                @Override
                public void run() {
                    // The thread only hands the work to the main handler, so the intent is built
                    // and the alarm set on the UI thread after onCreate has returned.
                    handler.post(new Runnable () {
                        @Override
                        public void run() {
                            Log.d("widae", "알람을 적절하게 실행하는 중입니다. 듀오/스쿼드 On : " + Static_SettingData.onAlarmDuo + "/" + Static_SettingData.onAlarmSquad + "/" + Static_SettingData.onAlarmComment);
                            // The alarm sends a broadcast with this custom action and carries the
                            // three flags as extras keyed DuoAlarm, SquadAlarm and CommentAlarm;
                            // the last differs from the onAlarmComment key used in preferences.
                            Intent mAlarmIntent = new Intent("syrarel.battlegrouncom.ALARM_START");
                            mAlarmIntent.putExtra("DuoAlarm", Static_SettingData.onAlarmDuo);
                            mAlarmIntent.putExtra("SquadAlarm", Static_SettingData.onAlarmSquad);
                            mAlarmIntent.putExtra("CommentAlarm", Static_SettingData.onAlarmComment);

                            // FLAG_UPDATE_CURRENT with the same request code and an equal intent
                            // reuses the existing PendingIntent and replaces its extras, so
                            // rescheduling after a settings change delivers the new flags instead
                            // of creating a second alarm target.
                            mPendingIntnet = PendingIntent.getBroadcast(mainActivityStatic, ActivityPostWrite.requestCode, mAlarmIntent, PendingIntent.FLAG_UPDATE_CURRENT);
                            Calendar calendar = Calendar.getInstance();

                            int year = calendar.get(Calendar.YEAR);
                            int month = calendar.get(Calendar.MONTH);
                            int day = calendar.get(Calendar.DATE);
                            int hour = calendar.get(Calendar.HOUR);
                            int minute = calendar.get(Calendar.MINUTE);
                            int second = calendar.get(Calendar.SECOND);

                            calendar.set(year, month, day, hour, minute, second);

                            alarmManager = (AlarmManager) getSystemService(Context.ALARM_SERVICE);
                            // ELAPSED_REALTIME_WAKEUP counts time since boot and wakes the device.
                            // The first delivery is about 3000 ms from now, then one every 20000
                            // ms: at an elapsed time of 100000 the alarm is due at 103000, 123000,
                            // 143000. Setting it again with an equal PendingIntent replaces the
                            // earlier schedule, and since API 19 repeating alarms are inexact.
                            alarmManager.setRepeating(AlarmManager.ELAPSED_REALTIME_WAKEUP, SystemClock.elapsedRealtime() + 3000, (20000), mPendingIntnet);
                        }

                    });
                }
            }).start();
        }
    }

    // 알람 해제
    private void setOffAlarm(){
        // Cancels by the PendingIntent saved when the alarm was set; any exception from cancel is
        // swallowed, so this method never throws.
        if(alarmManager != null) {
            try {
                alarmManager.cancel(mPendingIntnet); // 알람 해제
                Log.d("widae", "알람을 취소했습니다");
            } catch (Exception e) {

            }
        }
    }
    /* Alarm Code End */


    private void sendToast(String text, int length){
        // length is a Toast duration: LENGTH_SHORT or LENGTH_LONG.
        info_toast = Toast.makeText(ActivityMain.this, text, length);
        info_toast.show();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The toggle consumes the home button selection and opens or closes the drawer itself;
        // every other item goes to the default handling.
        if(actionbarDrawerToggle.onOptionsItemSelected(item))
            return true;

        return super.onOptionsItemSelected(item);
    }

    @Override
    protected void onPostCreate(Bundle savedInstanceState) {
        super.onPostCreate(savedInstanceState);
        // Re-syncs the toggle's icon once the activity state has been restored, when the drawer's
        // open state is known.
        actionbarDrawerToggle.syncState();
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        // Forwarded so the toggle can reload its resources after a rotation or other configuration
        // change.
        actionbarDrawerToggle.onConfigurationChanged(newConfig);
    }

    @Override
    public void onBackPressed() {

        // Back closes an open drawer first. Otherwise it starts the quit screen and plays a click
        // without calling super, so back never finishes this activity directly.
        if(drawerLayout.isDrawerOpen(listview)) {
            drawerLayout.closeDrawer(listview);
        }else{
            closeApp();
            soundManager.playClick();

        }
    }

    @Override
    public void onResume(){
        // Called before super.onResume on every resume; soundManager is set by then because
        // onCreate, which runs init, always comes before onResume.
        soundManager.reSetSteams();
        super.onResume();
    }

    private void closeApp(){
        // Starts the quit screen and leaves this activity running; ending it is left to whatever
        // that screen does.
        Intent closeIntent = new Intent(this, ActivityAppQuit.class);
        startActivity(closeIntent);
    }

    private void fragmentRefresh(){
        // The five fetches run one after another on the tasks' serial executor, and each fills its
        // views in onPostExecute on the main thread, so the caller does not wait. The second url
        // element is an empty string. This is called from initFragement, the refresh button and
        // the swipe gesture.
        networkPhpWPS("http://app-server.example/battleground/main/popular_gun_list.php", "");
        // Each of these calls fills its own view group: four popular-weapon slots, eight post rows
        // here, four notice rows, six further post rows and five ranking rows, matching each
        // handler's view arrays.
        networkPhpCommunity("http://app-server.example/battleground/main/recent_post_list.php",  "");
        networkPhpNotice("http://app-server.example/battleground/main/notice_list.php", "");
        networkPhpNeat("http://app-server.example/battleground/main/neat_list.php", "");
        networkPhpRanker("http://app-server.example/battleground/main/ranker_list.php", "");
    }

    private void openDetailPost(int postId, int CATEGORY){
        // Plays the click, then opens the post screen with the server row's indexer as postId and
        // its board number under CATEGORY.
        soundManager.playClick();

        Intent intentDetailPost = new Intent(this, ActivityPostDetail.class);
        intentDetailPost.putExtra("postId", postId);
        intentDetailPost.putExtra("CATEGORY", CATEGORY);
        startActivity(intentDetailPost);
    }

    private void initFragement(){
        swipeRefreshLayout = (SwipeRefreshLayout) findViewById(R.id.swipeRefreshLayoutNormal);
        // The swipe gesture reuses fragmentRefresh, so swiping and the refresh button reload
        // exactly the same five lists.
        swipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                fragmentRefresh();
                // The spinner is cleared at once; the fetches started by fragmentRefresh fill the
                // lists when their results arrive.
                swipeRefreshLayout.setRefreshing(false);
            }
        });

        TextView wp_btn = (TextView)findViewById(R.id.wp_btn);
        // This shortcut goes through movePage with the Korean label, so it opens the same screen
        // as the drawer entry, whatever the app's language.
        wp_btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
               soundManager.playClick();
                movePage("무기 사전");
            }
        });

        TextView neat_btn = (TextView)findViewById(R.id.neat_btn);
        // Opens board 8, the number the picked-posts drawer labels use in both languages.
        neat_btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
               soundManager.playClick();
                goToBoard(8);
            }
        });

        TextView notice_btn = (TextView)findViewById(R.id.notice_btn);
        // Opens board 10, the number the developer-notice drawer labels use.
        notice_btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                soundManager.playClick();
                goToBoard(10);
            }
        });

        TextView bp_ranker_btn = (TextView)findViewById(R.id.bp_ranker_btn);
        // Opens the full ranking page in ActivityWebview; the rows filled by networkPhpRanker have
        // no click handlers of their own.
        bp_ranker_btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                soundManager.playClick();
                webViewLoad("http://app-server.example/battleground/ranker.php");
            }
        });

        battlestory_logo_imgaview = (CustomWebview)findViewById(R.id.battlestory_logo_imgaview);
        // The view is given this activity and MAIN_AD_URL; the other arguments are the two nulls
        // and the flag shown.
        battlestory_logo_imgaview.setWebview(null, null, true, this, MAIN_AD_URL);

            // Links reported by the custom web view open full screen in ActivityWebview with the
            // URL extra, the same way openWebViewActivity does.
            battlestory_logo_imgaview.getUrlListener(new WebClient.receviedUrlListener() {
                @Override
                public void getUrl(String url) {
                    Intent webviewIntent = new Intent(ActivityMain.this, ActivityWebview.class);
                    webviewIntent.putExtra("URL", url);
                    startActivity(webviewIntent);
                }
            });

        // 프래그먼트와 관련된 데이터를 불러오는 함수
        fragmentRefresh();
    }

    private String stringFirstUpper(String data){
        String transString;

        // Upper-cases only the first character and keeps the rest: "mini14" becomes "Mini14",
        // "akm" becomes "Akm". An empty string makes substring(0, 1) throw, which networkPhpWPS's
        // outer catch absorbs, ending that fill at the row.
        transString = data.substring(0, 1);
        transString = transString.toUpperCase();
        transString = transString + data.substring(1);

        return transString;
    }

    private void networkPhpWPS(String... url){
        // An anonymous PhpDown whose onPostExecute receives the reply on the main thread, so views
        // can be changed directly; execute(url) passes the address and the empty second element
        // together.
        new PhpDown() { @Override protected void onPostExecute(String recvData) {
        // The inner catch takes JSON errors and the outer one everything else, such as a null
        // reply or a fifth row indexing past the arrays. Both are empty, so rows already filled in
        // this pass stay and the rest keep their old content.
        try {
            try {

                // Slot i of each array belongs to JSON row i, so the three arrays must keep the
                // same length and layout order; with four entries at most four weapons are shown.
                TextView [] popular_likes = { // 배열로 선언하여 코드 간결하게 만들기
                        (TextView)findViewById(R.id.pop_likes_wp1),
                        (TextView)findViewById(R.id.pop_likes_wp2),
                        (TextView)findViewById(R.id.pop_likes_wp3),
                        (TextView)findViewById(R.id.pop_likes_wp4)
                };

                TextView [] popular_wps = { // 배열로 선언하여 코드 간결하게 만들기
                        (TextView)findViewById(R.id.pop_wp1),
                        (TextView)findViewById(R.id.pop_wp2),
                        (TextView)findViewById(R.id.pop_wp3),
                        (TextView)findViewById(R.id.pop_wp4)
                };

                ImageView [] popular_wps_btn = { // 배열로 선언하여 코드 간결하게 만들기
                        (ImageView)findViewById(R.id.hot_wp_btn_first),
                        (ImageView)findViewById(R.id.hot_wp_btn_second),
                        (ImageView)findViewById(R.id.hot_wp_btn_third),
                        (ImageView)findViewById(R.id.hot_wp_btn_fourth)
                };

                JSONArray jarray = new JSONArray(recvData);

                String gunName = "";
                String likes = "";

                // The loop runs over the reply's length; if the reply has fewer than four rows,
                // the remaining slots keep the text and image from the last refresh.
                for (int i = 0; i < jarray.length(); i++) {
                    JSONObject jObject = jarray.getJSONObject(i);

                    // gunName is both shown, with its first letter raised, and used as the lookup
                    // key; setShowDetailData upper-cases it, so "m416" reaches case M416.
                    gunName = jObject.getString("gunName");
                    likes = jObject.getString("likes");

                    popular_likes[i].setText(likes);
                    popular_wps[i].setText(stringFirstUpper(gunName));

                    // 총기 이미지를 얻기 위해 상세 데이터를 설정
                    setShowDetailData(gunName);

                    // Glide reads ShowActivityData.gunImage after the lookup above. For a name
                    // that matches no case the shared data is unchanged, so the image held from
                    // the previous lookup is loaded into this slot.
                    Glide.with(ActivityMain.this).load(ShowActivityData.gunImage).into(popular_wps_btn[i]);

                    // Copied to a final local so the anonymous listener captures this row's name
                    // rather than the loop's last value.
                    final String para_gunName = gunName;

                    popular_wps_btn[i].setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            soundManager.playClick();
                            // The lookup is repeated on click because later rows of the loop, and
                            // any lookup since, overwrite the shared ShowActivityData. The intent
                            // carries no extras; the shared data set by this call is what this
                            // handler prepares for the detail screen.
                            setShowDetailData(para_gunName);
                            Intent i = new Intent(ActivityMain.this, ActivityGunDetail.class);

                            startActivity(i);
                        }
                    });
                }
            } catch (JSONException e) {
            }
        }
        catch(Exception e){
        }
        }}.execute(url);
    }

    private void networkPhpCommunity(String... url){
        // Same pattern as networkPhpWPS: parse the reply as a JSON array and fill row i from
        // element i, with the same nested catches leaving earlier rows in place on a failure.
        new PhpDown() { @Override protected void onPostExecute(String recvData) {
        try {
            try {
                // Eight slots; a ninth JSON row would index past the array and end the fill
                // through the outer catch, keeping the eight rows already set.
                TextView [] community_content = { // 배열로 선언하여 코드 간결하게 만들기
                        (TextView)findViewById(R.id.community_content1),
                        (TextView)findViewById(R.id.community_content2),
                        (TextView)findViewById(R.id.community_content3),
                        (TextView)findViewById(R.id.community_content4),
                        (TextView)findViewById(R.id.community_content5),
                        (TextView)findViewById(R.id.community_content6),
                        (TextView)findViewById(R.id.community_content7),
                        (TextView)findViewById(R.id.community_content8)
                };

                TextView [] community_content_comments = { // 배열로 선언하여 코드 간결하게 만들기
                        (TextView)findViewById(R.id.community_content_comments1),
                        (TextView)findViewById(R.id.community_content_comments2),
                        (TextView)findViewById(R.id.community_content_comments3),
                        (TextView)findViewById(R.id.community_content_comments4),
                        (TextView)findViewById(R.id.community_content_comments5),
                        (TextView)findViewById(R.id.community_content_comments6),
                        (TextView)findViewById(R.id.community_content_comments7),
                        (TextView)findViewById(R.id.community_content_comments8),
                };

                JSONArray jarray = new JSONArray(recvData);

                String title = "";
                int comments = -1;
                int indexer = -1;
                int category = -1;
                String userName = "";

                for (int i = 0; i < jarray.length(); i++) {
                    JSONObject jObject = jarray.getJSONObject(i);

                    title = jObject.getString("title");
                    // getInt accepts a number or a numeric string; a missing or non-numeric key
                    // throws JSONException, which stops the loop at that row.
                    comments = jObject.getInt("comments");
                    indexer = jObject.getInt("indexer");
                    category = jObject.getInt("category");
                    userName = jObject.getString("userName");

                    // A comment count of zero or less clears the label, so a refresh leaves no
                    // count from the slot's previous post.
                    if(comments > 0) {
                        community_content_comments[i].setText("[" + comments + "]");
                    }else{
                        community_content_comments[i].setText("");
                    }

                    // Titles over 18 characters are cut to 18 and get "..", so a 25-character
                    // title shows as 20 characters and an 18-character title stays whole. Length
                    // counts UTF-16 units, so each Korean syllable counts as one.
                    if(title.length() > 18){
                        title = title.substring(0, 18);
                        title = title + "..";
                    }

                    community_content[i].setText( userName + " : " + title);

                    // Copied to finals so each row's listener opens its own post: indexer becomes
                    // openDetailPost's post id and category its board number.
                    final int conclusionIndexer = indexer;
                    final int Category = category;
                    community_content[i].setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            openDetailPost(conclusionIndexer, Category);
                        }
                    });

                }
            } catch (JSONException e) {
            }
        }catch(Exception e){
        }
        }}.execute(url);
    }

    private void networkPhpRanker(String... url){
        // Fills the ranking rows only; the same nested catches keep earlier rows if a later one
        // fails.
        new PhpDown() { @Override protected void onPostExecute(String recvData) {
        try {
            try {
                // Five rows: the first array shows the nickname, the second the score with a BP
                // suffix, so 1234 shows as "1234BP".
                TextView [] bp_ranker = { // 배열로 선언하여 코드 간결하게 만들기
                        (TextView)findViewById(R.id.bp_ranker1),
                        (TextView)findViewById(R.id.bp_ranker2),
                        (TextView)findViewById(R.id.bp_ranker3),
                        (TextView)findViewById(R.id.bp_ranker4),
                        (TextView)findViewById(R.id.bp_ranker5)
                };

                TextView [] bp_ranker_comments = { // 배열로 선언하여 코드 간결하게 만들기
                        (TextView)findViewById(R.id.bp_ranker_comments1),
                        (TextView)findViewById(R.id.bp_ranker_comments2),
                        (TextView)findViewById(R.id.bp_ranker_comments3),
                        (TextView)findViewById(R.id.bp_ranker_comments4),
                        (TextView)findViewById(R.id.bp_ranker_comments5),
                };

                JSONArray jarray = new JSONArray(recvData);

                String nick = "";
                int bpoint = -1;

                for (int i = 0; i < jarray.length(); i++) {
                    JSONObject jObject = jarray.getJSONObject(i);

                    nick = jObject.getString("nick");
                    // A missing nick or a non-numeric bpoint throws and stops the fill at that
                    // row; no click handlers are set on these views.
                    bpoint = jObject.getInt("bpoint");

                    bp_ranker[i].setText(nick);
                    bp_ranker_comments[i].setText(bpoint + "BP");

                }
            } catch (JSONException e) {
            }
        }catch(Exception e){
        }
        }}.execute(url);
    }

    private void networkPhpNeat(String ... url){
        // Six-slot variant of the post list, with the same truncation, comment-count and click
        // rules as networkPhpCommunity.
        new PhpDown() { @Override protected void onPostExecute(String recvData) {
        try {
            try {
                TextView [] neat_content = { // 배열로 선언하여 코드 간결하게 만들기
                        (TextView)findViewById(R.id.neat_content1),
                        (TextView)findViewById(R.id.neat_content2),
                        (TextView)findViewById(R.id.neat_content3),
                        (TextView)findViewById(R.id.neat_content4),
                        (TextView)findViewById(R.id.neat_content5),
                        (TextView)findViewById(R.id.neat_content6)
                        };

                TextView [] neat_content_comments = { // 배열로 선언하여 코드 간결하게 만들기
                        (TextView)findViewById(R.id.neat_content_comments1),
                        (TextView)findViewById(R.id.neat_content_comments2),
                        (TextView)findViewById(R.id.neat_content_comments3),
                        (TextView)findViewById(R.id.neat_content_comments4),
                        (TextView)findViewById(R.id.neat_content_comments5),
                        (TextView)findViewById(R.id.neat_content_comments6)
                };

                JSONArray jarray = new JSONArray(recvData);

                String title = "";
                int comments = -1;
                int indexer = -1;
                String userName = "";
                int category = -1;

                for (int i = 0; i < jarray.length(); i++) {
                    JSONObject jObject = jarray.getJSONObject(i);

                    title = jObject.getString("title");
                    comments = jObject.getInt("comments");
                    indexer = jObject.getInt("indexer");
                    userName = jObject.getString("userName");
                    category = jObject.getInt("category");

                    // Zero or negative counts clear the label, the rule the other post lists use,
                    // so a reused slot shows no stale count.
                    if(comments > 0) {
                        neat_content_comments[i].setText("[" + comments + "]");
                    }else{
                        neat_content_comments[i].setText("");
                    }

                    if(title.length() > 18){
                        title = title.substring(0, 18);
                        title = title + "..";
                    }

                    neat_content[i].setText(userName + " : " + title);

                    // Finals let each row's listener open its own post and board, as in
                    // networkPhpCommunity.
                    final int conclusionIndexer = indexer;
                    final int Category = category;
                    neat_content[i].setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            openDetailPost(conclusionIndexer, Category);
                        }
                    });
                }
            } catch (JSONException e) {
            }
        }catch(Exception e){
        }
        }}.execute(url);
    }


    private void networkPhpNotice(String ... url){
        // Four-slot variant of the same post-list fill; a fifth row would end the loop through the
        // outer catch.
        new PhpDown() { @Override protected void onPostExecute(String recvData) {
        try {
            try {
                TextView [] notice_content = { // 배열로 선언하여 코드 간결하게 만들기
                        (TextView)findViewById(R.id.notice_content1),
                        (TextView)findViewById(R.id.notice_content2),
                        (TextView)findViewById(R.id.notice_content3),
                        (TextView)findViewById(R.id.notice_content4)
                };

                TextView [] notice_content_comments = { // 배열로 선언하여 코드 간결하게 만들기
                        (TextView)findViewById(R.id.notice_content_comments1),
                        (TextView)findViewById(R.id.notice_content_comments2),
                        (TextView)findViewById(R.id.notice_content_comments3),
                        (TextView)findViewById(R.id.notice_content_comments4)
                };

                JSONArray jarray = new JSONArray(recvData);

                String title = "";
                int comments = -1;
                int indexer = -1;
                int category = -1;
                String userName = "";

                for (int i = 0; i < jarray.length(); i++) {
                    JSONObject jObject = jarray.getJSONObject(i);

                    title = jObject.getString("title");
                    comments = jObject.getInt("comments");
                    indexer = jObject.getInt("indexer");
                    category = jObject.getInt("category");
                    userName = jObject.getString("userName");

                    // Same comment-count rule: "[3]" for three comments, an empty label for zero.
                    if(comments > 0) {
                        notice_content_comments[i].setText("[" + comments + "]");
                    }else{
                        notice_content_comments[i].setText("");
                    }

                    // Same 18-character cut with ".." as the other post lists.
                    if(title.length() > 18){
                        title = title.substring(0, 18);
                        title = title + "..";
                    }

                    notice_content[i].setText(userName + " : " + title);

                    final int conclusionIndexer = indexer;
                    final int Category = category;
                    notice_content[i].setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            openDetailPost(conclusionIndexer, Category);
                        }
                    });
                }
            } catch (JSONException e) {
            }
        }catch(Exception e){
        }
        }}.execute(url);

    }


    public void setShowDetailData(String gunName){
        // realGunName gets the dictionary's spelling, which the detail screen's stats and sound
        // are keyed by (its likes use it lower-cased, as the server's popular list returns it):
        // the upper-cased name, or the mixed-case spelling of the weapons listed here. When an
        // English alias recurses with its Korean key, that recursive call overwrites realGunName
        // with the Korean key.
        gunName = gunName.toUpperCase();
        Static_SettingData.realGunName = gunName;
        // equalsIgnoreCase makes this match independent of the upper-casing above: for "kar98k"
        // the switch key is KAR98K while realGunName becomes Kar98k, and for "akm" both stay AKM.
        for (String name : new String[]{"Sawed Shotgun", "Groza", "Micro UZI", "Tommy Gun", "Vector", "Kar98k", "Mini14", "Win94"})
            if (name.equalsIgnoreCase(gunName)) Static_SettingData.realGunName = name;
        Log.e("TAG main", gunName);

        // Case labels must be written fully upper-case because gunName was upper-cased; Korean
        // labels are unchanged by toUpperCase and match as written. A name matching no case leaves
        // ShowActivityData as the previous call set it.
        switch(gunName){

            // PISTOLS
            case "P92":
                // Each weapon case sets a title and image, a nine-value damage array, two
                // explanation strings and the attachable parts as varargs; the order of these
                // calls differs from case to case.
                ShowActivityData.setTitles(getString(R.string.wp_P92_title), R.drawable.p92);
                ShowActivityData.setDamages(new int[]{15, 29, 20, 17, 13, 73, 51, 44, 33});
                ShowActivityData.setExplain(getString(R.string.wp_P92_explain2), getString(R.string.wp_P92_explain));
                ShowActivityData.setAttachables(Static_SettingData.red_dot_site, Static_SettingData.silencer_pistol, Static_SettingData.big_ammo_pistol,
                        Static_SettingData.quick_draw_ammo_pistol, Static_SettingData.big_quick_draw_ammo_pistol);
                break;

            case "P1911":
                ShowActivityData.setTitles(getString(R.string.wp_P1911_title), R.drawable.p1911);
                ShowActivityData.setDamages(new int[]{18, 35, 25, 21, 16, 88, 61, 53, 39});
                ShowActivityData.setExplain(getString(R.string.wp_P1911_explain2), getString(R.string.wp_P1911_explain));
                ShowActivityData.setAttachables(Static_SettingData.red_dot_site, Static_SettingData.silencer_pistol, Static_SettingData.big_ammo_pistol,
                        Static_SettingData.quick_draw_ammo_pistol, Static_SettingData.big_quick_draw_ammo_pistol);
                break;

            case "R45":
                ShowActivityData.setTitles(getString(R.string.wp_R45_title), R.drawable.r45);
                ShowActivityData.setDamages(new int[]{30, 50, 35, 30, 22, 100, 70, 60, 45});
                ShowActivityData.setExplain(getString(R.string.wp_R45_explain2), getString(R.string.wp_R45_explain));
                ShowActivityData.setAttachables(Static_SettingData.red_dot_site);
                break;

            case "R1895":
                ShowActivityData.setTitles(getString(R.string.wp_R1895_title), R.drawable.r1895);
                ShowActivityData.setDamages(new int[]{23, 46, 32, 28, 21, 115, 81, 69, 52});
                ShowActivityData.setExplain(getString(R.string.wp_R1895_explain2), getString(R.string.wp_R1895_explain));
                ShowActivityData.setAttachables(Static_SettingData.silencer_pistol);
                break;

            case "P18C":
                ShowActivityData.setTitles(getString(R.string.wp_P18C_title), R.drawable.p18c);
                ShowActivityData.setDamages(new int[]{10, 19, 13, 11, 9, 48, 34, 29, 22});
                ShowActivityData.setExplain(getString(R.string.wp_P18C_explain2), getString(R.string.wp_P18C_explain));
                ShowActivityData.setAttachables(Static_SettingData.red_dot_site, Static_SettingData.silencer_pistol, Static_SettingData.big_ammo_pistol,
                        Static_SettingData.quick_draw_ammo_pistol, Static_SettingData.big_quick_draw_ammo_pistol);
                break;

                // SHOTGUNS
            case "S1897":
                ShowActivityData.setTitles(getString(R.string.wp_S1897_title), R.drawable.s1897);
                ShowActivityData.setExplain(getString(R.string.wp_S1897_explain2), getString(R.string.wp_S1897_explain));
                // S1897 and S686 pass identical damage arrays and attachables and differ only in
                // title, image and text.
                ShowActivityData.setDamages(new int[]{84, 225, 157, 135, 101, 337, 236, 202, 151});
                ShowActivityData.setAttachables(Static_SettingData.choke, Static_SettingData.belt_shotgun);
                break;

            case "S686":
                ShowActivityData.setTitles(getString(R.string.wp_S686_title), R.drawable.s686);
                ShowActivityData.setExplain(getString(R.string.wp_S686_explain2), getString(R.string.wp_S686_explain));
                ShowActivityData.setDamages(new int[]{84, 225, 157, 135, 101, 337, 236, 202, 151});
                ShowActivityData.setAttachables(Static_SettingData.choke, Static_SettingData.belt_shotgun);
                break;

            case "S12K":
                ShowActivityData.setTitles(getString(R.string.wp_S12K), R.drawable.s12k);
                ShowActivityData.setExplain(getString(R.string.wp_S12K_explain2), getString(R.string.wp_S12K_explain));
                ShowActivityData.setDamages(new int[]{74, 198, 138, 118, 89, 297, 207, 179, 133});
                ShowActivityData.setAttachables(Static_SettingData.red_dot_site, Static_SettingData.hologram_aimer, Static_SettingData.scope_2,
                        Static_SettingData.scope_4, Static_SettingData.scope_8, Static_SettingData.scope_15, Static_SettingData.silencer_ar,
                        Static_SettingData.comp_ar, Static_SettingData.flash_hider_ar, Static_SettingData.big_ammo_ar,
                        Static_SettingData.quick_draw_ammo_ar, Static_SettingData.big_quick_draw_ammo_ar);
                break;

            case "SAWED SHOTGUN":
                ShowActivityData.setTitles(getString(R.string.wp_swordoff), R.drawable.sawed);
                ShowActivityData.setExplain(getString(R.string.wp_swordoff_explain2), getString(R.string.wp_swordoff_explain));
                ShowActivityData.setDamages(new int[]{60, 160, 112, 96, 72, 240, 168 ,144, 108});
                // Called with no arguments, so this entry gets an empty varargs array of
                // attachables.
                ShowActivityData.setAttachables();
                break;

                // RIFLES
            case "AKM":
                ShowActivityData.setTitles(getString(R.string.wp_AKM_title), R.drawable.akm);
                ShowActivityData.setDamages(new int[]{24, 49, 34, 29, 22, 122, 86, 73, 55});
                ShowActivityData.setExplain(getString(R.string.wp_AKM_explain2), getString(R.string.wp_AKM_explain));
                ShowActivityData.setAttachables(Static_SettingData.red_dot_site, Static_SettingData.hologram_aimer, Static_SettingData.scope_2,
                        Static_SettingData.scope_4, Static_SettingData.scope_8, Static_SettingData.scope_15, Static_SettingData.silencer_ar,
                        Static_SettingData.comp_ar, Static_SettingData.flash_hider_ar, Static_SettingData.big_ammo_ar,
                        Static_SettingData.quick_draw_ammo_ar, Static_SettingData.big_quick_draw_ammo_ar);
                break;

            case "M16A4":
                // M16A4, M416, AUG, SCAR-L and M249 pass the same nine damage values; of these
                // rifles, only M416 also lists buttstock_m416_vector.
                ShowActivityData.setDamages(new int[]{22, 44, 31, 26, 20, 110, 77, 66, 50});
                ShowActivityData.setTitles(getString(R.string.wp_M16A4_title), R.drawable.m16a4);
                ShowActivityData.setExplain(getString(R.string.wp_M16A4_explain2), getString(R.string.wp_M16A4_explain));
                ShowActivityData.setAttachables(Static_SettingData.red_dot_site, Static_SettingData.hologram_aimer, Static_SettingData.scope_2,
                        Static_SettingData.scope_4, Static_SettingData.silencer_ar, Static_SettingData.comp_ar, Static_SettingData.flash_hider_ar,
                        Static_SettingData.big_ammo_ar, Static_SettingData.quick_draw_ammo_ar, Static_SettingData.big_quick_draw_ammo_ar);
                break;


            case "M416":
                ShowActivityData.setDamages(new int[]{22, 44, 31, 26, 20, 110, 77, 66, 50});
                ShowActivityData.setTitles(getString(R.string.wp_M416_title), R.drawable.m416);
                ShowActivityData.setExplain(getString(R.string.wp_M416_explain2), getString(R.string.wp_M416_explain));
                ShowActivityData.setAttachables(Static_SettingData.red_dot_site, Static_SettingData.hologram_aimer, Static_SettingData.scope_2,
                        Static_SettingData.scope_4, Static_SettingData.scope_8, Static_SettingData.scope_15, Static_SettingData.silencer_ar,
                        Static_SettingData.comp_ar, Static_SettingData.flash_hider_ar, Static_SettingData.grip_angulate, Static_SettingData.grip_vertical,
                        Static_SettingData.big_ammo_ar, Static_SettingData.quick_draw_ammo_ar, Static_SettingData.big_quick_draw_ammo_ar,
                        Static_SettingData.buttstock_m416_vector);
                break;

            case "AUG":
                ShowActivityData.setDamages(new int[]{22, 44, 31, 26, 20, 110, 77, 66, 50});
                ShowActivityData.setTitles(getString(R.string.wp_AUG_title), R.drawable.aug);
                ShowActivityData.setExplain(getString(R.string.wp_AUG_explain2), getString(R.string.wp_AUG_explain));
                ShowActivityData.setAttachables(Static_SettingData.red_dot_site, Static_SettingData.hologram_aimer, Static_SettingData.scope_2,
                        Static_SettingData.scope_4, Static_SettingData.scope_8, Static_SettingData.scope_15, Static_SettingData.silencer_ar,
                        Static_SettingData.comp_ar, Static_SettingData.flash_hider_ar, Static_SettingData.grip_angulate, Static_SettingData.grip_vertical,
                        Static_SettingData.big_ammo_ar, Static_SettingData.quick_draw_ammo_ar, Static_SettingData.big_quick_draw_ammo_ar);
                break;

            case "SCAR-L":
                ShowActivityData.setDamages(new int[]{22, 44, 31, 26, 20, 110, 77, 66, 50});
                ShowActivityData.setTitles(getString(R.string.wp_SCAR_L_title), R.drawable.scarl);
                ShowActivityData.setExplain(getString(R.string.wp_SCAR_L_explain2), getString(R.string.wp_SCAR_L_explain));
                ShowActivityData.setAttachables(Static_SettingData.red_dot_site, Static_SettingData.hologram_aimer, Static_SettingData.scope_2,
                        Static_SettingData.scope_4, Static_SettingData.scope_8, Static_SettingData.scope_15, Static_SettingData.silencer_ar,
                        Static_SettingData.comp_ar, Static_SettingData.flash_hider_ar, Static_SettingData.grip_angulate, Static_SettingData.grip_vertical,
                        Static_SettingData.big_ammo_ar, Static_SettingData.quick_draw_ammo_ar, Static_SettingData.big_quick_draw_ammo_ar);
                break;

            case "GROZA":
                ShowActivityData.setDamages(new int[]{24, 49, 34, 29, 22, 122, 85, 73, 55});
                ShowActivityData.setTitles(getString(R.string.wp_Groza_title), R.drawable.groza);
                ShowActivityData.setExplain(getString(R.string.wp_Groza_explain2), getString(R.string.wp_Groza_explain));
                ShowActivityData.setAttachables(Static_SettingData.red_dot_site, Static_SettingData.hologram_aimer, Static_SettingData.scope_2,
                        Static_SettingData.scope_4, Static_SettingData.silencer_ar,
                        Static_SettingData.big_ammo_ar, Static_SettingData.quick_draw_ammo_ar, Static_SettingData.big_quick_draw_ammo_ar);
                break;

                // SMGs
            case "MICRO UZI":
                ShowActivityData.setDamages(new int[]{12, 23, 16, 14, 10, 58, 40, 35, 26});
                ShowActivityData.setTitles(getString(R.string.wp_MICRO_UZI_title), R.drawable.microuzi);
                ShowActivityData.setExplain(getString(R.string.wp_MICRO_UZI_explain2), getString(R.string.wp_MICRO_UZI_explain));
                ShowActivityData.setAttachables(Static_SettingData.silencer_smg, Static_SettingData.comp_smg, Static_SettingData.flash_hider_smg,
                        Static_SettingData.big_ammo_smg, Static_SettingData.quick_draw_ammo_smg, Static_SettingData.big_quick_draw_ammo_smg,
                        Static_SettingData.buttstock_uzi);
                break;

            case "UMP9":
                ShowActivityData.setDamages(new int[]{17, 35, 25, 21, 16, 88, 62, 53, 40});
                ShowActivityData.setTitles(getString(R.string.wp_UMP9_title), R.drawable.ump9);
                ShowActivityData.setExplain(getString(R.string.wp_UMP9_explain2), getString(R.string.wp_UMP9_explain));
                ShowActivityData.setAttachables(Static_SettingData.red_dot_site, Static_SettingData.hologram_aimer, Static_SettingData.scope_2,
                        Static_SettingData.scope_4, Static_SettingData.silencer_smg, Static_SettingData.comp_smg, Static_SettingData.flash_hider_smg,
                        Static_SettingData.grip_angulate, Static_SettingData.grip_vertical,
                        Static_SettingData.big_ammo_smg, Static_SettingData.quick_draw_ammo_smg, Static_SettingData.big_quick_draw_ammo_smg);
                break;

            case "TOMMY GUN":
                ShowActivityData.setDamages(new int[]{19, 38, 27, 23, 17, 95, 67, 57, 43});
                ShowActivityData.setTitles(getString(R.string.wp_Tommy_Gun_title), R.drawable.tommygun);
                ShowActivityData.setExplain(getString(R.string.wp_Tommy_Gun_explain2), getString(R.string.wp_Tommy_Gun_explain));
                ShowActivityData.setAttachables(Static_SettingData.silencer_smg, Static_SettingData.comp_smg, Static_SettingData.grip_vertical,
                        Static_SettingData.quick_draw_ammo_smg, Static_SettingData.big_ammo_smg, Static_SettingData.big_quick_draw_ammo_smg);
                break;

            case "VECTOR":
                ShowActivityData.setDamages(new int[]{16, 31, 22, 19, 14, 78, 55, 47, 35});
                ShowActivityData.setTitles(getString(R.string.wp_Vector_title), R.drawable.vector);
                ShowActivityData.setExplain(getString(R.string.wp_Vector_explain2), getString(R.string.wp_Vector_explain));
                ShowActivityData.setAttachables(Static_SettingData.red_dot_site, Static_SettingData.hologram_aimer, Static_SettingData.scope_2,
                        Static_SettingData.scope_4, Static_SettingData.silencer_smg, Static_SettingData.comp_smg, Static_SettingData.flash_hider_smg,
                        Static_SettingData.grip_vertical, Static_SettingData.big_ammo_smg, Static_SettingData.quick_draw_ammo_smg,
                        Static_SettingData.big_quick_draw_ammo_smg, Static_SettingData.buttstock_m416_vector);
                break;

                // SRs
            case "KAR98K":
                ShowActivityData.setDamages(new int[]{36, 72, 50, 43, 32, 180, 126, 108, 81});
                ShowActivityData.setTitles(getString(R.string.wp_Kar98k_title), R.drawable.kar98k);
                ShowActivityData.setExplain(getString(R.string.wp_Kar98k_explain2), getString(R.string.wp_Kar98k_explain));
                ShowActivityData.setAttachables(Static_SettingData.red_dot_site, Static_SettingData.hologram_aimer, Static_SettingData.scope_2,
                        Static_SettingData.scope_4, Static_SettingData.scope_8, Static_SettingData.scope_15, Static_SettingData.silencer_sr,
                        Static_SettingData.comp_sr, Static_SettingData.flash_hider_sr, Static_SettingData.chick_pad, Static_SettingData.belt_kar);
                break;

            case "M24":
                ShowActivityData.setDamages(new int[]{44, 88, 61, 52, 39, 220, 154, 132, 99});
                ShowActivityData.setTitles(getString(R.string.wp_M24_title), R.drawable.m24);
                ShowActivityData.setExplain(getString(R.string.wp_M24_explain2), getString(R.string.wp_M24_explain));
                ShowActivityData.setAttachables(Static_SettingData.red_dot_site, Static_SettingData.hologram_aimer, Static_SettingData.scope_2,
                        Static_SettingData.scope_4, Static_SettingData.scope_8, Static_SettingData.scope_15,  Static_SettingData.silencer_sr,
                        Static_SettingData.comp_sr, Static_SettingData.flash_hider_sr,
                        Static_SettingData.big_ammo_sr, Static_SettingData.quick_draw_ammo_sr, Static_SettingData.big_quick_draw_ammo_sr,
                        Static_SettingData.chick_pad);
                break;

            case "AWM":
                ShowActivityData.setDamages(new int[]{60, 120, 84, 72, 54, 300, 210, 180, 135});
                ShowActivityData.setTitles(getString(R.string.wp_AWM_title), R.drawable.awm);
                ShowActivityData.setExplain(getString(R.string.wp_AWM_explain2), getString(R.string.wp_AWM_explain));
                ShowActivityData.setAttachables(Static_SettingData.red_dot_site, Static_SettingData.hologram_aimer, Static_SettingData.scope_2,
                        Static_SettingData.scope_4, Static_SettingData.scope_8, Static_SettingData.scope_15,  Static_SettingData.silencer_sr,
                        Static_SettingData.comp_sr, Static_SettingData.flash_hider_sr, Static_SettingData.big_ammo_sr,
                        Static_SettingData.quick_draw_ammo_sr, Static_SettingData.big_quick_draw_ammo_sr, Static_SettingData.chick_pad);
                break;

            case "SKS":
                ShowActivityData.setDamages(new int[]{27, 65, 43, 37,28, 142, 99, 85, 64});
                ShowActivityData.setTitles(getString(R.string.wp_SKS_title), R.drawable.sks);
                ShowActivityData.setExplain(getString(R.string.wp_SKS_explain2), getString(R.string.wp_SKS_explain));
                ShowActivityData.setAttachables(Static_SettingData.red_dot_site, Static_SettingData.hologram_aimer, Static_SettingData.scope_2,
                        Static_SettingData.scope_4, Static_SettingData.scope_8, Static_SettingData.scope_15,  Static_SettingData.silencer_sr,
                        Static_SettingData.comp_sr, Static_SettingData.flash_hider_sr,
                        Static_SettingData.grip_angulate, Static_SettingData.grip_vertical,
                        Static_SettingData.big_ammo_sr, Static_SettingData.quick_draw_ammo_sr, Static_SettingData.big_quick_draw_ammo_sr,
                        Static_SettingData.chick_pad);
                break;

            case "WIN94":
                // Win94 passes the same damage array as Kar98k but lists only belt_kar as an
                // attachable.
                ShowActivityData.setDamages(new int[]{36, 72, 50, 43, 32, 180, 126, 108, 81});
                ShowActivityData.setTitles(getString(R.string.wp_win94), R.drawable.win94);
                ShowActivityData.setExplain(getString(R.string.wp_win94_explain2), getString(R.string.wp_win94_explain));
                ShowActivityData.setAttachables(Static_SettingData.belt_kar);
                break;

            case "VSS":
                ShowActivityData.setDamages(new int[]{19, 44, 30, 26, 19, 100, 70, 60, 45});
                ShowActivityData.setTitles(getString(R.string.wp_VSS_title), R.drawable.vss);
                ShowActivityData.setExplain(getString(R.string.wp_VSS_explain2), getString(R.string.wp_VSS_explain));
                ShowActivityData.setAttachables(Static_SettingData.big_ammo_sr, Static_SettingData.quick_draw_ammo_sr,
                        Static_SettingData.big_quick_draw_ammo_sr, Static_SettingData.chick_pad);
                break;

            case "MK14":
                ShowActivityData.setDamages(new int[]{35, 60, 42, 36, 27, 150, 105, 90, 67});
                ShowActivityData.setTitles(getString(R.string.wp_MK14_title), R.drawable.mk14);
                ShowActivityData.setExplain(getString(R.string.wp_MK14_explain2), getString(R.string.wp_MK14_explain));
                ShowActivityData.setAttachables(Static_SettingData.red_dot_site, Static_SettingData.hologram_aimer, Static_SettingData.scope_2,
                        Static_SettingData.scope_4, Static_SettingData.scope_8, Static_SettingData.scope_15,  Static_SettingData.silencer_sr,
                        Static_SettingData.comp_sr, Static_SettingData.flash_hider_sr,
                        Static_SettingData.big_ammo_sr, Static_SettingData.quick_draw_ammo_sr, Static_SettingData.big_quick_draw_ammo_sr,
                        Static_SettingData.chick_pad);
                break;

            case "MINI14":
                ShowActivityData.setDamages(new int[]{22, 44, 30, 26, 19, 110, 77, 66, 49});
                // Title and both explanations are literal strings instead of resources, unlike the
                // other weapon cases, so they stay the same whatever language resources the app
                // loads.
                ShowActivityData.setTitles("저격소총 - Mini14", R.drawable.mini14);
                ShowActivityData.setExplain("반자동 카빈 소총.", "20(30) / 5.56mm. 단발\n데미지 44, 연사력 0.100s\n\n" +
                        "2017년 09월 14일 업데이트로 추가된 신규 소총이다. SKS, Mk.14에 이은 3번째로 추가된 SR으로, 사격시 노리쇠 부딪히는 쇳소리가 무척 크게 나며 필드 전역에서 획득 가능하다.\n\n" +

                        "AWM에 이어 7.62mm탄을 사용하지 않는 SR로, 5.56mm를 사용해 피해량은 7.62mm를 쓰는 SKS에 비해 낮으나 탄도낙차가 보다 낮으며 탄속이 더 빠르다. 탄창 또한 20(30)발로 넉넉해 AR을 단발 사격 하는 느낌으로 쏠 수 있다.\n\n" +

                        "다른 추가 무기들과 비교해 호평받고 있다. 5.56mm탄을 쓰므로 빠른 탄속과 많은 탄을 보유할 수 있음이 장점이며 대용량 탄창을 구하지 않아도 기본 20발이므로 굳이 파츠에 얽메이지 않아도 된다. 단발 연사가 타 DMR과 비교했을 때 상당히 빨라 킬 결정력이 뛰어나며 실총과 다르게 명중률도 그다지 나쁘지 않은 편. 게다가 모든 총기 중에 탄속이 1등으로 990이다. AWM이 910, M249가 915인 점을 보면 매우 수준급이다. 5탄 SKS라는 평가는 꽤 정확하다. 단 낮은 대미지는 5.56mm탄의 어쩔 수 없는 한계다.\n\n" +

                        "종합적으로 AR에 가깝고 SR치고는 적은 반동, 5.56mm탄의 장점, 그리고 같은 탄을 사용하는 AR보다 발당 대미지가 조금 더 높다. 따라서 사실상 M16A4 같이 단발 AR로 사용하는 방법이 추천된다. 다만 가장 비슷한 M16A4와 비교해봐도 그쪽은 3점사라는 근접전 최소한의 마지노선(이라지만 탄간이 제일 짧으며 AR 중에서 가장 연사력이 빠므르로 익숙해지면 근접에도 밀리지 않는다.)이 있다. 이쪽은 점사며 연사가 일절 없으므로 AR을 대체하면 근접전에서 밀린다.\n\n" +

                        "M16A4를 원거리 저격용으로 사용한다면 훌륭한 대체제다. 대미지는 이쪽이 좀 더 높고 반동도 SKS보다는 훨씬 적으며 단발 속사의 안정성은 오히려 M16A4보다 뛰어나다. 부착물도 M16A4와 똑같은 3개이며 오히려 이쪽은 탄창 부담이 덜해 상대적으로 드랍률이 높은 SR용 총구 파츠만 있으면 되기에 파츠에 대한 부담도 덜하다는 장점이 있다. 종합하면 M16A4의 세미 업그레이드 버전이므로 취향에 맞게 쓰자.");
                ShowActivityData.setAttachables(Static_SettingData.red_dot_site, Static_SettingData.hologram_aimer, Static_SettingData.scope_2,
                        Static_SettingData.scope_4, Static_SettingData.scope_8, Static_SettingData.scope_15,  Static_SettingData.silencer_sr,
                        Static_SettingData.comp_sr, Static_SettingData.flash_hider_sr,
                        Static_SettingData.big_ammo_sr, Static_SettingData.quick_draw_ammo_sr, Static_SettingData.big_quick_draw_ammo_sr);
                break;

                // LMGs
            case "M249":
                ShowActivityData.setDamages(new int[]{22, 44, 31, 26, 20, 110, 77, 66, 50});
                ShowActivityData.setTitles(getString(R.string.wp_M249_title), R.drawable.m249);
                ShowActivityData.setExplain(getString(R.string.wp_M249_explain2), getString(R.string.wp_M249_explain));
                ShowActivityData.setAttachables(Static_SettingData.red_dot_site, Static_SettingData.hologram_aimer, Static_SettingData.scope_2,
                        Static_SettingData.scope_4, Static_SettingData.scope_8, Static_SettingData.scope_15);
                break;

            case "DP28":
                ShowActivityData.setDamages(new int[]{26, 49, 34, 30, 22, 113, 79, 68, 51});
                ShowActivityData.setTitles(getString(R.string.wp_dp28_title), R.drawable.dp_28);
                ShowActivityData.setExplain(getString(R.string.wp_dp28_explain2), getString(R.string.wp_dp28_explain));
                ShowActivityData.setAttachables(Static_SettingData.red_dot_site, Static_SettingData.hologram_aimer, Static_SettingData.scope_2,
                        Static_SettingData.scope_4);
                break;

                /* Crossbow Code Start*/
            case "석궁":
                // The data is stored under the Korean key; the English CROSSBOW case below only
                // re-enters with that key.
                ShowActivityData.setDamages(new int[]{50, 105, 74, 63, 47, 241, 169, 144, 108});
                ShowActivityData.setTitles(getString(R.string.wp_SUKGUN_title), R.drawable.sukgun);
                ShowActivityData.setExplain(getString(R.string.wp_SUKGUN_explain2), getString(R.string.wp_SUKGUN_explain));
                ShowActivityData.setAttachables(Static_SettingData.red_dot_site, Static_SettingData.hologram_aimer, Static_SettingData.scope_2,
                        Static_SettingData.scope_4, Static_SettingData.arrow);
                break;

            case "CROSSBOW":
                setShowDetailData("석궁");
                break;
                /* Crossbow Code End*/

                /* Add Melee Weapons & Other Items Start*/
            case "낫":
                // From here on, melee weapons, throwables, sights, grips, healing items, vehicles,
                // gear and parts pass null damages and make no setAttachables call; only title,
                // image and explanations are set.
                ShowActivityData.setDamages(null);
                ShowActivityData.setTitles(getString(R.string.wp_NOT_title), R.drawable.not);
                ShowActivityData.setExplain(getString(R.string.wp_NOT_explain2), getString(R.string.wp_NOT_explain));
                break;

            case "SICKLE":
                setShowDetailData("낫");
                break;

            case "마체테":
                ShowActivityData.setDamages(null);
                ShowActivityData.setTitles(getString(R.string.wp_MACHETE_title), R.drawable.machete);
                ShowActivityData.setExplain(getString(R.string.wp_MACHETE_explain2), getString(R.string.wp_MACHETE_explain));
                break;

            case "MACHETE":
                setShowDetailData("마체테");
                break;

            case "후라이팬":
                ShowActivityData.setDamages(null);
                ShowActivityData.setTitles(getString(R.string.wp_FRYPAN_title), R.drawable.frypan);
                ShowActivityData.setExplain(getString(R.string.wp_FRYPAN_explain2), getString(R.string.wp_FRYPAN_explain));
                break;

            case "FRYING PAN":
                setShowDetailData("후라이팬");
                break;

            case "빠루":
                ShowActivityData.setDamages(null);
                ShowActivityData.setTitles(getString(R.string.wp_PARU_title), R.drawable.paru);
                ShowActivityData.setExplain(getString(R.string.wp_PARU_explain2), getString(R.string.wp_PARU_explain));
                break;

            case "CROWBAR":
                setShowDetailData("빠루");
                break;

            case "연막탄":
                ShowActivityData.setDamages(null);
                ShowActivityData.setTitles(getString(R.string.wp_THROW1_title), R.drawable.throw1);
                ShowActivityData.setExplain(getString(R.string.wp_THROW1_explain2), getString(R.string.wp_THROW1_explain));
                break;

            case "SMOKE GRENADE":
                setShowDetailData("연막탄");
                break;

            case "수류탄":
                ShowActivityData.setDamages(null);
                ShowActivityData.setTitles(getString(R.string.wp_GRENADE_title), R.drawable.grenade);
                ShowActivityData.setExplain(getString(R.string.wp_GRENADE_explain2), getString(R.string.wp_GRENADE_explain));
                break;

            case "FRAG GRENADE":
                setShowDetailData("수류탄");
                break;

            case "섬광탄":
                ShowActivityData.setDamages(null);
                ShowActivityData.setTitles(getString(R.string.wp_THROW3_title), R.drawable.throw3);
                ShowActivityData.setExplain(getString(R.string.wp_THROW3_explain2), getString(R.string.wp_THROW3_explain));
                break;

            case "STUN GRENADE":
                setShowDetailData("섬광탄");
                break;

            case "화염병":
                ShowActivityData.setDamages(null);
                ShowActivityData.setTitles(getString(R.string.wp_FIREBOTTLE_title), R.drawable.firebottle);
                // The second explanation is an empty string for this entry.
                ShowActivityData.setExplain(getString(R.string.wp_FIREBOTTLE_explain2), "");
                break;

            case "MOLOTOV":
                setShowDetailData("화염병");
                break;
                /* Add Melee Weapons & Other Items End*/


                /* Open scope & Aim Code Start */
            case "레드 도트 사이트":
                ShowActivityData.setDamages(null);
                ShowActivityData.setTitles(getString(R.string.wp_REDDOTSITE_title), R.drawable.reddotsite);
                ShowActivityData.setExplain(getString(R.string.wp_REDDOTSITE_explain2), getString(R.string.wp_REDDOTSITE_explain));
                break;

            case "RED DOT SIGHT":
                setShowDetailData("레드 도트 사이트");
                break;

            case "홀로그램 조준기":
                ShowActivityData.setDamages(null);
                ShowActivityData.setTitles(getString(R.string.wp_HOLOGRAM_title), R.drawable.hologram);
                ShowActivityData.setExplain(getString(R.string.wp_HOLOGRAM_explain2), getString(R.string.wp_HOLOGRAM_explain));
                break;

            case "HOLOGRAPHIC SIGHTS":
                setShowDetailData("홀로그램 조준기");
                break;

            case "2배율 에임 포인트 스코프":
                ShowActivityData.setDamages(null);
                ShowActivityData.setTitles(getString(R.string.wp_AIMPOINT_title), R.drawable.aimpoint);
                ShowActivityData.setExplain(getString(R.string.wp_AIMPOINT_explain2), getString(R.string.wp_AIMPOINT_explain));
                break;

            case "2X AIMPOINT SCOPE":
                setShowDetailData("2배율 에임 포인트 스코프");
                break;

            case "4배율 ACOG 스코프":
                ShowActivityData.setDamages(null);
                ShowActivityData.setTitles(getString(R.string.wp_ACOG_title), R.drawable.acog);
                ShowActivityData.setExplain(getString(R.string.wp_ACOG_explain2), getString(R.string.wp_ACOG_explain));
                break;

            case "4X ACOG SCOPE":
                setShowDetailData("4배율 ACOG 스코프");
                break;

            case "8배율 CQBSS 스코프":
                ShowActivityData.setDamages(null);
                ShowActivityData.setTitles(getString(R.string.wp_CQBSS_title), R.drawable.cqbss);
                ShowActivityData.setExplain(getString(R.string.wp_CQBSS_explain2), getString(R.string.wp_CQBSS_explain));
                break;

            case "8X CQBSS SCOPE":
                setShowDetailData("8배율 CQBSS 스코프");
                break;

            case "15배율 PM II 스코프":
                ShowActivityData.setDamages(null);
                ShowActivityData.setTitles(getString(R.string.wp_SUPERPOWERSCOPE_title), R.drawable.superpowerscope);
                ShowActivityData.setExplain(getString(R.string.wp_SUPERPOWERSCOPE_explain2), getString(R.string.wp_SUPERPOWERSCOPE_explain));
                break;

            case "15X PM II SCOPE":
                setShowDetailData("15배율 PM II 스코프");
                break;

            case "앵글 손잡이":
                ShowActivityData.setDamages(null);
                ShowActivityData.setTitles(getString(R.string.wp_ANGLE_HANDLER_title), R.drawable.anglehnader);
                ShowActivityData.setExplain(getString(R.string.wp_ANGLE_HANDLER_explain2), getString(R.string.wp_ANGLE_HANDLER_explain));
                break;

            case "ANGLED FOREGRIP":
                setShowDetailData("앵글 손잡이");
                break;

            case "수직 손잡이":
                ShowActivityData.setDamages(null);
                ShowActivityData.setTitles(getString(R.string.wp_STRAIGHT_HANDLER_title), R.drawable.straighthander);
                ShowActivityData.setExplain(getString(R.string.wp_STRAIGHT_HANDLER_explain2), getString(R.string.wp_STRAIGHT_HANDLER_explain));
                break;

            case "VERTICAL FOREGRIP":
                setShowDetailData("수직 손잡이");
                break;
                /* Open scope & Aim Code End */

                /* Heal & Boost & Car Items Start*/
            case "붕대":
                ShowActivityData.setDamages(null);
                ShowActivityData.setTitles(getString(R.string.heal_bungdae_title), R.drawable.bungdae);
                ShowActivityData.setExplain(getString(R.string.heal_bungdae_explain2), getString(R.string.heal_bungdae_explain));
                break;

            case "BANDAGE":
                setShowDetailData("붕대");
                break;

            case "구급 상자":
                ShowActivityData.setDamages(null);
                ShowActivityData.setTitles(getString(R.string.heal_healer_title), R.drawable.healer2);
                ShowActivityData.setExplain(getString(R.string.heal_healer_explain2), getString(R.string.heal_healer_explain));
                break;

            case "FIRST AID KIT":
                setShowDetailData("구급 상자");
                break;

            case "의료용 키트":
                ShowActivityData.setDamages(null);
                ShowActivityData.setTitles(getString(R.string.heal_superHealer_title), R.drawable.superhealer);
                ShowActivityData.setExplain(getString(R.string.heal_superHealer_explain2), getString(R.string.heal_superHealer_explain));
                break;

            case "MED KIT":
                setShowDetailData("의료용 키트");
                break;

            case "에너지 드링크":
                ShowActivityData.setDamages(null);
                ShowActivityData.setTitles(getString(R.string.heal_drinks_title), R.drawable.drinks1);
                ShowActivityData.setExplain(getString(R.string.heal_drinks_explain2), getString(R.string.heal_drinks_explain));
                break;

            case "ENERGY DRINK":
                setShowDetailData("에너지 드링크");
                break;

            case "진통제":
                ShowActivityData.setDamages(null);
                ShowActivityData.setTitles(getString(R.string.heal_superDrinks_title), R.drawable.drinks);
                ShowActivityData.setExplain(getString(R.string.heal_superDrinks_explain2), getString(R.string.heal_superDrinks_explain));
                break;

            case "PAINKILLERS":
                setShowDetailData("진통제");
                break;

            case "아드레날린 주사기":
                ShowActivityData.setDamages(null);
                ShowActivityData.setTitles(getString(R.string.heal_adrenal_title), R.drawable.adrenal);
                ShowActivityData.setExplain(getString(R.string.heal_adrenal_explain2), getString(R.string.heal_adrenal_explain));
                break;

            case "ADRENALINE SYRINGE":
                setShowDetailData("아드레날린 주사기");
                break;

            case "연료통":
                ShowActivityData.setDamages(null);
                ShowActivityData.setTitles(getString(R.string.heal_oil_title), R.drawable.oil);
                ShowActivityData.setExplain(getString(R.string.heal_oil_explain2), getString(R.string.heal_oil_explain));
                break;

            case "GAS CAN":
                setShowDetailData("연료통");
                break;

            case "버기카":
                ShowActivityData.setDamages(null);
                ShowActivityData.setTitles(getString(R.string.car_buggy_title), R.drawable.buggy);
                ShowActivityData.setExplain(getString(R.string.car_buggy_explain2), getString(R.string.car_buggy_explain));
                break;

            case "BUGGY":
                setShowDetailData("버기카");
                break;

            case "오토바이":
                ShowActivityData.setDamages(null);
                ShowActivityData.setTitles(getString(R.string.car_autoby_title), R.drawable.autoby);
                ShowActivityData.setExplain(getString(R.string.car_autoby_explain2), getString(R.string.car_autoby_explain));
                break;

            case "MOTORCYCLE":
                setShowDetailData("오토바이");
                break;

            case "아쿠아레일":
                // No English case leads here, so only the Korean name reaches this entry; the same
                // holds for the two vehicle cases that follow.
                ShowActivityData.setDamages(null);
                ShowActivityData.setTitles(getString(R.string.car_aquarail_title), R.drawable.aquarail);
                ShowActivityData.setExplain(getString(R.string.car_aquarail_explain2), getString(R.string.car_aquarail_explain));
                break;


            case "픽업트럭":
                ShowActivityData.setDamages(null);
                ShowActivityData.setTitles(getString(R.string.car_pickuptruck_title), R.drawable.pickuptruck);
                ShowActivityData.setExplain(getString(R.string.car_pickuptruck_explain2), getString(R.string.car_pickuptruck_explain));
                break;


            case "미니버스":
                ShowActivityData.setDamages(null);
                ShowActivityData.setTitles(getString(R.string.car_minibus_title), R.drawable.minibus);
                ShowActivityData.setExplain(getString(R.string.car_minibus_explain2), getString(R.string.car_minibus_explain));
                break;

            case "다시아":
                ShowActivityData.setDamages(null);
                ShowActivityData.setTitles(getString(R.string.car_dacya_title), R.drawable.dacya);
                ShowActivityData.setExplain(getString(R.string.car_dacya_explain2), getString(R.string.car_dacya_explain));
                break;

            case "DACIA":
                setShowDetailData("다시아");
                break;

            // UAZ has a single case and no alias; any lookup of that name lands here directly.
            case "UAZ":
                ShowActivityData.setDamages(null);
                ShowActivityData.setTitles(getString(R.string.car_uaz_title), R.drawable.uaz);
                ShowActivityData.setExplain(getString(R.string.car_uaz_explain2), getString(R.string.car_uaz_explain));
                break;

            case "보트":
                ShowActivityData.setDamages(null);
                ShowActivityData.setTitles(getString(R.string.car_boat_title), R.drawable.boat2);
                ShowActivityData.setExplain(getString(R.string.car_boat_explain2), getString(R.string.car_boat_explain));
                break;

            case "BOAT":
                setShowDetailData("보트");
                break;
                /* Heal & Boost & Car Items End*/

                /* Add for Weapon Parts Start*/
            case "권총용, SMG용, AR용, SR용 대용량 탄창":
                ShowActivityData.setDamages(null);
                ShowActivityData.setTitles(getString(R.string.wp_BIGCAPACITYBULLET_title), R.drawable.bigcapacitybullet);
                ShowActivityData.setExplain(getString(R.string.wp_BIGCAPACITYBULLET_explain2), getString(R.string.wp_BIGCAPACITYBULLET_explain));
                break;

            case "EXTENDED MAG FOR PISTOLS, SMGS, ARS, SRS":
                setShowDetailData("권총용, SMG용, AR용, SR용 대용량 탄창");
                break;

            case "권총용, SMG용, AR용, SR용 퀵 드로우 탄창":
                ShowActivityData.setDamages(null);
                ShowActivityData.setTitles(getString(R.string.wp_QUICKDRAWBULLET_title), R.drawable.quickdrowbullet);
                ShowActivityData.setExplain(getString(R.string.wp_QUICKDRAWBULLET_explain2), getString(R.string.wp_QUICKDRAWBULLET_explain));
                break;

            case "QUICKDRAW MAG FOR PISTOLS, SMGS, ARS, SRS":
                setShowDetailData("권총용, SMG용, AR용, SR용 퀵 드로우 탄창");
                break;

            case "권총용, SMG용, AR용, SR용 대용량 퀵 드로우 탄창":
                ShowActivityData.setDamages(null);
                ShowActivityData.setTitles(getString(R.string.wp_QUICKDRAWMANYBULLET_title), R.drawable.quickdrowbullet);
                ShowActivityData.setExplain(getString(R.string.wp_QUICKDRAWMANYBULLET_explain2), getString(R.string.wp_QUICKDRAWMANYBULLET_explain));
                break;

            case "EXTENDED QUICKDRAW MAG FOR PISTOLS, SMGS, ARS, SRS":
                setShowDetailData("권총용, SMG용, AR용, SR용 대용량 퀵 드로우 탄창");
                break;

            case "석궁용 화살통":
                ShowActivityData.setDamages(null);
                ShowActivityData.setTitles(getString(R.string.wp_ARROWBULLET_title), R.drawable.arrowbullet);
                ShowActivityData.setExplain(getString(R.string.wp_ARROWBULLET_explain2), getString(R.string.wp_ARROWBULLET_explain));
                break;

            case "QUIVER FOR CROSSBOW":
                setShowDetailData("석궁용 화살통");
                break;

            case "M416, VECTOR용 전술 개머리판":
                ShowActivityData.setDamages(null);
                ShowActivityData.setTitles(getString(R.string.wp_STANDER1_title), R.drawable.stander1);
                ShowActivityData.setExplain(getString(R.string.wp_STANDER1_explain2), getString(R.string.wp_STANDER1_explain));
                break;

            case "TACTICAL STOCK FOR M416, VECTOR":
                // The key passed has mixed case; the recursive call upper-cases it to "M416,
                // VECTOR용 전술 개머리판", which matches the case above.
                setShowDetailData("M416, Vector용 전술 개머리판");
                break;

            case "MICRO UZI용 개머리판":
                ShowActivityData.setDamages(null);
                ShowActivityData.setTitles(getString(R.string.wp_STANDER2_title), R.drawable.stander2);
                ShowActivityData.setExplain(getString(R.string.wp_STANDER2_explain2), getString(R.string.wp_STANDER2_explain));
                break;

            case "STOCK FOR MICRO UZI":
                // Likewise "Micro UZI용 개머리판" is upper-cased to "MICRO UZI용 개머리판" by the recursive
                // call and matches the case above.
                setShowDetailData("Micro UZI용 개머리판");
                break;

            case "SR용 칙패드":
                ShowActivityData.setDamages(null);
                ShowActivityData.setTitles(getString(R.string.wp_STANDER3_title), R.drawable.stander3);
                ShowActivityData.setExplain(getString(R.string.wp_STANDER3), getString(R.string.wp_STANDER3_explain));
                break;

            case "CHEEK PAD FOR SR":
                setShowDetailData("SR용 칙패드");
                break;

            case "KAR98K,WIN94 탄띠":
                ShowActivityData.setDamages(null);
                ShowActivityData.setTitles(getString(R.string.wp_STANDER4_title), R.drawable.stander4);
                ShowActivityData.setExplain(getString(R.string.wp_STANDER4), getString(R.string.wp_STANDER4_explain));
                break;

            case "BULLET LOOPS FOR KAR98K":
                // "Kar98k,win94 탄띠" becomes "KAR98K,WIN94 탄띠" after upper-casing and matches the
                // belt case above.
                setShowDetailData("Kar98k,win94 탄띠");
                break;

            case "산탄총용 탄띠":
                ShowActivityData.setDamages(null);
                ShowActivityData.setTitles(getString(R.string.wp_STANDER5_title), R.drawable.stander5);
                ShowActivityData.setExplain(getString(R.string.wp_STANDER5), getString(R.string.wp_STANDER5_explain));
                break;

            case "BULLET LOOPS FOR SHOTGUN":
                setShowDetailData("산탄총용 탄띠");
                break;

            case "권총용, SMG용, AR용, SR용 소음기":
                ShowActivityData.setDamages(null);
                ShowActivityData.setTitles(getString(R.string.wp_SILENCER_title), R.drawable.silencer);
                ShowActivityData.setExplain(getString(R.string.wp_SILENCER), getString(R.string.wp_SILENCER_explain));
                break;

            case "SUPPRESSOR FOR PISTOLS, SMGS, ARS, SRS":
                setShowDetailData("권총용, SMG용, AR용, SR용 소음기");
                break;

            case "SMG용 보정기":
                ShowActivityData.setDamages(null);
                ShowActivityData.setTitles(getString(R.string.wp_SMG_COMPEN_title), R.drawable.smg_silencer);
                ShowActivityData.setExplain(getString(R.string.wp_SMG_COMPEN), getString(R.string.wp_SMG_COMPEN_explain));
                break;

            case "COMPENSATOR FOR SMG":
                setShowDetailData("SMG용 보정기");
                break;

            case "AR용 보정기":
                ShowActivityData.setDamages(null);
                ShowActivityData.setTitles(getString(R.string.wp_AR_COMPEN_title), R.drawable.auto_silencer);
                ShowActivityData.setExplain(getString(R.string.wp_AR_COMPEN), getString(R.string.wp_AR_COMPEN_explain));
                break;

            case "COMPENSATOR FOR AR":
                setShowDetailData("AR용 보정기");
                break;

            case "SR용 보정기":
                ShowActivityData.setDamages(null);
                ShowActivityData.setTitles(getString(R.string.wp_SR_COMPEN_title), R.drawable.sniper_silencer);
                ShowActivityData.setExplain(getString(R.string.wp_SR_COMPEN), getString(R.string.wp_SR_COMPEN_explain));
                break;

            case "COMPENSATOR FOR SR":
                setShowDetailData("SR용 보정기");
                break;

            case "SMG용, AR용, SR용 소염기":
                ShowActivityData.setDamages(null);
                ShowActivityData.setTitles(getString(R.string.wp_EXTINGUISHER_title), R.drawable.extinguisher);
                ShowActivityData.setExplain(getString(R.string.wp_EXTINGUISHER), getString(R.string.wp_EXTINGUISHER_explain));
                break;

            case "FLASH HIDER FOR SMG, AR, SR":
                setShowDetailData("SMG용, AR용, SR용 소염기");
                break;

            case "산탄총용 초크":
                ShowActivityData.setDamages(null);
                ShowActivityData.setTitles(getString(R.string.wp_CHOKE_title), R.drawable.choke);
                ShowActivityData.setExplain(getString(R.string.wp_CHOKE), getString(R.string.wp_CHOKE_explain));
                break;

            case "CHOKE FOR SHOTGUNS":
                setShowDetailData("산탄총용 초크");
                break;

            case "헬멧":
                ShowActivityData.setDamages(null);
                ShowActivityData.setTitles(getString(R.string.WD_AM_helmet_title), R.drawable.helmets);
                ShowActivityData.setExplain(getString(R.string.WD_AM_helmet), getString(R.string.WD_AM_helmet_explain));
                break;

            case "HELMET":
                setShowDetailData("헬멧");
                break;

            case "방탄조끼":
                ShowActivityData.setDamages(null);
                ShowActivityData.setTitles(getString(R.string.WD_AM_vest_title), R.drawable.armors);
                ShowActivityData.setExplain(getString(R.string.WD_AM_vest), getString(R.string.WD_AM_vest_explain));
                break;

            case "BULLET PROOF VEST":
                setShowDetailData("방탄조끼");
                break;

            case "배낭":
                ShowActivityData.setDamages(null);
                ShowActivityData.setTitles(getString(R.string.WD_AM_backpack_title), R.drawable.backpacks);
                ShowActivityData.setExplain(getString(R.string.WD_AM_backpack), getString(R.string.WD_AM_backpack_explain));
                break;

            case "BACKPACK":
                setShowDetailData("배낭");
                break;

            case "유틸리티 벨트":
                ShowActivityData.setDamages(null);
                ShowActivityData.setTitles(getString(R.string.WD_AM_belt_title), R.drawable.utilitybelt);
                ShowActivityData.setExplain(getString(R.string.WD_AM_belt), getString(R.string.WD_AM_belt_explain));
                break;

            case "UTILITY BELT":
                setShowDetailData("유틸리티 벨트");
                break;

            case "겉옷":
                ShowActivityData.setDamages(null);
                ShowActivityData.setTitles(getString(R.string.WD_AM_oute_title), R.drawable.outdoor);
                ShowActivityData.setExplain(getString(R.string.WD_AM_outer), getString(R.string.WD_AM_oute_explain));
                break;

            case "OUTERWEAR":
                setShowDetailData("겉옷");
                break;

            case "마스크":
                ShowActivityData.setDamages(null);
                ShowActivityData.setTitles(getString(R.string.WD_AM_mask_title), R.drawable.mask);
                ShowActivityData.setExplain(getString(R.string.WD_AM_mask), getString(R.string.WD_AM_mask_explain));
                break;

            case "MASK":
                setShowDetailData("마스크");
                break;

                /* Add for weapon Parts End*/

        }
    }

    private void mainDataSet(){
        // A fresh list is built on each call and given to a new adapter below, so the drawer and
        // the click handler read the same list.
        mainItems = new ArrayList<>();

        // 메인 컨텐츠 - UI Text용 Item,
        ListItemUpdate(mainItems, getString(R.string.menu_guide_tips));
        ListItemUpdate(mainItems, getString(R.string.menu_weaps));
        ListItemUpdate(mainItems, getString(R.string.menu_Map));
        ListItemUpdate(mainItems, getString(R.string.menu_Terms));
        ListItemUpdate(mainItems, getString(R.string.menu_Teammate));
        ListItemUpdate(mainItems, getString(R.string.menu_Duo_mate));
        ListItemUpdate(mainItems, getString(R.string.menu_Squad_Recruit));
        ListItemUpdate(mainItems, getString(R.string.menu_community));
        ListItemUpdate(mainItems, getString(R.string.menu_neat_post));
        ListItemUpdate(mainItems, getString(R.string.menu_free_community));
        ListItemUpdate(mainItems, getString(R.string.menu_guide_community));
        ListItemUpdate(mainItems, getString(R.string.menu_qna));
        ListItemUpdate(mainItems, getString(R.string.menu_free_img));
        // "KOR".equals also handles a null app_lang, which simply hides the Korean-only entries.
        if("KOR".equals(Static_SettingData.app_lang)) {
            ListItemUpdate(mainItems, "영상 게시판");
        }
        ListItemUpdate(mainItems, getString(R.string.menu_search_rate));
        ListItemUpdate(mainItems, getString(R.string.menu_dak_gg));
        ListItemUpdate(mainItems, getString(R.string.menu_pubg_me));
        ListItemUpdate(mainItems, getString(R.string.menu_blog_me));
        ListItemUpdate(mainItems, getString(R.string.menu_server));
        ListItemUpdate(mainItems, getString(R.string.menu_server_dak_gg));
        ListItemUpdate(mainItems, getString(R.string.menu_server_blog_me));
        ListItemUpdate(mainItems, getString(R.string.menu_news_title));
        ListItemUpdate(mainItems, getString(R.string.menu_bg_notice));
        ListItemUpdate(mainItems, getString(R.string.menu_devel_note));
        ListItemUpdate(mainItems, getString(R.string.menu_devel_notice));
        ListItemUpdate(mainItems, getString(R.string.menu_minigame));
        ListItemUpdate(mainItems, getString(R.string.menu_quiz1));
        ListItemUpdate(mainItems, getString(R.string.menu_quiz2));
        if("KOR".equals(Static_SettingData.app_lang)){
            // This entry and "동영상" below have no movePage case, so tapping them does nothing; the
            // entries between them open web pages.
            ListItemUpdate(mainItems, "연관 사이트");
            ListItemUpdate(mainItems, "배그 스팀 마켓");
            ListItemUpdate(mainItems, "배그 디씨");
            ListItemUpdate(mainItems, "배그 인벤");
            ListItemUpdate(mainItems, "배그 네이버 카페");
            ListItemUpdate(mainItems, "인벤 초보자 가이드");
            ListItemUpdate(mainItems, "동영상");
            ListItemUpdate(mainItems, "시청자와 좀비모드");
            ListItemUpdate(mainItems, "생존자를 찾아서");
            ListItemUpdate(mainItems, "좀비로 플레이");
            ListItemUpdate(mainItems, "꿀잼 영상");
        }
        ListItemUpdate(mainItems, getString(R.string.menu_application));
        ListItemUpdate(mainItems, getString(R.string.menu_update));
        ListItemUpdate(mainItems, getString(R.string.menu_app_set));
        ListItemUpdate(mainItems, getString(R.string.menu_app_info));
        ListItemUpdate(mainItems, getString(R.string.menu_review));
        ListItemUpdate(mainItems, getString(R.string.menu_help));
        ListItemUpdate(mainItems, getString(R.string.menu_app_quit));
        // The version entry joins two strings with a space; when tapped it goes to movePage like
        // any other label.
        ListItemUpdate(mainItems, getString(R.string.menu_app_version) + " " + getResources().getString(R.string.app_version));

        // The adapter receives mainItems itself, with listviewlistitem_drawer as the row layout.
        mainListAdapter = new ListviewAdapter_Menu(this, R.layout.listviewlistitem_drawer, mainItems);
        listview.setAdapter(mainListAdapter);
        // Replaces the listener set in init, because a ListView keeps a single item click
        // listener.
        listview.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                soundManager.playClick();
                // position indexes mainItems directly, which lines up as long as no header views
                // are added to the ListView.
                String contentTitle = mainItems.get(position).getName();
                movePage(contentTitle);
            }
        });
    }

    @Override
    protected void onDestroy(){
        // Each ad is released only if it was created; the checks cover an onCreate that ended
        // before creating it.
        if(interstitialAd != null){
            interstitialAd.destroy();
        }
        if(facebookBanner != null){
            facebookBanner.destroy();
        }

        super.onDestroy();
    }


}
