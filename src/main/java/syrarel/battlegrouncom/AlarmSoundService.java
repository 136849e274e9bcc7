/*
 * Runs the checks that AlarmReceiver starts. For each switch that is on, it asks the server for
 * the newest duo or squad post, or for comment alerts for the user's name, and posts a
 * notification that opens ActivityPostDetail for each hit. Each start is handled on a thread of
 * its own. The last seen post indexes and the next notification id are kept in the "settingData"
 * preferences, so each run picks up where the previous one stopped.
 */
package syrarel.battlegrouncom;

import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Build;
import android.os.Handler;
import android.os.IBinder;
import android.support.annotation.Nullable;
import android.support.annotation.RequiresApi;
import android.util.Log;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class AlarmSoundService extends Service {
    Handler handler;

    int DuoLastIndex;
    int SquadLastIndex;
    String DuoTitle = "";
    String SquadTitle = "";
    String userName;
    boolean DuoAlarm = false;
    boolean SquadAlarm = false;
    boolean CommentAlarm = false;
    /**
     * Loaded from preferences at the start of each run, advanced by goAlarm for every notification
     * posted, and saved back at the end of the run.
     */
    int notify_id;

    final String URL_ALARM_DUO_Squad = "http://battleboard.example/battleground/community/get_alarm.php";
    final String URL_ALARM_COMMENT = "http://battleboard.example/battleground/community/get_comment_alarm.php";

    public AlarmSoundService() {
        handler = new Handler();
    }

    @Nullable
    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    @RequiresApi(api = Build.VERSION_CODES.JELLY_BEAN)
    @Override
    public int onStartCommand(final Intent intent, int flags, final int startId) {
        // The checks wait for the server, so they run on a thread of their own, one run at a time
        // (they share this service's fields), and the main thread is not held up.
        new Thread(new Runnable() {
            @Override
            public void run() {
                synchronized (AlarmSoundService.this) {

        DuoAlarm = intent.getExtras().getBoolean("DuoAlarm");
        SquadAlarm = intent.getExtras().getBoolean("SquadAlarm");
        DuoLastIndex = intent.getExtras().getInt("DuoIndex");
        SquadLastIndex = intent.getExtras().getInt("SquadIndex");
        CommentAlarm = intent.getExtras().getBoolean("CommentAlarm");
        userName = intent.getExtras().getString("userName");

        SharedPreferences pref = getSharedPreferences("settingData", MODE_PRIVATE);
        notify_id = pref.getInt("notify_id", 1);

        Log.d("widae", "CommentAlarm : " + CommentAlarm);

        // The second argument goes to PhpDown with the URL and is also the board code that decides
        // which index, title and category the reply is checked against.
        if (DuoAlarm)
            networkPhpStrForLastIndexOfBoard(URL_ALARM_DUO_Squad, "6");
        if (SquadAlarm)
            networkPhpStrForLastIndexOfBoard(URL_ALARM_DUO_Squad, "7");

        // The comment check runs only for a name other than the app's anonymous one, and that name
        // is sent as the request parameter.
        if (CommentAlarm && !userName.equals(getString(R.string.app_anonymous))) {
            Log.d("widae", "덧글 알림 찾기 실행");
            networkPhpStrForCheckAlarm(URL_ALARM_COMMENT, userName);
        }

        // execute().get() blocks this thread, so goAlarm has already advanced notify_id by this
        // point. It is reset to 1 only here, so one run can push ids past 100 before the wrap.
        SharedPreferences.Editor editor = pref.edit();
        if (notify_id >= 100) {
            notify_id = 1;
        }
        editor.putInt("notify_id", notify_id);
        editor.commit();
        // The run is done; the service stops unless a later start is still to run.
        stopSelf(startId);
                }
            }
        }).start();

        // If the system kills the service it is not recreated with a null intent; the next alarm
        // broadcast starts it again.
        return START_NOT_STICKY;
    }

    /**
     * Posts one notification under the current notify_id whose tap opens ActivityPostDetail with
     * the post id and category. It then advances the id so the next notification in the same run
     * gets its own slot instead of replacing this one.
     */
    @RequiresApi(api = Build.VERSION_CODES.JELLY_BEAN)
    private void goAlarm(String pushTitle, String contentTitle,  String ticker, int postId, int category) {
        try {
            Context context = getApplicationContext();
            NotificationManager notificationmanager = (NotificationManager) context.getSystemService(NOTIFICATION_SERVICE);

            Intent moveIntent = new Intent(context, ActivityPostDetail.class);
            moveIntent.putExtra("postId", postId);
            moveIntent.putExtra("CATEGORY", category);

            // The request code is the notification id, so each notification keeps its own
            // PendingIntent and opens its own post.
            PendingIntent pendingIntent = PendingIntent.getActivity(context, notify_id, moveIntent, PendingIntent.FLAG_UPDATE_CURRENT);

            Notification.Builder builder = new Notification.Builder(context);

            builder.setSmallIcon(R.mipmap.mini_bs)
                    .setTicker(ticker)
                    .setWhen(System.currentTimeMillis())
                    .setNumber(1)
                    .setContentTitle(pushTitle)
                    .setContentText(contentTitle)
                    .setDefaults(Notification.DEFAULT_SOUND | Notification.DEFAULT_VIBRATE)
                    .setContentIntent(pendingIntent)
                    .setAutoCancel(true);

            notificationmanager.notify(notify_id, builder.build());//이 위치결정 주의!
            notify_id++;

        } catch (NoSuchMethodError ex) {
            // A NoSuchMethodError from a call the running platform lacks skips this notification
            // and leaves notify_id unchanged.
            ex.printStackTrace();
        }
    }

    /**
     * Takes the URL and board code, blocks on PhpDown for the reply, and looks only at the first
     * object of the returned JSON array. If its "indexer" exceeds the last seen index for that
     * board, it notifies, saves the new index and returns true. Otherwise, or on an empty array or
     * any network or parse failure, it returns false. Example: DuoLastIndex 120 and indexer 125
     * give one notification and store 125, so a later run that sees 125 again stays quiet.
     */
    @RequiresApi(api = Build.VERSION_CODES.JELLY_BEAN)
    private boolean networkPhpStrForLastIndexOfBoard(String... strings) {
        String recvData;
        PhpDown phpDown = new PhpDown();
        try {
            recvData = phpDown.execute(strings).get();
            try {
                JSONArray jarray = new JSONArray(recvData);
                JSONObject jObject = jarray.getJSONObject(0);  // JSONObject 추출
                int postId = jObject.getInt("indexer");
                if (strings[1].equals("6")) {
                    if (DuoLastIndex < postId) {
                        DuoTitle = jObject.getString("title");
                        DuoLastIndex = postId;
                        goAlarm(getString(R.string.alarm_duo_title), DuoTitle, getString(R.string.alarm_teammating), postId, 6);

                        // Saving here carries the index into the next alarm, since AlarmReceiver
                        // reads it back from preferences.
                        SharedPreferences pref = getSharedPreferences("settingData", MODE_PRIVATE);
                        SharedPreferences.Editor editor = pref.edit();
                        editor.putInt("DuoLastIndex", postId);
                        editor.commit();

                        return true;
                    }
                } else if (strings[1].equals("7")) {
                    if (SquadLastIndex < postId) {
                        SquadLastIndex = postId;
                        SquadTitle = jObject.getString("title");

                        goAlarm(getString(R.string.alarm_squad_title), SquadTitle, getString(R.string.alarm_teammating), postId, 7);

                        SharedPreferences pref = getSharedPreferences("settingData", MODE_PRIVATE);
                        SharedPreferences.Editor editor = pref.edit();
                        editor.putInt("SquadLastIndex", postId);
                        editor.commit();
                        return true;
                    }
                }
            } catch (JSONException e) {
            }
        } catch (Exception e) {
        }
        return false;
    }

    /**
     * Sends the user name to the comment URL and blocks for the reply. A reply of "0" or "[]"
     * returns false. Otherwise each array object gives one notification, with "comments" as the
     * text and "pointer" and "category" telling ActivityPostDetail which post to open. A parse
     * error part way keeps the notifications already posted and returns false.
     */
    @RequiresApi(api = Build.VERSION_CODES.JELLY_BEAN)
    private boolean networkPhpStrForCheckAlarm(String... strings) {
        String recvData;
        PhpDown phpDown = new PhpDown();
        try {
            recvData = phpDown.execute(strings).get();
            if (recvData.equals("0") || recvData.equals("[]")) {
                return false;
            } else {
                try {
                    JSONArray jarray = new JSONArray(recvData);
                    JSONObject jObject;
                    for (int i = 0; i < jarray.length(); i++) {
                        jObject = jarray.getJSONObject(i);

                        String comment = jObject.getString("comments");
                        int pointer = jObject.getInt("pointer");
                        int category = jObject.getInt("category");
                        goAlarm(getString(R.string.alarm_new_comment), comment, getString(R.string.alarm_new_comment), pointer, category);

                    }
                    return true;
                } catch (JSONException e) {
                }
            }
        } catch (Exception e) {
        }
        return false;
    }
}
