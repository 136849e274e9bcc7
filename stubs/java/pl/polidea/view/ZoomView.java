// Small working replacement for the ZoomView library view (not served by any registry): a frame
// holding one child that can be pinch-zoomed up to setMaxZoom and panned while zoomed; taps still
// reach the child at the point shown under the finger.
package pl.polidea.view;

import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;
import android.view.ViewConfiguration;
import android.widget.FrameLayout;

/**
 * Scale and pan form one transform, drawn in dispatchDraw and undone on touches as (x − pan) /
 * zoom; pinches keep the focus point still, zoom stays within 1..maxZoom and pan within size × (1
 * − zoom)..0 (zoom 2, width 100: −100..0). A second finger, or a drag past touch slop while
 * zoomed, cancels the child's touch and starts panning.
 */
public class ZoomView extends FrameLayout {
    private float zoom = 1f, maxZoom = 2f;
    private float panX, panY, lastX, lastY, downX, downY;
    private boolean gesture;
    private final int touchSlop;
    private final ScaleGestureDetector scaleDetector;

    public ZoomView(Context context) {
        this(context, null);
    }

    public ZoomView(Context context, AttributeSet attrs) {
        super(context, attrs);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        scaleDetector = new ScaleGestureDetector(context, new ScaleGestureDetector.SimpleOnScaleGestureListener() {
            @Override
            public boolean onScale(ScaleGestureDetector detector) {
                float newZoom = Math.max(1f, Math.min(maxZoom, zoom * detector.getScaleFactor()));
                float fx = detector.getFocusX(), fy = detector.getFocusY();
                panX = fx - (fx - panX) * newZoom / zoom;
                panY = fy - (fy - panY) * newZoom / zoom;
                zoom = newZoom;
                clampPan();
                return true;
            }
        });
    }

    public void setMaxZoom(float maxZoom) {
        this.maxZoom = maxZoom;
    }

    private void clampPan() {
        panX = Math.max(getWidth() * (1 - zoom), Math.min(0, panX));
        panY = Math.max(getHeight() * (1 - zoom), Math.min(0, panY));
        invalidate();
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        scaleDetector.onTouchEvent(ev);
        float x = ev.getX(), y = ev.getY();
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                gesture = false;
                downX = lastX = x;
                downY = lastY = y;
                break;
            case MotionEvent.ACTION_POINTER_DOWN:
                startGesture(ev);
                break;
            case MotionEvent.ACTION_MOVE:
                if (!gesture && zoom > 1f && Math.hypot(x - downX, y - downY) > touchSlop) startGesture(ev);
                if (gesture && ev.getPointerCount() == 1 && !scaleDetector.isInProgress()) {
                    panX += x - lastX;
                    panY += y - lastY;
                    clampPan();
                }
                lastX = x;
                lastY = y;
                break;
        }
        if (gesture) return true;
        MotionEvent inner = MotionEvent.obtain(ev);
        inner.setLocation((x - panX) / zoom, (y - panY) / zoom);
        super.dispatchTouchEvent(inner);
        inner.recycle();
        return true;
    }

    /**
     * From here on the touches move the picture; the child gets a cancel instead of a tap.
     */
    private void startGesture(MotionEvent ev) {
        if (gesture) return;
        gesture = true;
        MotionEvent cancel = MotionEvent.obtain(ev);
        cancel.setAction(MotionEvent.ACTION_CANCEL);
        super.dispatchTouchEvent(cancel);
        cancel.recycle();
    }

    @Override
    protected void dispatchDraw(Canvas canvas) {
        canvas.save();
        canvas.translate(panX, panY);
        canvas.scale(zoom, zoom);
        super.dispatchDraw(canvas);
        canvas.restore();
    }
}
