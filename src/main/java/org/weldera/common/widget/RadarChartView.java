/*
 * Draws a radar chart from the dimensions added with insertType, one axis per dimension, spaced
 * evenly around the centre. onDraw paints in layers: the filled background polygon, maxLevel ring
 * outlines, spokes and axis points, the value polygon fill and outline with its points, then the
 * labels. Every vertex comes from point(), which adds the shared rotation, so dragging and the
 * fling animation turn the whole chart just by changing rotation and invalidating. Config is read
 * on every draw, and fewer than three dimensions draws nothing.
 */
package org.weldera.common.widget;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PointF;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.VelocityTracker;
import android.view.View;
import android.view.animation.DecelerateInterpolator;

import java.util.ArrayList;
import java.util.List;

/**
 * 雷达图：每个维度一条轴，按 value/maxValue 画出数值多边形。背景为 maxLevel 层网格，
 * 维度名画在 textPosition 倍半径处。canScroll 时可拖动旋转，canFling 时松手后惯性旋转。
 */
public class RadarChartView extends View {

    /**
     * 雷达图样式配置，尺寸均为dp（文字大小为px）
     */
    public static class Config {
        /**
         * Number of rings; onDraw divides the radius by it, which is why the setter keeps it at 1
         * or more.
         */
        int maxLevel = 4;
        int fillColor = 0xFF9AE2FF;
        int secondFillColor = 0xFF6EE7FF;
        int backgroundColor = 0x66B9D0F3;
        /**
         * Expected between 0 and 1; it is scaled to paint alpha, so 0.8 gives 204.
         */
        float valueBackgroundAlpha = 0.8f;
        int valueLineSize = 1;
        int valuePointRadius = 2;
        int pointRadius = 2;
        int centerPointRadius = 2;
        int textColor = Color.GRAY;
        int textSize = 28;
        /**
         * Labels sit at this multiple of the chart radius; 1.2 places them 20% beyond the outer
         * ring.
         */
        float textPosition = 1.2f;
        /**
         * Chart radius as a fraction of half the smaller view side; 0.6 on a 500x400 px view gives
         * 120 px.
         */
        float chartWidget = 0.6f;
        boolean canScroll = true;
        boolean canFling = true;

        public Config setMaxLevel(int maxLevel) {
            this.maxLevel = Math.max(1, maxLevel);
            return this;
        }

        public Config setFillColor(int fillColor) {
            this.fillColor = fillColor;
            return this;
        }

        public Config setSecondFillColor(int secondFillColor) {
            this.secondFillColor = secondFillColor;
            return this;
        }

        public Config setBackgroundColor(int backgroundColor) {
            this.backgroundColor = backgroundColor;
            return this;
        }

        public Config setValueBackgroundAlpha(float valueBackgroundAlpha) {
            this.valueBackgroundAlpha = valueBackgroundAlpha;
            return this;
        }

        public Config setValueLineSize(int valueLineSize) {
            this.valueLineSize = valueLineSize;
            return this;
        }

        public Config setValuePointRadius(int valuePointRadius) {
            this.valuePointRadius = valuePointRadius;
            return this;
        }

        public Config setPointRadius(int pointRadius) {
            this.pointRadius = pointRadius;
            return this;
        }

        public Config setCenterPointRadius(int centerPointRadius) {
            this.centerPointRadius = centerPointRadius;
            return this;
        }

        public Config setTextColor(int textColor) {
            this.textColor = textColor;
            return this;
        }

        public Config setTextSize(int textSize) {
            this.textSize = textSize;
            return this;
        }

        public Config setTextPosition(float textPosition) {
            this.textPosition = textPosition;
            return this;
        }

        public Config setChartWidget(float chartWidget) {
            this.chartWidget = chartWidget;
            return this;
        }

        public Config setCanScroll(boolean canScroll) {
            this.canScroll = canScroll;
            return this;
        }

        public Config setCanFling(boolean canFling) {
            this.canFling = canFling;
            return this;
        }
    }

    /**
     * One dimension: label, value and the full-scale value its axis represents.
     */
    private static class Type {
        final String name;
        final float value;
        final float maxValue;

        Type(String name, float value, float maxValue) {
            this.name = name;
            this.value = value;
            this.maxValue = maxValue;
        }
    }

    private final List<Type> types = new ArrayList<>();
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Path path = new Path();
    private final float density;
    private Config config = new Config();
    /**
     * 旋转角度（度）
     */
    private float rotation;
    /**
     * Touch angle in degrees at the previous event.
     */
    private float lastAngle;
    /**
     * Signed angle change of the last drag step; its sign sets the fling direction.
     */
    private float lastDelta;
    private VelocityTracker velocityTracker;
    /**
     * Kept so a new touch down can stop a running fling.
     */
    private ValueAnimator flingAnimator;

    public RadarChartView(Context context) {
        this(context, null);
    }

    public RadarChartView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // dp-to-px factor applied to every Config size except textSize.
        density = context.getResources().getDisplayMetrics().density;
    }

    public void setConfig(Config config) {
        // The caller's Config object is kept, not copied, so later setter calls on it show on the
        // next redraw.
        this.config = config;
        invalidate();
    }

    public void clearData() {
        types.clear();
        invalidate();
    }

    /**
     * 添加一个维度
     *
     * @param maxValue 该维度满值，value按其比例画在轴上
     */
    public void insertType(String name, float value, float maxValue) {
        // Insertion order sets axis order: with no rotation the first axis points up and the rest
        // follow clockwise.
        types.add(new Type(name, value, maxValue));
        invalidate();
    }

    /**
     * Subtracting 90 puts index 0 straight up at rotation 0; screen y grows downward, so larger
     * angles go clockwise. Example: with 4 dimensions, index 1 sits at 0°, to the right of the
     * centre.
     */
    private PointF point(float cx, float cy, float radius, int index) {
        double angle = Math.toRadians(rotation - 90 + 360f * index / types.size());
        return new PointF(cx + (float) (radius * Math.cos(angle)), cy + (float) (radius * Math.sin(angle)));
    }

    private void polygon(float cx, float cy, float[] radii) {
        // The single shared path is rebuilt on every call, so each polygon must be drawn before
        // the next call.
        path.reset();
        for (int i = 0; i < radii.length; i++) {
            PointF p = point(cx, cy, radii[i], i);
            if (i == 0) path.moveTo(p.x, p.y);
            else path.lineTo(p.x, p.y);
        }
        path.close();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        int n = types.size();
        // Fewer than three axes cannot form a polygon; this return also means point() never
        // divides by a size of 0.
        if (n < 3) return;
        float cx = getWidth() / 2f;
        float cy = getHeight() / 2f;
        float radius = Math.min(getWidth(), getHeight()) / 2f * config.chartWidget;
        float[] radii = new float[n];
        // background web and its levels
        paint.setStyle(Paint.Style.FILL);
        paint.setColor(config.backgroundColor);
        java.util.Arrays.fill(radii, radius);
        polygon(cx, cy, radii);
        canvas.drawPath(path, paint);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(density);
        paint.setColor(config.secondFillColor);
        for (int level = 1; level <= config.maxLevel; level++) {
            // Evenly spaced rings, e.g. maxLevel 4 and radius 120 px give 30, 60, 90 and 120 px.
            java.util.Arrays.fill(radii, radius * level / config.maxLevel);
            polygon(cx, cy, radii);
            canvas.drawPath(path, paint);
        }
        paint.setStyle(Paint.Style.FILL);
        for (int i = 0; i < n; i++) {
            PointF p = point(cx, cy, radius, i);
            // Spokes use the 1dp stroke width set above; the FILL style affects only the circles.
            canvas.drawLine(cx, cy, p.x, p.y, paint);
            canvas.drawCircle(p.x, p.y, config.pointRadius * density, paint);
        }
        canvas.drawCircle(cx, cy, config.centerPointRadius * density, paint);
        // values
        for (int i = 0; i < n; i++) {
            Type type = types.get(i);
            // Each value becomes a share of its maximum, clamped to 0..1, so value 30 of 60 with
            // radius 120 px lands at 60 px; a maximum of 0 or below puts the point at the centre.
            float ratio = type.maxValue > 0 ? type.value / type.maxValue : 0;
            radii[i] = radius * Math.max(0, Math.min(1, ratio));
        }
        polygon(cx, cy, radii);
        paint.setColor(config.fillColor);
        // Alpha is set after setColor, which overwrites it, and reset to 255 before the outline so
        // the outline stays opaque.
        paint.setAlpha((int) (255 * config.valueBackgroundAlpha));
        canvas.drawPath(path, paint);
        paint.setAlpha(255);
        paint.setColor(config.secondFillColor);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(config.valueLineSize * density);
        canvas.drawPath(path, paint);
        paint.setStyle(Paint.Style.FILL);
        for (int i = 0; i < n; i++) {
            PointF p = point(cx, cy, radii[i], i);
            canvas.drawCircle(p.x, p.y, config.valuePointRadius * density, paint);
        }
        // labels
        paint.setColor(config.textColor);
        paint.setTextSize(config.textSize);
        paint.setTextAlign(Paint.Align.CENTER);
        Paint.FontMetrics fm = paint.getFontMetrics();
        for (int i = 0; i < n; i++) {
            PointF p = point(cx, cy, radius * config.textPosition, i);
            // Moving the baseline by half of ascent plus descent centres the text vertically on
            // the label point.
            canvas.drawText(types.get(i).name, p.x, p.y - (fm.ascent + fm.descent) / 2, paint);
        }
    }

    private float touchAngle(MotionEvent event) {
        // Returns the touch angle about the view centre in degrees, -180 to 180, with 0 to the
        // right and positive angles clockwise on screen.
        return (float) Math.toDegrees(Math.atan2(event.getY() - getHeight() / 2f, event.getX() - getWidth() / 2f));
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // With scrolling off, touches get the default View handling.
        if (!config.canScroll) return super.onTouchEvent(event);
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                if (flingAnimator != null) flingAnimator.cancel();
                lastAngle = touchAngle(event);
                velocityTracker = VelocityTracker.obtain();
                // Stops parent views from taking over the gesture while the chart is being turned.
                getParent().requestDisallowInterceptTouchEvent(true);
                break;
            case MotionEvent.ACTION_MOVE:
                float angle = touchAngle(event);
                lastDelta = angle - lastAngle;
                // Removes the jump where atan2 wraps: going from 170° to -170° gives a raw -340,
                // which becomes +20.
                if (Math.abs(lastDelta) > 180) lastDelta -= Math.signum(lastDelta) * 360;
                rotation += lastDelta;
                lastAngle = angle;
                invalidate();
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (velocityTracker != null) {
                    velocityTracker.addMovement(event);
                    // Velocity is in px per second and measures finger speed, not angular speed;
                    // fling starts only above 500 px/s.
                    velocityTracker.computeCurrentVelocity(1000);
                    float speed = (float) Math.hypot(velocityTracker.getXVelocity(), velocityTracker.getYVelocity());
                    velocityTracker.recycle();
                    velocityTracker = null;
                    if (config.canFling && speed > 500) fling(speed);
                }
                // Returns early because the tracker has already been recycled and set to null.
                return true;
        }
        // DOWN and MOVE events reach the tracker here, after the switch.
        if (velocityTracker != null) velocityTracker.addMovement(event);
        return true;
    }

    /**
     * 惯性旋转：初速度越大转得越远，沿上次拖动方向
     */
    private void fling(float speed) {
        // The animator adds its offset to the rotation captured at the start of the fling, not to
        // the live value.
        float start = rotation;
        // Turns speed into degrees: 3000 px/s at density 3 gives 100° over the 800 ms animation,
        // slowing at the end; a lastDelta of 0 gives no turn.
        float distance = Math.signum(lastDelta) * speed / (10 * density);
        flingAnimator = ValueAnimator.ofFloat(0, distance);
        flingAnimator.setDuration(800);
        flingAnimator.setInterpolator(new DecelerateInterpolator());
        flingAnimator.addUpdateListener(a -> {
            rotation = start + (float) a.getAnimatedValue();
            invalidate();
        });
        flingAnimator.start();
    }
}
