/*
 * Keeps one RectF that the touch handler reshapes and onDraw paints, both in view pixels. A press
 * picks a mode from the bit flags, and edges within grab of the touch combine, so a corner sets
 * two bits. Later moves shift or resize the frame by the finger's change since the last event,
 * clamped so the frame stays in the view and no side gets shorter than 2 × grab. getFrame hands
 * out the live rectangle, and every resize resets it to the full view.
 */
package com.garreza.camera.sten.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

/**
 * A crop frame over the picture, in this view's coordinates: a touch near an edge or corner drags
 * that edge or corner, a touch inside moves the frame. It starts over the whole view and stays in it.
 */
public class CropFrameView extends View {
    private static final int LEFT = 1, TOP = 2, RIGHT = 4, BOTTOM = 8, MOVE = 16;
    private final RectF frame = new RectF();
    private final Paint paint = new Paint();
    private final Paint shade = new Paint();
    private final float grab;
    private int mode;
    private float lastX, lastY;

    public CropFrameView(Context context, AttributeSet attrs) {
        super(context, attrs);
        float density = getResources().getDisplayMetrics().density;
        // Touch tolerance of 24 dp: at density 2 that is 48 px, which also makes the smallest
        // frame side 96 px.
        grab = 24 * density;
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(2 * density);
        paint.setColor(Color.WHITE);
        shade.setColor(0x88000000);
    }

    public RectF getFrame() {
        return frame;
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        frame.set(0, 0, w, h);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        int w = getWidth(), h = getHeight();
        canvas.drawRect(0, 0, w, frame.top, shade);
        canvas.drawRect(0, frame.bottom, w, h, shade);
        canvas.drawRect(0, frame.top, frame.left, frame.bottom, shade);
        canvas.drawRect(frame.right, frame.top, w, frame.bottom, shade);
        canvas.drawRect(frame, paint);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        float x = event.getX(), y = event.getY();
        if (event.getActionMasked() == MotionEvent.ACTION_DOWN) {
            mode = 0;
            // Only x is compared, so a press above or below the frame but near the extended left
            // line still grabs that edge; left wins when both side edges are in reach.
            if (Math.abs(x - frame.left) < grab) mode |= LEFT;
            else if (Math.abs(x - frame.right) < grab) mode |= RIGHT;
            if (Math.abs(y - frame.top) < grab) mode |= TOP;
            else if (Math.abs(y - frame.bottom) < grab) mode |= BOTTOM;
            if (mode == 0 && frame.contains(x, y)) mode = MOVE;
        } else if (event.getActionMasked() == MotionEvent.ACTION_MOVE) {
            float dx = x - lastX, dy = y - lastY;
            float min = 2 * grab;
            if (mode == MOVE) {
                // The offset is clamped to the free room: for a frame at 0..300 in a 400 px wide
                // view, dx 150 becomes clamp(150, 0, 100) = 100, and the frame moves to 100..400.
                frame.offset(clamp(dx, -frame.left, getWidth() - frame.right),
                        clamp(dy, -frame.top, getHeight() - frame.bottom));
            }
            if ((mode & LEFT) != 0) frame.left = clamp(frame.left + dx, 0, frame.right - min);
            if ((mode & RIGHT) != 0) frame.right = clamp(frame.right + dx, frame.left + min, getWidth());
            if ((mode & TOP) != 0) frame.top = clamp(frame.top + dy, 0, frame.bottom - min);
            if ((mode & BOTTOM) != 0) frame.bottom = clamp(frame.bottom + dy, frame.top + min, getHeight());
            invalidate();
        }
        lastX = x;
        lastY = y;
        // Returning false for a press that picked no mode lets the touch pass on, and the view
        // then gets no moves for that gesture.
        return mode != 0;
    }

    private static float clamp(float v, float min, float max) {
        return Math.max(min, Math.min(max, v));
    }
}
