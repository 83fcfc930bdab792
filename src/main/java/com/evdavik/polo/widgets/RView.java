/*
 * Draws the view's bitmap drawable as a circle cut from its centre. onMeasure stores the measured
 * size in width and height. onDraw scales the bitmap so that one side matches the view's shorter
 * side. getRoundImage then crops a square from the scaled bitmap, horizontally centred, and masks
 * it with a circle. The result is painted at the top-left corner.
 */
package com.evdavik.polo.widgets;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.support.v7.widget.AppCompatImageView;
import android.util.AttributeSet;
import android.view.View;

public class RView extends AppCompatImageView {
    /**
     * Pixel size stored by onMeasure and read by onDraw to pick the scale factor.
     */
    int width,height;

    public RView(Context context) {
        super(context);
    }

    private Paint mPaint;

    public RView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mPaint = new Paint();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        // getDefaultSize gives the spec size for EXACTLY and AT_MOST, and getWidth()/getHeight()
        // for UNSPECIFIED; those are 0 before the first layout.
        width = View.getDefaultSize(getWidth(), widthMeasureSpec);
        height = View.getDefaultSize(getHeight(), heightMeasureSpec);
    }

    @Override
    protected void onDraw(Canvas canvas) {

        Drawable drawable = getDrawable();
        if (drawable != null) {
            Bitmap b = ((BitmapDrawable) drawable).getBitmap();
            Matrix matrix = new Matrix();
            // Scaling uses the view's shorter side. For a 200x100 view and a 400x300 bitmap:
            // 100/300 = 0.333, which gives a bitmap of about 133x100.
            if (width>height){
                matrix.postScale((float)height/b.getHeight(), (float)height/b.getHeight()); //长和宽放大缩小的比例
            }else {
                matrix.postScale((float)width/b.getWidth(), (float)width/b.getWidth()); //长和宽放大缩小的比例
            }
            //按照这个矩阵数据创建一个新的bitmap
            Bitmap RoundBtp = Bitmap.createBitmap(b, 0, 0, b.getWidth(), b.getHeight(), matrix, true);
            // The circle's diameter is the scaled bitmap's shorter side, drawn from (0,0) rather
            // than centred in the view.
            canvas.drawBitmap(getRoundImage(RoundBtp), 0, 0, mPaint);
        } else {
            super.onDraw(canvas);
        }
    }

    /**
     * Builds a square ARGB_8888 bitmap whose side is the input's shorter side. It fills that
     * square with a circle, then draws the input over it with SRC_IN, so pixels survive only
     * inside the circle.
     */
    public Bitmap getRoundImage(Bitmap bitmap) {
        float x = 0, y = 0, w = 0, h = 0, r = 0;
        if (bitmap.getWidth() <= bitmap.getHeight()) {
            w = bitmap.getWidth();
            // Integer division, so an odd side such as 101 gives a radius of 50.
            r = bitmap.getWidth()/2;
            h = bitmap.getWidth();
        } else {
            w = bitmap.getHeight();
            r = bitmap.getHeight()/2;
            h = bitmap.getHeight();
            // Half the extra width, which centres the crop horizontally. For a 133x100 bitmap, x =
            // 16 and src spans columns 16 to 117.
            x = (bitmap.getWidth()-bitmap.getHeight())/2;
        }
        Bitmap output = Bitmap.createBitmap((int) w, (int) h,
                Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(output);

        final Paint paint = new Paint();
        // For a tall bitmap, x is 0 and the source is the top square of height w; the lower part
        // is dropped.
        final Rect src = new Rect((int) x, (int) y, (int) (bitmap.getWidth() - x), (int) h);
        final Rect dst = new Rect((int) 0, (int) 0, (int) w, (int) h);
        final RectF rectF = new RectF(0, 0, w, h);

        paint.setAntiAlias(true);
        paint.setColor(0xff424242);
        // A rounded rect whose radius is half its side is a circle. Only its alpha matters to the
        // later SRC_IN draw, so the grey colour never shows.
        canvas.drawRoundRect(rectF, r, r, paint);

        // SRC_IN keeps the source pixels only where the destination is already opaque, which is
        // inside the circle.
        paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.SRC_IN));

        canvas.drawBitmap(bitmap, src, dst, paint);

        return output;
    }
}
