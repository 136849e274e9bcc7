/*
 * Robolectric tests that walk the community screens as a user would: boards, search, writing, post
 * detail, recommending, comments, deleting, image saving, profiles and the alarm buttons. Data
 * goes to the server through PhpDown, and every name and title ends in U so a test finds its own
 * rows. Replies are posted to the main looper, so waitFor and loaded drain it before checking.
 * reset clears static screen state and sets the anonymous nickname before each test.
 */
package syrarel.battlegrouncom;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;
import static syrarel.battlegrouncom.R.id.*;
import static syrarel.battlegrouncom.R.string.*;

import android.Manifest;
import android.app.*;
import android.content.*;
import android.graphics.Color;
import android.os.*;
import android.view.*;
import android.webkit.WebView;
import android.widget.*;

import java.io.File;
import java.time.*;
import java.util.concurrent.*;
import java.util.function.BooleanSupplier;

import org.json.*;
import org.junit.*;
import org.junit.runner.RunWith;
import org.robolectric.*;
import org.robolectric.shadows.*;

import syrarel.battlegrouncom.manager.data.Static_SettingData;

@RunWith(RobolectricTestRunner.class)
public class BoardTest {
    static final String C = "http://community.example/battleground/community/";
    static final String IMG = "http://x.example/battleground/ranker.php";
    /**
     * The clock in ms, modulo 100000000 and written in base 36, so the suffix is at most six
     * characters.
     */
    static final String U = Long.toString(System.currentTimeMillis() % 100000000L, 36);
    Application app = RuntimeEnvironment.getApplication();
    SharedPreferences pref = app.getSharedPreferences("settingData", 0);

    @Before
    public void reset() {
        ActivityMain.mainActivityStatic = null;
        ActivityCommunityBoard.CommunityBoardContext = null;
        Static_SettingData.MANAGER_MODE = false;
        nick("익명배린이");
    }

    /**
     * Sets the nickname both in the stored preferences and in the static field, so every screen
     * sees the same name.
     */
    void nick(String n) {
        pref.edit().putString("nickname", n).commit();
        Static_SettingData.userNickName = n;
    }

    static void waitFor(BooleanSupplier done) throws InterruptedException {
        // Drains the main looper every 10 ms until done holds. The assertion fails the test once
        // 10 s pass without it.
        for (long end = System.currentTimeMillis() + 10000; !done.getAsBoolean(); Thread.sleep(10)) {
            assertTrue(System.currentTimeMillis() < end);
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    /**
     * One server request; get blocks until it answers.
     */
    static String php(String... a) throws Exception { return new PhpDown().execute(a).get(); }

    // imgsrc, gunsrc, videosrc optional; returns the id
    static String post(String nick, String title, int category, String... e) throws Exception {
        // Missing optional fields stay empty strings. More than three extras make arraycopy throw.
        String[] x = {"", "", ""};
        System.arraycopy(e, 0, x, 0, e.length);
        php(C + "community_write.php", nick, "c", title, x[0], x[1], "" + category, x[2]);
        // Looks the post up by its exact title in the category and returns the first match's
        // indexer as a string, so each title must be unique.
        return new JSONArray(php(C + "community_list_view_search_title.php", "1", "" + category, title)).getJSONObject(0).getString("indexer");
    }

    static <T extends Activity> T open(Class<T> c, Intent i) { return Robolectric.buildActivity(c, i).setup().get(); }

    /**
     * Removes the next started activity from the queue and checks its class. Nothing started ends
     * the test with a NullPointerException.
     */
    static Intent next(Activity a, Class<?> expected) {
        var i = shadowOf(a).getNextStartedActivity();
        assertEquals(expected.getName(), i.getComponent().getClassName());
        return i;
    }

    static void click(Activity a, int id) { a.findViewById(id).performClick(); }

    static TextView view(Object in, int id) { return in instanceof View ? ((View) in).findViewById(id) : ((Activity) in).findViewById(id); }

    static String text(Object in, int id) { return view(in, id).getText().toString(); }

    static void type(Activity a, int id, String s) { ((EditText) a.findViewById(id)).setText(s); }

    static void toast(String expected) { assertEquals(expected, ShadowToast.getTextOfLatestToast()); }

    String s(int id) { return app.getString(id); }

    ActivityCommunityBoard board(int category) throws Exception {
        var b = open(ActivityCommunityBoard.class, new Intent().putExtra("CATEGORY", category));
        // A board is ready once its search button has a listener. A board that refuses the user
        // finishes instead, and either case ends the wait.
        waitFor(() -> b.findViewById(searchBtn).hasOnClickListeners() || b.isFinishing());
        return b;
    }

    static ListView list(Activity b) { return b.findViewById(posts_listview); }

    // the list a board read last: a request queued behind that read, then its reply is shown
    static ListView loaded(Activity b) throws Exception {
        // community_bp.php only marks a place in the queue; its reply is ignored.
        php(C + "community_bp.php", "");
        // idle then posts the board's pending reply, and the marker's, to the views.
        shadowOf(Looper.getMainLooper()).idle();
        return list(b);
    }

    /**
     * Builds the row straight from the adapter, which needs no layout pass.
     */
    static View row(Activity b, int position) throws Exception { return loaded(b).getAdapter().getView(position, null, list(b)); }

    // field: 0 author, 1 title, 2 content; null word: "my name"
    static ListView search(ActivityCommunityBoard b, int field, String word) throws Exception {
        // Follows the real round trip: the board starts ActivitySearch, the spinner picks the
        // field, one of two buttons sends the search, and its result goes back to the board
        // through receiveResult.
        click(b, searchBtn);
        var i = next(b, ActivitySearch.class);
        var s = open(ActivitySearch.class, i);
        ((Spinner) s.findViewById(searchSpinner)).setSelection(field);
        type(s, edit_text_search, word);
        click(s, word == null ? search_from_my_name : search_from_all);
        shadowOf(b).receiveResult(i, shadowOf(s).getResultCode(), shadowOf(s).getResultIntent());
        return loaded(b);
    }

    @Test
    public void boardListsWrittenPostAndItsButtonsWork() throws Exception {
        nick("w" + U);
        var b = board(9);
        assertEquals("짤방 게시판", text(b, boardTitle));
        click(b, writeWordBtn);
        var w = open(ActivityPostWrite.class, next(b, ActivityPostWrite.class));
        type(w, post_title_edit, "wr" + U);
        type(w, post_content_edit, "c");
        while (LocalTime.now().getSecond() >= 58) Thread.sleep(200);
        click(w, post_send_btn);
        // Half a second of looper time lets the work posted by the send run before the list is
        // read.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
        var r = row(b, 0);
        assertEquals("wr" + U + "w" + U, text(r, title_view) + text(r, username_view));
        assertEquals(Color.parseColor("#D20000"), view(r, date_view).getCurrentTextColor());
        list(b).performItemClick(r, 0, 0);
        next(b, ActivityPostDetail.class);
        click(b, profileBtn);
        next(b, ActivitySetProfile.class);
        click(b, help_board_btn);
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        // A post written outside the board appears only once the renew button reloads the list.
        post("f" + U, "new" + U, 9);
        click(b, renewBoardBtn);
        assertEquals("new" + U, text(row(b, 0), title_view));
        click(b, goBackMenu);
        assertTrue(b.isFinishing());
    }

    @Test
    public void writePickersKeepTheDraft() throws Exception {
        var w = open(ActivityPostWrite.class, new Intent().putExtra("CATEGORY", 12));
        type(w, post_title_edit, "pick" + U);
        type(w, post_content_edit, "draft");
        click(w, post_map_btn);
        var pick = next(w, ActivityMapView.class);
        // The map picker replaces the write screen: the picker gets MODE true and the write screen
        // finishes.
        assertTrue(pick.getBooleanExtra("MODE", false) && w.isFinishing());
        // Reopening the write screen from the picker's intent with a gunName added must bring back
        // the draft content.
        w = open(ActivityPostWrite.class, new Intent(pick).putExtra("gunName", "AKM"));
        assertEquals("draft", text(w, post_content_edit));
        click(w, post_gun_btn);
        // The board's category 12 is passed on to the gun picker.
        assertEquals(12, next(w, ActivityWpDictions.class).getIntExtra("CATEGORY", 0));
        click(w, post_youtube_btn);
        var i = next(w, ActivityUploadYoutube.class);
        var y = open(ActivityUploadYoutube.class, i);
        // The first link is refused with a toast; the second is accepted, and its result goes back
        // to the write screen.
        type(y, edit_text_name, "https://vimeo.com/1");
        click(y, edit_name_btn);
        toast("잘못된 URL입니다.");
        type(y, edit_text_name, "https://youtu.be/x");
        click(y, edit_name_btn);
        shadowOf(w).receiveResult(i, shadowOf(y).getResultCode(), shadowOf(y).getResultIntent());
        click(w, post_send_btn);
        // The sent post, read back by its title, carries the picked gun and the video link.
        var sent = new JSONArray(php(C + "community_list_view_search_title.php", "1", "12", "pick" + U)).getJSONObject(0);
        assertEquals("AKM https://youtu.be/x", sent.getString("gunsrc") + " " + sent.getString("videosrc"));
    }

    @Test
    public void detailShowsPostSavesItsImageAndListsAuthorsPosts() throws Exception {
        // One post has an image, a gun and a video; a second post by another author lets the
        // author search at the end narrow to a single row.
        post("a" + U, "det" + U, 0, IMG, "AKM", "https://youtu.be/v");
        post("b" + U, "other" + U, 0);
        open(ActivityMain.class, new Intent());
        var b = board(0);
        search(b, 1, "det" + U).performItemClick(null, 0, 0);
        var d = open(ActivityPostDetail.class, next(b, ActivityPostDetail.class));
        // The view count reads 1 after this first open, followed by the gun name, and the gun
        // picture is shown.
        assertEquals("조회 1AKM", text(d, post_views) + text(d, post_gun_name));
        assertEquals(View.VISIBLE, d.findViewById(post_gun_img).getVisibility());
        click(d, post_video);
        // The video button starts an activity whose data is the stored link.
        assertEquals("https://youtu.be/v", shadowOf(d).getNextStartedActivity().getDataString());
        click(d, post_img);
        var m = open(ActivityImgMagnify.class, next(d, ActivityImgMagnify.class));
        assertNotNull(m.findViewById(zoom_view_magnify).findViewById(zoomed_img));
        click(m, save_img_btn);
        // Saving asks for storage permission first. After the grant, a second magnify screen tries
        // a path with no image.
        assertNotNull(shadowOf(m).getLastRequestedPermission());
        shadowOf(app).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        click(open(ActivityImgMagnify.class, new Intent().putExtra("img_src", IMG + "/none.jpg")), save_img_btn);
        php(C + "community_bp.php", ""); // queued behind the failed download
        shadowOf(Looper.getMainLooper()).idle();
        // The failed download must not show the done toast.
        assertNotEquals("다운이 완료했습니다", ShadowToast.getTextOfLatestToast());
        click(m, save_img_btn);
        // The real image then saves exactly one non-empty file in bs_download on external storage.
        waitFor(() -> "다운이 완료했습니다".equals(ShadowToast.getTextOfLatestToast()));
        var saved = new File(Environment.getExternalStorageDirectory(), "bs_download").listFiles();
        assertTrue(saved.length == 1 && saved[0].length() > 0);
        click(d, post_username);
        var g = open(ActivityGetProfile.class, next(d, ActivityGetProfile.class));
        waitFor(() -> g.findViewById(search_post).hasOnClickListeners());
        click(g, search_post);
        // The profile's post search closes both the profile and the detail screen and sets the
        // board to the author's posts, here one row by a plus U.
        assertTrue(g.isFinishing() && d.isFinishing());
        assertEquals(1, loaded(b).getCount());
        assertEquals("a" + U, text(row(b, 0), username_view));
    }

    @Test
    public void detailShowsAMapTilesPicture() throws Exception {
        // The gun field may name a map tile instead of a gun; the detail screen then shows that
        // name and loads drawable zoom7 into the gun picture.
        var d = open(ActivityPostDetail.class, new Intent().putExtra("postId", Integer.parseInt(post("m" + U, "map" + U, 0, "", "minimap_zoom7"))));
        assertEquals("minimap_zoom7", text(d, post_gun_name));
        assertEquals(View.VISIBLE, d.findViewById(post_gun_img).getVisibility());
        assertEquals(R.drawable.zoom7, HomeTest.glideModel(d, "post_gun_img"));
    }

    @Test
    public void recommendOnceCommentAndAuthorDeletes() throws Exception {
        var show = new Intent().putExtra("postId", Integer.parseInt(post("o" + U, "mine" + U, 0)));
        nick("v" + U);
        var d = open(ActivityPostDetail.class, show);
        // The post is by o plus U and the viewer is v plus U, so the delete button stays hidden.
        assertEquals(View.GONE, d.findViewById(post_delete_btn).getVisibility());
        click(d, post_recommend_btn);
        assertEquals("추천 1", text(d, post_recommend));
        // A second recommendation by the same user is refused with the failure toast.
        click(d, post_recommend_btn);
        toast(s(toast_recommend_failed));
        // The text mixes Korean, an ampersand and an equals sign. It must come back unchanged as
        // child 1 of comment_Board.
        type(d, commentWrite, "re" + U + " 한글 & a=b");
        click(d, writeCommentBtn);
        assertEquals("re" + U + " 한글 & a=b", ((TextView) ((ViewGroup) d.findViewById(comment_Board)).getChildAt(1)).getText());
        // The new comment appears in the post author's comment-alarm feed.
        assertTrue(php(C + "get_comment_alarm.php", "o" + U).contains("re" + U));
        nick("o" + U);
        d = open(ActivityPostDetail.class, show);
        click(d, post_delete_btn);
        // The author sees the delete button. After the delete, opening the post again finishes at
        // once with the missing-post toast.
        assertTrue(d.isFinishing() && open(ActivityPostDetail.class, show).isFinishing());
        toast("삭제되었거나 없는 게시글입니다.");
    }

    // A slow server: the app's requests queue behind this task, which waits for the latch up to 5 s
    // and tells whether it was let go; a test lets it go only after the screens ran their work.
    static AsyncTask<Void, Void, Boolean> slowServer(CountDownLatch reply) {
        return new AsyncTask<Void, Void, Boolean>() {
            protected Boolean doInBackground(Void... v) {
                // await returns false on timeout, so the task's result tells whether the latch was
                // released in time.
                try { return reply.await(5, TimeUnit.SECONDS); } catch (InterruptedException e) { return false; }
            }
        }.execute();
    }

    static void idleAWhile() throws InterruptedException {
        // Twenty rounds of idle with a 10 ms sleep give background replies time to be posted and
        // run.
        for (int i = 0; i < 20; i++, Thread.sleep(10)) shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void aSlowServerLeavesBoardAndProfilesFree() throws Exception {
        nick("sl" + U);
        CountDownLatch first = new CountDownLatch(1), then = new CountDownLatch(1);
        var slow = slowServer(first);
        var b = open(ActivityCommunityBoard.class, new Intent().putExtra("CATEGORY", 0));
        var p = open(ActivitySetProfile.class, new Intent());
        var g = open(ActivityGetProfile.class, new Intent().putExtra("userName", "sl" + U));
        idleAWhile();
        var slower = slowServer(then); // the own profile's lookup, sent once its login check is back
        first.countDown();
        // true here means the latch was released, not timed out.
        assertTrue(slow.get());
        idleAWhile();
        then.countDown();
        assertTrue(slower.get());
        waitFor(() -> b.findViewById(searchBtn).hasOnClickListeners() && p.findViewById(edit_name_btn).hasOnClickListeners());
        // The other user's profile shows the name it was opened with.
        assertEquals("sl" + U, text(g, edit_text_name));
        loaded(b);
    }

    @Test
    public void loginAndAuthority() throws Exception {
        // A banned nickname closes the board at once with a toast. A category 4 board opens even
        // for the anonymous user, but another user's post there refuses to open. In category 10
        // only the manager gets a write screen, and the manager also gets MANAGER_MODE on.
        nick("banned1");
        assertTrue(board(0).isFinishing());
        toast(s(toast_banned));
        post("q" + U, "ask" + U, 4);
        assertFalse(board(4).isFinishing());
        nick("n" + U);
        var b = board(4);
        search(b, 1, "ask" + U).performItemClick(null, 0, 0);
        toast(s(board_auth_no));
        b = board(10);
        click(b, writeWordBtn);
        assertNull(shadowOf(b).getNextStartedActivity());
        nick("manager1");
        b = board(10);
        click(b, writeWordBtn);
        next(b, ActivityPostWrite.class);
        assertTrue(Static_SettingData.MANAGER_MODE);
    }

    @Test
    public void searchPagesOfTwentyAndRowStyles() throws Exception {
        String id = "", t = "pg" + U + "abcdefghijklmnopqrstu";
        // Writes 21 posts with titles longer than 21 characters. The last one then gets five
        // recommendations and one comment.
        for (int i = 0; i < 21; i++) id = post("g" + U, t + i, 2);
        for (int i = 0; i < 5; i++) php(C + "community_recommend.php", id, "v" + i);
        php(C + "community_commentup.php", id, "hi", "c" + U);
        var b = board(2);
        search(b, 1, "p");
        // A one-letter search word is rejected with the length toast.
        toast(s(toast_post_write_length_error));
        // A search page holds 20 rows, so the 21st post is on the next page.
        assertEquals(20, search(b, 1, t).getCount());
        var r = row(b, 0);
        // Titles are cut to 21 characters plus "...", and the comment count follows in brackets.
        assertEquals(t.substring(0, 21) + "...[1]", text(r, title_view) + text(r, comments));
        // The first row, the post with five recommendations, has a blue title.
        assertEquals(Color.BLUE, view(r, title_view).getCurrentTextColor());
        click(b, nextPageBtn);
        assertEquals(1, loaded(b).getCount());
        click(b, nextPageBtn);
        // Going past the last page, or before the first page, shows a toast.
        toast(s(toast_last_page));
        click(b, prevPageBtn);
        click(b, prevPageBtn);
        toast(s(toast_first_page));
        post("x" + U, t, 2);
        nick("x" + U);
        // Field 0 with the my-name button finds only the single post by x plus U.
        assertEquals(1, search(b, 0, null).getCount());
        assertEquals(1, search(board(8), 1, t).getCount()); // 개념글 board: the recommended one
    }

    @Test
    public void alarmButtonsSavedAndHandedToMain() throws Exception {
        pref.edit().putBoolean("DuoAlarm", false).putBoolean("SquadAlarm", false).commit();
        open(ActivityMain.class, new Intent());
        var b = board(6);
        // The comment alarm is refused for the anonymous user with a warning toast.
        click(b, comment_notify_on_btn);
        toast(s(toast_warning_anonymous));
        nick("al" + U);
        click(b, comment_notify_on_btn);
        click(b, alarmBtn);
        // With a nickname, the two buttons store DuoAlarm and onAlarmComment, and ActivityMain,
        // opened first, schedules an alarm whose intent carries both flags.
        assertTrue(pref.getBoolean("DuoAlarm", false) && pref.getBoolean("onAlarmComment", false));
        var am = shadowOf(app.getSystemService(AlarmManager.class));
        waitFor(() -> am.peekNextScheduledAlarm() != null && shadowOf(am.peekNextScheduledAlarm().operation).getSavedIntent().getBooleanExtra("DuoAlarm", false));
        assertTrue(shadowOf(am.peekNextScheduledAlarm().operation).getSavedIntent().getBooleanExtra("CommentAlarm", false));
    }

    @Test
    public void ownProfileSavesSearchesRankAndChecksNicknames() throws Exception {
        nick("s" + U);
        // Stores a game nickname and two other profile fields on the server for this user.
        php(C + "profile_set.php", "s" + U, "bg" + U, "dis", "steam");
        var p = open(ActivitySetProfile.class, new Intent());
        waitFor(() -> text(p, edit_text_bg_nick).equals("bg" + U));
        // With no posts or recommendations the user has 0 battle points.
        assertEquals("배틀 포인트 : 0 BP", text(p, battlepointProfile));
        type(p, edit_text_discode, "dc" + U);
        click(p, edit_profile_save_btn);
        toast(s(app_set_toast_set_saved));
        assertTrue(php(C + "get_profile.php", "s" + U).contains("dc" + U));
        click(p, search_rank_btn);
        var r = next(p, ActivityRankSearch.class);
        // The rank search gets a site label and the stored game nickname as extras.
        assertEquals("DAK.GGbg" + U, r.getStringExtra("VIA") + r.getStringExtra("NAME"));
        // Pairs of a nickname tried and the toast expected. The same name k plus U is accepted the
        // first time; after the user goes back to the anonymous name, it gives the duplicate
        // toast.
        String[] tries = {"s" + U, s(PROFILE_ERROR1), "ab", s(PROFILE_ERROR2), "a b!", s(PROFILE_ERROR4),
                "manager1", "중복 닉네임 또는 오류입니다.", "S" + U, s(PROFILE_ERROR3), "익명배린이", s(PROFILE_ERROR3),
                "k" + U, s(PROFILE_ERROR3), "익명배린이", s(PROFILE_ERROR3), "k" + U, "중복 닉네임 또는 오류입니다."};
        for (int i = 0; i < tries.length; i += 2) {
            type(p, edit_text_name, tries[i]);
            click(p, edit_name_btn);
            toast(tries[i + 1]);
            // After the case-changed name at i == 8, the stored nickname is that name and the
            // comment alarm is on.
            if (i == 8) assertEquals("S" + U + true, pref.getString("nickname", "") + pref.getBoolean("onAlarmComment", false));
        }
        // The final change back to the anonymous name turns the comment alarm off.
        assertEquals("익명배린이" + false, pref.getString("nickname", "") + pref.getBoolean("onAlarmComment", true));
    }

    @Test
    public void otherProfileBpRedAt500AndRankPage() throws Exception {
        var id = post("h" + U, "bp" + U, 0);
        php(C + "profile_set.php", "h" + U, "bgh" + U, "", "");
        for (int i = 0; i < 50; i++) php(C + "community_recommend.php", id, "v" + i);
        var g = open(ActivityGetProfile.class, new Intent().putExtra("userName", "h" + U));
        // 50 recommendations on the user's post show 500 BP, drawn in #DF0101.
        waitFor(() -> text(g, R.id.get_profile_battlepoint).equals("500 BP"));
        assertEquals(Color.parseColor("#DF0101"), view(g, R.id.get_profile_battlepoint).getCurrentTextColor());
        click(g, search_rank);
        var r = open(ActivityRankSearch.class, next(g, ActivityRankSearch.class));
        WebView wv = r.findViewById(rank_wv);
        // The rank page loads the game nickname's profile URL. Renew reloads it once, and back
        // finishes the screen.
        assertEquals("https://dak.gg/profile/bgh" + U, shadowOf(wv).getLastLoadedUrl());
        click(r, renewBoardBtn);
        assertEquals(1, shadowOf(wv).getReloadInvocations());
        click(r, goBackList);
        assertTrue(r.isFinishing());
    }
}
