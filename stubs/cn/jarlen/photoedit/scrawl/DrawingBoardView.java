/*
 * Stand-in for the cn.jarlen photo-edit library (DrawingBoardView): shows the picture being painted
 * and hands touch points to its ScrawlTools.
 */
package cn.jarlen.photoedit.scrawl;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

public class DrawingBoardView extends View {
    private Bitmap bitmap;
    private ScrawlTools tools;
    private float lastX, lastY;

    public DrawingBoardView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    void setup(ScrawlTools tools, Bitmap bitmap) {
        this.tools = tools;
        this.bitmap = bitmap;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (bitmap != null) {
            canvas.drawBitmap(bitmap, 0, 0, null);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (tools == null) {
            return false;
        }
        float x = event.getX(), y = event.getY();
        if (event.getActionMasked() == MotionEvent.ACTION_DOWN) {
            tools.touchDown(x, y);
        } else if (event.getActionMasked() == MotionEvent.ACTION_MOVE) {
            tools.touchMove(lastX, lastY, x, y);
        }
        lastX = x;
        lastY = y;
        invalidate();
        return true;
    }
}
