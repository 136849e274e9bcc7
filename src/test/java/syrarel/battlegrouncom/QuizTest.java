/*
 * Plays the picture quiz and the sound quiz under Robolectric, checking the menus, scoring,
 * sounds, the three ways a quiz ends, the countdown and the result screens. Quiz state is read and
 * changed by reflection: the current question's gun name finds the right or wrong answer button,
 * and the timer field is set so countdowns reach their thresholds quickly. Every quiz opened
 * through start() is recorded so teardown can stop its countdown thread. The countdown runs on a
 * real thread, so timer checks wait in real time while running what it posts to the main looper.
 */
package syrarel.battlegrouncom;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.media.SoundPool;
import android.os.Looper;
import android.widget.Button;
import android.widget.TextView;

import java.lang.reflect.Field;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import syrarel.battlegrouncom.manager.data.Static_SettingData;

@RunWith(RobolectricTestRunner.class)
public class QuizTest {
    /**
     * The four answer buttons, in the order answer() tries them.
     */
    private static final int[] ANSWERS = {R.id.answer1, R.id.answer2, R.id.answer3, R.id.answer4};
    /**
     * Every quiz screen opened through start(), kept so teardown can reach it.
     */
    private final List<Activity> exams = new ArrayList<>();

    @Before
    public void reset() {
        // These settings are static and shared by every screen, so each test starts from the same
        // language, empty nickname and click sound on.
        Static_SettingData.app_lang = "KOR";
        Static_SettingData.userNickName = "";
        Static_SettingData.clickSoundOn = true;
    }

    @After
    public void stopCountdowns() throws Exception {
        // Turning the flag off lets each countdown thread stop instead of running on into later
        // tests.
        for (Activity a : exams) set(a, "threadOn", false);
    }

    @Test
    public void menusWelcomeAndOpenTheirQuizOnce() {
        checkMenu(Minimgame_exam_menu.class, Minigame_exam.class);
        checkMenu(Minimgame_exam_sound_menu.class, Minigame_sound_exam.class);
    }

    @Test
    public void pictureQuizScoresWithRightAndWrongSoundsAndEndsOnQuit() throws Exception {
        Minigame_exam exam = start(Minigame_exam.class);
        assertEquals(score(exam, 0, 150), text(exam, R.id.score));
        answer(exam, true);
        assertEquals(score(exam, 5, 150), text(exam, R.id.score));
        assertPlays(exam, R.raw.right);
        answer(exam, false);
        assertEquals(score(exam, 5, 150), text(exam, R.id.score));
        assertPlays(exam, R.raw.wrong);
        exam.findViewById(R.id.quitExam).performClick();
        assertEnded(exam, Minigame_ExamOverActivity.class, 5);
    }

    @Test
    public void pictureQuizEndsAtFullScoreWrongLimitAndEmptyPoolAndGiveUpGoesToMenu() throws Exception {
        checkEnds(Minigame_exam.class, Minigame_ExamOverActivity.class, 30, 36);
        Minigame_exam exam = start(Minigame_exam.class);
        exam.findViewById(R.id.giveup).performClick();
        assertEquals(Minimgame_exam_menu.class.getName(), next(exam).getComponent().getClassName());
        assertTrue(exam.isFinishing());
    }

    @Test
    public void pictureQuizTimerTurnsRedAtTenAndEndsAtZero() throws Exception {
        checkTimer(Minigame_exam.class, Minigame_ExamOverActivity.class);
    }

    @Test
    public void soundQuizPlaysGunSoundOnTapScoresAndEndsOnQuit() throws Exception {
        Minigame_sound_exam exam = start(Minigame_sound_exam.class);
        Integer sound;
        while ((sound = new GunSound().gun_sounds.get(answerOf(exam))) == null) answer(exam, false);
        exam.findViewById(R.id.minigame_gun_img).performClick();
        assertPlays(exam, sound);
        answer(exam, true);
        // One right answer adds 5 points; the sound quiz's top score is 115.
        assertEquals(score(exam, 5, 115), text(exam, R.id.score));
        answer(exam, false);
        assertEquals(score(exam, 5, 115), text(exam, R.id.score));
        exam.findViewById(R.id.quitExam).performClick();
        assertEnded(exam, Minigame_sound_ExamOverActivity.class, 5);
    }

    @Test
    public void soundQuizEndsAtFullScoreWrongLimitAndEmptyPoolAndGiveUpGoesToMenu() throws Exception {
        // 23 right answers times 5 gives the 115 top score, and 28 questions make the pool.
        checkEnds(Minigame_sound_exam.class, Minigame_sound_ExamOverActivity.class, 23, 28);
        Minigame_sound_exam exam = start(Minigame_sound_exam.class);
        exam.findViewById(R.id.giveup).performClick();
        assertEquals(Minimgame_exam_sound_menu.class.getName(), next(exam).getComponent().getClassName());
        assertTrue(exam.isFinishing());
    }

    @Test
    public void soundQuizMk14QuestionPlaysItsSound() throws Exception {
        Minigame_sound_exam exam = start(Minigame_sound_exam.class);
        boolean right = true;
        while (!"MK14".equalsIgnoreCase(answerOf(exam))) {
            assertFalse("no MK14 question", exam.isFinishing());
            // Right and wrong answers alternate so neither limit is reached before an MK14
            // question appears; if the quiz ends first, the assertion fails.
            answer(exam, right = !right);
        }
        exam.findViewById(R.id.minigame_gun_img).performClick();
        assertPlays(exam, R.raw.mk14);
    }

    @Test
    public void soundQuizTimerTurnsRedAtTenAndEndsAtZero() throws Exception {
        checkTimer(Minigame_sound_exam.class, Minigame_sound_ExamOverActivity.class);
    }

    @Test
    public void overScreensShowResultAndGoBackToTheirMenu() {
        checkOver(Minigame_ExamOverActivity.class, Minimgame_exam_menu.class, 150);
        checkOver(Minigame_sound_ExamOverActivity.class, Minimgame_exam_sound_menu.class, 115);
    }

    private void checkMenu(Class<? extends Activity> menuClass, Class<? extends Activity> quiz) {
        // The nickname is set before the menu is built because the welcome text is read from it.
        Static_SettingData.userNickName = "Tester";
        Activity menu = Robolectric.buildActivity(menuClass).setup().get();
        assertEquals("Tester" + menu.getString(R.string.minigame_welcome), text(menu, R.id.welcomeName));
        menu.findViewById(R.id.goTest).performClick();
        // The second click must start nothing more, and the menu must finish after the first.
        menu.findViewById(R.id.goTest).performClick();
        assertEquals(quiz.getName(), next(menu).getComponent().getClassName());
        assertNull(next(menu));
        assertTrue(menu.isFinishing());

        Static_SettingData.userNickName = "";
        Activity anonymous = Robolectric.buildActivity(menuClass).setup().get();
        assertEquals(anonymous.getString(R.string.app_anonymous) + anonymous.getString(R.string.minigame_welcome),
                text(anonymous, R.id.welcomeName));
        // The quick button closes the menu without starting any screen.
        anonymous.findViewById(R.id.minigame_quick_btn).performClick();
        assertTrue(anonymous.isFinishing());
        assertNull(next(anonymous));
    }

    /** Full score, the wrong-answer limit (each one short stays open), and the pool running out. */
    private void checkEnds(Class<? extends Activity> cls, Class<?> over, int limit, int pool) throws Exception {
        Activity full = start(cls);
        for (int i = 0; i < limit; i++) {
            assertFalse(full.isFinishing());
            answer(full, true);
        }
        // For the picture quiz 30 right answers give 30 * 5 = 150, its top score.
        assertEnded(full, over, limit * 5);

        Activity wrong = start(cls);
        for (int i = 0; i < limit; i++) {
            assertFalse(wrong.isFinishing());
            answer(wrong, false);
        }
        // Wrong answers add nothing, so the result is 0.
        assertEnded(wrong, over, 0);

        Activity empty = start(cls);
        for (int i = 0; i < pool; i++) {
            assertFalse(empty.isFinishing());
            answer(empty, i % 2 == 0);
        }
        // Alternating answers starting with a right one makes half of them right: 36 questions
        // give 18 * 5 = 90 and 28 give 14 * 5 = 70.
        assertEnded(empty, over, pool / 2 * 5);
    }

    @Test
    public void aQuizScreenThatGoesAwayStopsItsCountdown() throws Exception {
        List<Activity> gone = new ArrayList<>();
        for (Class<? extends Activity> cls : List.of(Minigame_exam.class, Minigame_sound_exam.class)) {
            ActivityController<? extends Activity> c = Robolectric.buildActivity(cls).setup();
            set(c.get(), "timer", 2);
            gone.add(c.pause().stop().destroy().get()); // as on a rotation
        }
        Thread.sleep(2500);
        // Runs anything the countdown posted, so a quiz end it caused would show as a started
        // intent.
        shadowOf(Looper.getMainLooper()).idle();
        for (Activity exam : gone) assertNull(exam.getLocalClassName(), next(exam));
    }

    private void checkTimer(Class<? extends Activity> cls, Class<?> over) throws Exception {
        Activity exam = start(cls);
        TextView timer = exam.findViewById(R.id.Lasttimer);
        set(exam, "timer", 12);
        waitFor(() -> timer.getText().toString().equals(time(exam, 11)));
        assertNotEquals(Color.RED, timer.getCurrentTextColor());
        waitFor(() -> timer.getText().toString().equals(time(exam, 10)));
        assertEquals(Color.RED, timer.getCurrentTextColor());
        set(exam, "timer", 1);
        waitFor(exam::isFinishing);
        assertEnded(exam, over, 0);
    }

    private void checkOver(Class<? extends Activity> cls, Class<?> menu, int top) {
        // Both result screens are given a result of 35.
        Activity screen = Robolectric.buildActivity(cls, new Intent().putExtra("result", 35)).setup().get();
        assertEquals(screen.getString(R.string.minigame_score_show1) + " 35" + screen.getString(R.string.minigame_score_show2)
                + "\n" + screen.getString(R.string.minigame_score_show3) + top, text(screen, R.id.tierText));
        screen.findViewById(R.id.goBack).performClick();
        assertEquals(menu.getName(), next(screen).getComponent().getClassName());
        assertTrue(screen.isFinishing());
        Activity back = Robolectric.buildActivity(cls, new Intent().putExtra("result", 35)).setup().get();
        // The back key must also lead to the menu.
        back.onBackPressed();
        assertEquals(menu.getName(), next(back).getComponent().getClassName());
    }

    private <T extends Activity> T start(Class<T> cls) {
        T exam = Robolectric.buildActivity(cls).setup().get();
        exams.add(exam);
        // Runs what the quiz posts on start so the first question and the score are shown.
        shadowOf(Looper.getMainLooper()).idle();
        return exam;
    }

    private void answer(Activity exam, boolean right) throws Exception {
        String name = answerOf(exam);
        for (int id : ANSWERS) {
            Button b = exam.findViewById(id);
            // A button is chosen when its text equals the answer for a right click and differs
            // from it for a wrong click; the first fitting button in id order is clicked.
            if (b.getText().toString().equals(name) == right) {
                b.performClick();
                return;
            }
        }
        fail("no " + (right ? "right" : "wrong") + " button");
    }

    private void assertEnded(Activity exam, Class<?> over, int result) {
        assertTrue(exam.isFinishing());
        Intent i = next(exam);
        assertEquals(over.getName(), i.getComponent().getClassName());
        // The -1 default makes a missing result fail rather than match a zero score.
        assertEquals(result, i.getIntExtra("result", -1));
    }

    /** The sound's load completes; the manager plays from that callback. */
    private void assertPlays(Activity exam, int raw) throws Exception {
        // The SoundPool is reached by reflection through the activity's sound manager.
        SoundPool pool = (SoundPool) get(get(exam, "soundManager"), "sound");
        shadowOf(pool).notifyResourceLoaded(raw, true);
        assertTrue(shadowOf(pool).wasResourcePlayed(raw));
    }

    private static String answerOf(Activity exam) throws Exception {
        Object q = get(exam, "nowQuestion");
        // The current question is either kind of question object; any other kind throws
        // ClassCastException.
        return q instanceof CustomQuestion ? ((CustomQuestion) q).getGunName() : ((CustomQuestion_sound) q).getGunName();
    }

    private static String score(Activity a, int score, int top) {
        // Example: a score of 5 with a top of 150 gives the score label followed by "5/150".
        return a.getString(R.string.minigame_now_score) + score + "/" + top;
    }

    private static String time(Activity a, int sec) {
        // The seconds number sits between the two strings.
        return a.getString(R.string.minigame_last_time) + sec + a.getString(R.string.minigame_last_sec);
    }

    private static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    private static Intent next(Activity a) {
        return shadowOf(a).getNextStartedActivity();
    }

    /** Real-time wait for the countdown thread, running what it posts to the main looper. */
    private static void waitFor(BooleanSupplier done) {
        long end = System.currentTimeMillis() + 5000;
        while (!done.getAsBoolean()) {
            // Fails after five seconds of real time.
            assertTrue("timed out", System.currentTimeMillis() < end);
            // A real sleep is needed because the countdown runs on its own thread, not on the
            // looper.
            try { Thread.sleep(20); } catch (InterruptedException e) { throw new AssertionError(e); }
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
        }
    }

    private static Object get(Object o, String name) throws Exception {
        // getDeclaredField sees only fields declared on the object's own runtime class, not
        // inherited ones.
        Field f = o.getClass().getDeclaredField(name);
        f.setAccessible(true);
        return f.get(o);
    }

    private static void set(Object o, String name, Object value) throws Exception {
        Field f = o.getClass().getDeclaredField(name);
        f.setAccessible(true);
        f.set(o, value);
    }
}
