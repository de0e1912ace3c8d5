/*
 * Decodes the file at the intent's data path into source and lays out a CropView above a button.
 * The CropView fills the space the button leaves. setWallpaper cuts CropView's frame out of
 * source, scales it down uniformly to fit the max extras, and writes it as JPEG to the
 * EXTRA_OUTPUT path. It then sets the same bitmap as the wallpaper and finishes. Missing aspect
 * extras default to 1:1, and missing max extras impose no limit.
 */
package braroza.project.hera.moonshine.launcher.wallpaper.core.crop;

import android.app.Activity;
import android.app.WallpaperManager;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Rect;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.Toast;

import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * The crop screen CropRequest starts: the image of the intent's file uri with a movable crop frame
 * of the requested aspect ratio. "Set Wallpaper" writes the framed part, scaled down to at most
 * the max size, as JPEG to the output file uri, sets it as the wallpaper and closes the screen.
 */
public class CropActivity extends Activity {
    static final String EXTRA_ASPECT_X = "aspect_x";
    static final String EXTRA_ASPECT_Y = "aspect_y";
    static final String EXTRA_MAX_X = "max_x";
    static final String EXTRA_MAX_Y = "max_y";

    /**
     * Decoded once in onCreate and cut from in setWallpaper.
     */
    private Bitmap source;
    private CropView cropView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Intent intent = getIntent();
        try {
            // The data uri must be a file uri, since only its path is opened.
            InputStream in = new FileInputStream(intent.getData().getPath());
            source = BitmapFactory.decodeStream(in);
            in.close();
        } catch (IOException e) {
            b.a.a.d.a(e);
        }
        // Either aspect extra defaults to 1 when absent, giving a square frame.
        cropView = new CropView(this, source, intent.getIntExtra(EXTRA_ASPECT_X, 1), intent.getIntExtra(EXTRA_ASPECT_Y, 1));
        Button apply = new Button(this);
        apply.setText("Set Wallpaper");
        apply.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                setWallpaper();
            }
        });
        LinearLayout layout = new LinearLayout(this);
        layout.setOrientation(LinearLayout.VERTICAL);
        // A height of 0 with weight 1 gives the crop view all the height the button does not take.
        layout.addView(cropView, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1F));
        layout.addView(apply, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        setContentView(layout);
    }

    final void setWallpaper() {
        Rect frame = cropView.getFrame();
        // The frame is used directly as pixel coordinates in source and must lie inside it.
        Bitmap cropped = Bitmap.createBitmap(source, frame.left, frame.top, frame.width(), frame.height());
        // Example: a 2000x1000 frame with max 1080x1920 gives min(1080/2000, 1920/1000) = 0.54, so
        // the output is 1080x540. The cap at 1 means the image is never enlarged, and absent max
        // extras give huge ratios and a scale of 1.
        float scale = Math.min(1F, Math.min(getIntent().getIntExtra(EXTRA_MAX_X, Integer.MAX_VALUE) / (float) frame.width(), getIntent().getIntExtra(EXTRA_MAX_Y, Integer.MAX_VALUE) / (float) frame.height()));
        if (scale < 1F) {
            cropped = Bitmap.createScaledBitmap(cropped, Math.round(frame.width() * scale), Math.round(frame.height() * scale), true);
        }
        try {
            // EXTRA_OUTPUT must hold a Uri whose path is writable.
            OutputStream out = new FileOutputStream(((Uri) getIntent().getParcelableExtra(MediaStore.EXTRA_OUTPUT)).getPath());
            cropped.compress(Bitmap.CompressFormat.JPEG, 100, out);
            out.close();
            // finish is reached only after both the file write and setBitmap succeed. An
            // IOException from either leaves the screen open with a toast, so the user can press
            // the button again.
            WallpaperManager.getInstance(this).setBitmap(cropped);
            finish();
        } catch (IOException e) {
            b.a.a.d.a(e);
            Toast.makeText(this, "Something Went Wrong, Please Try Again!", Toast.LENGTH_SHORT).show();
        }
    }
}
