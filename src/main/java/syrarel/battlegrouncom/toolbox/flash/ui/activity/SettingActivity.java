/*
 * Settings screen for the two values that the flash screens read through AppKeyManager: "sound", a
 * boolean, and "delay", a step from 1 to 4. The labels are filled from the stored values on
 * create. Tapping a label writes the next value and updates its text at once. The recommend label
 * calls mp.start() when sound is on and shows mainInter once it reports loaded.
 */
package syrarel.battlegrouncom.toolbox.flash.ui.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import syrarel.battlegrouncom.R;
import syrarel.battlegrouncom.toolbox.main.BaseActivity;
import syrarel.battlegrouncom.toolbox.utils.AppKeyManager;

public class SettingActivity extends BaseActivity {

	private TextView soundBtn;
	private TextView delayBtn;
	private TextView recommand;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_setting);

		soundBtn = (TextView)findViewById(R.id.sound);
		delayBtn = (TextView)findViewById(R.id.delay);
		recommand = (TextView)findViewById(R.id.recommand);

		setFullAd();

		if (AppKeyManager.getAppKey(this, "sound", false)) {

			soundBtn.setText("Sound On");
		}else{
			soundBtn.setText("Sound Off");

		}

		// The label follows the same mapping that the flash screens turn into milliseconds; an
		// unset key reads as 1 ("0.5 s"), and any value outside 1–3 shows "2 s".
		if (AppKeyManager.getAppKey(this, "delay", 1) == 1){

			delayBtn.setText("0.5 s");
		}else if (AppKeyManager.getAppKey(this, "delay", 1) == 2){
			delayBtn.setText("1 s");
		}else if (AppKeyManager.getAppKey(this, "delay", 1) == 3){
			delayBtn.setText("1.5 s");
		}else{
			delayBtn.setText("2 s");
		}

		recommand.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				if (AppKeyManager.getAppKey(SettingActivity.this, "sound", false)){
					mp.start();
				}
				// If mainInter has not loaded yet, the tap only gives the sound feedback.
				if (mainInter.isLoaded()) {
					mainInter.show();
				}
			}
		});

		soundBtn.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
                // The sound check runs before the toggle, so turning sound on is silent and
                // turning it off calls mp.start() one last time.
                if (AppKeyManager.getAppKey(SettingActivity.this, "sound", false)){
                    mp.start();
                }

				if (AppKeyManager.getAppKey(SettingActivity.this, "sound", false)) {

					AppKeyManager.setAppKey(SettingActivity.this, "sound", false);
					soundBtn.setText("Sound Off");
				}else{

					AppKeyManager.setAppKey(SettingActivity.this, "sound", true);
					soundBtn.setText("Sound On");
				}

			}
		});

		delayBtn.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				if (AppKeyManager.getAppKey(SettingActivity.this, "sound", false)){
					mp.start();
				}

				// Each tap moves one step, 1→2→3→4, and 4 or any unexpected value wraps to 1. For
				// example, a stored 3 becomes 4 and the label reads "2 s". The new value reaches
				// the flash screens in their next onResume.
				if (AppKeyManager.getAppKey(SettingActivity.this, "delay", 1) == 1){

					AppKeyManager.setAppKey(SettingActivity.this, "delay", 2);
					delayBtn.setText("1 s");
				}else if (AppKeyManager.getAppKey(SettingActivity.this, "delay", 1) == 2){
					AppKeyManager.setAppKey(SettingActivity.this, "delay", 3);
					delayBtn.setText("1.5 s");
				}else if (AppKeyManager.getAppKey(SettingActivity.this, "delay", 1) == 3){
					AppKeyManager.setAppKey(SettingActivity.this, "delay", 4);
					delayBtn.setText("2 s");
				}else{
					AppKeyManager.setAppKey(SettingActivity.this, "delay", 1);
					delayBtn.setText("0.5 s");
				}

			}
		});

	}
}
