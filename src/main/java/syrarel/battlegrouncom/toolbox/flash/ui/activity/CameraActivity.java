/*
 * Shows a camera preview with one button that switches the torch on and off. The camera callback
 * is attached only after the permission request succeeds, and on refusal the screen closes with a
 * toast. onResume starts the preview, but only if CAMERA is already granted, and it reads the
 * "delay" setting into delayTime. onPause stops the preview, so the camera is held only while the
 * screen is in front.
 */
package syrarel.battlegrouncom.toolbox.flash.ui.activity;

import android.Manifest;
import android.content.pm.PackageManager;
import android.hardware.SensorManager;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;
import android.util.Log;
import android.view.View;
import android.widget.ImageButton;

import java.util.Timer;
import java.util.TimerTask;

import syrarel.battlegrouncom.R;
import syrarel.battlegrouncom.toolbox.camera.cameraview.AspectRatio;
import syrarel.battlegrouncom.toolbox.camera.cameraview.CameraView;
import syrarel.battlegrouncom.toolbox.flash.ui.Fragment.AspectRatioFragment;
import syrarel.battlegrouncom.toolbox.main.BaseActivity;
import syrarel.battlegrouncom.toolbox.utils.AppKeyManager;

public class CameraActivity extends BaseActivity
		implements
		ActivityCompat.OnRequestPermissionsResultCallback,
		AspectRatioFragment.Listener
{
	private final static String TAG = CameraActivity.class.getSimpleName();
	private CameraView mCameraView;
	/**
	 * These flags belong to this screen, so a new one starts with the torch off, as its camera does.
	 */
	private boolean sosCheck = false;
	private boolean flashCheck = false;

	private SensorManager mSensorManager;

	private ImageButton flashBtn;

	private Timer flashTimer;
	private TimerTask timerTask;
	boolean flashLight = false;
	private float currentDegree = 0f;
	private int delayTime = 500;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activiy_flash);

		mCameraView = (CameraView) findViewById(R.id.camera);
		flashBtn = (ImageButton)findViewById(R.id.flash_btn);
		setFullAd();


		// The callback is attached only on success; on refusal the screen shows a toast and
		// finishes instead of running without a camera.
		requestCameraPermission( new permissionResult() {
			@Override
			public void success() {

				if (mCameraView != null) {
					mCameraView.addCallback(mCallback);
				}
			}

			@Override
			public void fail() {
				goToast(getString(R.string.fail_permission));
				finish();
			}
		});



		flashBtn.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				if (sosCheck) {
					flashTimer.cancel();
					// 0 = flash off
					mCameraView.setFlash(0);
					flashCheck = false;
				}
				// flashCheck records whether the torch is lit, and each tap flips it and swaps the
				// button image; for example, from off a tap sets flashCheck true, shows flash_on
				// and asks for mode 2 (torch).
				if (flashCheck) {
					flashCheck = false;


					flashBtn.setBackgroundResource(R.drawable.flahs_off);
					if (mCameraView != null) {
						mCameraView.setFlash(0);
					}
				} else {
					flashCheck = true;

					flashBtn.setBackgroundResource(R.drawable.flash_on);
					if (mCameraView != null) {
						// 2 = torch
						mCameraView.setFlash(2);
					}
				}
			}
		});
	}



	/**
	 * Each event is only logged; no picture data is kept.
	 */
	private CameraView.Callback mCallback = new CameraView.Callback() {

		@Override
		public void onCameraOpened(CameraView cameraView) {
			Log.d(TAG, "onCameraOpened");
		}

		@Override
		public void onCameraClosed(CameraView cameraView) {
			Log.d(TAG, "onCameraClosed");
		}

		@Override
		public void onPictureTaken(CameraView cameraView, final byte[] data) {
			Log.d(TAG, "onPictureTaken " + data.length);
		}

	};

	@Override
	public void onPointerCaptureChanged(boolean hasCapture) {

	}

	@Override
	public void onAspectRatioSelected(@NonNull AspectRatio ratio) {

	}

	@Override
	protected void onResume() {
		super.onResume();

		// The preview starts only when the permission is already held, so start() is never called
		// without camera access.
		if (ContextCompat.checkSelfPermission(this, Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED) {
			mCameraView.start();
		}

		// Maps the stored "delay" step to milliseconds: 1→500, 2→1000, 3→1500, and any other
		// value→2000. An unset key reads as 1, which gives 500 ms.
		if (AppKeyManager.getAppKey(this, "delay", 1) == 1){
			delayTime = 500;
		}else if (AppKeyManager.getAppKey(this, "delay", 1) == 2){
			delayTime = 1000;
		}else if (AppKeyManager.getAppKey(this, "delay", 1) == 3){
			delayTime = 1500;
		}else{
			delayTime = 2000;
		}


	}

	@Override
	protected void onPause() {
		// Stopping the preview before super.onPause lets go of the camera while the screen is
		// hidden; onResume starts it again.
		mCameraView.stop();
		super.onPause();
	}
}
