package syrarel.battlegrouncom.toolbox.main;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.support.annotation.NonNull;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;
import android.support.v7.app.AppCompatActivity;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.Toast;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;

import java.util.UUID;

import syrarel.battlegrouncom.R;
import syrarel.battlegrouncom.toolbox.utils.AppKeyManager;

/**
 * Common parent of the toolbox screens (and of the app's start screen). It holds the main-thread
 * handler, the click sound, the full-screen ad, the camera permission request and a few helpers.
 */
public class BaseActivity extends AppCompatActivity {
	private final static String TAG = BaseActivity.class.getSimpleName();

	/**
	 * Request code of the camera permission request; FragmentActivity only accepts the lower 16
	 * bits.
	 */
	private static final int REQUEST_CAMERA_PERMISSION = 1001;

	/**
	 * Preference key of the token kept by updateToken.
	 */
	private static final String KEY_TOKEN = "token";

	/**
	 * Main-thread handler; timer threads post their view and camera work through it.
	 */
	protected Handler handler = new Handler(Looper.getMainLooper());

	/**
	 * Click sound. The screens call mp.start() only when the "sound" setting is on, so it is never
	 * null after onCreate.
	 */
	protected MediaPlayer mp;

	/**
	 * Full-screen ad, created and loaded by setFullAd.
	 */
	protected InterstitialAd mainInter;

	/**
	 * Whoever asked for the camera permission; answered once in onRequestPermissionsResult.
	 */
	private permissionResult mPermissionResult;

	/**
	 * Answer of requestCameraPermission: success when the permission is (or becomes) granted,
	 * fail when it is refused.
	 */
	public interface permissionResult {
		void success();

		void fail();
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		// MediaPlayer.create returns null when the sound cannot be prepared (and the resource lookup
		// may throw). An idle player takes its place then, and start() on it only reports an error,
		// so the screens can call mp.start() without a null check.
		try {
			mp = MediaPlayer.create(this, R.raw.click);
		} catch (RuntimeException e) {
			Log.w(TAG, "click sound not available", e);
		}
		if (mp == null) {
			mp = new MediaPlayer();
		}
	}

	@Override
	protected void onDestroy() {
		if (mp != null) {
			mp.release();
			mp = null;
		}
		super.onDestroy();
	}

	/**
	 * Asks for the CAMERA permission. When it is already granted, success
	 * runs at once; otherwise the system dialog is shown and the answer reaches result through
	 * onRequestPermissionsResult.
	 */
	public void requestCameraPermission(permissionResult result) {
		if (ContextCompat.checkSelfPermission(this, Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED) {
			mPermissionResult = null;
			result.success();
			return;
		}
		mPermissionResult = result;
		ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.CAMERA}, REQUEST_CAMERA_PERMISSION);
	}

	@Override
	public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
		super.onRequestPermissionsResult(requestCode, permissions, grantResults);
		if (requestCode != REQUEST_CAMERA_PERMISSION || mPermissionResult == null) {
			return;
		}
		// An empty result means the request was interrupted; it counts as refused.
		boolean granted = grantResults.length > 0;
		for (int grant : grantResults) {
			if (grant != PackageManager.PERMISSION_GRANTED) {
				granted = false;
			}
		}
		permissionResult result = mPermissionResult;
		mPermissionResult = null;
		if (granted) {
			result.success();
		} else {
			result.fail();
		}
	}

	/**
	 * Short toast with the given text.
	 */
	public void goToast(String message) {
		Toast.makeText(this, message, Toast.LENGTH_SHORT).show();
	}

	/**
	 * Opens the given screen; subclasses may delay it or close themselves.
	 */
	public void goActivity(Intent activity) {
		startActivity(activity);
	}

	/**
	 * Hides the status and navigation bars; they come back over the content on a swipe and hide
	 * again by themselves. Screens call it again on focus changes, because dialogs and the system
	 * can clear the flags.
	 */
	public void setImmersiveMode() {
		getWindow().getDecorView().setSystemUiVisibility(
				View.SYSTEM_UI_FLAG_LAYOUT_STABLE
						| View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
						| View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
						| View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
						| View.SYSTEM_UI_FLAG_FULLSCREEN
						| View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY);
	}

	/**
	 * Creates mainInter and starts loading it; the screens show it later when isLoaded() is true.
	 */
	protected void setFullAd() {
		mainInter = new InterstitialAd(this);
		mainInter.setAdUnitId(getString(R.string.startingbanner));
		mainInter.loadAd(new AdRequest.Builder().build());
	}

	/**
	 * Makes sure this installation has its token: a random id made on the first run and kept in
	 * the preferences under "token".
	 */
	public void updateToken() {
		String token = AppKeyManager.getAppKey(this, KEY_TOKEN, (String) null);
		if (TextUtils.isEmpty(token)) {
			token = UUID.randomUUID().toString();
			AppKeyManager.setAppKey(this, KEY_TOKEN, token);
		}
		Log.d(TAG, "token " + token);
	}
}
