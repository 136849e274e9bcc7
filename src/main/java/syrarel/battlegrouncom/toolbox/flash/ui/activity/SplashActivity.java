/*
 * Splash screen that shows its layout in immersive mode, then after 2500 ms opens CameraActivity
 * and finishes itself. It applies immersive mode again each time the window regains focus, because
 * the system can bring the bars back.
 */
package syrarel.battlegrouncom.toolbox.flash.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.widget.ImageView;
import android.widget.TextView;

import syrarel.battlegrouncom.R;
import syrarel.battlegrouncom.toolbox.main.BaseActivity;

/**
 * Start View Activity
 *
 */
public class SplashActivity extends BaseActivity {
    private final static String TAG = SplashActivity.class.getSimpleName();
    private ImageView image;
    private TextView text;
    private TextView more;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_splash);
        setImmersiveMode();

        image = (ImageView) findViewById(R.id.webview);
        goActivity(new Intent(this, CameraActivity.class));

    }

    @Override
    public void goActivity(final Intent activity) {

        // finish() runs after startActivity, so Back from the camera screen does not return to the
        // splash.
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                startActivity(activity);
                finish();
            }
        }, 2500);

    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        // Applied again on each focus change, since dialogs or the system bars returning can undo
        // immersive mode.
        setImmersiveMode();
    }


}
