/*
 * Robolectric tests that drive the home screen and the screens it opens against the server at
 * SERVER, checking what each screen shows against the JSON the server returns for the same page.
 * Before each test, seed fills the server with posts, recommendations, a comment and weapon likes
 * through the same PhpDown task the app uses, but only once while the static seeded flag stays
 * set. Each test builds activities, then idles the main looper until the background lists have
 * been posted back, and reads views by resource name. State is shared through the static seeded
 * flag, the static Static_SettingData fields and the "settingData" SharedPreferences that the app
 * reads at start.
 */
package syrarel.battlegrouncom;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlarmManager;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.net.ConnectivityManager;
import android.os.AsyncTask;
import android.os.Looper;
import android.support.v4.widget.DrawerLayout;
import android.support.v4.widget.SwipeRefreshLayout;
import android.view.Gravity;
import android.widget.ListView;
import android.widget.Spinner;
import android.widget.TextView;
import android.webkit.WebView;

import java.lang.reflect.Field;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.locks.LockSupport;
import java.util.function.BooleanSupplier;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowPausedAsyncTask;
import org.robolectric.shadows.ShadowToast;

import syrarel.battlegrouncom.manager.data.Static_SettingData;

@RunWith(RobolectricTestRunner.class)
public class HomeTest {
    /**
     * Base URL that every server page path is appended to; tests also compare web view and banner
     * URLs against it.
     */
    static final String SERVER = "http://app-server.example/battleground/";
    static final String RANKER = "홈랭커";
    /**
     * Set by the first seed call so later tests reuse the data already written instead of adding
     * more posts, recommendations and likes each time.
     */
    static boolean seeded;

    /**
     * Builds PhpDown's arguments as the full page URL followed by the form fields in order, so
     * php("a.php", "x") passes {SERVER + "a.php", "x"}. It runs the task and blocks on get() until
     * the server's reply string arrives.
     */
    static String php(String page, String... fields) throws Exception {
        String[] args = new String[fields.length + 1];
        args[0] = SERVER + page;
        System.arraycopy(fields, 0, args, 1, fields.length);
        return new PhpDown().execute(args).get();
    }

    /**
     * The write page must answer "0". The fields are passed in a fixed order: nick, a fixed body,
     * title, three empty strings, the category number as text, then one more empty string.
     */
    static void write(String nick, String title, int category) throws Exception {
        assertEquals("0", php("community/community_write.php", nick, "내용", title, "", "", "" + category, ""));
    }

    /**
     * Each home list page is fetched with one empty field, and its reply is parsed as a JSON array
     * of post, weapon or ranker objects.
     */
    static JSONArray list(String page) throws Exception {
        return new JSONArray(php("main/" + page, ""));
    }

    /** Posts in every home list, a comment, good posts, five BP rankers (one at 500 BP) and likes for four weapons. */
    @Before
    public void seed() throws Exception {
        // Any failure after this line still leaves the flag set, so seeding is not retried by
        // later tests.
        if (seeded) return;
        seeded = true;
        // The ranker's post is written first and is read back as entry 0 of the recent list, so
        // the recommendations below land on it.
        write(RANKER, "랭커의 글", 0);
        JSONArray ranker = list("recent_post_list.php");
        // Fifty recommendations, each under a different recommender name ("추천인0" to "추천인49"), all
        // on the ranker's post.
        for (int i = 0; i < 50; i++) php("community/community_recommend.php", ranker.getJSONObject(0).getString("indexer"), "추천인" + i);
        // Category 10 posts are what notice_list.php returns; the four fill the four notice rows.
        for (int i = 1; i <= 4; i++) write("홈운영자", "홈 공지 " + i, 10);
        int[] categories = {0, 1, 6, 7, 8, 9, 11, 12};
        // The i % 5 index gives five authors, 0 to 4, with i = 0 and 5, 1 and 6, and 2 and 7
        // sharing one. Only the first title is longer than 18 characters, so the ".." truncation
        // is exercised once.
        for (int i = 0; i < 8; i++) write("홈글쓴이" + (i % 5), i == 0 ? "열여덟 글자를 넘는 아주 긴 제목의 홈 화면 글" : "홈 글 " + i, categories[i]);
        JSONArray recent = list("recent_post_list.php");
        // The recent list is re-read so the six newest posts get one recommendation each; these
        // six are the rows that neat_list.php is later expected to return.
        for (int i = 0; i < 6; i++) php("community/community_recommend.php", recent.getJSONObject(i).getString("indexer"), "홈추천인");
        // A single comment on the newest post, so one home row shows "[1]" and the others show
        // nothing.
        php("community/community_commentup.php", recent.getJSONObject(0).getString("indexer"), "댓글", "홈댓글러");
        String[] weapons = {"micro uzi", "akm", "kar98k", "vector"};
        // Weapon w gets 9 - w likes: micro uzi 9, akm 8, kar98k 7 and vector 6, or 30 likeup calls
        // in all.
        for (int w = 0; w < 4; w++) for (int n = 0; n < 9 - w; n++) php("gunpop/likeup.php", weapons[w]);
    }

    /**
     * Runs every task already queued on the paused main looper, including the onPostExecute
     * callbacks posted by finished AsyncTasks.
     */
    static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Idles the main looper until done holds (at most 10 s): the home lists arrive in their tasks' onPostExecute. */
    static void waitFor(BooleanSupplier done) {
        // The condition is checked before each pass and the thread then parks 10 ms. The deadline
        // assertion fails the test once 10 s have passed without the condition holding.
        for (long end = System.currentTimeMillis() + 10000; !done.getAsBoolean(); LockSupport.parkNanos(10_000_000)) {
            assertTrue(System.currentTimeMillis() < end);
            idle();
        }
    }

    /** The home screen once its lists are in: the BP rankers come last. */
    static ActivityMain main() {
        // setup() takes the activity through create, start and resume, which starts the list
        // downloads. The wait then ends only when the first BP ranker row has text.
        ActivityMain main = Robolectric.buildActivity(ActivityMain.class).setup().get();
        waitFor(() -> view(main, "bp_ranker1").length() > 0);
        return main;
    }

    /**
     * The id is looked up by name at run time so callers can build ids such as "bp_ranker" + n.
     * The result is cast to TextView through findViewById's generic return.
     */
    static TextView view(Activity a, String id) {
        return a.findViewById(a.getResources().getIdentifier(id, "id", a.getPackageName()));
    }

    /**
     * A 20-character title becomes its first 18 characters plus ".."; an 18-character title is
     * returned unchanged.
     */
    static String shortTitle(String title) {
        return title.length() > 18 ? title.substring(0, 18) + ".." : title;
    }

    /**
     * Robolectric removes the intent it returns from the activity's queue of started intents, so
     * each call sees the next start, or null when nothing was started.
     */
    static Intent next(Activity a) {
        return shadowOf(a).getNextStartedActivity();
    }

    static String className(Intent i) {
        return i.getComponent().getClassName();
    }

    static void assertBoard(Intent i, int category) {
        assertEquals(ActivityCommunityBoard.class.getName(), className(i));
        assertEquals(category, i.getIntExtra("CATEGORY", -1));
    }

    static void assertWeb(Intent i, String url) {
        assertEquals(ActivityWebview.class.getName(), className(i));
        assertEquals(url, i.getStringExtra("URL"));
    }

    /**
     * No touch gesture is simulated. The layout's private listener is read by reflection and
     * called directly, which runs the same code a pull-down would.
     */
    static void swipe(SwipeRefreshLayout layout) throws Exception {
        // The field name is private to the support library; if it differs, getDeclaredField throws
        // NoSuchFieldException and the calling test fails.
        Field f = SwipeRefreshLayout.class.getDeclaredField("mListener");
        f.setAccessible(true);
        ((SwipeRefreshLayout.OnRefreshListener) f.get(layout)).onRefresh();
    }

    static DrawerLayout drawer(Activity a) {
        return a.findViewById(R.id.drawer_layout);
    }

    /** Robolectric draws no frames, so drawing the window by hand lets the drawer's slide run to its end. */
    static boolean drawerOpen(Activity a) {
        // A 1×1 bitmap is enough because only the draw pass matters. The loop advances the looper
        // 40 × 20 ms = 800 ms, drawing once per step.
        Canvas canvas = new Canvas(Bitmap.createBitmap(1, 1, Bitmap.Config.ARGB_8888));
        for (int i = 0; i < 40; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
            a.getWindow().getDecorView().draw(canvas);
        }
        return drawer(a).isDrawerOpen(Gravity.END);
    }

    /** Glide keeps its request, holding what it loads, in the view's tag. */
    static Object glideModel(Activity a, String id) throws Exception {
        Object request = a.findViewById(a.getResources().getIdentifier(id, "id", a.getPackageName())).getTag();
        // getDeclaredField looks only at the request's own class, so "model" must be declared
        // there and not in a superclass.
        Field f = request.getClass().getDeclaredField("model");
        f.setAccessible(true);
        return f.get(request);
    }

    /** Each row shows "author : title" (18 characters, then "..") and "[comments]" when it has any. */
    static void assertPosts(Activity a, String page, String row, int slots) throws Exception {
        // The server is asked again, so the expected rows come from current data rather than from
        // what seed wrote, and the row count must match slots exactly.
        JSONArray posts = list(page);
        assertEquals(page, slots, posts.length());
        for (int i = 0; i < slots; i++) {
            JSONObject p = posts.getJSONObject(i);
            // Row ids are 1-based, so JSON entry i is compared with row + (i + 1); for example,
            // entry 0 of the notice list is checked against notice_content1.
            assertEquals(p.getString("userName") + " : " + shortTitle(p.getString("title")), view(a, row + (i + 1)).getText().toString());
            int comments = p.getInt("comments");
            assertEquals(comments > 0 ? "[" + comments + "]" : "", view(a, row + "_comments" + (i + 1)).getText().toString());
        }
    }

    @Test
    public void homeShowsTheServersLists() throws Exception {
        ActivityMain main = main();
        JSONArray guns = list("popular_gun_list.php");
        assertEquals(4, guns.length());
        String[] slots = {"first", "second", "third", "fourth"};
        for (int i = 0; i < 4; i++) {
            String name = guns.getJSONObject(i).getString("gunName");
            // Only the first letter is upper-cased, so "micro uzi" is expected to show as "Micro
            // uzi".
            assertEquals(name.substring(0, 1).toUpperCase() + name.substring(1), view(main, "pop_wp" + (i + 1)).getText().toString());
            assertEquals(guns.getJSONObject(i).getString("likes"), view(main, "pop_likes_wp" + (i + 1)).getText().toString());
            // The drawable name is the weapon name with spaces removed, such as "microuzi"; a 0 id
            // means no such drawable exists, and the test fails there.
            int picture = main.getResources().getIdentifier(name.replace(" ", ""), "drawable", main.getPackageName());
            assertNotEquals(0, picture);
            // The loaded model is compared with the resource id boxed as an Integer, so the image
            // must have been requested by drawable id and not by URL or bitmap.
            assertEquals(picture, glideModel(main, "hot_wp_btn_" + slots[i]));
        }
        assertPosts(main, "recent_post_list.php", "community_content", 8);
        assertPosts(main, "notice_list.php", "notice_content", 4);
        // Six is the number of posts seed recommended, and the neat list is expected to contain
        // exactly those.
        assertPosts(main, "neat_list.php", "neat_content", 6);
        JSONArray rankers = list("ranker_list.php");
        assertEquals(5, rankers.length());
        for (int i = 0; i < 5; i++) {
            assertEquals(rankers.getJSONObject(i).getString("nick"), view(main, "bp_ranker" + (i + 1)).getText().toString());
            // bpoint is read as an int and shown with a "BP" suffix, so 500 is expected as
            // "500BP".
            assertEquals(rankers.getJSONObject(i).getInt("bpoint") + "BP", view(main, "bp_ranker_comments" + (i + 1)).getText().toString());
        }
    }

    @Test
    public void homeOpensBeforeTheServerAnswers() {
        // The home lists' five downloads, started in onCreate, get no answer until the server is released (at most 10 s).
        CountDownLatch server = new CountDownLatch(1);
        // Set just before a held task body runs, so it stays false as long as no list download has
        // finished waiting.
        AtomicBoolean answered = new AtomicBoolean();
        AtomicInteger tasks = new AtomicInteger();
        ExecutorService lists = Executors.newSingleThreadExecutor();
        // AsyncTask execution is rerouted. The first five tasks go to one held thread, and any
        // later task runs at once on the normal pool. Because that executor has a single thread,
        // the five held tasks run one after another.
        ShadowPausedAsyncTask.overrideExecutor(r -> {
            if (tasks.getAndIncrement() >= 5) AsyncTask.THREAD_POOL_EXECUTOR.execute(r);
            else lists.execute(() -> {
                // The wait is capped at 10 s and an interrupt is ignored, so a missed countDown
                // slows the test but cannot hang it.
                try { server.await(10, TimeUnit.SECONDS); } catch (InterruptedException e) { }
                // Each held task opens the latch itself, so after the first one ends, the
                // remaining four run without waiting.
                server.countDown();
                answered.set(true);
                r.run();
            });
        });
        ActivityMain main = Robolectric.buildActivity(ActivityMain.class).setup().get();
        // Both checks run right after setup returns; the activity must already be resumed while no
        // list has arrived and the ranker row is still empty.
        assertFalse(answered.get());
        assertEquals("", view(main, "bp_ranker1").getText().toString());
        server.countDown();
        waitFor(() -> view(main, "bp_ranker1").length() > 0);
        lists.shutdown();
    }

    @Test
    public void refreshIconAndSwipeReload() throws Exception {
        ActivityMain main = main();
        write("새로고침", "아이콘 뒤의 글", 0);
        // The new post is written after the home lists loaded, so it can appear in the first row
        // only through the reload this click starts.
        main.findViewById(R.id.renewBoardBtn).performClick();
        assertEquals("새로고침했습니다.", ShadowToast.getTextOfLatestToast());
        waitFor(() -> view(main, "community_content1").getText().toString().equals("새로고침 : 아이콘 뒤의 글"));
        assertEquals("새로고침 : 아이콘 뒤의 글", view(main, "community_content1").getText().toString());
        write("새로고침", "밀어 내린 뒤의 글", 0);
        SwipeRefreshLayout swipe = main.findViewById(R.id.swipeRefreshLayoutNormal);
        // Refreshing is turned on by hand so the final assertion shows that the reload turns the
        // spinner back off.
        swipe.setRefreshing(true);
        swipe(swipe);
        waitFor(() -> view(main, "community_content1").getText().toString().equals("새로고침 : 밀어 내린 뒤의 글"));
        assertEquals("새로고침 : 밀어 내린 뒤의 글", view(main, "community_content1").getText().toString());
        assertFalse(swipe.isRefreshing());
    }

    @Test
    public void popularWeaponOpensItsDetailWithStatsSoundAndLikes() throws Exception {
        ActivityMain main = main();
        JSONArray guns = list("popular_gun_list.php");
        String[] slots = {"first", "second", "third", "fourth"};
        // The list order comes from the server, so the slot holding micro uzi is searched for
        // rather than assumed to be the first.
        int slot = 0;
        while (!guns.getJSONObject(slot).getString("gunName").equals("micro uzi")) slot++;
        main.findViewById(main.getResources().getIdentifier("hot_wp_btn_" + slots[slot], "id", main.getPackageName())).performClick();
        Intent detail = next(main);
        assertEquals(ActivityGunDetail.class.getName(), className(detail));
        // The click stores the display name in the static field; the detail screen's text below is
        // built around that name.
        assertEquals("Micro UZI", Static_SettingData.realGunName);

        ActivityGunDetail gun = Robolectric.buildActivity(ActivityGunDetail.class, detail).setup().get();
        idle();
        assertEquals("기관단총 - Micro UZI", view(gun, "typeOfGunName").getText().toString());
        assertEquals("350m/s", view(gun, "velocity").getText().toString());
        assertEquals("12", view(gun, "handDamage").getText().toString());
        // The click is expected to show a loading toast at once; nothing here waits for the sound
        // itself.
        gun.findViewById(R.id.typeOfGunImg).performClick();
        assertEquals("로딩중입니다", ShadowToast.getTextOfLatestToast());
        // The like button's text ends with a newline and the server's like count for the same
        // weapon, so the count is checked without tying it to the text before it.
        assertTrue(view(gun, "likeBtn").getText().toString().endsWith("\n" + guns.getJSONObject(slot).getString("likes")));
    }

    @Test
    public void homeButtonsPostsAndBannerLinkOpenTheirScreens() throws Exception {
        ActivityMain main = main();
        // notice index 1 pairs with the notice_content2 row because rows are numbered from 1.
        JSONObject recent = list("recent_post_list.php").getJSONObject(0), notice = list("notice_list.php").getJSONObject(1);
        view(main, "community_content1").performClick();
        Intent post = next(main);
        assertEquals(ActivityPostDetail.class.getName(), className(post));
        assertEquals(recent.getInt("indexer"), post.getIntExtra("postId", -1));
        assertEquals(recent.getInt("category"), post.getIntExtra("CATEGORY", -1));
        view(main, "notice_content2").performClick();
        post = next(main);
        assertEquals(notice.getInt("indexer"), post.getIntExtra("postId", -1));
        assertEquals(10, post.getIntExtra("CATEGORY", -1));

        main.findViewById(R.id.profileBtn).performClick();
        assertEquals(ActivitySetProfile.class.getName(), className(next(main)));
        view(main, "wp_btn").performClick();
        assertEquals(ActivityWpDictions.class.getName(), className(next(main)));
        view(main, "neat_btn").performClick();
        assertBoard(next(main), 8);
        view(main, "notice_btn").performClick();
        assertBoard(next(main), 10);
        view(main, "bp_ranker_btn").performClick();
        assertWeb(next(main), SERVER + "ranker.php");

        WebView banner = ((syrarel.battlegrouncom.ui.customwebview.CustomWebview) main.findViewById(R.id.battlestory_logo_imgaview)).getWebView();
        // The banner web view is expected to have loaded the random news page at start.
        assertEquals(SERVER + "admin/mainNews_random.html", shadowOf(banner).getLastLoadedUrl());
        String link = SERVER + "admin/mainNews_random.html?id=" + notice.getInt("indexer");
        // Returning true means the web view does not follow the link itself; instead, the activity
        // opens it in the in-app web view screen.
        assertTrue(shadowOf(banner).getWebViewClient().shouldOverrideUrlLoading(banner, link));
        assertWeb(next(main), link);
    }

    @Test
    public void bpLookupMarksRankersFrom500() throws Exception {
        SharedPreferences prefs = RuntimeEnvironment.getApplication().getSharedPreferences("settingData", 0);
        // The static flag is reset first, so a value left by an earlier test cannot decide the
        // first assertion.
        Static_SettingData.bp_ranker = false;
        prefs.edit().putString("nickname", "홈글쓴이1").commit();
        main();
        assertFalse(Static_SettingData.bp_ranker);
        // Each main() call reads the stored nickname again at start, so changing the preference
        // between the two starts switches which user is looked up.
        prefs.edit().putString("nickname", RANKER).commit();
        main();
        assertTrue(Static_SettingData.bp_ranker);
    }

    @Test
    public void backClosesTheDrawerThenOpensTheQuitScreen() {
        ActivityMain main = main();
        // With no stored "openDrawer" setting, the drawer is expected to be open on the end side
        // once its slide completes.
        assertTrue(drawerOpen(main));
        main.onBackPressed();
        idle();
        assertFalse(drawerOpen(main));
        assertNull(next(main));
        // The quit screen opens only on a back press while the drawer is already closed; the press
        // before it only closed the drawer and started nothing.
        main.onBackPressed();
        assertEquals(ActivityAppQuit.class.getName(), className(next(main)));
    }

    /** Label, then what movePage does with it: "" nothing, "web URL", "board N", "view URL" or the started class. */
    static final String[] DRAWER = {
            "가이드/꿀팁", "",
            "무기 사전", "ActivityWpDictions",
            "맵 확인", "ActivityMapView",
            "용어 사전", "board 5",
            "팀메이트", "",
            "듀오 모집", "board 6",
            "스쿼드 모집", "board 7",
            "커뮤니티", "",
            "개념글", "board 8",
            "자유 게시판", "board 0",
            "공략 게시판", "board 11",
            "질문 게시판", "board 1",
            "짤방 게시판", "board 9",
            "영상 게시판", "board 12",
            "전적 검색", "",
            "DAK.GG", "web https://dak.gg",
            "PUBG.ME", "web https://pubg.me",
            "BGLOG.ME", "web https://bglog.me",
            "서버 상황 확인", "",
            "DAK CHECK", "web https://dak.gg/statistics/server",
            "BGLOG CHECK", "web http://bglog.me/server/",
            "뉴스/공지", "",
            "배그 공지", "web http://www.inven.co.kr/board/powerbbs.php?come_idx=5046&category=%EC%86%8C%EC%8B%9D",
            "개발자 노트", "board 3",
            "개발자 공지", "board 10",
            "미니게임", "",
            "무기 맞추기 퀴즈!", "Minimgame_exam_menu",
            "총성 맞추기 퀴즈!", "Minimgame_exam_sound_menu",
            "연관 사이트", "",
            "배그 스팀 마켓", "web https://steamcommunity.com/market/Steam?l=koreana",
            "배그 디씨", "web http://gall.dcinside.com/board/lists/?id=battlegrounds",
            "배그 인벤", "web http://battlegrounds.inven.co.kr/",
            "배그 네이버 카페", "web http://cafe.naver.com/playbattlegrounds",
            "인벤 초보자 가이드", "web http://www.inven.co.kr/webzine/news/?news=179434&iskin=battlegrounds",
            "동영상", "",
            "시청자와 좀비모드", "web https://www.youtube.com/watch?v=5Z1JzD02Xgc",
            "생존자를 찾아서", "web https://www.youtube.com/watch?v=WjBozEyWwxI",
            "좀비로 플레이", "web https://www.youtube.com/watch?v=4rmt-TJDsFk",
            "꿀잼 영상", "web https://www.youtube.com/watch?v=oIYoXLABRKU&list=PLfUD9RcrAyMK26ZY1yvWBFV1apWcF4Xuv",
            "어플", "",
            "업데이트!", "view https://play.google.com/store/apps/details?id=syrarel.battlegrouncom",
            "어플 설정", "ActivityAppSetting",
            "어플 정보", "ActivityAppInfo",
            "리뷰 쓰기", "view https://play.google.com/store/apps/details?id=syrarel.battlegrouncom",
            "문의 게시판", "board 4",
            "어플 종료", "ActivityAppQuit",
            "버전 1.0.0", "",
    };

    @Test
    public void everyDrawerEntryDoesWhatMovePageSays() {
        ActivityMain main = main();
        ListView list = main.findViewById(R.id.left_drawer);
        // DRAWER holds label and result in pairs, so its length halved is the number of list rows.
        assertEquals(DRAWER.length / 2, list.getCount());
        for (int i = 0; i < list.getCount(); i++) {
            String label = DRAWER[2 * i], expected = DRAWER[2 * i + 1];
            assertEquals(label, list.getItemAtPosition(i));
            // The drawer is reopened without animation before each click, because an entry that
            // leaves it closed would otherwise change the next click's starting state.
            drawer(main).openDrawer(Gravity.END, false);
            list.performItemClick(null, i, i);
            idle();
            Intent started = next(main);
            // Each started intent is reduced to the same text form as the DRAWER table: no start
            // gives "", ACTION_VIEW gives "view " plus its data, the web view screen gives "web "
            // plus its URL extra, the board gives "board " plus its category, and anything else
            // gives the class name after its last dot.
            String did = started == null ? ""
                    : Intent.ACTION_VIEW.equals(started.getAction()) ? "view " + started.getDataString()
                    : started.getComponent().getClassName().equals(ActivityWebview.class.getName()) ? "web " + started.getStringExtra("URL")
                    : started.getComponent().getClassName().equals(ActivityCommunityBoard.class.getName()) ? "board " + started.getIntExtra("CATEGORY", -1)
                    : started.getComponent().getClassName().replaceFirst(".*\\.", "");
            assertEquals(label, expected, did);
            // Entries that open a web page are expected to close the drawer as well.
            if (expected.startsWith("web ")) assertFalse(label, drawerOpen(main));
        }

        // With no active network, a board entry must start nothing and show a toast instead.
        shadowOf((ConnectivityManager) main.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
        // indexOf finds the label's array position, and halving it gives the list row; "자유 게시판" is
        // at position 18, which is row 9.
        int freeBoard = java.util.Arrays.asList(DRAWER).indexOf("자유 게시판") / 2;
        list.performItemClick(null, freeBoard, freeBoard);
        assertNull(next(main));
        assertEquals("네트워크 연결이 원활하지 않습니다.", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void profileSearchOnTheQuestionBoardLabelOpensCategory1() {
        ActivityCommunityBoard board = Robolectric.buildActivity(ActivityCommunityBoard.class,
                new Intent(RuntimeEnvironment.getApplication(), ActivityCommunityBoard.class).putExtra("CATEGORY", 0)).setup().get();
        idle();
        // The board starts on category 0. Searching with the question board's label string
        // switches both CATEGORY and the visible title to that board.
        board.searchFromProfile(board.getString(R.string.menu_qna), "홈글쓴이1");
        assertEquals(1, board.CATEGORY);
        assertEquals("질문 게시판", view(board, "boardTitle").getText().toString());
    }

    @Test
    public void webviewShowsItsUrlReloadsAndGoesBack() throws Exception {
        String url = SERVER + "ranker.php";
        ActivityWebview web = Robolectric.buildActivity(ActivityWebview.class,
                new Intent(RuntimeEnvironment.getApplication(), ActivityWebview.class).putExtra("URL", url)).setup().get();
        WebView wv = web.findViewById(R.id.rank_wv);
        assertEquals(url, shadowOf(wv).getLastLoadedUrl());
        // Error code -2 with a failing URL is expected to replace the page with the bundled error
        // asset rather than leave it blank.
        shadowOf(wv).getWebViewClient().onReceivedError(wv, -2, "offline", url);
        assertEquals("file:///android_asset/error.html", shadowOf(wv).getLastLoadedUrl());
        assertTrue(new String(web.getAssets().open("error.html").readAllBytes(), "UTF-8").contains("페이지를 불러올 수 없습니다"));
        // The refresh icon and the swipe each call reload once, so the count goes from 1 to 2, and
        // the swipe handler also stops the refresh spinner.
        web.findViewById(R.id.renewBoardBtn).performClick();
        assertEquals(1, shadowOf(wv).getReloadInvocations());
        SwipeRefreshLayout swipe = web.findViewById(R.id.swipeRefreshLayoutNormal);
        swipe(swipe);
        assertEquals(2, shadowOf(wv).getReloadInvocations());
        assertFalse(swipe.isRefreshing());
        web.findViewById(R.id.goBackList).performClick();
        assertTrue(web.isFinishing());
    }

    static List<String> items(Spinner s) {
        List<String> items = new ArrayList<>();
        for (int i = 0; i < s.getCount(); i++) items.add(s.getItemAtPosition(i).toString());
        return items;
    }

    static void choose(Spinner s, String item) {
        // The item must be present by its exact text; the selection is set by its position in the
        // spinner's list.
        s.setSelection(items(s).indexOf(item));
    }

    @Test
    public void appSettingsShowSaveAndApplyAtTheNextStart() {
        SharedPreferences prefs = RuntimeEnvironment.getApplication().getSharedPreferences("settingData", 0);
        // These preferences are written before the first start, so they test how ActivityMain
        // applies stored settings rather than the settings screen.
        prefs.edit().putString("mainAct", "무기 사전").putString("openDrawer", "닫기").putBoolean("clickSoundOn", false)
                .putBoolean("DuoAlarm", false).putBoolean("SquadAlarm", true).commit();
        AlarmManager alarms = (AlarmManager) RuntimeEnvironment.getApplication().getSystemService(Context.ALARM_SERVICE);

        ActivityMain main = main();
        assertEquals(ActivityWpDictions.class.getName(), className(next(main)));
        assertFalse(drawerOpen(main));
        assertFalse(Static_SettingData.clickSoundOn);
        // Exactly one alarm is scheduled, matching the one alarm preference stored as true.
        assertEquals(1, shadowOf(alarms).getScheduledAlarms().size());

        ActivityAppSetting set = Robolectric.buildActivity(ActivityAppSetting.class).setup().get();
        idle();
        Spinner start = set.findViewById(R.id.spinner), open = set.findViewById(R.id.spinner2), sound = set.findViewById(R.id.spinner3),
                duo = set.findViewById(R.id.spinner4), squad = set.findViewById(R.id.spinner5);
        // The start spinner shows the stored start screen. In every asserted case, each spinner's
        // list starts with its stored value, so the option order follows the stored setting.
        assertEquals("무기 사전", start.getSelectedItem());
        assertTrue(items(start).containsAll(List.of("메인 홈", "맵 확인", "용어 사전", "배그 디씨", "배그 인벤", "배그 네이버 카페", "배그 공지", "자유 게시판")));
        assertEquals(List.of("닫기", "열기"), items(open));
        assertEquals(List.of("클릭음 끄기", "클릭음 켜기"), items(sound));
        assertEquals(List.of("알람 끄기", "알람 켜기"), items(duo));
        // The squad list begins with "on" and the duo list with "off", matching their stored true
        // and false values.
        assertEquals(List.of("알람 켜기", "알람 끄기"), items(squad));

        choose(start, "자유 게시판");
        choose(open, "열기");
        choose(sound, "클릭음 켜기");
        choose(squad, "알람 끄기");
        // The settings are saved by the back press, which shows the confirmation toast and
        // finishes the screen; no separate save button is used.
        set.onBackPressed();
        assertEquals("설정이 저장되었습니다.", ShadowToast.getTextOfLatestToast());
        idle();
        assertTrue(set.isFinishing());
        assertEquals("자유 게시판", prefs.getString("mainAct", null));
        assertEquals("열기", prefs.getString("openDrawer", null));
        assertTrue(prefs.getBoolean("clickSoundOn", false));
        assertFalse(prefs.getBoolean("SquadAlarm", true));
        // Turning the squad alarm off leaves no scheduled alarm, since the duo alarm was already
        // off.
        assertEquals(0, shadowOf(alarms).getScheduledAlarms().size());

        main = main();
        // At the next start, the saved "자유 게시판" start screen opens the board with category 0, the
        // drawer opens, and the click sound is on.
        assertBoard(next(main), 0);
        assertTrue(drawerOpen(main));
        assertTrue(Static_SettingData.clickSoundOn);
    }

    @Test
    public void appInfoShowsTheLicenceDialog() {
        ActivityAppInfo info = Robolectric.buildActivity(ActivityAppInfo.class).setup().get();
        info.findViewById(R.id.ccl_btn).performClick();
        android.app.Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        // The licence text is read from the dialog's standard message view and must equal the
        // helper_cc string resource.
        assertEquals(info.getString(R.string.helper_cc), ((TextView) dialog.findViewById(android.R.id.message)).getText().toString());
    }

    @Test
    public void quitScreenCancelReturnsAndQuitClosesTheApp() {
        ActivityMain main = main();
        ActivityAppQuit quit = Robolectric.buildActivity(ActivityAppQuit.class).setup().get();
        quit.findViewById(R.id.cancelClose).performClick();
        assertTrue(quit.isFinishing());
        assertFalse(main.isFinishing());
        quit = Robolectric.buildActivity(ActivityAppQuit.class).setup().get();
        // The quit button is expected to finish the earlier home activity too, while cancel above
        // left it running.
        quit.findViewById(R.id.QuitBtn).performClick();
        assertTrue(quit.isFinishing());
        assertTrue(main.isFinishing());
    }
}
