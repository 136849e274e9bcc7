package syrarel.battlegrouncom.toolbox.camera.cameraview;

import android.content.Context;
import android.hardware.Camera;
import android.util.AttributeSet;
import android.util.Log;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import java.io.IOException;
import java.util.ArrayList;

/**
 * Holds the device's back camera for the flash screens: start() opens it, stop() releases it and
 * setFlash() sets its flash mode (torch for the flashlight). A SurfaceView child shows the preview
 * once its surface exists; without a surface the camera stays open with no preview.
 */
public class CameraView extends FrameLayout {
	private final static String TAG = CameraView.class.getSimpleName();

	/**
	 * Hears the camera opening and closing. onPictureTaken is part of the contract but is never
	 * called, because this view takes no pictures.
	 */
	public abstract static class Callback {

		public void onCameraOpened(CameraView cameraView) {
		}

		public void onCameraClosed(CameraView cameraView) {
		}

		public void onPictureTaken(CameraView cameraView, byte[] data) {
		}
	}

	private final ArrayList<Callback> mCallbacks = new ArrayList<>();

	/**
	 * The open camera, or null between stop() and start().
	 */
	private Camera mCamera;

	/**
	 * One of Constants.FLASH_*; kept while the camera is closed and applied again when it opens.
	 */
	private int mFlash = Constants.FLASH_OFF;

	/**
	 * The preview surface, or null while it does not exist.
	 */
	private SurfaceHolder mHolder;

	public CameraView(Context context) {
		this(context, null);
	}

	public CameraView(Context context, AttributeSet attrs) {
		super(context, attrs);
		SurfaceView preview = new SurfaceView(context);
		preview.getHolder().addCallback(new SurfaceHolder.Callback() {
			@Override
			public void surfaceCreated(SurfaceHolder holder) {
				mHolder = holder;
				startPreview();
			}

			@Override
			public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {
			}

			@Override
			public void surfaceDestroyed(SurfaceHolder holder) {
				if (mCamera != null) {
					mCamera.stopPreview();
				}
				mHolder = null;
			}
		});
		addView(preview, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
	}

	/**
	 * Opens the back camera, applies the current flash mode and tells the callbacks. Does nothing
	 * when the camera is already open; when it cannot be opened (in use, or no back camera) it
	 * stays closed.
	 */
	public void start() {
		if (mCamera != null) {
			return;
		}
		try {
			mCamera = Camera.open();
		} catch (RuntimeException e) {
			Log.e(TAG, "camera not available", e);
			mCamera = null;
		}
		if (mCamera == null) {
			return;
		}
		applyFlash();
		startPreview();
		for (Callback callback : mCallbacks) {
			callback.onCameraOpened(this);
		}
	}

	/**
	 * Releases the camera, which also turns a torch off, and tells the callbacks.
	 */
	public void stop() {
		if (mCamera == null) {
			return;
		}
		mCamera.stopPreview();
		mCamera.release();
		mCamera = null;
		for (Callback callback : mCallbacks) {
			callback.onCameraClosed(this);
		}
	}

	public void addCallback(Callback callback) {
		mCallbacks.add(callback);
	}

	/**
	 * Sets the flash: 0 off, 1 on, 2 torch, 3 auto, 4 red-eye (Constants.FLASH_*). Other values
	 * are ignored. While the camera is closed the mode is kept for the next start().
	 */
	public void setFlash(int flash) {
		if (flashMode(flash) == null) {
			return;
		}
		mFlash = flash;
		applyFlash();
	}

	private void applyFlash() {
		if (mCamera == null) {
			return;
		}
		Camera.Parameters params = mCamera.getParameters();
		params.setFlashMode(flashMode(mFlash));
		try {
			mCamera.setParameters(params);
		} catch (RuntimeException e) {
			// A device without this flash mode refuses the parameters.
			Log.e(TAG, "flash mode refused: " + flashMode(mFlash), e);
		}
	}

	private void startPreview() {
		if (mCamera == null || mHolder == null) {
			return;
		}
		try {
			mCamera.setPreviewDisplay(mHolder);
			mCamera.startPreview();
		} catch (IOException | RuntimeException e) {
			Log.e(TAG, "preview not started", e);
		}
	}

	private static String flashMode(int flash) {
		switch (flash) {
			case Constants.FLASH_OFF:
				return Camera.Parameters.FLASH_MODE_OFF;
			case Constants.FLASH_ON:
				return Camera.Parameters.FLASH_MODE_ON;
			case Constants.FLASH_TORCH:
				return Camera.Parameters.FLASH_MODE_TORCH;
			case Constants.FLASH_AUTO:
				return Camera.Parameters.FLASH_MODE_AUTO;
			case Constants.FLASH_RED_EYE:
				return Camera.Parameters.FLASH_MODE_RED_EYE;
			default:
				return null;
		}
	}
}
