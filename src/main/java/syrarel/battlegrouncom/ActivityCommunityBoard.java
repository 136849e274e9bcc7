/*
 * Shows one community board's post list, chosen by the integer CATEGORY extra, and lets the user
 * page, search, refresh, open posts, write posts and toggle alarm settings. onCreate loads saved
 * settings into Static_SettingData and starts a background lookup of the user's nickname. The
 * lookup's result sets or clears manager mode, and only then are most buttons wired; meanwhile
 * onCreate calls readList for the first page. readList picks a server endpoint from searchPoint,
 * nowPage, CATEGORY and searchWord, installs a fresh adapter over a new empty list, and
 * networkPhpStr fills that list from the JSON reply when it arrives. Alarm flags and last-seen
 * post indexes are shared through Static_SettingData and the "settingData" preferences file.
 */
package syrarel.battlegrouncom;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.support.annotation.RequiresApi;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.app.AlertDialog;
import android.support.v7.app.AppCompatActivity;
import android.util.Log;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import syrarel.battlegrouncom.manager.data.Static_SettingData;

public class ActivityCommunityBoard extends AppCompatActivity {


    /**
     * Static reference set to the running instance in onCreate, so other code can reach this
     * board.
     */
    public static Context CommunityBoardContext;
    /**
     * Request code passed to the search activity; onActivityResult handles only results carrying
     * this code.
     */
    private static final int LAUNCHED_ACTIVITY = 1;
    private Button prevBtn,nextBtn, searchBtn,writeBtn;
    private SwipeRefreshLayout swipeRefreshLayout;
    /**
     * Number of posts in the last JSON reply; the next button compares it with posts_of_list to
     * decide whether another page can exist.
     */
    private int nowPage_Posts = 0;
    private Toast info_toast;
    private SoundManager soundManager;
    TextView boardTitle;
    Button alarmBtn,help_board_btn;
    private Button profileBtn;

    public Button CommentAlarmBtn;
    /**
     * Page number sent to the server, starting at 1; paging, search and the first-page button move
     * or reset it.
     */
    private int nowPage = 1;
    /**
     * Page size the next-button check assumes: a page with 20 rows may have a successor, and a
     * shorter one is treated as the last.
     */
    private final int posts_of_list = 20;
    /**
     * Which list query readList runs: 0 lists everything, 1 searches by author, 2 by title and 4
     * by contents; any other value sends no request.
     */
    private int searchPoint =0;
    private String searchWord = "";


    /**
     * Posts the login lookup's outcome from the worker thread back to the main thread, where views
     * can be touched.
     */
    Handler handler = new Handler();

    private ListviewAdapter_Post post_items;
    SimpleDateFormat sdfNow;
    Date date;
    long now;

    /**
     * Separate handler, used only by timerReadList to delay a reload.
     */
    private Handler mHandler = new Handler();
    /**
     * Shared task instance used by the blocking login lookups; list loads create their own PhpDown
     * in networkPhpStr.
     */
    private PhpDown phpDown = new PhpDown();
    int CATEGORY ; //= 5 is terms.
    /**
     * Raised while the alarm-button handler runs and lowered at its end; the handler does nothing
     * while it is set.
     */
    boolean clickedAlarm = false;

    /**
     * Keeps the most recently shown toast in info_toast.
     */
    private void sendToast(String text, int length){
        info_toast = Toast.makeText(this,text,length);
        info_toast.show();
    }

    /**
     * Runs the request and blocks the calling thread until it finishes, which is why onCreate
     * calls it from a worker thread. The reply is parsed as an integer. Any failure, including a
     * non-numeric reply, returns 0, which onCreate treats as an ordinary member.
     */
    private int networkPhpForLogin(String... strings) {
        int lastIndex = 0;
        try {
            String data = phpDown.execute(strings).get();
            lastIndex = Integer.parseInt(data);
        } catch(Exception e){

        }
        return lastIndex;
    }

    /**
     * Same blocking request-and-parse as networkPhpForLogin, returning 0 when the request fails or
     * the reply is not an integer.
     */
    private int networkPhpForLoginScore(String... strings) {
        int lastScore = 0;
        try {
            String data = phpDown.execute(strings).get();
            lastScore = Integer.parseInt(data);
        } catch(Exception e){

        }
        return lastScore;
    }

    /**
     * Maps CATEGORY to the title text; a value outside 0 to 12 leaves whatever title the view
     * already shows.
     */
    private void setBoardTitle(){
        switch (CATEGORY){
            case 0: //자유 게시판
                boardTitle.setText(getString(R.string.board_title));
                break;
            case 1: //Q&A
                boardTitle.setText(getString(R.string.menu_qna));
                break;
            case 2: //팀원 모집
                boardTitle.setText(getString(R.string.app_set_start_menu_teammating));
                break;
            case 3: //개발노트
                boardTitle.setText(getString(R.string.menu_devel_note));
                break;
            case 4: // 도움말
                boardTitle.setText(getString(R.string.menu_help));
                break;
            case 5: //이용약관
                boardTitle.setText(getString(R.string.menu_Terms));
                break;
            case 6:
                boardTitle.setText(getString(R.string.menu_Duo_mate));
                break;
            case 7:
                boardTitle.setText(getString(R.string.menu_Squad_Recruit));
                break;
            case 8: //개념글
                boardTitle.setText(getString(R.string.menu_neat_post));
                break;
            case 9: //짤방게시판
                boardTitle.setText(getString(R.string.menu_free_img));
                break;
            case 10:
                boardTitle.setText(getString(R.string.menu_devel_notice));
                break;
            case 11:
                boardTitle.setText(getString(R.string.menu_guide_community));
                break;
            case 12: //영상게시판
                boardTitle.setText("영상 게시판");
                break;
        }
    }
    String alarm_helper;
    private AlertDialog.Builder ab= null;

 /**
  * Syncs both alarm icons with the flags in Static_SettingData and registers their click listeners
  * again. searchFromProfile calls it after changing CATEGORY, so the duo and squad icon follows
  * the new board.
  */
 public void setAlarmBtn(){
     // The board alarm icon is updated only on the duo (6) and squad (7) boards; on other boards
     // it keeps its layout default.
     if(CATEGORY == 6 && Static_SettingData.onAlarmDuo){
         alarmBtn.setBackgroundResource(R.drawable.alarm_on);
     }
     if(CATEGORY == 6 && Static_SettingData.onAlarmDuo == false){
         alarmBtn.setBackgroundResource(R.drawable.alarm_off);
     }

     if (CATEGORY == 7 && Static_SettingData.onAlarmSquad){
         alarmBtn.setBackgroundResource(R.drawable.alarm_on);
     }
     if (CATEGORY == 7 && Static_SettingData.onAlarmSquad == false){
         alarmBtn.setBackgroundResource(R.drawable.alarm_off);
     }
     if(Static_SettingData.onAlarmComment){
         CommentAlarmBtn.setBackgroundResource(R.drawable.comment_notify);
     }else{
         CommentAlarmBtn.setBackgroundResource(R.drawable.comment_notify_no);
     }
     CommentAlarmBtn.setOnClickListener(new View.OnClickListener() {
         @RequiresApi(api = Build.VERSION_CODES.JELLY_BEAN)
         @Override
         public void onClick(View v) {
             soundManager.playClick();
             // Anonymous users cannot subscribe to comment alarms, so the flag is left unchanged
             // for them.
             if(Static_SettingData.userNickName.equals(getString(R.string.app_anonymous))){
                 sendToast(getString(R.string.toast_warning_anonymous), Toast.LENGTH_SHORT);
             }else{
                 Static_SettingData.onAlarmComment = !Static_SettingData.onAlarmComment;
                 if(Static_SettingData.onAlarmComment){
                     CommentAlarmBtn.setBackgroundResource(R.drawable.comment_notify);
                     sendToast(getString(R.string.toast_alarm_new_comment),Toast.LENGTH_SHORT);
                 }else{
                     CommentAlarmBtn.setBackgroundResource(R.drawable.comment_notify_no);
                     sendToast(getString(R.string.toast_alarm_no_comment),Toast.LENGTH_SHORT);
                 }

                 // The new value is saved under "onAlarmComment", the key loadData reads back on
                 // the next start.
                 SharedPreferences pref = getSharedPreferences("settingData",0);
                 SharedPreferences.Editor editor= pref.edit();
                 editor.putBoolean("onAlarmComment",Static_SettingData.onAlarmComment);
                 editor.commit();
                 // The main activity is told about the change so it can act on the new flag; if no
                 // main instance is recorded, the user is told to go back to it instead.
                 if (ActivityMain.mainActivityStatic != null)
                     ((ActivityMain)ActivityMain.mainActivityStatic).settedAlarm();
                 else
                     sendToast(getString(R.string.toast_go_main),Toast.LENGTH_SHORT);
             }
         }
     });

     // Each tap flips the duo or squad flag of the current board, updates the icon and toasts the
     // new state. It then saves the flag under "DuoAlarm" or "SquadAlarm", the keys loadData
     // reads.
     alarmBtn.setOnClickListener(new View.OnClickListener() {
         @Override
         @RequiresApi(api = Build.VERSION_CODES.JELLY_BEAN)
         public void onClick(View v) {
             if(!clickedAlarm){
                 clickedAlarm = true;
                 soundManager.playClick();
                 // Only the duo and squad boards have a board alarm; every other category just
                 // shows an explanatory toast.
                 if(CATEGORY == 6 || CATEGORY == 7){
                     SharedPreferences pref = getSharedPreferences("settingData",0);
                     SharedPreferences.Editor editor= pref.edit();
                     if(CATEGORY == 6){
                         if(Static_SettingData.onAlarmDuo){
                             sendToast(getString(R.string.toast_board_duo_off),Toast.LENGTH_SHORT);
                             Static_SettingData.onAlarmDuo = false;
                             alarmBtn.setBackgroundResource(R.drawable.alarm_off);
                             editor.putBoolean("DuoAlarm",false);
                         }else{
                             sendToast(getString(R.string.toast_board_duo_on),Toast.LENGTH_SHORT);
                             Static_SettingData.onAlarmDuo = true;
                             alarmBtn.setBackgroundResource(R.drawable.alarm_on);
                             editor.putBoolean("DuoAlarm",true);
                         }
                     }
                     if (CATEGORY == 7) {
                         if(Static_SettingData.onAlarmSquad){
                             sendToast(getString(R.string.toast_board_squad_off),Toast.LENGTH_SHORT);
                             Static_SettingData.onAlarmSquad = false;
                             alarmBtn.setBackgroundResource(R.drawable.alarm_off);
                             editor.putBoolean("SquadAlarm",false);
                         }else{
                             sendToast(getString(R.string.toast_board_squad_on),Toast.LENGTH_SHORT);
                             Static_SettingData.onAlarmSquad = true;
                             alarmBtn.setBackgroundResource(R.drawable.alarm_on);
                             editor.putBoolean("SquadAlarm",true);
                         }
                     }
                     // settedAlarm runs after Static_SettingData has been flipped but before the
                     // editor commits, so at that moment the new flag is visible through the
                     // static field, not yet through the preferences file.
                     if (ActivityMain.mainActivityStatic != null)
                         ((ActivityMain)ActivityMain.mainActivityStatic).settedAlarm();
                     else
                         sendToast(getString(R.string.toast_go_main),Toast.LENGTH_SHORT);
                     editor.commit();
                 }else{
                     sendToast(getString(R.string.toast_board_duo_squad),Toast.LENGTH_SHORT);

                 }
                 clickedAlarm = false;
             }

         }
     });
 }


    /**
     * Copies saved settings into the static Static_SettingData fields. Defaults apply on first
     * run: duo and squad alarms on, comment alarm off, last indexes 0, and the nickname set to the
     * anonymous string.
     */
    public void loadData(){
        SharedPreferences sf = getSharedPreferences("settingData",0);
        Static_SettingData.userNickName = sf.getString("nickname",getString(R.string.app_anonymous));
        Static_SettingData.MAIN_SHOW = sf.getString("mainAct",getString(R.string.app_set_start_menu_homepage));
        Static_SettingData.openDrawer = sf.getString("openDrawer",getString(R.string.app_set_open));
        Static_SettingData.clickSoundOn = sf.getBoolean("clickSoundOn",true);
        Static_SettingData.userNickName = sf.getString("nickname",getString(R.string.app_anonymous));
        Static_SettingData.DuoLastIndex = sf.getInt("DuoLastIndex",0);
        Static_SettingData.SquadLastIndex= sf.getInt("SquadLastIndex",0);
        Static_SettingData.onAlarmDuo= sf.getBoolean("DuoAlarm",true);
        Static_SettingData.onAlarmSquad = sf.getBoolean("SquadAlarm",true);
        Static_SettingData.onAlarmComment = sf.getBoolean("onAlarmComment",false);
        Log.d("widae", "main show : " + Static_SettingData.MAIN_SHOW);
    }

    private ArrayList<Listviewitem_post> posts;
    private ListView listview;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_board);

        // Help text shown by the help button's dialog.
        alarm_helper = getString(R.string.helper_alarm_teammating);


        intentDetailPost = new Intent(this, ActivityPostDetail.class);
        final Intent getIntenter = getIntent();
        boardTitle = (TextView)findViewById(R.id.boardTitle);
        alarmBtn = (Button)findViewById(R.id.alarmBtn);

        // CATEGORY comes from the launching intent's extras; an intent without extras throws here,
        // before any view is wired.
        CATEGORY = getIntenter.getExtras().getInt("CATEGORY");
        CommentAlarmBtn = (Button)findViewById(R.id.comment_notify_on_btn);
        setBoardTitle();
       // Settings must be loaded before the thread below reads userNickName for the login lookup.
       loadData();

        new Thread(new Runnable() {
            public void run() {
                // The nickname lookup runs off the main thread because networkPhpForLogin blocks.
                // Its integer answer is 0 for a normal member, 1 for a banned one and 2 for a
                // manager, and any failure also yields 0.
                final int getData = networkPhpForLogin("http://community.example/battleground/community/community_login.php", Static_SettingData.userNickName);
                handler.post(new Runnable() {
                    public void run() {
                        switch(getData){
                            case 0: //일반 회원
                                Static_SettingData.MANAGER_MODE = false;
                                break;
                            case 1://정지 당한 회원
                                // A banned user may still stay on category 4; on any other board
                                // the activity closes.
                                if(CATEGORY != 4){
                                    Static_SettingData.MANAGER_MODE = false;
                                    Log.d("widae","게정 정지발동");
                                    sendToast(getString(R.string.toast_banned),Toast.LENGTH_SHORT);
                                    finish();
                                }

                                break;
                            case 2://운영진
                                sendToast(getString(R.string.toast_authority_login),Toast.LENGTH_SHORT);
                                Static_SettingData.MANAGER_MODE = true;
                                break;
                        }
                        // The search, help, profile, paging, refresh, back and write buttons get
                        // listeners only after the lookup returns, so until then tapping them does
                        // nothing.
                        searchBtn = (Button)findViewById(R.id.searchBtn);
                        searchBtn.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                soundManager.playClick();
                                // Resetting to page 1 before opening search means the result list
                                // starts from its first page.
                                nowPage = 1;
                                sendActivityForResult();
                            }
                        });
                        help_board_btn=(Button)findViewById(R.id.help_board_btn);
                        help_board_btn.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                soundManager.playClick();
                                    // A new builder is made on every tap, so each dialog shows the
                                    // current alarm_helper text.
                                    ab = new AlertDialog.Builder(ActivityCommunityBoard.this);

                                    ab.setMessage(alarm_helper);
                                    ab.setPositiveButton(android.R.string.ok, null);
                                    ab.setTitle(getString(R.string.helper_alarms));
                                    ab.show();
                            }
                        });

                        profileBtn = (Button)findViewById(R.id.profileBtn);
                        profileBtn.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                soundManager.playClick();
                                Intent profileIntent = new Intent(ActivityCommunityBoard.this, ActivitySetProfile.class);
                                startActivity(profileIntent);
                            }
                        });
                        Button firstPageBtn = (Button) findViewById(R.id.firstPageBtn);
                        firstPageBtn.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                nowPage = 1;
                                searchPoint = 0;
                                searchWord = "";
                                sendToast(getString(R.string.toast_first_page),Toast.LENGTH_SHORT);
                                // Clearing searchPoint and searchWord returns to the unfiltered
                                // list; for example, after an author search this shows page 1 of
                                // all posts in the category.
                                readList(searchPoint);
                            }
                        });

                        swipeRefreshLayout = (SwipeRefreshLayout)findViewById(R.id.swipeRefreshLayoutOfBoard);
                        swipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener(){
                            public void onRefresh(){
                                readList(searchPoint);
                                // The spinner is stopped right away because readList only starts
                                // the request; rows appear later, when the reply is parsed.
                                swipeRefreshLayout.setRefreshing(false);
                            }
                        });

                        nextBtn = (Button) findViewById(R.id.nextPageBtn);
                        prevBtn = (Button) findViewById(R.id.prevPageBtn);
                        nextBtn.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                // With nowPage_Posts of 13 the current page was short, so it is
                                // treated as the last. With 20 the page number advances, and if
                                // the next page comes back empty the list is simply blank.
                                if(nowPage_Posts < posts_of_list){
                                    sendToast(getString(R.string.toast_last_page),Toast.LENGTH_SHORT);
                                }else{
                                    nowPage++;
                                    readList(searchPoint);
                                }
                            }
                        });

                        prevBtn.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                if(nowPage == 1)
                                    sendToast(getString(R.string.toast_first_page),Toast.LENGTH_SHORT);
                                else{
                                    nowPage --;
                                    readList(searchPoint);
                                }
                            }
                        });

                        ImageView renewBtn = (ImageView) findViewById(R.id.renewBoardBtn);
                        renewBtn.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                soundManager.playClick();
                                readList(searchPoint);
                                sendToast(getString(R.string.toast_board_renew),Toast.LENGTH_SHORT);
                            }
                        });

                        ImageView goBackBtn = (ImageView) findViewById(R.id.goBackMenu);
                        goBackBtn.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                soundManager.playClick();
                                finishBoardActivity();
                            }
                        });
                        writeBtn = (Button)findViewById(R.id.writeWordBtn);
                        writeBtn.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                // Managers may write on any board; other users are refused on
                                // categories 3, 5, 8 and 10.
                                if(Static_SettingData.MANAGER_MODE){
                                    Intent writeIntent = new Intent(ActivityCommunityBoard.this, ActivityPostWrite.class);
                                    writeIntent.putExtra("CATEGORY",CATEGORY);
                                    startActivity(writeIntent);
                                }else{

                                    if(CATEGORY == 5 || CATEGORY == 3 || CATEGORY == 8 || CATEGORY == 10){ // 운영진만 쓸 수 있는 게시판
                                        sendToast(getString(R.string.board_auth_no),Toast.LENGTH_SHORT);
                                    }else{
                                        Intent writeIntent = new Intent(ActivityCommunityBoard.this, ActivityPostWrite.class);
                                        writeIntent.putExtra("CATEGORY",CATEGORY);
                                        startActivity(writeIntent);
                                    }
                                }
                            }
                        });

                    }
                });
            }
        }).start();
        // soundManager is created after the thread starts, but it is used only in click handlers
        // and onResume, which run on the main thread after onCreate returns.
        soundManager = new SoundManager(this);

        CommunityBoardContext = this;
        listview = (ListView) findViewById(R.id.posts_listview);
        // The alarm buttons are wired here directly, independent of the lookup, since setAlarmBtn
        // needs only CATEGORY and the loaded flags.
        setAlarmBtn();
        readList(searchPoint);
    }






    /**
     * When no main activity instance is recorded, one is started before finishing, so the user
     * lands on it; otherwise the board simply finishes.
     */
    public void finishBoardActivity(){
        if(ActivityMain.mainActivityStatic == null){
            try{
                Intent mainIntent = new Intent(ActivityCommunityBoard.this, ActivityMain.class);
                startActivity(mainIntent);
                finish();
            }catch (Exception e){
                sendToast("앱을 다시 실행시켜주세요.",Toast.LENGTH_SHORT);
                finish();
            }
        }else{
            try {
                finish();
            }catch(Exception e){
                Intent mainIntent = new Intent(ActivityCommunityBoard.this, ActivityMain.class);
                startActivity(mainIntent);
                finish();
            }
        }
    }

    /**
     * Reloads the current list in the current search mode 500 ms after the call, on the main
     * thread via mHandler.
     */
    public void timerReadList() {
        Runnable mRunnable = new Runnable() {
            public void run() {
                readList(searchPoint);
            }
        };
        mHandler.postDelayed(mRunnable, 500);
    }
    /**
     * Opens the search screen for a result; onActivityResult receives the chosen word and mode.
     */
    private void sendActivityForResult(){
        Intent searchIntent = new Intent(getApplicationContext(), ActivitySearch.class);
        startActivityForResult(searchIntent, LAUNCHED_ACTIVITY);
    }
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data){
        // searchPoint is taken from the returned extras before resultCode is checked, so a
        // cancelled search that still carries extras changes the mode used by later refreshes.
        // searchWord and the page change only on RESULT_OK. With no returned data the lookup
        // throws and nothing changes.
        if(requestCode == LAUNCHED_ACTIVITY){
            try{
                String getText = data.getExtras().getString("TextResult");
                searchPoint = data.getExtras().getInt("searchPoint");
                Log.d("widae","데이터를 받아왔습니당 : " + getText + "/" + searchPoint);
                if (resultCode == RESULT_OK) {
                    searchWord = getText;
                    nowPage = 1;
                    readList(searchPoint);
                }
            }catch (Exception ex){

            }
        }else super.onActivityResult(requestCode, resultCode, data);
    }

    /**
     * Switches this board to the category named by a display string in Korean or English, then
     * runs an author search (searchPoint 1) for searchWord; an unrecognized name keeps the current
     * CATEGORY. For example, "Duo Recruit" selects 6, and the title and alarm icon are then
     * refreshed for the duo board.
     */
    public void searchFromProfile(String category, String searchWord){
        searchPoint = 1;
        switch (category) {
            case "자유 게시판":
                CATEGORY = 0;
                break;
            case "Free Board":
                CATEGORY = 0;
                break;
            case "듀오 모집":
                CATEGORY = 6;
                break;
            case "Duo Recruit":
                CATEGORY = 6;
                break;
            case "스쿼드 모집":
                CATEGORY = 7;
                break;
            case "Squad Recruit":
                CATEGORY = 7;
                break;
            case "질문 게시판":
                CATEGORY = 1;
                break;
            case "Q&A Board":
                CATEGORY = 1;
                break;
            case "개념글":
                CATEGORY = 8;
                break;
            case "Good Posts":
                CATEGORY = 8;
                break;
            case "공략 게시판":
                CATEGORY = 11;
                break;
            case "Guide Board":
                CATEGORY = 11;
                break;
            case "짤방 게시판":
                CATEGORY = 9;
                break;
            case "Meme Board":
                CATEGORY = 9;
                break;
            case "영상 게시판":
                CATEGORY = 12;
                break;
        }
        setBoardTitle();
        setAlarmBtn();
        this.searchWord = searchWord;
        nowPage = 1;
        readList(searchPoint);
    }

    //게시글을 읽어오는 함수 : 해당 카테고리에 따라 다른 타입을 같이 부여해줘야함. writer,postText , 날짜 , 추천수, 조회수, 게시글 인덱서, 댓글 수, 유튜브 비디오 유무
    //php 결과 값을 받아와야함.
    public void readList(int searchOfNot){
        // The time captured here is what getTime reports when the reply is parsed, so relative
        // ages are measured from when the request was made, not when the answer arrived.
        now = System.currentTimeMillis();
        date = new Date(now);
        sdfNow = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        Log.d("widae","readList) searchOfNot : " + searchOfNot + "/searchWord : " + searchWord);
        // A new empty list and a new adapter are created on every call, so the view is cleared at
        // once and refilled when networkPhpStr's reply lands.
        posts = new ArrayList<Listviewitem_post>();
        // Mode 3 and any other value match no case, so no request is sent and the board stays
        // empty.
        switch (searchOfNot){
            case 0://전체
                networkPhpStr("http://community.example/battleground/community/community_list_view.php",""+nowPage, ""+CATEGORY);
                break;
            case 1://글쓴이로 검색
                networkPhpStr("http://community.example/battleground/community/community_list_view_search_poster.php",""+nowPage, ""+CATEGORY, searchWord);
                break;
            case 2://제목으로 검색
                networkPhpStr("http://community.example/battleground/community/community_list_view_search_title.php",""+nowPage , ""+CATEGORY, searchWord);
                break;
            case 4:// 글내용으로 검색
                networkPhpStr("http://community.example/battleground/community/community_list_view_search_contents.php",""+nowPage,""+CATEGORY, searchWord);
                break;
        }

        post_items = new ListviewAdapter_Post(this, R.layout.listviewitem_comment, posts);
        listview.setAdapter(post_items);
        listview.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                soundManager.playClick();
                // On category 4 a non-manager may open only posts whose author name equals their
                // own nickname.
                if( CATEGORY == 4 && (Static_SettingData.MANAGER_MODE == false) && !(Static_SettingData.userNickName.equals(posts.get(position).getName())) ){
                    sendToast(getString(R.string.board_auth_no),Toast.LENGTH_SHORT);
                }else{
                    Intent intentDetailPost = new Intent(ActivityCommunityBoard.this, ActivityPostDetail.class);
                    // The detail screen receives the post's index and the board category.
                    intentDetailPost.putExtra("postId", posts.get(position).getPostId());
                    intentDetailPost.putExtra("CATEGORY",CATEGORY);
                    startActivity(intentDetailPost);
                }


            }
        });
    }

    //ListItem 추가
    private void ListItemUpdate(ArrayList<Listviewitem_post> dataList, String name, String postTitle, int postViews, int postRecommend, String postDate, int postId, int postComments, boolean postisImg, boolean postisGun, boolean postisVideo){
        // The constructor takes its arguments in a different order from this method's parameters:
        // views, then date, then recommends.
        Listviewitem_post listviewitem = new Listviewitem_post(name, postTitle,postViews,postDate,postRecommend,postId,postComments, postisImg, postisGun,postisVideo);
        dataList.add(listviewitem);
    }
    /**
     * Formats the instant stored by the latest readList as "yyyy-MM-dd HH:mm:ss".
     */
    private String getTime() {
        return sdfNow.format(date);
    }

    //php 결과(JSON)를 읽어 게시글 목록을 채움
    private void networkPhpStr(String ... strings) {
        // Rows are added to the list captured at creation. If readList runs again before this
        // reply arrives, these rows go into the older list, while notifyDataSetChanged below
        // targets the newer adapter.
        new PhpDown() { final ArrayList<Listviewitem_post> list = posts; // 이 읽기를 부른 readList 의 목록
            @Override protected void onPostExecute(String recvData) {
        try {
            JSONArray jarray = null;
            try{
                jarray = new JSONArray(recvData); // JSONArray 생성
                // Recorded before any row is parsed, so the next button sees the page size even if
                // a later row fails to parse.
                nowPage_Posts = jarray.length();
                for(int i=0; i < jarray.length(); i++){
                    JSONObject jObject = jarray.getJSONObject(i);  // JSONObject 추출

                    String title = jObject.getString("title");
                    String wdate = jObject.getString("wdate");
                    String nowTime = getTime(); //현재시간 읽어옴

                    // Both strings start with "yyyy-MM-dd " in 11 characters, so comparing those
                    // prefixes tests whether the post is from today; older posts show just that
                    // date prefix.
                    String nowTimeDate = nowTime.substring(0,11);
                    String postTimeDate = wdate.substring(0,11);
                    if(nowTimeDate.equals(postTimeDate)){
                        // The hour sits at characters 11-13 and the minute at 14-16 of the
                        // "yyyy-MM-dd HH:mm:ss" layout.
                        String nowTimeHour = nowTime.substring(11,13);
                        String nowTimeMinute = nowTime.substring(14,16);
                        String postTimeHour = wdate.substring(11,13);
                        String postTimeMinute = wdate.substring(14,16);

                        if(nowTimeHour.equals(postTimeHour)){
                            if(nowTimeMinute.equals(postTimeMinute)){
                                wdate =  getString(R.string.board_secs_before);
                            }else{
                                // Within the same hour the difference is whole minutes; for
                                // example, now 14:35 and posted 14:20 gives 15.
                                int postedMinute = Integer.parseInt(nowTimeMinute)-Integer.parseInt(postTimeMinute);
                                wdate = postedMinute + getString(R.string.board_mins_before);
                            }
                        }else{
                            // One is subtracted so that a post from the previous clock hour reads
                            // as within the hour: now 14:05 and posted 13:50 gives 0, while posted
                            // 12:50 gives 1. A post hour later than the current hour yields a
                            // negative count, whose minus sign is removed below.
                            int postedHour = Integer.parseInt(nowTimeHour)-Integer.parseInt(postTimeHour) - 1;
                            if(postedHour == 0){
                                wdate = getString(R.string.board_hour_inner);
                            }else{
                                wdate = postedHour + getString(R.string.board_hour_before);
                            }
                            if(wdate.startsWith("-")){
                                wdate = wdate.substring(1,wdate.length());
                            }
                        }
                    }else{
                        wdate = postTimeDate;
                    }
                    String name = jObject.getString("userName");
                    int views = jObject.getInt("views");
                    int recommends = jObject.getInt("recommend");
                    int postId = jObject.getInt("indexer");
                    // Preferences are re-read for each row, so an index saved by an earlier row in
                    // the same reply raises the threshold for later rows.
                    SharedPreferences pref = getSharedPreferences("settingData",0);
                    int DuoIndex= pref.getInt("DuoLastIndex",0);
                    int SquadIndex= pref.getInt("SquadLastIndex",0);

                    // The highest post index seen on the duo and squad boards is stored as the
                    // last index, both in Static_SettingData and in preferences.
                    if(CATEGORY == 6 && DuoIndex < postId ){
                        Static_SettingData.DuoLastIndex = postId;
                        SharedPreferences.Editor editor= pref.edit();
                        editor.putInt("DuoLastIndex",postId);
                        editor.commit();
                    }
                    if( CATEGORY == 7 && SquadIndex < postId){
                        Static_SettingData.SquadLastIndex = postId;
                        SharedPreferences.Editor editor= pref.edit();
                        editor.putInt("SquadLastIndex",postId);
                        editor.commit();
                    }

                    int comments = jObject.getInt("comments");
                    // A name field holding the text "null" is shown as the anonymous name.
                    if(name.equals("null") || name == null){
                        name = getString(R.string.app_anonymous);
                    }

                    String img = jObject.getString("imgsrc");
                    String gun = jObject.getString("gunsrc");
                    String video = jObject.getString("videosrc");
                    boolean isImg = false;
                    boolean isGun = false;
                    boolean isVideo = false;

                    // A post is flagged as having an image, gun or video when the matching field
                    // is any non-empty string.
                    if(!img.equals("")){
                        isImg = true;
                    }

                    if(!gun.equals("")){
                        isGun = true;
                    }

                    if(!video.equals("")){
                        isVideo = true;
                    }
                    ListItemUpdate(list,name,title,views,recommends,wdate,postId,comments,isImg,isGun,isVideo);
                }
            }catch(JSONException j){

            }
        } catch(Exception e){
        }
        // This runs even when parsing stopped part way, so the rows added before the failure are
        // still shown.
        post_items.notifyDataSetChanged();
        }}.execute(strings);
    }
    Intent intentDetailPost;

    /**
     * soundManager's reSetSteams is called before super.onResume on every resume, including the
     * first one right after onCreate creates it.
     */
    public void onResume(){
        soundManager.reSetSteams();
        super.onResume();
    }
}
