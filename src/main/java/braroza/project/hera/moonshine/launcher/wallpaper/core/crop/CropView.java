/*
 * Draws a bitmap fitted and centred in the view, dims everything outside a crop rectangle and lets
 * a drag move that rectangle. The frame is stored in bitmap pixels. onDraw maps it to view pixels
 * with scale() and the centring offsets, and onTouchEvent maps finger movement back by dividing by
 * scale(). getFrame hands out the live rect, so a caller reading it after drags sees where the
 * frame was moved.
 */
package braroza.project.hera.moonshine.launcher.wallpaper.core.crop;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.RectF;
import android.view.MotionEvent;
import android.view.View;

/**
 * Shows a bitmap fitted to the view with a crop frame over it. The frame is the largest of its
 * aspect ratio that fits the bitmap, starts centred and is dragged around inside the bitmap. It is
 * kept in bitmap pixels, so it does not depend on the view's size.
 */
final class CropView extends View {
    private final Bitmap bitmap;
    private final Rect frame;
    private final Paint shade = new Paint();
    private final Paint border = new Paint();
    private float lastX;
    private float lastY;

    CropView(Context context, Bitmap bitmap, int aspectX, int aspectY) {
        super(context);
        this.bitmap = bitmap;
        int width = bitmap.getWidth();
        int height = bitmap.getHeight();
        // Compares the bitmap's ratio with the aspect ratio by cross-multiplying in long, so large
        // sizes cannot overflow int. For a 4000x3000 bitmap at 9:16, 64000 > 27000, so the width
        // shrinks to 3000*9/16 = 1687 and the full height is kept.
        if ((long) width * aspectY > (long) height * aspectX) {
            width = (int) ((long) height * aspectX / aspectY);
        } else {
            height = (int) ((long) width * aspectY / aspectX);
        }
        // Centres the frame; with the example above, left is (4000-1687)/2 = 1156.
        int left = (bitmap.getWidth() - width) / 2;
        int top = (bitmap.getHeight() - height) / 2;
        frame = new Rect(left, top, left + width, top + height);
        shade.setColor(0x99000000);
        border.setColor(Color.WHITE);
        border.setStyle(Paint.Style.STROKE);
        // Two density-independent pixels, turned into screen pixels.
        border.setStrokeWidth(2 * getResources().getDisplayMetrics().density);
    }

    Rect getFrame() {
        return frame;
    }

    // View pixels per bitmap pixel.
    private float scale() {
        // The smaller ratio makes the whole bitmap fit. A 4000x3000 bitmap in a 1080x1920 view
        // gives min(0.27, 0.64) = 0.27.
        return Math.min(getWidth() / (float) bitmap.getWidth(), getHeight() / (float) bitmap.getHeight());
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float scale = scale();
        // Centring offsets for the fitted bitmap; in the example, left = 0 and top = (1920-810)/2
        // = 555.
        float left = (getWidth() - bitmap.getWidth() * scale) / 2;
        float top = (getHeight() - bitmap.getHeight() * scale) / 2;
        RectF shown = new RectF(left, top, left + bitmap.getWidth() * scale, top + bitmap.getHeight() * scale);
        RectF f = new RectF(left + frame.left * scale, top + frame.top * scale, left + frame.right * scale, top + frame.bottom * scale);
        canvas.drawBitmap(bitmap, null, shown, null);
        // The top and bottom bands span the full width, while the side bands cover only the
        // frame's height, so no area is shaded twice.
        canvas.drawRect(shown.left, shown.top, shown.right, f.top, shade);
        canvas.drawRect(shown.left, f.bottom, shown.right, shown.bottom, shade);
        canvas.drawRect(shown.left, f.top, f.left, f.bottom, shade);
        canvas.drawRect(f.right, f.top, shown.right, f.bottom, shade);
        canvas.drawRect(f, border);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_MOVE) {
            // Turns the finger's movement in view pixels into bitmap pixels.
            int dx = Math.round((event.getX() - lastX) / scale());
            int dy = Math.round((event.getY() - lastY) / scale());
            // Clamps each offset to [-left, bitmapSize-right], so the frame stays inside the
            // bitmap. A frame from 1156 to 2843 in a 4000-wide bitmap can move by dx in [-1156,
            // 1157].
            frame.offset(Math.max(-frame.left, Math.min(bitmap.getWidth() - frame.right, dx)), Math.max(-frame.top, Math.min(bitmap.getHeight() - frame.bottom, dy)));
            invalidate();
        }
        // Recorded on every event, including the down event, so the first move is measured from
        // where the finger landed.
        lastX = event.getX();
        lastY = event.getY();
        // Claiming every event keeps the move events coming for the rest of the gesture.
        return true;
    }
}
