/*
 * Blinks the camera torch at the interval set on the settings screen, and turns a compass image to
 * follow the device's orientation sensor. Tapping the compass opens CompassActivity. The blink
 * runs on a java.util.Timer thread that flips flashLight and posts each flash change through
 * handler, rather than calling the camera from the timer thread. onResume starts the preview (if
 * permitted), registers the sensor and rereads the delay; onPause undoes the first two. onDestroy
 * cancels any running timer.
 */
package syrarel.battlegrouncom.toolbox.flash.ui.activity;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;
import android.util.Log;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.RotateAnimation;
import android.widget.ImageButton;
import android.widget.ImageView;

import java.util.Timer;
import java.util.TimerTask;

import syrarel.battlegrouncom.R;
import syrarel.battlegrouncom.toolbox.camera.cameraview.AspectRatio;
import syrarel.battlegrouncom.toolbox.camera.cameraview.CameraView;
import syrarel.battlegrouncom.toolbox.flash.ui.Fragment.AspectRatioFragment;
import syrarel.battlegrouncom.toolbox.main.BaseActivity;
import syrarel.battlegrouncom.toolbox.utils.AppKeyManager;

public class SosActivity extends BaseActivity
		implements
		ActivityCompat.OnRequestPermissionsResultCallback,
		AspectRatioFragment.Listener, SensorEventListener {
	private final static String TAG = SosActivity.class.getSimpleName();
	private CameraView mCameraView;
	/**
	 * These flags belong to this screen, so a new one starts with the blink and torch off.
	 */
	private boolean sosCheck = false;
	private boolean flashCheck = false;

	private SensorManager mSensorManager;

	private ImageButton sosBtn;

	private Timer flashTimer;
	private TimerTask timerTask;
	boolean flashLight = false;
	private float currentDegree = 0f;
	/**
	 * Refreshed from the "delay" setting in onResume and read only when a blink starts, so a new
	 * interval applies from the next start.
	 */
	private int delayTime = 500;

	private ImageView compass;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);


		setContentView(R.layout.activity_sos);
		compass = (ImageView) findViewById(R.id.imageViewCompass);
		// Registered in onResume and unregistered in onPause, so compass updates arrive only while
		// the screen is in front.
		mSensorManager = (SensorManager) this.getSystemService(Context.SENSOR_SERVICE);


		mCameraView = (CameraView) findViewById(R.id.camera);
		sosBtn = (ImageButton)findViewById(R.id.btn_flash_blink);

		setFullAd();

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

		sosBtn.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				if (AppKeyManager.getAppKey(SosActivity.this, "sound", false)){
					mp.start();
				}
				if (flashCheck) {
					// 0 = flash off
					mCameraView.setFlash(0);
					flashCheck = false;
				}
				// Each tap flips the blink. Stopping cancels the timer and then forces the flash
				// off, so the torch is not left lit by an "on" tick.
				if (sosCheck) {
					sosCheck = false;


					sosBtn.setBackgroundResource(R.drawable.toggle_off);
					flashTimer.cancel();
					mCameraView.setFlash(0);
				} else {
					sosCheck = true;

					sosBtn.setBackgroundResource(R.drawable.toggle_on);

					// Toggle the torch on and off at the configured interval
					flashTimer = new Timer();
					timerTask = new TimerTask() {
						@Override
						public void run() {

							// flashLight keeps its value across stops, so after a restart the
							// first tick may switch the torch off rather than on.
							if (flashLight) {
								flashLight = false;
								handler.post(new Runnable() {
									@Override
									public void run() {
										mCameraView.setFlash(0);
									}
								});

							} else {
								flashLight = true;
								handler.post(new Runnable() {
									@Override
									public void run() {
										// 2 = torch
										mCameraView.setFlash(2);
									}
								});

							}
						}
					};
					// The first tick comes after 500 ms and later ticks every delayTime ms. With
					// delay step 2 (1000 ms), the torch goes on at 0.5 s, off at 1.5 s and on
					// again at 2.5 s.
					flashTimer.schedule(timerTask, 500, delayTime);

				}
			}
		});

		compass.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				if (AppKeyManager.getAppKey(SosActivity.this, "sound", false)){
					mp.start();
				}
				startActivity(new Intent(SosActivity.this, CompassActivity.class));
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

		if (ContextCompat.checkSelfPermission(this, Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED) {
			mCameraView.start();
		}

		// values[0] of the orientation sensor is the azimuth in degrees; SENSOR_DELAY_GAME gives
		// frequent updates for smooth turning.
		mSensorManager.registerListener(this, mSensorManager.getDefaultSensor(Sensor.TYPE_ORIENTATION), SensorManager.SENSOR_DELAY_GAME);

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
		// Stopping the preview and the sensor here stops camera use and compass animations while
		// the screen is hidden.
		mCameraView.stop();
		mSensorManager.unregisterListener(this);
		super.onPause();
	}

	@Override
	protected void onDestroy() {
		// The blink timer runs on its own thread, so it stops with the screen.
		if (flashTimer != null) {
			flashTimer.cancel();
		}
		super.onDestroy();
	}

	@Override
	public void onSensorChanged(SensorEvent event) {
		// The azimuth is rounded to whole degrees and the image turns the opposite way, from the
		// last angle to -degree, about its centre over 210 ms. setFillAfter keeps the final angle,
		// and currentDegree stores it as the start of the next turn. For example, a reading of
		// 90.4 turns the image from 0 to -90.
		float degree = Math.round(event.values[0]);
		RotateAnimation ra = new RotateAnimation(currentDegree, -degree, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);

		ra.setDuration(210);

		ra.setFillAfter(true);
		compass.startAnimation(ra);
		currentDegree = -degree;
	}

	@Override
	public void onAccuracyChanged(Sensor sensor, int accuracy) {

	}
}
