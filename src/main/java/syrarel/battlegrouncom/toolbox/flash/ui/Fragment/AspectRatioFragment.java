package syrarel.battlegrouncom.toolbox.flash.ui.Fragment;

import android.support.annotation.NonNull;

import syrarel.battlegrouncom.toolbox.camera.cameraview.AspectRatio;

/**
 * Holder of the Listener that the flash screens implement. No screen shows a ratio chooser, so
 * only the interface is needed.
 */
public final class AspectRatioFragment {

	private AspectRatioFragment() {
	}

	/**
	 * Hears the aspect ratio the user picks for the camera preview.
	 */
	public interface Listener {
		void onAspectRatioSelected(@NonNull AspectRatio ratio);
	}
}
