/*
 * Drives the toolbox screens under Robolectric: the camera flashlight, the SOS blinker, the
 * compass, settings, the splash, the calculator and the unit converter. Each test builds an
 * activity, presses views by id through the click and press helpers, then reads state back from
 * views, shared preferences, shadows, or private fields fetched by reflection. The SOS tests mix
 * real sleeps with idling the main looper, because the blink cycle is checked against wall-clock
 * time. Camera permission is granted or denied on the shadow application before an activity is
 * built, because setup is where the camera screen asks for it.
 */
package syrarel.battlegrouncom;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.hardware.Camera;
import android.hardware.Sensor;
import android.hardware.SensorManager;
import android.media.MediaPlayer;
import android.os.Looper;
import android.view.View;
import android.view.animation.RotateAnimation;
import android.widget.Spinner;
import android.widget.TextView;

import java.time.Duration;

import com.dalnetra.unitcalc.constrat.OtherCalc;
import com.dalnetra.unitcalc.presenter.OtherCalcPresenter;
import com.dalnetra.unitcalc.view.CalcActivity;
import com.dalnetra.unitcalc.view.OtherCalcActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.SensorEventBuilder;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowSensor;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.util.DataSource;
import org.robolectric.util.ReflectionHelpers;

import syrarel.battlegrouncom.toolbox.flash.ui.activity.CameraActivity;
import syrarel.battlegrouncom.toolbox.flash.ui.activity.CompassActivity;
import syrarel.battlegrouncom.toolbox.flash.ui.activity.SettingActivity;
import syrarel.battlegrouncom.toolbox.flash.ui.activity.SosActivity;
import syrarel.battlegrouncom.toolbox.flash.ui.activity.SplashActivity;

@RunWith(RobolectricTestRunner.class)
public class ToolboxTest {
    /**
     * These are the flash modes compared against the camera's parameters; flashMode returns one of
     * them, or null once the camera is released.
     */
    private static final String CAMERA = android.Manifest.permission.CAMERA;
    private static final String TORCH = Camera.Parameters.FLASH_MODE_TORCH;
    private static final String OFF = Camera.Parameters.FLASH_MODE_OFF;

    private Application app;

    @Before
    public void setUp() {
        // This application's shadow holds the granted permissions, the sensor manager and the
        // preferences that the screens read.
        app = RuntimeEnvironment.getApplication();
    }

    @Test
    public void flashButtonTurnsTheTorchOnAndOff() {
        shadowOf(app).grantPermissions(CAMERA);
        ActivityController<CameraActivity> c = Robolectric.buildActivity(CameraActivity.class).setup();
        CameraActivity a = c.get();
        // A new camera screen starts with the torch off; each flash button click flips the mode
        // and swaps the button background.
        assertEquals(OFF, flashMode(a));
        click(a, R.id.flash_btn);
        assertEquals(TORCH, flashMode(a));
        assertEquals(R.drawable.flash_on, icon(a, R.id.flash_btn));
        click(a, R.id.flash_btn);
        assertEquals(OFF, flashMode(a));
        assertEquals(R.drawable.flahs_off, icon(a, R.id.flash_btn));
        // Pausing must release the camera, which flashMode reports as null.
        c.pause();
        assertNull("camera released on pause", flashMode(a));
    }

    @Test
    public void refusedCameraShowsToastAndCloses() {
        shadowOf(app).denyPermissions(CAMERA);
        CameraActivity a = Robolectric.buildActivity(CameraActivity.class).setup().get();
        // Setup asks for CAMERA by itself; the test answers that request with a denial under the
        // same request code, which must toast the failure text and finish the screen.
        ShadowActivity.PermissionsRequest asked = shadowOf(a).getLastRequestedPermission();
        assertArrayEquals(new String[]{CAMERA}, asked.requestedPermissions);
        a.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions,
                new int[]{PackageManager.PERMISSION_DENIED});
        assertEquals(app.getString(R.string.fail_permission), ShadowToast.getTextOfLatestToast());
        assertTrue(a.isFinishing());
    }

    @Test
    public void sosBlinksAtTheDelayFromSettingsUntilStopped() throws InterruptedException {
        shadowOf(app).grantPermissions(CAMERA);
        // The settings screen saves the delay to preferences before the SOS screen below is built.
        click(Robolectric.buildActivity(SettingActivity.class).setup().get(), R.id.delay); // 0.5 s -> 1 s
        SosActivity a = Robolectric.buildActivity(SosActivity.class).setup().get();
        click(a, R.id.btn_flash_blink);
        assertEquals(R.drawable.toggle_on, icon(a, R.id.btn_flash_blink));
        waitForFlash(a, TORCH, 1500);
        // 700 ms past the switch-on lies beyond a 0.5 s phase but inside a 1 s phase, so the next
        // assertion tells the two delays apart.
        Thread.sleep(700);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("still on: the cycle is 1 s, not 0.5 s", TORCH, flashMode(a));
        // Within another second the cycle must turn the torch off, which proves it still blinks.
        waitForFlash(a, OFF, 1000);
        click(a, R.id.btn_flash_blink);
        assertEquals(R.drawable.toggle_off, icon(a, R.id.btn_flash_blink));
        // After stopping, 1.1 s covers more than one 1 s phase, so a timer still running would
        // have switched the torch back on.
        Thread.sleep(1100);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("stopped: no more blinks", OFF, flashMode(a));
    }

    @Test
    public void sosLeftWhileBlinkingStopsAndTheNextScreenStartsAfresh() throws InterruptedException {
        shadowOf(app).grantPermissions(CAMERA);
        ActivityController<SosActivity> c = Robolectric.buildActivity(SosActivity.class).setup();
        click(c.get(), R.id.btn_flash_blink);
        // The CameraView is kept before the activity is destroyed, so its mFlash field can still
        // be read afterwards.
        View camera = c.get().findViewById(R.id.camera);
        c.pause().stop().destroy();
        // mFlash is recorded at destruction; a blink still running would change it during the next
        // 700 ms.
        Object flash = ReflectionHelpers.getField(camera, "mFlash");
        Thread.sleep(700);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("no blinks after the screen is gone", flash, ReflectionHelpers.getField(camera, "mFlash"));
        // A fresh screen's first click must show toggle_on, so the blink state is not left on from
        // the destroyed screen.
        SosActivity again = Robolectric.buildActivity(SosActivity.class).setup().get();
        click(again, R.id.btn_flash_blink);
        assertEquals(R.drawable.toggle_on, icon(again, R.id.btn_flash_blink));
    }

    @Test
    public void sosCompassTurnsWithTheSensorAndOpensTheCompassScreen() {
        // The sensor is registered on the shadow sensor manager before the screen is built; turnTo
        // then feeds events to the listeners the screen registered.
        Sensor sensor = orientationSensor();
        SosActivity a = Robolectric.buildActivity(SosActivity.class).setup().get();
        turnTo(sensor, 87.6f);
        View compass = a.findViewById(R.id.imageViewCompass);
        // An azimuth of 87.6 becomes 88, and the compass image turns by its negative, so the
        // rotation animation ends at -88 degrees.
        assertEquals(-88f, (float) ReflectionHelpers.getField((RotateAnimation) compass.getAnimation(), "mToDegrees"), 0f);
        compass.performClick();
        assertEquals(CompassActivity.class.getName(),
                shadowOf(a).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void compassScreenShowsTheHeading() {
        Sensor sensor = orientationSensor();
        CompassActivity a = Robolectric.buildActivity(CompassActivity.class).setup().get();
        turnTo(sensor, 87.6f);
        // The same 87.6 reading is shown as the whole number 88 with a degree sign.
        assertEquals("88°", text(a, R.id.compass_degree));
    }

    @Test
    public void settingsSaveSoundAndTheDelayCycleAndTheClickSoundFollowsThem() {
        // Registers the click sound resource with ShadowMediaPlayer (100 ms long, no preparation
        // delay) so that the settings screen's player can be prepared.
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource("android.resource://"
                + app.getPackageName() + "/" + R.raw.click), new ShadowMediaPlayer.MediaInfo(100, 0));
        SettingActivity s = Robolectric.buildActivity(SettingActivity.class).setup().get();
        // This is the preferences file the settings screen writes; the test reads the sound flag
        // and the delay from it.
        SharedPreferences prefs = app.getSharedPreferences("AppKeyManager", Context.MODE_PRIVATE);
        assertEquals("Sound Off", text(s, R.id.sound));
        assertEquals("0.5 s", text(s, R.id.delay));
        // Each delay click moves to the next label and wraps from 2 s back to 0.5 s.
        String[] labels = {"1 s", "1.5 s", "2 s", "0.5 s"};
        for (int i = 0; i < labels.length; i++) {
            click(s, R.id.delay);
            assertEquals(labels[i], text(s, R.id.delay));
            // The delay is stored as a count of half seconds: 1 s is 2, 1.5 s is 3, 2 s is 4, and
            // after the wrap 0.5 s is 1.
            assertEquals(i == 3 ? 1 : i + 2, prefs.getInt("delay", 0));
        }
        // The screen's own player is read by reflection; it is prepared at setup and must not
        // start while sound is off, even through the four delay clicks above.
        MediaPlayer mp = ReflectionHelpers.getField(s, "mp");
        assertEquals(ShadowMediaPlayer.State.PREPARED, shadowOf(mp).getState());
        click(s, R.id.sound);
        assertEquals("Sound On", text(s, R.id.sound));
        assertTrue(prefs.getBoolean("sound", false));
        // Turning sound on does not play anything by itself; the next delay click does, which
        // moves the player to STARTED.
        assertEquals(ShadowMediaPlayer.State.PREPARED, shadowOf(mp).getState());
        click(s, R.id.delay);
        assertEquals(ShadowMediaPlayer.State.STARTED, shadowOf(mp).getState());
    }

    @Test
    public void splashStaysImmersiveThenOpensTheFlashlight() {
        SplashActivity a = Robolectric.buildActivity(SplashActivity.class).setup().get();
        // Only these three flags are compared, with any other bits the decor view carries masked
        // off.
        int immersive = View.SYSTEM_UI_FLAG_FULLSCREEN | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
                | View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY;
        View decor = a.getWindow().getDecorView();
        assertEquals(View.VISIBLE, a.findViewById(R.id.webview).getVisibility());
        assertEquals(immersive, decor.getSystemUiVisibility() & immersive);
        decor.setSystemUiVisibility(0); // as when a dialog clears the flags
        // Regaining window focus must set the immersive flags again.
        a.onWindowFocusChanged(true);
        assertEquals(immersive, decor.getSystemUiVisibility() & immersive);
        // Nothing has started by 2 s, but by 2.5 s the splash has opened the camera screen and is
        // finishing, so its delay lies between the two.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(2000));
        assertNull(shadowOf(a).getNextStartedActivity());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
        assertEquals(CameraActivity.class.getName(), shadowOf(a).getNextStartedActivity().getComponent().getClassName());
        assertTrue(a.isFinishing());
    }

    @Test
    public void calculatorShowsTheExpressionAndResult() {
        CalcActivity a = Robolectric.buildActivity(CalcActivity.class).setup().get();
        // Typing 1, 2, 9 and then remove drops the last digit, which leaves 12.
        press(a, R.id.buttonOne, R.id.buttonTwo, R.id.buttonNine, R.id.buttonRemove);
        assertEquals("12", text(a, R.id.editText));
        // Equals writes the whole expression and its result to the info line: 12+3 = 15.
        press(a, R.id.buttonAdd, R.id.buttonThree, R.id.buttonEqual);
        assertEquals("12+3 = 15", text(a, R.id.infoTextView));
        // Clear empties both the entry and the info line, even with 4 typed.
        press(a, R.id.buttonFour, R.id.buttonClear);
        assertEquals("", text(a, R.id.editText));
        assertEquals("", text(a, R.id.infoTextView));
    }

    @Test
    public void calculatorChainsOperatorsAndSign() {
        CalcActivity a = Robolectric.buildActivity(CalcActivity.class).setup().get();
        // The sign key negates the entry: 7 becomes -7.
        press(a, R.id.buttonSeven, R.id.buttonDigitNor);
        assertEquals("-7", text(a, R.id.editText));
        // A second operator evaluates the pending one first, so -7 * 2 becomes -14 and the info
        // line shows -14/, waiting for the divisor.
        press(a, R.id.buttonMultiply, R.id.buttonTwo, R.id.buttonDivide);
        assertEquals("-14/", text(a, R.id.infoTextView));
        // Trace: pressing subtract evaluates -14 / 4 = -3.5; then 1.5 is typed, and equals gives
        // -3.5-1.5 = -5.
        press(a, R.id.buttonFour, R.id.buttonSubtract, R.id.buttonOne, R.id.buttonDot, R.id.buttonFive,
                R.id.buttonEqual);
        assertEquals("-3.5-1.5 = -5", text(a, R.id.infoTextView));
        // Typing after equals starts a new expression; 1 followed by double zero gives 100.
        press(a, R.id.buttonTwo, R.id.buttonAdd, R.id.buttonOne, R.id.buttonDoubleZero, R.id.buttonEqual);
        assertEquals("the result is not carried on", "2+100 = 102", text(a, R.id.infoTextView));
        press(a, R.id.buttonRemove);
        assertEquals("remove on an empty line resets", "", text(a, R.id.infoTextView));
    }

    @Test
    public void calculatorTakesRepeatedKeysAndClearStartsOver() {
        CalcActivity a = Robolectric.buildActivity(CalcActivity.class).setup().get();
        // An operator pressed straight after another one replaces it instead of being evaluated.
        press(a, R.id.buttonFive, R.id.buttonAdd, R.id.buttonMultiply);
        assertEquals("the second operator replaces the first", "5*", text(a, R.id.infoTextView));
        // The second dot is ignored and the two sign presses cancel out, which leaves 1.5.
        press(a, R.id.buttonOne, R.id.buttonDot, R.id.buttonDot, R.id.buttonFive, R.id.buttonDigitNor,
                R.id.buttonDigitNor);
        assertEquals("1.5", text(a, R.id.editText));
        press(a, R.id.buttonEqual);
        assertEquals("5*1.5 = 7.5", text(a, R.id.infoTextView));
        // 9+ is pending when clear is pressed, and the following 2+3 must not include it.
        press(a, R.id.buttonNine, R.id.buttonAdd, R.id.buttonClear, R.id.buttonTwo, R.id.buttonAdd,
                R.id.buttonThree, R.id.buttonEqual);
        assertEquals("clear drops the stored 9+", "2+3 = 5", text(a, R.id.infoTextView));
    }

    @Test
    public void unitConverterConvertsBetweenTheChosenUnits() {
        // The key extra picks the unit family; area gives eight units in both spinners, from acre
        // to pyong.
        Intent intent = new Intent(app, OtherCalcActivity.class).putExtra("key", "area");
        OtherCalcActivity a = Robolectric.buildActivity(OtherCalcActivity.class, intent).setup().get();
        Spinner from = a.findViewById(R.id.textpicker);
        Spinner to = a.findViewById(R.id.resultpicker);
        for (Spinner units : new Spinner[]{from, to}) {
            assertEquals(8, units.getAdapter().getCount());
            assertEquals(app.getString(R.string.acre), units.getAdapter().getItem(0));
            assertEquals(app.getString(R.string.pyong), units.getAdapter().getItem(7));
        }
        from.setSelection(6); // square metre
        to.setSelection(3);   // square centimetre
        // Idling delivers the spinner selection callbacks before any input is typed.
        shadowOf(Looper.getMainLooper()).idle();
        // 2.57 is typed and delete removes the 7, which leaves 2.5; equals then converts 2.5
        // square metres to 25000 square centimetres.
        press(a, R.id.btn2, R.id.btndot, R.id.btn5, R.id.btn7, R.id.deletebtn);
        assertEquals("2.5", text(a, R.id.write_text));
        press(a, R.id.equalbtn);
        assertEquals("25000", text(a, R.id.result_text));
        press(a, R.id.clearbtn);
        assertEquals("", text(a, R.id.write_text));
        click(a, R.id.btnBack);
        assertTrue(a.isFinishing());
    }

    @Test
    public void conversionFactorsMatchRealUnits() {
        // Each case converts 1 unit from one spinner index to another through the presenter alone,
        // with no screen.
        assertConverts(10000, "area", 6, 3);      // m2 -> cm2
        assertConverts(3.30579, "area", 7, 6);    // pyong -> m2
        assertConverts(2.54, "length", 4, 1);     // inch -> cm
        assertConverts(1.60934, "length", 7, 3);  // mile -> km
        assertConverts(0.453592, "weight", 3, 5); // pound -> kg
        assertConverts(3.78541, "volume", 0, 2);  // US gallon -> litre
    }

    @Test
    public void keypadIgnoresLeadingZerosAndASecondDot() {
        String[] shown = new String[2];
        OtherCalcPresenter p = presenter(shown);
        // With nothing typed, 0, 00 and a dot are all ignored, so the view is never told of a
        // value and equals produces no result.
        p.numberClick(R.id.btn0);
        p.numberClick(R.id.btn00);
        p.numberClick(R.id.btndot);
        p.resultClick();
        assertNull(shown[0]);
        assertNull("no number, no result", shown[1]);
        // 1, 00, dot, 5, dot, 0 yields 100.50: the zeros after a digit count, the second dot is
        // dropped and the trailing 0 is kept.
        for (int id : new int[]{R.id.btn1, R.id.btn00, R.id.btndot, R.id.btn5, R.id.btndot, R.id.btn0}) p.numberClick(id);
        assertEquals("100.50", shown[0]);
    }

    /**
     * Builds a presenter whose view records the latest value in shown[0] and the latest result in
     * shown[1]; a slot stays null until its callback fires.
     */
    private OtherCalcPresenter presenter(final String[] shown) {
        return new OtherCalcPresenter(app, new OtherCalc.View() {
            @Override public void valueChange(String value) { shown[0] = value; }
            @Override public void resultChange(String value) { shown[1] = value; }
        });
    }

    private void assertConverts(double expected, String key, int from, int to) {
        String[] shown = new String[2];
        OtherCalcPresenter p = presenter(shown);
        // Follows the screen's order: the family first, then both spinner indexes, then the input
        // 1 and equals.
        p.prepare(key);
        p.valueSpannerChange(from);
        p.resultSpannerChange(to);
        p.numberClick(R.id.btn1);
        p.resultClick();
        // The tolerance is relative, 1e-4 of the expected value; for 3.30579 that is about
        // 0.00033.
        assertEquals(key + " " + from + "->" + to, expected, Double.parseDouble(shown[1]), expected * 1e-4);
    }

    private Sensor orientationSensor() {
        // Creates a TYPE_ORIENTATION sensor and adds it, so the screens have one to listen to.
        Sensor sensor = ShadowSensor.newInstance(Sensor.TYPE_ORIENTATION);
        shadowOf((SensorManager) app.getSystemService(Context.SENSOR_SERVICE)).addSensor(sensor);
        return sensor;
    }

    private void turnTo(Sensor sensor, float azimuth) {
        // The event's first value is the azimuth; the other two values are sent as zero.
        shadowOf((SensorManager) app.getSystemService(Context.SENSOR_SERVICE)).sendSensorEventToListeners(
                SensorEventBuilder.newBuilder(sensor, new float[]{azimuth, 0f, 0f}).build());
    }

    /** Flash mode of the camera the screen's CameraView holds open; null when closed. */
    private static String flashMode(Activity a) {
        // Reads the private mCamera field of the view with id camera by reflection.
        Camera camera = ReflectionHelpers.getField(a.findViewById(R.id.camera), "mCamera");
        return camera == null ? null : camera.getParameters().getFlashMode();
    }

    /** Lets the SOS timer run until the torch reaches the mode. */
    private static void waitForFlash(Activity a, String mode, long millis) throws InterruptedException {
        // Polls every 20 ms and idles the main looper each time so the timer's posted work runs,
        // until the mode is reached or the time runs out; the final assertion reports a timeout as
        // a mode mismatch.
        long end = System.currentTimeMillis() + millis;
        do {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        } while (!mode.equals(flashMode(a)) && System.currentTimeMillis() < end);
        assertEquals(mode, flashMode(a));
    }

    private static int icon(Activity a, int id) {
        // Returns the resource id that the view's background drawable was created from, which
        // tells which icon is showing.
        return shadowOf(a.findViewById(id).getBackground()).getCreatedFromResId();
    }

    private static void click(Activity a, int id) {
        a.findViewById(id).performClick();
    }

    private static void press(Activity a, int... ids) {
        for (int id : ids) click(a, id);
    }

    private static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }
}
