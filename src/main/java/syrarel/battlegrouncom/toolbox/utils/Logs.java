package syrarel.battlegrouncom.toolbox.utils;

import android.util.Log;

/**
 * Logging helper of the toolbox. It writes to android.util.Log only while Constants.DEBUG is true.
 */
public class Logs {

	/**
	 * Error-level log. A null message is written as "null", because Log refuses null.
	 */
	public static void e(String tag, String msg) {
		if (Constants.DEBUG) {
			Log.e(tag, String.valueOf(msg));
		}
	}
}
