/*
 * Robolectric tests of the community alarm round. ActivityMain.settedAlarm schedules a repeating
 * broadcast from the Static_SettingData flags. The alarm receiver turns that broadcast into an
 * AlarmSoundService start carrying the stored settings. The service then reads the community
 * pages, posts a notification for each new post or comment, and keeps the last seen indexes in the
 * "settingData" preferences. Posts and comments are written through PhpDown, and every title or
 * nickname carries the uniq suffix so each test can find its own rows.
 */
package syrarel.battlegrouncom;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlarmManager;
import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.AsyncTask;
import android.os.Looper;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.function.Supplier;

import org.json.JSONArray;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlarmManager.ScheduledAlarm;
import org.robolectric.shadows.ShadowPausedAsyncTask;

import syrarel.battlegrouncom.manager.data.Static_SettingData;

@RunWith(RobolectricTestRunner.class)
public class AlarmTest {
    private static final String ACTION = "syrarel.battlegrouncom.ALARM_START";
    private static final String URL = "http://community.example/battleground/community/";
    private static final String ANON = "익명배린이";
    private Application app;
    /**
     * The nanosecond clock gives each test instance its own suffix, so titles, nicknames and
     * comments from other tests never match find or the author lists.
     */
    private final String uniq = "al" + System.nanoTime();

    @Before
    public void setUp() {
        app = RuntimeEnvironment.getApplication();
        // These fields are static and outlive a test, so each test starts with duo and squad
        // alarms on, the comment alarm off and no nickname.
        Static_SettingData.onAlarmDuo = true;
        Static_SettingData.onAlarmSquad = true;
        Static_SettingData.onAlarmComment = false;
        Static_SettingData.userNickName = null;
        // commit, not apply, so the cleared file is in place before any activity or service reads
        // it.
        prefs().edit().clear().commit();
    }

    @Test
    public void settedAlarmSchedulesRepeatingBroadcastAndCancelsWhenAllOff() throws Exception {
        // Only SquadAlarm is stored as off. The scheduled intent must carry it as false and
        // DuoAlarm as true.
        prefs().edit().putBoolean("SquadAlarm", false).commit();
        ActivityMain main = Robolectric.buildActivity(ActivityMain.class).setup().get();
        // Scheduling may happen after setup returns, so await polls the shadow alarm manager until
        // an alarm appears.
        ScheduledAlarm alarm = await(() -> alarms().peekNextScheduledAlarm());
        assertNotNull(alarm);
        assertEquals(AlarmManager.ELAPSED_REALTIME_WAKEUP, alarm.getType());
        // The alarm runs on elapsed-realtime time, wakes the device and repeats every 20000 ms.
        assertEquals(20000, alarm.getIntervalMs());
        assertTrue(alarm.operation.isBroadcast());
        Intent sent = shadowOf(alarm.operation).getSavedIntent();
        assertEquals(ACTION, sent.getAction());
        assertTrue(sent.getBooleanExtra("DuoAlarm", false));
        assertFalse(sent.getBooleanExtra("SquadAlarm", true));

        // With both match alarms off and the comment alarm off from setUp, settedAlarm must leave
        // no alarm scheduled.
        Static_SettingData.onAlarmDuo = false;
        Static_SettingData.onAlarmSquad = false;
        main.settedAlarm();
        assertTrue(alarms().getScheduledAlarms().isEmpty());
    }

    @Test
    public void commentOnlyAlarmNeedsANickname() throws Exception {
        prefs().edit().putBoolean("DuoAlarm", false).putBoolean("SquadAlarm", false).commit();
        ActivityMain main = Robolectric.buildActivity(ActivityMain.class).setup().get();
        Static_SettingData.onAlarmComment = true;
        main.settedAlarm();
        // idle runs any posted main-thread work, so a late schedule would show up before the empty
        // check.
        idle();
        assertTrue(alarms().getScheduledAlarms().isEmpty());

        // A nickname is all the comment-only alarm lacked; with it, settedAlarm schedules an alarm
        // whose intent has CommentAlarm true.
        Static_SettingData.userNickName = uniq;
        main.settedAlarm();
        ScheduledAlarm alarm = await(() -> alarms().peekNextScheduledAlarm());
        assertNotNull(alarm);
        assertTrue(shadowOf(alarm.operation).getSavedIntent().getBooleanExtra("CommentAlarm", false));
    }

    @Test
    public void alarmBroadcastStartsServiceWithStoredSettings() {
        prefs().edit().putInt("DuoLastIndex", 5).putInt("SquadLastIndex", 9).putString("nickname", uniq)
                .putBoolean("DuoAlarm", true).putBoolean("SquadAlarm", false).putBoolean("onAlarmComment", true).commit();
        // With no extras on the broadcast, the service intent takes the last indexes, nickname and
        // all three flags from the preferences; CommentAlarm comes from the onAlarmComment key.
        Intent service = broadcast(new Intent(ACTION));
        assertEquals(AlarmSoundService.class.getName(), service.getComponent().getClassName());
        assertEquals(5, service.getIntExtra("DuoIndex", -1));
        assertEquals(9, service.getIntExtra("SquadIndex", -1));
        assertEquals(uniq, service.getStringExtra("userName"));
        assertTrue(service.getBooleanExtra("DuoAlarm", false));
        assertFalse(service.getBooleanExtra("SquadAlarm", true));
        assertTrue(service.getBooleanExtra("CommentAlarm", false));

        // The alarm's own extras win over the stored flags.
        service = broadcast(new Intent(ACTION).putExtra("DuoAlarm", false).putExtra("SquadAlarm", true));
        assertFalse(service.getBooleanExtra("DuoAlarm", true));
        assertTrue(service.getBooleanExtra("SquadAlarm", false));
        // CommentAlarm comes out false here, although onAlarmComment is still stored as true.
        assertFalse(service.getBooleanExtra("CommentAlarm", true));
    }

    @Test
    public void serviceNotifiesNewDuoAndSquadPostsOnceAndStoresTheirIndexes() throws Exception {
        prefs().edit().putBoolean("DuoAlarm", true).putBoolean("SquadAlarm", true).commit();
        int duo = write(uniq, "duo" + uniq, 6), squad = write(uniq, "squad" + uniq, 7);
        runService();
        List<Notification> all = notifications();
        assertEquals(2, all.size());
        Notification d = find(all, "duo" + uniq), s = find(all, "squad" + uniq);
        assertEquals(app.getString(R.string.alarm_duo_title), d.extras.getString(Notification.EXTRA_TITLE));
        assertEquals(app.getString(R.string.alarm_squad_title), s.extras.getString(Notification.EXTRA_TITLE));
        // The stored last index becomes the new post's indexer, which keeps the next round silent.
        assertEquals(duo, prefs().getInt("DuoLastIndex", 0));
        assertEquals(squad, prefs().getInt("SquadLastIndex", 0));

        runService();
        assertEquals(2, notifications().size());
    }

    @Test
    public void serviceNotifiesEachNewCommentOnTheUsersPosts() throws Exception {
        prefs().edit().putBoolean("DuoAlarm", false).putBoolean("SquadAlarm", false)
                .putBoolean("onAlarmComment", true).putString("nickname", uniq).commit();
        int post = write(uniq, "mine" + uniq, 3);
        comment(post, "c1" + uniq, "other" + uniq);
        comment(post, "c2" + uniq, "other" + uniq);
        runService();
        List<Notification> all = notifications();
        assertEquals(2, all.size());
        for (String c : new String[]{"c1" + uniq, "c2" + uniq}) {
            Intent open = shadowOf(find(all, c).contentIntent).getSavedIntent();
            assertEquals(post, open.getIntExtra("postId", 0));
            assertEquals(3, open.getIntExtra("CATEGORY", 0));
        }

        runService();
        assertEquals(2, notifications().size());
    }

    @Test
    public void anonymousUserGetsNoCommentAlarm() throws Exception {
        prefs().edit().putBoolean("DuoAlarm", false).putBoolean("SquadAlarm", false)
                .putBoolean("onAlarmComment", true).putString("nickname", ANON).commit();
        comment(write(ANON, "anon" + uniq, 3), "c" + uniq, "other" + uniq);
        runService();
        assertTrue(notifications().isEmpty());
    }

    @Test
    public void tappingEachNotificationOpensItsOwnPost() throws Exception {
        prefs().edit().putBoolean("DuoAlarm", true).putBoolean("SquadAlarm", true).commit();
        int duo = write(uniq, "duo" + uniq, 6), squad = write(uniq, "squad" + uniq, 7);
        runService();
        List<Notification> all = notifications();
        int[][] expect = {{duo, 6}, {squad, 7}};
        String[] titles = {"duo" + uniq, "squad" + uniq};
        for (int i = 0; i < 2; i++) {
            find(all, titles[i]).contentIntent.send();
            idle();
            Intent opened = shadowOf(app).getNextStartedActivity();
            assertEquals(ActivityPostDetail.class.getName(), opened.getComponent().getClassName());
            assertEquals(expect[i][0], opened.getIntExtra("postId", 0));
            assertEquals(expect[i][1], opened.getIntExtra("CATEGORY", 0));
            ActivityPostDetail detail = Robolectric.buildActivity(ActivityPostDetail.class, opened).setup().get();
            assertEquals(titles[i], ((TextView) detail.findViewById(R.id.post_title)).getText().toString());
        }
    }

    @Test
    public void serviceReturnsBeforeTheServerAnswers() throws Exception {
        prefs().edit().putBoolean("DuoAlarm", true).putBoolean("SquadAlarm", false).commit();
        write(uniq, "slow" + uniq, 6);
        // The server answers only once released (at most 10 s).
        CountDownLatch server = new CountDownLatch(1);
        AtomicBoolean answered = new AtomicBoolean();
        ShadowPausedAsyncTask.overrideExecutor(r -> AsyncTask.THREAD_POOL_EXECUTOR.execute(() -> {
            try { server.await(10, TimeUnit.SECONDS); } catch (InterruptedException e) { }
            answered.set(true);
            r.run();
        }));
        AlarmSoundService service = startService();
        assertFalse(answered.get());
        server.countDown();
        awaitStop(service);
        find(notifications(), "slow" + uniq);
    }

    // ------------------------------------------------------------------ helpers

    private SharedPreferences prefs() {
        return app.getSharedPreferences("settingData", Context.MODE_PRIVATE);
    }

    private org.robolectric.shadows.ShadowAlarmManager alarms() {
        return shadowOf((AlarmManager) app.getSystemService(Context.ALARM_SERVICE));
    }

    private List<Notification> notifications() {
        return shadowOf((NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE)).getAllNotifications();
    }

    /**
     * Matches on EXTRA_TEXT, the post title or comment text, because titles repeat within one
     * kind. fail throws, so the null return is never reached.
     */
    private static Notification find(List<Notification> all, String text) {
        for (Notification n : all) if (text.equals(n.extras.getString(Notification.EXTRA_TEXT))) return n;
        fail("no notification " + text + " in " + all.size());
        return null;
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Polls for up to 5000 ms, draining the main looper and sleeping 10 ms between tries, so work
     * posted from background threads can run. Returns the last value, which is null on timeout,
     * and callers assert on that.
     */
    private static <T> T await(Supplier<T> value) throws InterruptedException {
        T v;
        for (long end = System.currentTimeMillis() + 5000; (v = value.get()) == null && System.currentTimeMillis() < end; ) {
            idle();
            Thread.sleep(10);
        }
        return v;
    }

    /** Sends the alarm's broadcast to the manifest receiver and returns the service it started. */
    private Intent broadcast(Intent intent) {
        // The broadcast reaches the receiver from the manifest when idle delivers it.
        // getNextStartedService removes the recorded start from the queue, so each call sees only
        // its own.
        app.sendBroadcast(intent);
        idle();
        Intent service = shadowOf(app).getNextStartedService();
        assertNotNull("AlarmReceiver started no service", service);
        return service;
    }

    /** One alarm round as the app runs it: receiver, then the service with the receiver's intent. */
    private AlarmSoundService startService() {
        // create, then startCommand with flags 0 and start id 1, as the system would do, with the
        // receiver's own intent.
        return Robolectric.buildService(AlarmSoundService.class, broadcast(new Intent(ACTION))).create().startCommand(0, 1).get();
    }

    /** The service's checks run on their own thread, which stops the service when done. */
    private static void awaitStop(AlarmSoundService service) throws InterruptedException {
        // isStoppedBySelf turns true once the service calls stopSelf. It is mapped to the service
        // or null so that await can poll it.
        assertNotNull("service run not done", await(() -> shadowOf(service).isStoppedBySelf() ? service : null));
    }

    private void runService() throws InterruptedException {
        awaitStop(startService());
    }

    private int write(String nick, String title, int category) throws Exception {
        // The arguments are author, body, title, image, gun, category and video, and "0" means
        // stored. The first entry of the author's list in that category gives the indexer the test
        // uses.
        assertEquals("0", new PhpDown().execute(URL + "community_write.php", nick, "body", title, "", "", "" + category, "").get());
        String list = new PhpDown().execute(URL + "community_list_view_search_poster.php", "1", "" + category, nick).get();
        return new JSONArray(list).getJSONObject(0).getInt("indexer");
    }

    private void comment(int post, String text, String nick) throws Exception {
        // The arguments are post id, text and author; "0" again means stored.
        assertEquals("0", new PhpDown().execute(URL + "community_commentup.php", "" + post, text, nick).get());
    }
}
