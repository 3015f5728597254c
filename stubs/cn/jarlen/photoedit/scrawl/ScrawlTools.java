/*
 * Stand-in for the cn.jarlen photo-edit library (ScrawlTools): paints strokes on a copy of the picture
 * with pixel operations. Each stroke point stamps the brush shape: PEN_WATER in the colour, PEN_CRAYON
 * with mosaic blocks of the original, PEN_ERASER with the original; PEN_STAMP puts the next stamp image
 * where the finger goes down.
 */
package cn.jarlen.photoedit.scrawl;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

public class ScrawlTools {
    private final Context context;
    private final Bitmap bitmap;
    private final int width, height;
    private final int[] original;
    private int[] mosaic;
    private DrawAttribute.DrawStatus status;
    private Bitmap brush;
    private int color;
    private Bitmap[] stamps;
    private int stampIndex;

    public ScrawlTools(Context context, DrawingBoardView view, Bitmap picture) {
        this.context = context;
        bitmap = picture.copy(Bitmap.Config.ARGB_8888, true);
        width = bitmap.getWidth();
        height = bitmap.getHeight();
        original = new int[width * height];
        bitmap.getPixels(original, 0, width, 0, 0, width, height);
        view.setup(this, bitmap);
    }

    public void creatDrawPainter(DrawAttribute.DrawStatus status, Bitmap brush, int color) {
        this.status = status;
        this.brush = brush;
        this.color = color;
        if (status == DrawAttribute.DrawStatus.PEN_CRAYON && mosaic == null) {
            mosaic = makeMosaic();
        }
    }

    /** The stamp images are used in their own colours; color is not applied. */
    public void creatStampPainter(DrawAttribute.DrawStatus status, int[] stampResIds, int color) {
        this.status = status;
        this.color = color;
        stamps = new Bitmap[stampResIds.length];
        for (int i = 0; i < stampResIds.length; i++) {
            stamps[i] = BitmapFactory.decodeResource(context.getResources(), stampResIds[i]);
        }
        stampIndex = 0;
    }

    /** The picture with every stroke painted so far. */
    public Bitmap getBitmap() {
        return bitmap;
    }

    void touchDown(float x, float y) {
        if (status == DrawAttribute.DrawStatus.PEN_STAMP) {
            paint(stamps[stampIndex++ % stamps.length], Math.round(x), Math.round(y));
        } else {
            paint(brush, Math.round(x), Math.round(y));
        }
    }

    /** Paints the brush every quarter brush width along the segment, so fast moves leave no gaps. */
    void touchMove(float x0, float y0, float x1, float y1) {
        if (status == DrawAttribute.DrawStatus.PEN_STAMP) {
            return;
        }
        float step = Math.max(1f, Math.min(brush.getWidth(), brush.getHeight()) / 4f);
        int n = (int) Math.ceil(Math.hypot(x1 - x0, y1 - y0) / step);
        for (int k = 1; k <= n; k++) {
            paint(brush, Math.round(x0 + (x1 - x0) * k / n), Math.round(y0 + (y1 - y0) * k / n));
        }
    }

    /** Paints the shape centred on (cx, cy), weighted by the shape's alpha. */
    private void paint(Bitmap shape, int cx, int cy) {
        int w = shape.getWidth(), h = shape.getHeight();
        int left = cx - w / 2, top = cy - h / 2;
        int x0 = Math.max(0, left), y0 = Math.max(0, top);
        int x1 = Math.min(width, left + w), y1 = Math.min(height, top + h);
        if (x0 >= x1 || y0 >= y1) {
            return;
        }
        int[] src = new int[w * h];
        shape.getPixels(src, 0, w, 0, 0, w, h);
        int rw = x1 - x0, rh = y1 - y0;
        int[] dst = new int[rw * rh];
        bitmap.getPixels(dst, 0, rw, x0, y0, rw, rh);
        for (int y = y0; y < y1; y++) {
            for (int x = x0; x < x1; x++) {
                int s = src[(y - top) * w + x - left];
                int a = s >>> 24;
                if (a == 0) {
                    continue;
                }
                int p;
                switch (status) {
                    case PEN_WATER:
                        p = color;
                        break;
                    case PEN_CRAYON:
                        p = mosaic[y * width + x];
                        break;
                    case PEN_ERASER:
                        p = original[y * width + x];
                        break;
                    default:
                        p = s;
                        break;
                }
                int i = (y - y0) * rw + x - x0;
                dst[i] = blend(p, dst[i], a);
            }
        }
        bitmap.setPixels(dst, 0, rw, x0, y0, rw, rh);
    }

    private static int blend(int p, int d, int a) {
        int out = d & 0xff000000;
        for (int shift = 0; shift < 24; shift += 8) {
            int c = (((p >> shift) & 0xff) * a + ((d >> shift) & 0xff) * (255 - a)) / 255;
            out |= c << shift;
        }
        return out;
    }

    /** The original picture in square blocks, each the average colour of its pixels. */
    private int[] makeMosaic() {
        int b = Math.max(4, Math.max(width, height) / 40);
        int[] out = new int[original.length];
        for (int by = 0; by < height; by += b) {
            for (int bx = 0; bx < width; bx += b) {
                int ex = Math.min(width, bx + b), ey = Math.min(height, by + b);
                long r = 0, g = 0, bl = 0;
                for (int y = by; y < ey; y++) {
                    for (int x = bx; x < ex; x++) {
                        int c = original[y * width + x];
                        r += (c >> 16) & 0xff;
                        g += (c >> 8) & 0xff;
                        bl += c & 0xff;
                    }
                }
                int n = (ex - bx) * (ey - by);
                int avg = 0xff000000 | (int) (r / n) << 16 | (int) (g / n) << 8 | (int) (bl / n);
                for (int y = by; y < ey; y++) {
                    for (int x = bx; x < ex; x++) {
                        out[y * width + x] = avg;
                    }
                }
            }
        }
        return out;
    }
}
