/*
 * Application subclass built on MultiDexApplication whose startup only runs the base class, and
 * which holds shared string constants for the app name, folder and unit categories.
 */
package syrarel.battlegrouncom.toolbox.application;

import android.support.multidex.MultiDexApplication;

public class AppApplication extends MultiDexApplication {

	public static final String APP_NAME = "ToolBox";
	public static final String FOLDER_NAME = "ToolBox";

	public static final String LENGTH = "length";
	public static final String WEIGHT = "weight";
	public static final String VOLUME = "volume";
	public static final String AREA = "area";

	private String Token;

	@Override
	public void onCreate() {
		super.onCreate();
	}

}
