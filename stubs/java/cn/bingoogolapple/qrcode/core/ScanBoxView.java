// Stand-in for the BGAQRCode library (not served by any registry): only the members this app calls.
package cn.bingoogolapple.qrcode.core;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.text.Layout;
import android.text.StaticLayout;
import android.text.TextPaint;
import android.view.View;

/** The square scan frame over the camera preview, with a tip text under it. */
public class ScanBoxView extends View {
    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final TextPaint mTextPaint = new TextPaint(Paint.ANTI_ALIAS_FLAG);
    private final RectF mBox = new RectF();
    private String mTipText = "";

    public ScanBoxView(Context context) {
        super(context);
        mTextPaint.setColor(0xffffffff);
        mTextPaint.setTextSize(14 * context.getResources().getDisplayMetrics().scaledDensity);
    }

    public String getTipText() {
        return mTipText;
    }

    public void setTipText(String tipText) {
        mTipText = tipText == null ? "" : tipText;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // The box is always 65% of the view's shorter side and centred, unlike the library, where
        // its size and position come from the view's XML attributes.
        float side = Math.min(getWidth(), getHeight()) * 0.65f;
        float left = (getWidth() - side) / 2f;
        float top = (getHeight() - side) / 2f;
        mBox.set(left, top, left + side, top + side);
        // darken everything outside the box
        mPaint.setStyle(Paint.Style.FILL);
        mPaint.setColor(0x66000000);
        canvas.drawRect(0, 0, getWidth(), mBox.top, mPaint);
        canvas.drawRect(0, mBox.bottom, getWidth(), getHeight(), mPaint);
        canvas.drawRect(0, mBox.top, mBox.left, mBox.bottom, mPaint);
        canvas.drawRect(mBox.right, mBox.top, getWidth(), mBox.bottom, mPaint);
        mPaint.setStyle(Paint.Style.STROKE);
        mPaint.setStrokeWidth(getResources().getDisplayMetrics().density * 2);
        mPaint.setColor(0xffffffff);
        // This draws only a plain white outline, with no corner marks or moving scan line as the
        // library draws.
        canvas.drawRect(mBox, mPaint);
        StaticLayout layout = StaticLayout.Builder.obtain(mTipText, 0, mTipText.length(), mTextPaint, getWidth())
                .setAlignment(Layout.Alignment.ALIGN_CENTER).build();
        canvas.save();
        canvas.translate(0, mBox.bottom + mTextPaint.getTextSize());
        layout.draw(canvas);
        canvas.restore();
    }
}
