/*
 * A touch view that draws one route: the press point becomes the start, each move sets the end,
 * and on release both ends are pushed far out along the drag and a wide translucent band is drawn
 * over that line. After the first release it sets the button's text to initRoute and ignores
 * further touches. onTouchEvent updates the points and flags and then invalidates, and onDraw
 * draws only from those fields.
 */
package syrarel.battlegrouncom;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;

class MyView extends View {
    private Paint paint = new Paint();
    /**
     * Set on release so onDraw adds the wide band; cleared on each new press.
     */
    private boolean isYelloLine = false;

    private float firstX;
    private float firstY;
    private float lastX;
    private float lastY;
    /**
     * Keeps the start point fixed for the rest of a drag, since setFirstXY only writes while this
     * is false.
     */
    private boolean isFirstXY = false;
    private boolean isLastXY = false;

    /**
     * Once true, onTouchEvent returns false and the view stops taking touches.
     */
    private boolean paintOver = false;
    private Button startPainter;
    private RelativeLayout painLayout;
    private int deviceX;
    private int deviceY;

    private String initRoute;

    public MyView(Context context, int deviceX, int deviceY, Button startPainter, RelativeLayout painterLayout, String initRoute) {
        super(context);

        this.startPainter = startPainter;
        this.painLayout = painterLayout;

        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(10);
        this.deviceX = deviceX;
        this.deviceY = deviceY;

        this.initRoute = initRoute;

        Log.d("widae", deviceX + ":" + deviceY);
    }

    private void setFirstXY(float x, float y) {
        if (!isFirstXY) {
            this.firstX = x;
            this.firstY = y;
            isFirstXY = true;
        }
    }

    private void setLastXY(float x, float y) {
        this.lastX = x;
        this.lastY = y;
    }


    protected void onDraw(Canvas canvas) {
        paintUpYelloLine(canvas);

        // 안티앨리어싱 적용
        paint.setAntiAlias(true);

        // 시작점과 끝점이 지정된 경우에만
        if (firstX != 0f && lastX != 0f) {
            paint.setStyle(Paint.Style.FILL);
            paint.setColor(Color.parseColor("#FFFFFF"));
            canvas.drawCircle(firstX, firstY, 20f, paint);

            paint.setStyle(Paint.Style.FILL);
            paint.setColor(Color.parseColor("#EAEAEA"));
            canvas.drawCircle(lastX, lastY, 20f, paint);

            Log.d("widae", "firstX,Y:" + firstX + "," + firstY + ".." + "LastXY:" + lastX + "," + lastY);

            paint.setStrokeWidth(5f);
            paint.setStyle(Paint.Style.STROKE);
            paint.setColor(Color.parseColor("#FFFFFF"));
            canvas.drawLine(firstX, firstY, lastX, lastY, paint);

        }
    }

    /**
     * Drawn before the circles and line so those stay on top; the red stroke, 720 px wide at alpha
     * 40, goes over the 340 px yellow one at alpha 70 and reaches 190 px past it on each side.
     */
    private void paintUpYelloLine(Canvas canvas) {
        if (isYelloLine) {
            paint.setStrokeWidth(340.0f);
            paint.setStyle(Paint.Style.FILL_AND_STROKE);
            paint.setColor(Color.argb(70, 255, 228, 144));
            canvas.drawLine(firstX, firstY, lastX, lastY, paint);

            paint.setStrokeWidth(720.0f);
            paint.setStyle(Paint.Style.FILL_AND_STROKE);
            paint.setColor(Color.argb(40, 255, 75, 81));
            canvas.drawLine(firstX, firstY, lastX, lastY, paint);
        }
    }


    public boolean onTouchEvent(MotionEvent event) {
        if (paintOver == false) {
            float x = event.getX();
            float y = event.getY();

            switch (event.getAction()) {
                case MotionEvent.ACTION_DOWN:
                    isYelloLine = false;
                    // reset clears the stroke style and width set in the constructor; onDraw sets
                    // each style it needs before drawing.
                    paint.reset();
                    setFirstXY(x, y);
                    break;
                // Each move replaces the end point, so the last move before release is the end
                // that gets extended.
                case MotionEvent.ACTION_MOVE:
                    setLastXY(x, y);
                    break;
                case MotionEvent.ACTION_UP:
                    isYelloLine = true;
                    // 위 연결선 줌 기능
                    int zommer = 9;
                    // 길이 설정해줌
                    // Both ends move out by nine drag lengths: first 100, last 110 gives 10 and 200.
                    float dragX = lastX - firstX, dragY = lastY - firstY;
                    setLastXY(lastX + zommer * dragX, lastY + zommer * dragY);
                    firstX -= zommer * dragX;
                    firstY -= zommer * dragY;
                    // Cleared so a new press would take a new start point.
                    isFirstXY = false;

                    startPainter.setText(initRoute);
                    paintOver = true;
                    break;
            }

            // Asks for onDraw to run again with the updated points and flags.
            invalidate();
            return true;
        } else {
            return false;
        }
    }

}
