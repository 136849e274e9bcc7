package syrarel.battlegrouncom.toolbox.camera.cameraview;

/**
 * A width:height ratio of the camera picture, such as 4:3.
 */
public class AspectRatio {
	private final int mX;
	private final int mY;

	private AspectRatio(int x, int y) {
		mX = x;
		mY = y;
	}

	public static AspectRatio of(int x, int y) {
		return new AspectRatio(x, y);
	}
}
