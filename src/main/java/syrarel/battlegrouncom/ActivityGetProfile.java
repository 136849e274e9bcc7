/*
 * Shows a community user's profile for the name passed in the userName extra: name, game nickname,
 * discode, Steam id and battle points. For a named user it starts a PhpDown request to the profile
 * endpoint. From the reply it fills the fields and wires two buttons. The rank button opens
 * ActivityRankSearch with the chosen site and the game nickname. The post button closes this
 * screen and the post detail screen and asks the community board to search the chosen board for
 * this user. For the anonymous user both buttons only show a toast.
 */
package syrarel.battlegrouncom;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import java.util.ArrayList;
import java.util.Arrays;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import syrarel.battlegrouncom.manager.data.Static_SettingData;

public class ActivityGetProfile extends Activity{

    TextView DiscodeEditTExt,BG_nickTextView,SteamIdTextView,nicknameTextView,BattlepointTextView;
    Button goBackBtn,showRank,showPost;
    Spinner spinner_search_select,spinner_search_post_select;
    Handler handler = new Handler();
    String discode,bgnick,steam_id,userName;
    SoundManager soundManager;

    @Override
    protected void onCreate(Bundle savedStateInstance){
        super.onCreate(savedStateInstance);
        setContentView(R.layout.activity_get_profile);
        Intent getIntent = getIntent();
        // The intent must carry extras containing userName; if getExtras returns null, this line
        // throws.
        userName = getIntent.getExtras().getString("userName");
        Log.d("widae","Got profile from :" + userName);

        showRank = (Button) findViewById(R.id.search_rank);
        showPost = (Button) findViewById(R.id.search_post);
        soundManager = new SoundManager(this);

        spinner_search_select = (Spinner)findViewById(R.id.search_site_select);
        // Rank search sites; the selected label is sent as the VIA extra.
        final ArrayList<String> items = new ArrayList<String>(Arrays.asList(new String[]{"DAK.GG"}));
        final ArrayAdapter<String> adapter = new ArrayAdapter<String>(this,android.R.layout.simple_spinner_item,items);
        adapter.add("PUBG.ME");
        adapter.add("BLOG.ME");
        adapter.notifyDataSetChanged();
        adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        spinner_search_select.setAdapter(adapter);



        spinner_search_post_select = (Spinner)findViewById(R.id.search_post_spinner);
        // Board names; the selected label is passed with userName to the community board's
        // searchFromProfile.
        final ArrayList<String> items2 = new ArrayList<String>(Arrays.asList(new String[]{getString(R.string.menu_free_community)}));
        final ArrayAdapter<String> adapter2 = new ArrayAdapter<String>(this,android.R.layout.simple_spinner_item,items2);
        adapter2.add(getString(R.string.menu_Duo_mate));
        adapter2.add(getString(R.string.menu_Squad_Recruit));
        adapter2.add(getString(R.string.menu_neat_post));
        adapter2.add(getString(R.string.menu_guide_community));
        adapter2.add(getString(R.string.menu_qna));
        adapter2.add(getString(R.string.menu_free_img));

        // The video board is offered only when app_lang is KOR.
        if(Static_SettingData.app_lang.equals("KOR")){
            adapter2.add("영상 게시판");
        }

        adapter2.notifyDataSetChanged();
        adapter2.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        spinner_search_post_select.setAdapter(adapter2);


        // The thread only posts to the main thread. View lookups, button wiring and the start of
        // the profile lookup run there; its reply is read when it arrives.
        new Thread(new Runnable() {
            @Override
            public void run() {

                handler.post(new Runnable() {
                    @Override
                    public void run() {
                        BG_nickTextView = (TextView) findViewById(R.id.edit_text_bg_nick);
                        DiscodeEditTExt = (TextView) findViewById(R.id.edit_text_discode);
                        SteamIdTextView = (TextView) findViewById(R.id.edit_text_steam_id);
                        nicknameTextView = (TextView) findViewById(R.id.edit_text_name);
                        BattlepointTextView = (TextView) findViewById(R.id.get_profile_battlepoint);
                        goBackBtn = (Button) findViewById(R.id.goBackList);

                        nicknameTextView.setText(userName);


                        goBackBtn.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                soundManager.playClick();
                                finish();
                            }
                        });

                        // Anonymous is detected by comparing with the localized anonymous label,
                        // so the check follows the app's current language strings.
                        if (!userName.equals(getString(R.string.app_anonymous))) {

                            // The URL and userName are passed as the task's execute parameters.
                            networkPhpStrGetCodes("http://api.example/battleground/community/get_profile.php", userName);


                        } else {

                            showRank.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    soundManager.playClick();
                                    sendToast("익명 유저의 전적 검색이 불가합니다.", Toast.LENGTH_SHORT);

                                }
                            });

                            showPost.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    soundManager.playClick();
                                    sendToast("익명 유저의 게시글 검색이 불가합니다.", Toast.LENGTH_SHORT);
                                }
                            });
                        }
                    }
                });
            }
        }).start();

    }

    /**
     * Fills the profile when the reply arrives, off the main thread. For other users, the rank and
     * post buttons get listeners only when the reply parses as a non-empty JSON array and all four
     * fields are read; on any failure they are left without one.
     */
    private void networkPhpStrGetCodes(String ... data){

        PhpDown task;

        task = new PhpDown() { @Override protected void onPostExecute(String recvData) {
        try{

            try{
                JSONArray jarray = new JSONArray(recvData);

                // An empty array skips everything below, so the fields keep what the layout and
                // the name line gave them.
                if(jarray.length() !=0 ){
                    // Only the first object is used. All four reads come before any setText, so a
                    // missing or mistyped key throws JSONException and leaves every view
                    // unchanged.
                    JSONObject jObject = jarray.getJSONObject(0);
                    discode = jObject.getString("discode");
                    bgnick = jObject.getString("bgnick");
                    steam_id = jObject.getString("steam_id");
                    int battlepoint = jObject.getInt("bpoint");
                    BG_nickTextView.setText(bgnick);

                    DiscodeEditTExt.setText(discode);

                    SteamIdTextView.setText(steam_id);

                    // 500 BP or more is shown in red; for example, 500 turns red and 499 keeps the
                    // layout's color.
                    if(battlepoint>=500)
                        BattlepointTextView.setTextColor(Color.parseColor("#DF0101"));

                    // Shown as the number followed by " BP", for example "1200 BP".
                    BattlepointTextView.setText(battlepoint + " BP");




                    showRank.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            soundManager.playClick();
                            if (!userName.equals(getString(R.string.app_anonymous))) {
                                Intent rankIntent = new Intent(ActivityGetProfile.this, ActivityRankSearch.class);
                                rankIntent.putExtra("VIA", spinner_search_select.getSelectedItem().toString());
                                // The rank search uses the game nickname from the reply, not the
                                // community name.
                                rankIntent.putExtra("NAME", bgnick);
                                startActivity(rankIntent);
                            }
                        }
                    });

                    showPost.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {

                            // This screen is finished first, then the open post detail and
                            // community board are reached through their static fields. If either
                            // is null or of another type, the cast or call throws and a toast is
                            // shown instead, while this screen is already finishing.
                            try{
                                finish();
                                ((ActivityPostDetail) ActivityPostDetail.postDetailContext).finish();
                                ((ActivityCommunityBoard) ActivityCommunityBoard.CommunityBoardContext).searchFromProfile(spinner_search_post_select.getSelectedItem().toString(),userName);
                            }catch(Exception e){
                                sendToast("정상적인 방법으로 접근해주세요.", Toast.LENGTH_SHORT);

                            }


                        }
                    });

                }

            }catch(JSONException e){
                // JSON errors are printed; the outer catch swallows any other exception with no
                // output.
                e.printStackTrace();
            }
        }catch(Exception e){
        }
        }};
        task.execute(data);
    }

    private void sendToast(String Msg, int toastLen){
        // A new toast is made for each message and not kept.
        Toast info_toast = Toast.makeText(this,Msg,toastLen);
        info_toast.show();
    }

}
