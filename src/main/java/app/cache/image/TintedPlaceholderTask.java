package app.cache.image;

import android.app.Application;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;

import androidx.core.content.ContextCompat;

import com.xxnxx.simontok.browser.sarjan.R;

import java.io.FileNotFoundException;
import java.util.concurrent.Callable;

import app.graphics.BitmapUtils;
import support.core.core.StringDecoder;

/**
 * Writes a tinted placeholder image and the default image to their files.
 */
public final class TintedPlaceholderTask implements Callable<String> {

    public final ImageCache cache;

    public TintedPlaceholderTask(ImageCache cache) {
        this.cache = cache;
    }

    @Override
    public final String call() throws FileNotFoundException {
        Application context = cache.context;

        int color = ContextCompat.getColor(context, R.color.dc);
        Bitmap original = BitmapUtils.getBitmap(context, R.drawable.h2);

        Bitmap image = Bitmap.createBitmap(original.getWidth(), original.getHeight(), Bitmap.Config.ARGB_8888);
        Paint tintedPaint = new Paint();
        // SRC_IN keeps the drawable's alpha but replaces its colours with the tint, so the shape
        // stays and is drawn in one solid colour.
        tintedPaint.setColorFilter(new PorterDuffColorFilter(color, PorterDuff.Mode.SRC_IN));

        Canvas tintedCanvas = new Canvas(image);
        tintedCanvas.drawBitmap(original, 0.0F, 0.0F, tintedPaint);
        // The source bitmap is recycled once drawn, so it must not be used after this line.
        original.recycle();

        // The tinted image goes to the folder icon's file. The default image, loaded with a null id,
        // goes to the default icon's file.
        cache.saveBitmap(image, cache.folderIconFile.getValue());
        cache.saveBitmap(cache.favicons.loadBitmap(null), cache.defaultIconFile.getValue());

        return StringDecoder.decode(4910474581170047732L) + cache.resolveFile(null);
    }
}
