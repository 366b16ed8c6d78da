package com.zalridex.listview.Image;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.Shader;
import android.graphics.drawable.BitmapDrawable;
import android.os.Build;
import android.widget.ImageView;

import com.zalridex.listview.repack.CircleOutlineProvider;

/**
 * An ImageView that draws its bitmap cropped to the largest circle that fits its padded bounds.
 */
public final class CircleImageView extends ImageView {
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public CircleImageView(Context context) {
        super(context);
        setOutlineProvider(new CircleOutlineProvider(this, (byte) 0));
    }

    /**
     * True where views have outlines (API 21 on), which CircleOutlineProvider needs.
     */
    public static boolean checkOutlineSupport() {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP;
    }

    /**
     * The bounds of the drawn circle: a square centred in the padded view.
     */
    public static RectF getOutlineRect(CircleImageView view) {
        float width = view.getWidth() - view.getPaddingLeft() - view.getPaddingRight();
        float height = view.getHeight() - view.getPaddingTop() - view.getPaddingBottom();
        float side = Math.min(width, height);
        float left = view.getPaddingLeft() + (width - side) / 2f;
        float top = view.getPaddingTop() + (height - side) / 2f;
        return new RectF(left, top, left + side, top + side);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (!(getDrawable() instanceof BitmapDrawable)) {
            return;
        }
        Bitmap bitmap = ((BitmapDrawable) getDrawable()).getBitmap();
        RectF circle = getOutlineRect(this);
        // Scales the bitmap to cover the circle and centres it, so the crop takes its middle.
        float scale = Math.max(circle.width() / bitmap.getWidth(), circle.height() / bitmap.getHeight());
        Matrix matrix = new Matrix();
        matrix.setScale(scale, scale);
        matrix.postTranslate(circle.centerX() - bitmap.getWidth() * scale / 2f, circle.centerY() - bitmap.getHeight() * scale / 2f);
        BitmapShader shader = new BitmapShader(bitmap, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP);
        shader.setLocalMatrix(matrix);
        paint.setShader(shader);
        canvas.drawCircle(circle.centerX(), circle.centerY(), circle.width() / 2f, paint);
    }
}
