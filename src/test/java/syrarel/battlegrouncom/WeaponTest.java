/*
 * Exercises the weapon dictionary and weapon detail screens under Robolectric, against the backend
 * that PhpDown reaches. Helpers pick list items by their labels, open the detail screen that the
 * dictionary starts, and wait by idling the main looper until asynchronous loads fill the views.
 * The server helper calls the same backend pages from the test, both to seed comments by another
 * author and to check likes, hates and comments after the screen acts. Static settings (language
 * and manager mode) are reset before each test, and nicknames are set through the settingData
 * preferences.
 */
package syrarel.battlegrouncom;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.AsyncTask;
import android.os.Looper;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.app.AlertDialog;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import java.lang.reflect.Field;
import java.util.concurrent.CountDownLatch;
import java.util.function.BooleanSupplier;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import syrarel.battlegrouncom.manager.data.ShowActivityData;
import syrarel.battlegrouncom.manager.data.Static_SettingData;

@RunWith(RobolectricTestRunner.class)
public class WeaponTest {
    /**
     * A base-36 token taken from the clock is added to every comment and nickname, so the texts
     * this test writes do not match data already on the shared backend; other is the author name
     * used for comments that are not the user's.
     */
    private final String uniq = Long.toString(System.nanoTime(), 36), other = "other" + uniq;

    @Before
    public void reset() {
        // Tests pick list items by Korean labels, so the language is set before Static_SettingData
        // is constructed; manager mode starts off, so deletions stay restricted unless a test
        // turns it on.
        Static_SettingData.app_lang = "KOR";
        new Static_SettingData();
        Static_SettingData.MANAGER_MODE = false;
    }

    private static void waitFor(BooleanSupplier done) {
        // Waits up to 10 s. Each pass runs the main looper's queued work, where background tasks
        // deliver their results, then sleeps 10 ms to give those threads time.
        long end = System.currentTimeMillis() + 10000;
        while (!done.getAsBoolean()) {
            assertTrue("timed out", System.currentTimeMillis() < end);
            shadowOf(Looper.getMainLooper()).idle();
            try { Thread.sleep(10); } catch (InterruptedException e) { throw new RuntimeException(e); }
        }
    }

    private static ActivityWpDictions dictionary(Intent intent) {
        ActivityWpDictions a = Robolectric.buildActivity(ActivityWpDictions.class, intent).setup().get();
        // The list is filled asynchronously, and the screen is ready once its adapter is set.
        waitFor(() -> list(a).getAdapter() != null);
        return a;
    }

    private static String toast() { return ShadowToast.getTextOfLatestToast(); }

    private static String next(Activity a) { return shadowOf(a).getNextStartedActivity().getComponent().getClassName(); }

    private static ListView list(Activity a) { return a.findViewById(R.id.listview); }

    private static String text(Activity a, int id) { return ((TextView) a.findViewById(id)).getText().toString(); }

    private static void pick(Activity a, String name) {
        ListView lv = list(a);
        // Clicks the first row whose item equals the label, passing its position as both the
        // position and the id; a missing label fails the test.
        for (int i = 0; i < lv.getAdapter().getCount(); i++)
            if (lv.getAdapter().getItem(i).equals(name)) { lv.performItemClick(lv.getAdapter().getView(i, null, lv), i, i); return; }
        fail("no item " + name);
    }

    private static void nick(String name) {
        // commit writes synchronously, so the nickname is in place before the next screen is
        // built.
        RuntimeEnvironment.getApplication().getSharedPreferences("settingData", 0).edit().putString("nickname", name).commit();
    }

    /** Picks a category and an item in the dictionary, then opens the detail it starts. */
    private static ActivityGunDetail detail(String category, String item) {
        ActivityWpDictions d = dictionary(new Intent());
        pick(d, category);
        pick(d, item);
        return open(shadowOf(d).getNextStartedActivity());
    }

    private static ActivityGunDetail open(Intent started) {
        assertEquals(ActivityGunDetail.class.getName(), started.getComponent().getClassName());
        ActivityGunDetail g = Robolectric.buildActivity(ActivityGunDetail.class, started).setup().get();
        // The like button's label gains a newline once the like count has loaded (a label, a
        // newline, then the number), which marks the detail as ready.
        waitFor(() -> text(g, R.id.likeBtn).contains("\n"));
        return g;
    }

    /** The date/delete line under the comment with this text, or null. */
    private static TextView dateOf(Activity a, String comment) {
        LinearLayout b = a.findViewById(R.id.comment_Board);
        // The board holds each comment's text followed by its date/delete line, so the loop only
        // stops where a following child exists.
        for (int i = 0; i + 1 < b.getChildCount(); i++)
            if (((TextView) b.getChildAt(i)).getText().toString().equals(comment)) return (TextView) b.getChildAt(i + 1);
        return null;
    }

    /** Waits until the comment with this text shows, and returns its date/delete line. */
    private static TextView shown(Activity a, String comment) {
        waitFor(() -> dateOf(a, comment) != null);
        return dateOf(a, comment);
    }

    private static void write(Activity a, String comment) {
        ((EditText) a.findViewById(R.id.commentWrite)).setText(comment);
        a.findViewById(R.id.writeCommentBtn).performClick();
    }

    private static AlertDialog dialog() {
        // Idles first, so that a dialog shown by a posted action exists before the latest one is
        // taken.
        shadowOf(Looper.getMainLooper()).idle();
        return (AlertDialog) ShadowDialog.getLatestDialog();
    }

    private static String message(AlertDialog d) { return ((TextView) d.findViewById(android.R.id.message)).getText().toString(); }

    private static void delete(Activity a, String comment) {
        // Clicking a comment's date line asks for confirmation; the positive button confirms, and
        // the final idle lets the resulting toast and refresh run.
        shown(a, comment).performClick();
        dialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** A gunpop page, called as the app calls it. */
    private static String server(String page, String... args) throws Exception {
        // The page URL goes first, followed by the page's own arguments; get blocks the test
        // thread until the response text comes back.
        String[] all = new String[args.length + 1];
        all[0] = "http://gunboard.example/battleground/gunpop/" + page + ".php";
        System.arraycopy(args, 0, all, 1, args.length);
        return new PhpDown().execute(all).get();
    }

    @Test
    public void dictionaryListsCategoriesAndItemOpensDetail() {
        ActivityWpDictions d = dictionary(new Intent());
        assertEquals(d.getString(R.string.menu_weaps), text(d, R.id.categoryName));
        // The top level lists 19 categories, the first being armor, and each row has a label and
        // an icon.
        assertEquals(19, list(d).getAdapter().getCount());
        View row = list(d).getAdapter().getView(0, null, list(d));
        assertEquals(d.getString(R.string.wp_items_armor), ((TextView) row.findViewById(R.id.textview)).getText().toString());
        assertNotNull(((ImageView) row.findViewById(R.id.imageview)).getDrawable());

        pick(d, "저격소총(SR)");
        assertEquals("저격소총(SR)", text(d, R.id.categoryName));
        // The sniper rifle category holds 8 items; picking Kar98k stores its raw name and its
        // localized title in static data and starts the detail screen.
        assertEquals(8, list(d).getAdapter().getCount());
        pick(d, "Kar98k");
        assertEquals("Kar98k", Static_SettingData.realGunName);
        assertEquals(d.getString(R.string.wp_Kar98k_title), ShowActivityData.gunName);
        assertEquals(ActivityGunDetail.class.getName(), next(d));
    }

    @Test
    public void dictionaryBackArrowAndProfile() {
        ActivityWpDictions d = dictionary(new Intent());
        String top = d.getString(R.string.menu_weaps);
        pick(d, "총구");
        // Back inside a category returns to the top list instead of leaving the screen, and the
        // goBackList arrow does the same.
        d.onBackPressed();
        assertEquals(top, text(d, R.id.categoryName));
        assertFalse(d.isFinishing());
        pick(d, "탄창");
        d.findViewById(R.id.goBackList).performClick();
        assertEquals(top, text(d, R.id.categoryName));
        d.findViewById(R.id.profileBtn).performClick();
        assertEquals(ActivitySetProfile.class.getName(), next(d));
        // Only back at the top level finishes the screen, and it starts nothing.
        d.onBackPressed();
        assertTrue(d.isFinishing());
        assertNull(shadowOf(d).getNextStartedActivity());
    }

    @Test
    public void uploadModeReturnsItemToPostWrite() {
        // MODE set to true is the upload mode: the title, content and category must come back
        // unchanged to ActivityPostWrite, together with the picked item.
        Intent in = new Intent().putExtra("MODE", true).putExtra("TITLE", "t").putExtra("CONTENT", "c").putExtra("CATEGORY", 3);
        ActivityWpDictions d = dictionary(in);
        pick(d, "개머리판");
        pick(d, "SR용 칙패드");
        Intent back = shadowOf(d).getNextStartedActivity();
        assertEquals(ActivityPostWrite.class.getName(), back.getComponent().getClassName());
        assertEquals("SR용 칙패드", back.getStringExtra("gunName"));
        assertEquals("t", back.getStringExtra("TITLE"));
        assertEquals("c", back.getStringExtra("CONTENT"));
        assertEquals(3, back.getIntExtra("CATEGORY", -1));
        assertTrue(d.isFinishing());

        ActivityWpDictions d2 = dictionary(in);
        // Leaving upload mode with back still returns to the post writer, with an empty item name.
        d2.onBackPressed();
        assertEquals("", shadowOf(d2).getNextStartedActivity().getStringExtra("gunName"));
    }

    @Test
    public void weaponDetailShowsItsDataAndAttachmentsOpenTheirOwn() {
        ActivityGunDetail g = detail("저격소총(SR)", "Kar98k");
        // Waits for the last damage cell to fill, since the detail data arrives after setup.
        waitFor(() -> !text(g, R.id.headLv3Damage).isEmpty());
        assertEquals(g.getString(R.string.wp_Kar98k_title), text(g, R.id.typeOfGunName));
        // The nine cells are hand damage, body base damage and levels 1 to 3, then head base
        // damage and levels 1 to 3, checked in that order.
        int[] ids = {R.id.handDamage, R.id.bodyBaseDamage, R.id.BodyLv1Damage, R.id.BodyLv2Damage, R.id.BodyLv3Damage,
                R.id.headBaseDamage, R.id.headLv1Damage, R.id.headLv2Damage, R.id.headLv3Damage}, dmg = {36, 72, 50, 43, 32, 180, 126, 108, 81};
        for (int i = 0; i < 9; i++) assertEquals("" + dmg[i], text(g, ids[i]));
        assertEquals("760m/s", text(g, R.id.velocity));
        assertEquals("1.9초\n(약 32RPM)", text(g, R.id.burstspace));
        assertEquals("8.0", text(g, R.id.shotspread));
        assertEquals(g.getString(R.string.helper_ammo_explain) + " 7.62mm", text(g, R.id.ammo_name));
        ViewGroup att = g.findViewById(R.id.attachables_board); // ..., 6 silencer, 7 comp, 8 flash hider, 9 cheek pad, 10 belt
        // There are eleven attachment slots; slot 9 is the cheek pad, which opens its own detail.
        assertEquals(11, att.getChildCount());
        assertEquals("SR용 칙패드", ((TextView) ((ViewGroup) att.getChildAt(9)).getChildAt(0)).getText().toString());
        att.getChildAt(9).performClick();
        assertEquals(g.getString(R.string.wp_STANDER3_title), ShowActivityData.gunName);
        ActivityGunDetail pad = open(shadowOf(g).getNextStartedActivity());
        assertEquals(g.getString(R.string.wp_STANDER3_title), text(pad, R.id.typeOfGunName));
        // An attachment's detail has no handDamage view.
        assertNull(pad.findViewById(R.id.handDamage));

        // Slot 6 sets the shared raw name to the list of guns it fits, and slot 8 sets the
        // explanation text instead.
        att.getChildAt(6).performClick();
        assertEquals("권총용, SMG용, AR용, SR용 소음기", Static_SettingData.realGunName);
        att.getChildAt(8).performClick();
        assertEquals(g.getString(R.string.wp_EXTINGUISHER_explain), ShowActivityData.explainContents);
    }

    @Test
    public void aSlowServerLeavesTheWeaponScreenFree() throws Exception {
        ActivityWpDictions d = dictionary(new Intent());
        pick(d, "산탄총");
        pick(d, "S1897");
        // opened holds back the task from BoardTest.slowServer while the detail loads, and tapped
        // holds it back while renew, like and a comment are tapped; once released, the task must
        // succeed and the comment must still appear.
        CountDownLatch opened = new CountDownLatch(1), tapped = new CountDownLatch(1);
        AsyncTask<Void, Void, Boolean> slow = BoardTest.slowServer(opened);
        ActivityGunDetail g = Robolectric.buildActivity(ActivityGunDetail.class, shadowOf(d).getNextStartedActivity()).setup().get();
        BoardTest.idleAWhile();
        opened.countDown();
        assertTrue(slow.get());
        waitFor(() -> text(g, R.id.likeBtn).contains("\n"));
        slow = BoardTest.slowServer(tapped);
        g.findViewById(R.id.renewCommentBtn).performClick();
        g.findViewById(R.id.likeBtn).performClick();
        write(g, "slow-" + uniq);
        tapped.countDown();
        assertTrue(slow.get());
        shown(g, "slow-" + uniq);
    }

    @Test
    public void gunSoundPlaysOrSaysNoneAndBackStops() {
        ActivityGunDetail akm = detail("돌격소총(AR)", "AKM");
        // Tapping the image plays the gun's sound: AKM shows a toast, and the screen finishes on
        // back; Win94's toast begins with a fixed message.
        akm.findViewById(R.id.typeOfGunImg).performClick();
        assertEquals("로딩중입니다", toast());
        akm.onBackPressed();
        assertTrue(akm.isFinishing());

        ActivityGunDetail win = detail("저격소총(SR)", "Win94");
        win.findViewById(R.id.typeOfGunImg).performClick();
        assertTrue(toast().startsWith("사운드 파일이 없습니다."));
    }

    @Test
    public void likeOnceThenBothButtonsRefuseAndItIsRemembered() throws Exception {
        // The current counts are read from the backend first, because earlier runs leave their
        // ratings there.
        int likes = Integer.parseInt(server("likeview", "연료통")), hates = Integer.parseInt(server("hateview", "연료통"));
        ActivityGunDetail g = detail("연료", "연료통");
        assertEquals("추천\n" + likes, text(g, R.id.likeBtn));
        assertEquals("비추천\n" + hates, text(g, R.id.hateBtn));
        g.findViewById(R.id.likeBtn).performClick();
        assertEquals("추천\n" + (likes + 1), text(g, R.id.likeBtn));
        assertEquals("평가가 반영되었습니다.", toast());
        // The backend must count the like too, not only the label.
        assertEquals("" + (likes + 1), server("likeview", "연료통"));

        // A new detail for the same item refuses the hate button, and the backend's hate count
        // stays the same, so the rating is remembered beyond one screen.
        detail("연료", "연료통").findViewById(R.id.hateBtn).performClick();
        assertEquals("이미 평가하셨습니다.", toast());
        assertEquals("" + hates, server("hateview", "연료통"));
    }

    @Test
    public void afterAnAttachmentsRoundTripLikeAndCommentGoToTheWeapon() throws Exception {
        ActivityWpDictions d = dictionary(new Intent());
        pick(d, "기관단총(SMG)");
        pick(d, "Vector");
        ActivityController<ActivityGunDetail> vector = Robolectric.buildActivity(ActivityGunDetail.class, shadowOf(d).getNextStartedActivity()).setup();
        ActivityGunDetail g = vector.get();
        waitFor(() -> text(g, R.id.likeBtn).contains("\n"));
        ViewGroup att = g.findViewById(R.id.attachables_board);
        // Clicks the SMG compensator slot by its label, which starts that attachment's own detail.
        for (int i = 0; i < att.getChildCount(); i++)
            if (((TextView) ((ViewGroup) att.getChildAt(i)).getChildAt(0)).getText().toString().equals("SMG용 보정기")) att.getChildAt(i).performClick();
        // The weapon screen is paused, the attachment detail is opened and left with back, and
        // then the weapon screen is resumed.
        vector.pause();
        open(shadowOf(g).getNextStartedActivity()).onBackPressed();
        vector.resume();
        // The backend key is lowercase vector; the like and the comment must land there, not on
        // the attachment.
        int likes = Integer.parseInt(server("likeview", "vector"));
        g.findViewById(R.id.likeBtn).performClick();
        write(g, "back-" + uniq);
        assertEquals("" + (likes + 1), server("likeview", "vector"));
        assertTrue(server("comment_read", "vector").contains("back-" + uniq));
        shown(g, "back-" + uniq);
    }

    @Test
    public void commentsReadOnOpenWrittenRefreshedAndSwiped() throws Exception {
        // A unique nickname marks the test's own comments, and the seed comment is posted
        // beforehand by other, so it must show when the screen opens.
        nick("wp" + uniq);
        server("commentup", "m249", "seed-" + uniq, other);
        ActivityGunDetail g = detail("경기관총", "M249");
        shown(g, "seed-" + uniq);
        assertEquals("댓글", text(g, R.id.iscomment));

        // An empty comment is refused with a toast; a real one appears, and the input is then
        // cleared.
        write(g, "");
        assertEquals("코멘트를 입력해주세요", toast());
        write(g, "mine-" + uniq);
        shown(g, "mine-" + uniq);
        assertEquals("", text(g, R.id.commentWrite));

        server("commentup", "m249", "late-" + uniq, other);
        g.findViewById(R.id.renewCommentBtn).performClick();
        shown(g, "late-" + uniq);
        assertEquals("새로고침 완료", toast());

        server("commentup", "m249", "swipe-" + uniq, other);
        // The swipe is triggered by fetching SwipeRefreshLayout's private listener and calling
        // onRefresh on it directly.
        Field f = SwipeRefreshLayout.class.getDeclaredField("mListener");
        f.setAccessible(true);
        ((SwipeRefreshLayout.OnRefreshListener) f.get(g.findViewById(R.id.swipeRefreshLayoutOfBoard))).onRefresh();
        shown(g, "swipe-" + uniq);
    }

    @Test
    public void commentsAreDeletedByTheirAuthorOrAManagerOnly() throws Exception {
        // Posts one comment by other and one with an empty author; without a nickname, even the
        // anonymous one cannot be deleted and stays on the board.
        server("commentup", "마스크", "theirs-" + uniq, other);
        server("commentup", "마스크", "anon-" + uniq, "");
        String refused = "내가 쓴 댓글만 삭제할 수 있습니다.";
        ActivityGunDetail anon = detail("장비", "마스크");
        delete(anon, "anon-" + uniq);
        assertEquals(refused, toast());
        assertNotNull(dateOf(anon, "anon-" + uniq));

        nick("wp" + uniq);
        ActivityGunDetail g = detail("장비", "마스크");
        write(g, "mine-" + uniq);
        delete(g, "theirs-" + uniq);
        assertEquals(refused, toast());
        assertNotNull(dateOf(g, "theirs-" + uniq));
        delete(g, "mine-" + uniq);
        assertEquals("댓글을 삭제했습니다.", toast());
        waitFor(() -> dateOf(g, "mine-" + uniq) == null);

        // In manager mode with the nickname manager1, both the other author's comment and the
        // anonymous one are deleted, after which the backend lists no comments for the item.
        nick("manager1");
        Static_SettingData.MANAGER_MODE = true;
        ActivityGunDetail m = detail("장비", "마스크");
        delete(m, "anon-" + uniq);
        delete(m, "theirs-" + uniq);
        assertEquals("[]", server("comment_read", "마스크"));
        waitFor(() -> ((LinearLayout) m.findViewById(R.id.comment_Board)).getChildCount() == 0);
    }

    @Test
    public void copyrightDialogStaysAfterADeleteDialogAndProfileOpens() throws Exception {
        server("commentup", "sks", "cc-" + uniq, other);
        ActivityGunDetail g = detail("저격소총(SR)", "SKS");
        shown(g, "cc-" + uniq).performClick();
        assertEquals(g.getString(R.string.toast_comment_delete_explain), message(dialog()));
        dialog().getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        g.findViewById(R.id.ccl_btn).performClick();
        assertEquals(g.getString(R.string.helper_cc), message(dialog()));

        g.findViewById(R.id.profileBtn).performClick();
        assertEquals(ActivitySetProfile.class.getName(), next(g));
    }
}
