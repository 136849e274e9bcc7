/*
 * Lets the user pick the start screen, whether the drawer opens, the click sound, and the duo and
 * squad alarms, each through a spinner. The first entry of each spinner is the current value from
 * Static_SettingData, so position 0, which is preselected, shows that value. Leaving through the
 * back arrow or the back key calls saveData. It writes the chosen entries back to
 * Static_SettingData and to the private settingData preferences, then calls the main activity's
 * settedAlarm. The start-screen list and the save are both posted to the main thread from
 * short-lived threads through one Handler. Google and Facebook banner ads load when the screen
 * opens.
 */
package syrarel.battlegrouncom;

import android.app.Activity;
import android.content.SharedPreferences;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.support.annotation.RequiresApi;
import android.support.v7.app.AppCompatActivity;
import android.util.Log;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.Toast;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.AdSize;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

import java.util.ArrayList;
import java.util.Arrays;

import syrarel.battlegrouncom.manager.data.Static_SettingData;

public class ActivityAppSetting extends AppCompatActivity {
    /**
     * Spinners by role, as saveData reads them: s is the start screen, s2 is drawer open or close,
     * s3 is click sound, s4 is the duo alarm and s5 is the squad alarm.
     */
    Spinner s,s2,s3,s4,s5;
    /**
     * Created with the activity, so it is bound to the main thread's looper; runnables posted from
     * the worker threads run there and may touch views.
     */
    Handler handler = new Handler();
    /**
     * Holds the latest toast from sendToast; each call replaces the reference.
     */
    private Toast info_toast;

    /**
     * Skips labels already present. The adapter was built on the same list, so add appends to that
     * list and later checks see it too. For example, if MAIN_SHOW is the weapons label, it stays
     * once at position 0 and the weapons call adds nothing.
     */
    private void adapterAdd(ArrayList<String> list, ArrayAdapter<String> adapter, String label){

        if(!list.contains(label)){
            adapter.add(label);
        }
    }

    @Override
    protected void onCreate(Bundle savedInsatanceState)
    {
        super.onCreate(savedInsatanceState);
        setContentView(R.layout.activity_appset);
        final AdView mAdView = (AdView) findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder().build();
        mAdView.loadAd(adRequest);

        com.facebook.ads.AdView FbadView;

        // Instantiate an AdView view
        FbadView = new com.facebook.ads.AdView(this, getString(R.string.facebook_banner_code1), AdSize.BANNER_HEIGHT_50);
        LinearLayout adContainer = (LinearLayout) findViewById(R.id.banner_container);
        adContainer.addView(FbadView);
        FbadView.loadAd();
        FbadView.setAdListener(
                new com.facebook.ads.AdListener() {
                    // Load errors are only logged under TAG2; the other callbacks do nothing.
                    @Override
                    public void onError(Ad ad, AdError adError) {
                        // Ad error callback

                        Log.e("TAG2",adError.getErrorMessage());
                    }

                    @Override
                    public void onAdLoaded(Ad ad) {
                        //정상적으로 로드됬을때,
                    }

                    @Override
                    public void onAdClicked(Ad ad) {
                        // Ad clicked callback
                    }

                    @Override
                    public void onLoggingImpression(Ad ad) {
                        // Ad impression logged callback
                    }
                });

        ImageView go_back_list_btn = (ImageView)findViewById(R.id.goBackList);
        go_back_list_btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                saveData();
                finish();
            }
        });


        s = (Spinner)findViewById(R.id.spinner);
        // The saved start screen goes first so the spinner opens on it; the other options are
        // appended after it.
        final ArrayList<String> items = new ArrayList<String>(Arrays.asList(new String[]{Static_SettingData.MAIN_SHOW}));
        final ArrayAdapter<String> adapter = new ArrayAdapter<String>(this,android.R.layout.simple_spinner_item,items);
        // The thread does no work itself. It only posts the list building to the main thread, so s
        // gets its adapter only after onCreate returns and the queued runnable runs.
        new Thread(new Runnable() {
            @Override
            public void run() {

                handler.post(new Runnable() {
                    @Override
                    public void run() {

                        adapterAdd(items, adapter, getString(R.string.app_set_start_menu_homepage));
                        adapterAdd(items, adapter, getString(R.string.menu_weaps));
                        adapterAdd(items, adapter, getString(R.string.menu_Map));
                        adapterAdd(items, adapter, getString(R.string.menu_Terms));

                        // Only when app_lang is KOR are four more Korean community entries
                        // offered.
                        if(Static_SettingData.app_lang.equals("KOR")) {
                            adapterAdd(items, adapter, "배그 디씨");
                            adapterAdd(items, adapter, "배그 인벤");
                            adapterAdd(items, adapter, "배그 네이버 카페");
                            adapterAdd(items, adapter, getString(R.string.menu_bg_notice));
                        }

                        adapterAdd(items, adapter, getString(R.string.app_set_start_menu_free_community));

                        // Notify is needed because entries were added after the adapter was made;
                        // the adapter is attached to s last.
                        adapter.notifyDataSetChanged();
                        adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
                        s.setAdapter(adapter);
                    }
                });

            }
        }).start();


        s2 = (Spinner)findViewById(R.id.spinner2);
        // Drawer spinner: the stored openDrawer value comes first, then the opposite choice. For
        // example, stored "close" gives [close, open]; any other stored value, including "open",
        // gets "close" appended.
        final ArrayList<String> items2 = new ArrayList<String>(Arrays.asList(new String[]{Static_SettingData.openDrawer}));
        final ArrayAdapter<String> adapter2 = new ArrayAdapter<String>(this,android.R.layout.simple_spinner_item,items2);

        if ( items2.contains(getString(R.string.app_set_close)) ) {
            adapter2.add(getString(R.string.app_set_open));
        }else{
            adapter2.add(getString(R.string.app_set_close));
        }
        adapter2.notifyDataSetChanged();
        adapter2.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        s2.setAdapter(adapter2);

        s3 = (Spinner)findViewById(R.id.spinner3);

        // The sound spinner starts with on or off from clickSoundOn, then adds the opposite; for
        // example, false gives [off, on].
        String soundOnner = getString(R.string.app_set_sound_on);

        if(!Static_SettingData.clickSoundOn)
            soundOnner = getString(R.string.app_set_sound_off);

        final ArrayList<String> items3 = new ArrayList<String>(Arrays.asList(new String[]{soundOnner}));
        final ArrayAdapter<String> adapter3 = new ArrayAdapter<String>(this,android.R.layout.simple_spinner_item,items3);

        if ( items3.contains(getString(R.string.app_set_sound_off)) ) {
            adapter3.add(getString(R.string.app_set_sound_on));
        }else{
            adapter3.add(getString(R.string.app_set_sound_off));
        }
        adapter3.notifyDataSetChanged();
        adapter3.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        s3.setAdapter(adapter3);


        s4 = (Spinner)findViewById(R.id.spinner4);

        // The duo alarm spinner uses the same toggle pattern from onAlarmDuo; for example, true
        // gives [on, off].
        String alarmOnner = getString(R.string.app_set_alarm_on);

        if(!Static_SettingData.onAlarmDuo)
            alarmOnner = getString(R.string.app_set_alarm_off);

        final ArrayList<String> items4 = new ArrayList<String>(Arrays.asList(new String[]{alarmOnner}));
        final ArrayAdapter<String> adapter4 = new ArrayAdapter<String>(this,android.R.layout.simple_spinner_item,items4);

        if ( items4.contains(getString(R.string.app_set_alarm_on)) ) {
            adapter4.add(getString(R.string.app_set_alarm_off));
        }else{
            adapter4.add(getString(R.string.app_set_alarm_on));
        }
        adapter4.notifyDataSetChanged();
        adapter4.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        s4.setAdapter(adapter4);




        s5 = (Spinner)findViewById(R.id.spinner5);

        // The squad alarm spinner uses the same pattern from onAlarmSquad.
        String alarmOnSquad = getString(R.string.app_set_alarm_on);

        if(!Static_SettingData.onAlarmSquad)
            alarmOnSquad = getString(R.string.app_set_alarm_off);

        final ArrayList<String> items5 = new ArrayList<String>(Arrays.asList(new String[]{alarmOnSquad}));
        final ArrayAdapter<String> adapter5 = new ArrayAdapter<String>(this,android.R.layout.simple_spinner_item,items5);

        if ( items5.contains(getString(R.string.app_set_alarm_on)) ) {
            adapter5.add(getString(R.string.app_set_alarm_off));
        }else{
            adapter5.add(getString(R.string.app_set_alarm_on));
        }
        adapter5.notifyDataSetChanged();
        adapter5.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        s5.setAdapter(adapter5);
    }

    @Override
    public void onBackPressed() {
        saveData();
        super.onBackPressed();
    }

    private void sendToast(String Msg, int toastLen){
        info_toast = Toast.makeText(this,Msg,toastLen);
        info_toast.show();
    }

    /**
     * The toast appears at once. The reads and writes are queued on the main thread through the
     * handler, so they run after the back arrow's finish call has already been made.
     */
    private void saveData(){
        sendToast(getString(R.string.app_set_toast_set_saved), Toast.LENGTH_SHORT);
        new Thread(new Runnable() {
            @Override
            public void run() {

                handler.post(new Runnable() {
                    @Override
                    @RequiresApi(api = Build.VERSION_CODES.JELLY_BEAN)
                    public void run() {

                        // The start screen and drawer choice are stored as the displayed strings,
                        // both in memory and under the keys mainAct and openDrawer.
                        Static_SettingData.MAIN_SHOW = s.getSelectedItem().toString();
                        Static_SettingData.openDrawer = s2.getSelectedItem().toString();

                        SharedPreferences pref = getSharedPreferences("settingData", Activity.MODE_PRIVATE);
                        SharedPreferences.Editor editor = pref.edit();
                        editor.putString("mainAct", s.getSelectedItem().toString());
                        editor.putString("openDrawer", s2.getSelectedItem().toString());

                        // The three toggles become booleans by comparing each selection with the
                        // localized on string, so anything else counts as off. The static field
                        // and the preference key (clickSoundOn, DuoAlarm, SquadAlarm) are set
                        // together in each branch.
                        if(s3.getSelectedItem().toString().equals(getString(R.string.app_set_sound_on))){
                            editor.putBoolean("clickSoundOn",true);
                            Static_SettingData.clickSoundOn = true;
                        }else{
                            editor.putBoolean("clickSoundOn",false);
                            Static_SettingData.clickSoundOn = false;
                        }

                        if(s4.getSelectedItem().toString().equals(getString(R.string.app_set_alarm_on))){
                            Static_SettingData.onAlarmDuo = true;
                            editor.putBoolean("DuoAlarm",true);
                        }else{
                            Static_SettingData.onAlarmDuo = false;
                            editor.putBoolean("DuoAlarm",false);
                        }

                        if(s5.getSelectedItem().toString().equals(getString(R.string.app_set_alarm_on))){
                            Static_SettingData.onAlarmSquad = true;
                            editor.putBoolean("SquadAlarm",true);
                        }else{
                            Static_SettingData.onAlarmSquad = false;
                            editor.putBoolean("SquadAlarm",false);
                        }
                        // Runs only when the main activity's static reference is set, and only
                        // after the static alarm flags above have been updated.
                        if(ActivityMain.mainActivityStatic!= null)
                            ((ActivityMain)ActivityMain.mainActivityStatic).settedAlarm();

                        // commit writes the preferences synchronously before the posted runnable
                        // ends.
                        editor.commit();

                    }
                });

            }
        }).start();
    }
}
