/*
 * Shows a drawable through a matrix built from two parts: a fit-centre of the drawable in the
 * view, followed by the user's zoom matrix. The gesture listeners change only zoom and then call
 * updateMatrix. updateMatrix rebuilds drawMatrix and also adds its edge correction into zoom, so
 * later gestures start from the corrected position. Changing the image resets the zoom, and a new
 * layout size re-fits the image through setFrame.
 */
package braroza.project.hera.moonshine.launcher.wallpaper.core.photoview;

import android.content.Context;
import android.graphics.Matrix;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;
import android.widget.ImageView;

/**
 * An ImageView the user can zoom: the image is fitted to the view, pinching zooms it (1x to 4x),
 * dragging pans a zoomed image and a double tap fits it again. While zoomed it keeps the gesture
 * from a surrounding pager.
 */
public class PhotoView extends ImageView {
    private static final float MAX_ZOOM = 4F;

    /**
     * Works in view coordinates and is applied after the fit. Only uniform scaling and translation
     * are ever added to it, and its identity state means the image is simply fitted.
     */
    private final Matrix zoom = new Matrix();
    private final Matrix drawMatrix = new Matrix();
    private final ScaleGestureDetector scaleDetector;
    private final GestureDetector gestureDetector;

    public PhotoView(Context context) {
        this(context, null);
    }

    public PhotoView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setScaleType(ScaleType.MATRIX);
        scaleDetector = new ScaleGestureDetector(context, new ScaleGestureDetector.SimpleOnScaleGestureListener() {
            @Override
            public boolean onScale(ScaleGestureDetector detector) {
                // Clamps the target level to the 1x to 4x range. Both zoomLevel() calls in the
                // next line run before postScale, so both read the old level: at 3.5x with a
                // factor of 1.5, the target is capped at 4 and the matrix is scaled by 4/3.5.
                float scale = Math.max(1F, Math.min(MAX_ZOOM, zoomLevel() * detector.getScaleFactor()));
                zoom.postScale(scale / zoomLevel(), scale / zoomLevel(), detector.getFocusX(), detector.getFocusY());
                updateMatrix();
                return true;
            }
        });
        gestureDetector = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {
                // Distances are measured as previous position minus current, so they are negated
                // to make the image follow the finger. updateMatrix then removes any pan that
                // would leave a gap.
                zoom.postTranslate(-distanceX, -distanceY);
                updateMatrix();
                return true;
            }

            @Override
            public boolean onDoubleTap(MotionEvent e) {
                // Back to the fitted image at 1x.
                zoom.reset();
                updateMatrix();
                return true;
            }
        });
    }

    @Override
    public void setImageDrawable(Drawable drawable) {
        super.setImageDrawable(drawable);
        // ImageView's constructor may set a drawable before this class's fields exist.
        if (zoom != null) {
            zoom.reset();
            updateMatrix();
        }
    }

    @Override
    public void setImageResource(int resId) {
        super.setImageResource(resId);
        zoom.reset();
        updateMatrix();
    }

    @Override
    protected boolean setFrame(int l, int t, int r, int b) {
        boolean changed = super.setFrame(l, t, r, b);
        // Layout has changed the view's size, so the fit is recomputed.
        updateMatrix();
        return changed;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Both detectors see every event, so a pinch and a scroll can be handled within the same
        // gesture.
        scaleDetector.onTouchEvent(event);
        gestureDetector.onTouchEvent(event);
        if (getParent() != null) {
            // While zoomed, the parent may not intercept, so drags pan the image; at 1x the parent
            // can take the gesture.
            getParent().requestDisallowInterceptTouchEvent(zoomLevel() > 1F);
        }
        return true;
    }

    private float zoomLevel() {
        float[] values = new float[9];
        zoom.getValues(values);
        // Because zoom holds only uniform scaling and translation, its x scale equals the zoom
        // level.
        return values[Matrix.MSCALE_X];
    }

    // Fits the drawable to the view, then applies the user's zoom, keeping a zoomed image over
    // the whole view.
    private void updateMatrix() {
        Drawable drawable = getDrawable();
        // Without a drawable or a size nothing can be fitted; setFrame calls this again once
        // layout gives the view a size.
        if (drawable == null || getWidth() == 0 || getHeight() == 0) {
            return;
        }
        RectF view = new RectF(0, 0, getWidth(), getHeight());
        drawMatrix.setRectToRect(new RectF(0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight()), view, Matrix.ScaleToFit.CENTER);
        drawMatrix.postConcat(zoom);
        RectF image = new RectF(0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());
        drawMatrix.mapRect(image);
        // A side no larger than the view is centred. A larger side is shifted so its edges cover
        // the view. With a view 1000 wide and an image from 50 to 2050, dx = max(min(0, -50),
        // 1000-2050) = -50, which moves the left edge to 0.
        float dx = image.width() <= view.width() ? view.centerX() - image.centerX() : Math.max(Math.min(0, -image.left), view.right - image.right);
        float dy = image.height() <= view.height() ? view.centerY() - image.centerY() : Math.max(Math.min(0, -image.top), view.bottom - image.bottom);
        // The correction goes into zoom so it persists, and into drawMatrix so this frame uses it.
        zoom.postTranslate(dx, dy);
        drawMatrix.postTranslate(dx, dy);
        setImageMatrix(drawMatrix);
    }
}
