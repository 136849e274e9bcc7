/*
 * Shows and edits the signed-in user's profile: app nickname, in-game nickname, Discord and Steam
 * IDs, and battle points. onCreate starts a worker thread that asks the server for the account
 * status through networkPhpForLogin, then posts back to the UI thread. There it handles ban or
 * manager status, wires the buttons and loads the stored profile through networkPhpStrGetCodes.
 * Nickname changes are checked by the server through networkPhpStr, then written to
 * Static_SettingData.userNickName and the "settingData" preferences by saveData. setCommentAlarm
 * turns the comment alarm on for named users.
 */
package syrarel.battlegrouncom;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.support.annotation.RequiresApi;
import android.util.Log;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import java.util.ArrayList;
import java.util.Arrays;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import syrarel.battlegrouncom.manager.data.Static_SettingData;

//     ======  프로필 세팅 ===========
public class ActivitySetProfile extends Activity {
    Button goBackBtn;

    EditText nicknameEditText; //닉네임 EditText
    EditText BG_nickEditText; //배그닉네임 EditText
    EditText DiscodeEditTExt; //디스코드아이디 EditText
    EditText SteamIdEditText; //스팀아이디 EditText
    TextView BattlePointTextView; //배틀포인트 TextView
    /**
     * Only networkPhpForLogin uses this shared instance; the other network helpers create a new
     * PhpDown for each call.
     */
    PhpDown phpDown = new PhpDown();

    Button show_rank_btn; //랭크를 검색하는 탭
    Button edit_profile_save_btn; //프로필 저장하는 버튼
    Button saveBtn; //닉네임 저장하는 버튼
    Spinner spinner_search_select;

    /**
     * The no-argument Handler binds to the looper of the thread that builds the activity, so
     * runnables posted from the login thread run on the UI thread.
     */
    Handler handler = new Handler();

    SoundManager soundManager;

    @Override
    protected void onCreate(Bundle savedStateInstance) {
        super.onCreate(savedStateInstance);
        setContentView(R.layout.activity_set_profile);

        soundManager = new SoundManager(this);


        //위젯을 만들어줍니다...
        BG_nickEditText = (EditText) findViewById(R.id.edit_text_bg_nick);
        DiscodeEditTExt = (EditText) findViewById(R.id.edit_text_discode);
        SteamIdEditText = (EditText) findViewById(R.id.edit_text_steam_id);
        BattlePointTextView = (TextView) findViewById(R.id.battlepointProfile);
        nicknameEditText = (EditText) findViewById(R.id.edit_text_name);
        show_rank_btn = (Button) findViewById(R.id.search_rank_btn);
        saveBtn = (Button) findViewById(R.id.edit_name_btn);
        goBackBtn = (Button) findViewById(R.id.goBackList);
        // Starts from the cached nickname, so pressing save without an edit is rejected as "same
        // name".
        nicknameEditText.setText(Static_SettingData.userNickName);
        edit_profile_save_btn = (Button) findViewById(R.id.edit_profile_save_btn);
        goBackBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                soundManager.playClick();
                finish();
            }
        });

        spinner_search_select = (Spinner) findViewById(R.id.search_post_spinner);

        // The spinner text itself, for example "PUBG.ME", is what ActivityRankSearch later
        // receives as "VIA".
        ArrayList<String> items = new ArrayList<String>(Arrays.asList("DAK.GG"));
        ArrayAdapter<String> adapter = new ArrayAdapter<String>(this, android.R.layout.simple_spinner_item, items);
        adapter.add("PUBG.ME");
        adapter.add("BLOG.ME");
        adapter.notifyDataSetChanged();

        adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        spinner_search_select.setAdapter(adapter);


        // networkPhpForLogin waits on get(), so it runs off the UI thread and hands its result
        // back through handler.
        new Thread(new Runnable() {
            public void run() {
                final int getData = networkPhpForLogin("http://app-server.example/battleground/community/community_login.php", Static_SettingData.userNickName);
                handler.post(new Runnable() {
                    @Override
                    public void run() {
                        //익명이라면 게정이 정지될수 없으므로
                        //닉네임을 바꿀수도 바꾼닉네임을 데이터베이스에 업로드할수도 없다.
                        switch (getData) {
                            // 0 is also what networkPhpForLogin returns for anonymous users and on
                            // any failure, so this is the normal path; an empty name field falls
                            // back to the anonymous label.
                            case 0:
                                if (nicknameEditText.getText().toString().equals("")) {
                                    nicknameEditText.setText(getString(R.string.app_anonymous));
                                }
                                break;
                            // Status 1 closes the screen before any button gets a listener.
                            case 1:
                                Log.d("widae", "게정 정지발동");
                                sendToast(getString(R.string.toast_banned), Toast.LENGTH_SHORT);
                                finish();
                                break;
                            // Status 2 sets a process-wide flag in Static_SettingData that other
                            // screens can read.
                            case 2:
//                                MANAGER
                                sendToast(getString(R.string.toast_authority_login), Toast.LENGTH_SHORT);
                                Static_SettingData.MANAGER_MODE = true;
                                break;

                        }

                        // The listeners are attached only after the login check returns, so taps
                        // before that do nothing, and none are attached once a ban has called
                        // finish().
                        show_rank_btn.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                // A rank search needs both a named account and a non-empty in-game
                                // nickname to pass as "NAME".
                                if (Static_SettingData.userNickName.equals(getString(R.string.app_anonymous)) || BG_nickEditText.getText().toString().equals("")) {
                                    sendToast(getString(R.string.toast_warning_anonymous), Toast.LENGTH_SHORT);
                                } else {
                                    Intent intent = new Intent(ActivitySetProfile.this, ActivityRankSearch.class);
                                    intent.putExtra("NAME", BG_nickEditText.getText().toString());
                                    intent.putExtra("VIA", spinner_search_select.getSelectedItem().toString());
                                    startActivity(intent);
                                }
                            }
                        });

                        edit_profile_save_btn.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                soundManager.playClick();
                                if (Static_SettingData.userNickName.equals(getString(R.string.app_anonymous))) {
                                    sendToast(getString(R.string.toast_warning_anonymous), Toast.LENGTH_SHORT);
                                } else {
                                    // This call waits on the UI thread for the server reply. It
                                    // succeeds only when the reply parses as 0, and any other
                                    // reply also shows the duplicate-nickname toast from
                                    // networkPhpStr.
                                    boolean returnSetProfile = networkPhpStr("http://app-server.example/battleground/community/profile_set.php"
                                            , Static_SettingData.userNickName
                                            , BG_nickEditText.getText().toString()
                                            , DiscodeEditTExt.getText().toString()
                                            , SteamIdEditText.getText().toString());
                                    if (returnSetProfile) {
                                        sendToast(getString(R.string.app_set_toast_set_saved), Toast.LENGTH_SHORT);

                                    } else {
                                        sendToast(getString(R.string.app_set_toast_set_not_saved), Toast.LENGTH_SHORT);
                                    }

                                }
                            }
                        });
                        saveBtn.setOnClickListener(new View.OnClickListener() {
                            @RequiresApi(api = Build.VERSION_CODES.JELLY_BEAN)
                            @Override
                            public void onClick(View v) {
                                soundManager.playClick();
                                String nickName = nicknameEditText.getText().toString();
                                // Checks run in order: unchanged name, fewer than 3 characters,
                                // the anonymous label, allowed characters, then the server
                                // duplicate check. Only the last branch also enables comment
                                // alarms.
                                if (nickName.equals(Static_SettingData.userNickName)) {
                                    sendToast(getString(R.string.PROFILE_ERROR1), Toast.LENGTH_SHORT);
                                } else if (nickName.length() < 3) {
                                    sendToast(getString(R.string.PROFILE_ERROR2), Toast.LENGTH_SHORT);
                                } else if (nickName.equals(getString(R.string.app_anonymous))) {

                                    // Switching back to the anonymous label still goes through the
                                    // server. userNickName is set before saveData, which makes
                                    // saveData turn the comment alarm off.
                                    if (networkPhpStr("http://app-server.example/battleground/community/nick_check.php", nickName, Static_SettingData.userNickName)) { //중복된 닉네임이 없다면
                                        Static_SettingData.userNickName = nickName;
                                        saveData(nickName);
                                        sendToast(getString(R.string.PROFILE_ERROR3), Toast.LENGTH_SHORT);

                                    }
                                } else if (!nickName.matches("[0-9|a-z|A-Z|ㄱ-ㅎ|ㅏ-ㅣ|가-힝]*")) {//정규표현식입니다.
                                    //깨외국닉네임은 걸러냇습니다.
                                    sendToast(getString(R.string.PROFILE_ERROR4), Toast.LENGTH_SHORT);
                                } else if (networkPhpStr("http://app-server.example/battleground/community/nick_check.php", nickName, Static_SettingData.userNickName)) {
                                    // The static nickname must change before saveData, because
                                    // saveData decides what to do with the alarm from that field.
                                    Static_SettingData.userNickName = nickName;
                                    saveData(nickName);
                                    sendToast(getString(R.string.PROFILE_ERROR3), Toast.LENGTH_SHORT);
                                    // A new named account gets comment alarms switched on right
                                    // away.
                                    setCommentAlarm();
                                    // The board screen may not exist or may not be an
                                    // ActivityCommunityBoard; such failures are ignored.
                                    try {
                                        ((ActivityCommunityBoard) ActivityCommunityBoard.CommunityBoardContext).setAlarmBtn();
                                    } catch (Exception e) {

                                    }
                                }
                            }
                        });


                        // Anonymous users have no server profile, so the fields stay empty.
                        if (!Static_SettingData.userNickName.equals(getString(R.string.app_anonymous))) {
                            Log.d("widae", "유저의 데이터를 가져옵니다");
                            networkPhpStrGetCodes("http://app-server.example/battleground/community/get_profile.php", Static_SettingData.userNickName);
                        }

                    }
                });
            }
        }).start();

    }

    /**
     * Runs a PhpDown task and fills the profile fields in onPostExecute. It expects a JSON array
     * whose first object holds discode, bgnick, steam_id and bpoint.
     */
    private void networkPhpStrGetCodes(String... params) {
        new PhpDown() { @Override protected void onPostExecute(String result) {
        try {

            try {
                JSONArray jarray = new JSONArray(result);
                // An empty array leaves the fields as they are; a missing key throws
                // JSONException, which is logged.
                if (jarray.length() != 0) {
                    JSONObject jObject = jarray.getJSONObject(0);
                    String discode = jObject.getString("discode");
                    String bgnick = jObject.getString("bgnick");
                    String steam_id = jObject.getString("steam_id");
                    int battlepoint = jObject.getInt("bpoint");
                    BG_nickEditText.setText(bgnick);
                    DiscodeEditTExt.setText(discode);
                    SteamIdEditText.setText(steam_id);
                    // For example, bpoint 120 shows as "<label> : 120 BP".
                    BattlePointTextView.setText(getString(R.string.get_profile_battlepoint) + " : " + battlepoint + " BP");
                }

            } catch (JSONException e) {
                e.printStackTrace();
            }
        } catch (Exception e) {

        }
        }}.execute(params);

    }

    /**
     * Stores the nickname under "nickname" in "settingData", the same key ActivityStart.loadData
     * reads at launch.
     */
    private void saveData(String putStr) {
        SharedPreferences pref = getSharedPreferences("settingData", MODE_PRIVATE);
        SharedPreferences.Editor editor = pref.edit();
        editor.putString("nickname", putStr);
        // This reads the static nickname the caller has already updated, so it is true only when
        // the user just became anonymous. The alarm pref is then cleared and the board's alarm
        // button reset.
        if (Static_SettingData.userNickName.equals(getString(R.string.app_anonymous))) {
            editor.putBoolean("onAlarmComment", false);
            if (ActivityCommunityBoard.CommunityBoardContext != null) {
                try {
                    ((ActivityCommunityBoard) ActivityCommunityBoard.CommunityBoardContext).CommentAlarmBtn.setBackgroundResource(R.drawable.comment_notify_no);
                } catch (Exception e) {

                }
            }
        }
        // commit() writes synchronously, so the new nickname is on disk when this returns.
        editor.commit();
    }

    /**
     * Sets the comment alarm on in both the static setting and the preferences. ActivityMain is
     * told, and the toast shown, only when a main activity instance is registered.
     */
    @RequiresApi(api = Build.VERSION_CODES.JELLY_BEAN)
    private void setCommentAlarm() {
        SharedPreferences pref = getSharedPreferences("settingData", MODE_PRIVATE);
        SharedPreferences.Editor editor = pref.edit();
        Static_SettingData.onAlarmComment = true;
        editor.putBoolean("onAlarmComment", true);
        if (ActivityMain.mainActivityStatic != null) {
            ((ActivityMain) ActivityMain.mainActivityStatic).settedAlarm();
            sendToast(getString(R.string.toast_alarm_new_comment), Toast.LENGTH_SHORT);

        }

        editor.commit();
    }

    /**
     * Returns the server's account status for the current nickname: 0 normal, 1 banned, 2 manager,
     * as handled in onCreate. It waits for the reply on the calling thread.
     */
    private int networkPhpForLogin(String... params) {
        String result;
        int loginCheckNum = 0;
        try {

            // Anonymous users skip the request and keep status 0.
            if (!Static_SettingData.userNickName.equals(getString(R.string.app_anonymous))) {
                result = phpDown.execute(params).get();
                // A non-numeric reply or network failure lands in the catch and also yields 0.
                loginCheckNum = Integer.parseInt(result);
                Log.d("widae", "Loging check:" + loginCheckNum);
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
        return loginCheckNum;
    }

    /**
     * 토스트 간편화 메소드
     *
     * @param text   Toast에 띄울 텍스트
     * @param length Toast가 나오는 시간
     */
    private void sendToast(String text, int length) {
        @SuppressLint("ShowToast") Toast info_toast = Toast.makeText(this, text, length);
        info_toast.show();
    }


    /**
     * Sends the params to the given script and returns true only when the reply parses as the
     * integer 0. For example, a reply of "1" shows the duplicate toast and returns false.
     */
    private boolean networkPhpStr(String... params) {
        boolean returnReset = false;
        PhpDown down = new PhpDown();
        int result;
        try {
            result = Integer.parseInt(down.execute(params).get());
            if (result == 0) {
                returnReset = true;
            } else {
                sendToast("중복 닉네임 또는 오류입니다.", Toast.LENGTH_SHORT);
            }
        } catch (Exception e) {
            // Both network errors and unparseable replies end up here.
            sendToast("네트워크가 원활하지 않습니다", Toast.LENGTH_SHORT);
            e.printStackTrace();
        }
        return returnReset;
    }
}
