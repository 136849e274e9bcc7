/*
 * On each alarm broadcast, reads the saved settings in "settingData" (last seen duo and squad post
 * indexes, nickname and the three alarm switches) and hands them to AlarmSoundService as extras,
 * which does the network checks. The broadcast's own extras can override the switches.
 */
package syrarel.battlegrouncom;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.util.Log;

public class AlarmReceiver extends BroadcastReceiver {
    SharedPreferences pref;
    int DuoIndex;
    int SquadIndex;
    String userName;
    Boolean DuoAlarm = false;
    Boolean SquadAlarm = false;
    Boolean CommentAlarm = false;

    @Override
    public void onReceive(Context context, Intent intent) {
        Log.d("widae", "onReceive()");
        pref = context.getSharedPreferences("settingData", Context.MODE_PRIVATE);
        DuoIndex = pref.getInt("DuoLastIndex", 0);
        SquadIndex = pref.getInt("SquadLastIndex", 0);
        userName = pref.getString("nickname", "익명배린이");
        DuoAlarm = pref.getBoolean("DuoAlarm", false);
        SquadAlarm = pref.getBoolean("SquadAlarm", false);
        CommentAlarm = pref.getBoolean("onAlarmComment", false);

        Intent mServiceIntent = new Intent(context, AlarmSoundService.class);
        // If the intent carries any extras, all three switches come from them and a missing key
        // reads as false. With no extras getExtras() returns null, the call throws, and the saved
        // values stand.
        try {
            DuoAlarm = intent.getExtras().getBoolean("DuoAlarm");
            SquadAlarm = intent.getExtras().getBoolean("SquadAlarm");
            CommentAlarm = intent.getExtras().getBoolean("CommentAlarm");
        } catch (Exception e) {
        }
        mServiceIntent.putExtra("DuoAlarm", DuoAlarm);
        mServiceIntent.putExtra("SquadAlarm", SquadAlarm);
        mServiceIntent.putExtra("DuoIndex", DuoIndex);
        mServiceIntent.putExtra("SquadIndex", SquadIndex);
        mServiceIntent.putExtra("CommentAlarm", CommentAlarm);
        mServiceIntent.putExtra("userName", userName);
        context.startService(mServiceIntent);
    }
}
