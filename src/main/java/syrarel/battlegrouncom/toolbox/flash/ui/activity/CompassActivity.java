package syrarel.battlegrouncom.toolbox.flash.ui.activity;

import android.content.Context;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;
import android.os.Bundle;
import android.view.animation.Animation;
import android.view.animation.RotateAnimation;
import android.widget.ImageView;
import android.widget.TextView;

import syrarel.battlegrouncom.R;
import syrarel.battlegrouncom.toolbox.main.BaseActivity;

/**
 * Compass screen, opened from the SOS screen's compass. It turns the compass image and shows the
 * heading in degrees, both from the orientation sensor that the SOS screen uses.
 */
public class CompassActivity extends BaseActivity implements SensorEventListener {
	private SensorManager mSensorManager;

	private ImageView compass;
	private TextView degreeText;

	private float currentDegree = 0f;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_compass);

		compass = (ImageView) findViewById(R.id.compass_image);
		degreeText = (TextView) findViewById(R.id.compass_degree);
		mSensorManager = (SensorManager) this.getSystemService(Context.SENSOR_SERVICE);
	}

	@Override
	protected void onResume() {
		super.onResume();
		// Listens only while the screen is in front, as the SOS screen does.
		mSensorManager.registerListener(this, mSensorManager.getDefaultSensor(Sensor.TYPE_ORIENTATION), SensorManager.SENSOR_DELAY_GAME);
	}

	@Override
	protected void onPause() {
		mSensorManager.unregisterListener(this);
		super.onPause();
	}

	@Override
	public void onSensorChanged(SensorEvent event) {
		// values[0] is the azimuth in degrees (0 = north, 90 = east), rounded to a whole degree.
		float degree = Math.round(event.values[0]);
		degreeText.setText((int) degree + "°");

		// Turn the image by the negative angle around its centre, starting from the last end angle,
		// so that its north keeps pointing north.
		RotateAnimation ra = new RotateAnimation(currentDegree, -degree, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
		ra.setDuration(210);
		// Keeps the final rotation after the animation ends.
		ra.setFillAfter(true);
		compass.startAnimation(ra);
		currentDegree = -degree;
	}

	@Override
	public void onAccuracyChanged(Sensor sensor, int accuracy) {

	}
}
