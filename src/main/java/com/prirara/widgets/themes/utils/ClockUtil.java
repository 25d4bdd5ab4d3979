/*
 * Renders widget images as bitmaps. These are two analog clocks drawn from the current local hour
 * and minute, a watch face with time, weekday, date, battery percent and a step figure, and a
 * battery ring. Images come through loadAssetBm or scaleBm, which return the mark mipmap when an
 * asset cannot be opened. getBmClock and getBmSize2 both clip their square to 60 px rounded
 * corners with a DST_IN mask. The step counter is the only shared state.
 */
package com.prirara.widgets.themes.utils;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.Typeface;
import android.os.BatteryManager;

import com.blankj.utilcode.util.SizeUtils;
import com.blankj.utilcode.util.TimeUtils;
import com.prirara.widgets.themes.R;

import java.io.IOException;
import java.io.InputStream;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Locale;
import java.util.TimeZone;

import kotlin.random.Random;

public class ClockUtil {

    /**
     * Shared by all callers and kept only in memory, so it starts at 100 on each process start;
     * getWatchClockBm raises it.
     */
    private static int step = 100;

    /**
     * Draws a clock of diameter size whose bounding square starts at (x, y); note the y-before-x
     * parameter order. Hands and dots scale with size.
     */
    private static void canvasTime(
            Context ctx,
            Canvas canvas,
            int y,
            int x, int size, String key
    ) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeZone(TimeZone.getDefault());
        int hour = calendar.get(Calendar.HOUR_OF_DAY);
        int minute = calendar.get(Calendar.MINUTE);
        // Night covers hours 0 to 4 and 18 to 23, so 17:59 still draws the day look and 18:00 the
        // night look.
        boolean night = hour < 5 || hour > 17;

        Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        String bgPath;
        // Each style pairs a disc colour with a matching face image from assets.
        if (night) {
            mPaint.setColor(Color.parseColor("#343436"));
            bgPath = "image/im_num_clock.png";
        } else {
            mPaint.setColor(Color.parseColor("#ffffff"));
            bgPath = "image/im_num_clock_black.png";
        }

        Bitmap face = loadAssetBm(ctx, bgPath);

        int r = size / 2;
        canvas.drawCircle(x + r, y + r, r, mPaint);

        // The face is stretched 10 px beyond the disc on every side, so a 199 px clock at (44, 44)
        // gets a face spanning 34 to 253.
        canvas.drawBitmap(
                face,
                null,
                new Rect(x - 10, y - 10, x + size + 10, y + size + 10),
                null
        );

        if (key != null && !key.isEmpty()) {
            mPaint.setTextAlign(Paint.Align.CENTER);
            mPaint.setTextSize(20);
            mPaint.setColor(Color.parseColor("#aeaeb1"));
            Typeface typeface = Typeface.create(mPaint.getTypeface(), Typeface.BOLD);
            mPaint.setTypeface(typeface);
            canvas.drawText(key, x + r, y + size / 3, mPaint);
        }

        mPaint.setColor(night ? Color.WHITE : Color.BLACK);
        mPaint.setStyle(Paint.Style.FILL);
        // The centre dot radius is 2.6% of size, about 5.2 px for size 199.
        canvas.drawCircle(x + r, y + r, 2.6f * size / 100, mPaint);

        mPaint.setStyle(Paint.Style.STROKE);
        mPaint.setStrokeJoin(Paint.Join.ROUND);
        mPaint.setStrokeCap(Paint.Cap.ROUND);
        mPaint.setStrokeWidth(7);

        // size * 3 / 10 is integer arithmetic before widening, so 199 gives 59, not 59.7.
        double minuteHandLength = size * 3 / 10;
        // Six degrees per minute, shifted by -90 so minute 0 points up. Canvas y grows downward,
        // so rising angles turn clockwise; minute 15 gives 0 degrees, pointing right.
        double minuteAngle = 6.0 * minute - 90;
        float stopX = (float) (minuteHandLength * Math.cos(Math.toRadians(minuteAngle)));
        float stopY = (float) (minuteHandLength * Math.sin(Math.toRadians(minuteAngle)));
        canvas.drawLine(x + r, y + r, x + r + stopX, y + r + stopY, mPaint);

        // Red is used for both the inner dot and the hour hand; drawLine keeps the 7 px width and
        // round cap set above, whatever the style.
        mPaint.setColor(Color.RED);
        mPaint.setStyle(Paint.Style.FILL);
        // Integer maths: 2 * 199 / 100 gives a 3 px radius.
        canvas.drawCircle(x + r, y + r, 2 * size / 100, mPaint);

        // Half a degree per minute since midnight, using integer division. 24-hour values wrap, so
        // 14:30 gives 435 - 90 = 345 degrees, the same as 2:30's -15, and an odd minute count
        // loses its half degree.
        double hourAngle = ((60 * hour + minute) / 2 - 90);
        double hourHandLength = size * 2.4f / 10;
        double angleInRadians = Math.toRadians(hourAngle);
        float stopX2 = (float) (hourHandLength * (Math.cos(angleInRadians)));
        float stopY2 = (float) (hourHandLength * Math.sin(angleInRadians));
        canvas.drawLine(x + r, y + r, x + r + stopX2, y + r + stopY2, mPaint);
    }

    /**
     * 512x512 clock. With rounded true it gets a dark background and 60 px rounded corners;
     * otherwise the corners stay transparent.
     */
    public static Bitmap getBmClock(Context ctx, boolean rounded, String key) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeZone(TimeZone.getDefault());
        int hour = calendar.get(Calendar.HOUR_OF_DAY);
        int minute = calendar.get(Calendar.MINUTE);

        Bitmap bitmap = Bitmap.createBitmap(512, 512, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);

        if (rounded) {
            canvas.drawColor(Color.parseColor("#1c1c1e"));
        }

        Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        mPaint.setColor(Color.parseColor("#343436"));
        // A disc of radius 230, centred in the 512 px canvas, sits under the face image.
        canvas.drawCircle(256, 256, 230, mPaint);

        Bitmap face = loadAssetBm(ctx, "clock_light.png");
        // The face is drawn unscaled from the top-left at its own pixel size, so that size decides
        // how it lines up with the disc.
        canvas.drawBitmap(face, 0, 0, null);

        if (key != null && !key.isEmpty()) {
            mPaint.setTextAlign(Paint.Align.CENTER);
            mPaint.setTextSize(30);
            mPaint.setColor(Color.parseColor("#aeaeb1"));
            Typeface typeface = Typeface.create(mPaint.getTypeface(), Typeface.BOLD);
            mPaint.setTypeface(typeface);
            canvas.drawText(key, canvas.getWidth() / 2, 170, mPaint);
        }

        mPaint.setColor(Color.WHITE);
        mPaint.setStyle(Paint.Style.FILL);
        // These fixed numbers match canvasTime's ratios at size 512: 2.6% gives this 13.312
        // radius, 3/10 gives the 153 hand after dropping .6, and 2.4/10 gives 122.88.
        canvas.drawCircle(256, 256, 13.311999f, mPaint);

        mPaint.setStyle(Paint.Style.STROKE);
        mPaint.setStrokeJoin(Paint.Join.ROUND);
        mPaint.setStrokeCap(Paint.Cap.ROUND);
        mPaint.setStrokeWidth(14);

        double minuteHandLength = 153.0;
        double minuteAngle = 6.0 * minute - 90;
        float stopX = (float) (minuteHandLength * Math.cos(Math.toRadians(minuteAngle)));
        float stopY = (float) (minuteHandLength * Math.sin(Math.toRadians(minuteAngle)));
        canvas.drawLine(256, 256, 256 + stopX, 256 + stopY, mPaint);

        mPaint.setColor(Color.WHITE);
        mPaint.setStyle(Paint.Style.FILL);
        // Unlike canvasTime, the inner dot and hour hand stay white, with the 14 px stroke still
        // set.
        canvas.drawCircle(256, 256, 40f / 4, mPaint);

        double hourAngle = ((60 * hour + minute) / 2 - 90);
        double hourHandLength = 122.880005f;
        double angleInRadians = Math.toRadians(hourAngle);
        float stopX2 = (float) (hourHandLength * (Math.cos(angleInRadians)));
        float stopY2 = (float) (hourHandLength * Math.sin(angleInRadians));
        canvas.drawLine(256, 256, 256 + stopX2, 256 + stopY2, mPaint);

        mPaint.setColor(Color.GREEN);
        mPaint.setStrokeWidth(4);

        if (rounded) {
            // Only the mask's alpha matters under DST_IN, so a 4444 bitmap holding one opaque
            // rounded rectangle is enough; pixels outside the 60 px corners become transparent.
            Bitmap mask = Bitmap.createBitmap(
                    bitmap.getWidth(), bitmap.getHeight(),
                    Bitmap.Config.ARGB_4444
            );
            Canvas maskCanvas = new Canvas(mask);
            mPaint.setAlpha(255);
            maskCanvas.drawRoundRect(
                    0, 0, bitmap.getWidth(), bitmap.getHeight(),
                    60, 60, mPaint
            );
            mPaint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.DST_IN));
            canvas.drawBitmap(mask, 0, 0, mPaint);
            mPaint.setXfermode(null);
        }
        return bitmap;
    }

    /**
     * Draws an 85 by 160 dp watch face, placing each item at fixed dp offsets or at offsets from
     * half the height.
     */
    public static Bitmap getWatchClockBm(Context context) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeZone(TimeZone.getDefault());

        String time = TimeUtils.date2String(calendar.getTime(), "HH:mm");
        String week = TimeUtils.getUSWeek(calendar.getTime());
        String nowString = TimeUtils.getNowString(new SimpleDateFormat("MMM d", Locale.ENGLISH));

        Bitmap bitmap = Bitmap.createBitmap(
                SizeUtils.dp2px(85),
                SizeUtils.dp2px(160),
                Bitmap.Config.ARGB_8888
        );
        Canvas canvas = new Canvas(bitmap);
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

        Bitmap bmBg = loadAssetBm(context, "watch_bg.png");
        canvas.drawBitmap(bmBg, 0, 0, null);
        paint.setColor(Color.WHITE);
        paint.setTextSize(25);
        paint.setFakeBoldText(true);
        canvas.drawText(time, canvas.getWidth() - SizeUtils.dp2px(35), SizeUtils.dp2px(47), paint);
        canvas.drawText(week, SizeUtils.dp2px(15), SizeUtils.dp2px(65), paint);

        paint.setColor(Color.WHITE);
        paint.setTextSize(35);
        canvas.drawText(nowString, SizeUtils.dp2px(15), canvas.getHeight() / 2 + 5, paint);

        Bitmap bmBattery = scaleBm(context, "watch_battery.png", 0.5f);
        // The battery icon sits 28 px below the middle. Its percent text has its baseline at the
        // icon's mid-height plus 8 px, 30 dp from the left.
        int batteryY = canvas.getHeight() / 2 + 28;
        canvas.drawBitmap(bmBattery, SizeUtils.dp2px(20), batteryY, paint);
        BatteryManager batteryManager = (BatteryManager) context.getSystemService(Context.BATTERY_SERVICE);
        int batteryLevel = batteryManager.getIntProperty(BatteryManager.BATTERY_PROPERTY_CAPACITY);
        paint.setTextSize(18);
        canvas.drawText(
                batteryLevel + "%", SizeUtils.dp2px(30),
                batteryY + bmBattery.getHeight() / 2 + 8, paint
        );

        Bitmap bmSun = scaleBm(context, "sun.png", 0.4f);
        canvas.drawBitmap(bmSun, canvas.getWidth() - SizeUtils.dp2px(38), canvas.getHeight() / 2 + 13, paint);

        // Adds 30 to 99 per call, since nextInt's upper bound is exclusive; the figure shown is
        // this counter, not a sensor reading.
        step += Random.Default.nextInt(30, 100);
        paint.setTextSize(20);
        canvas.drawText(
                "step " + step, canvas.getWidth() / 2 - SizeUtils.dp2px(15), canvas.getHeight() - SizeUtils.dp2px(45), paint
        );
        return bitmap;
    }

    /**
     * Draws a 512 px battery card: a green arc whose sweep follows the charge level, icons over
     * it, and the percent in large grey text.
     */
    public static Bitmap getBatteryBm(Context context) {
        Bitmap bitmap = Bitmap.createBitmap(512, 512, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

        Bitmap bmBg = scaleBm(context, "battery_bg.png", 1.6f);
        canvas.drawBitmap(bmBg, 0, 0, null);

        BatteryManager batteryManager = (BatteryManager) context.getSystemService(Context.BATTERY_SERVICE);
        int batteryLevel = batteryManager.getIntProperty(BatteryManager.BATTERY_PROPERTY_CAPACITY);

        paint.setColor(Color.GREEN);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(20);
        // Starts at -90 degrees, the top, and sweeps clockwise 3.6 degrees per percent, so 50%
        // draws a half ring and 100% a full one.
        canvas.drawArc(new RectF(45, 50, 290, 290), -90, batteryLevel * 3.6f, false, paint);

        Bitmap bmIcon = scaleBm(context, "battery_icon.png", 0.5f);
        canvas.drawBitmap(bmIcon, 145, 30, null);

        Bitmap bmPhone = scaleBm(context, "battery_phone.png", 0.7f);
        canvas.drawBitmap(bmPhone, 165 - bmPhone.getWidth() / 2, 165 - bmPhone.getHeight() / 2, null);

        // The reset drops the stroke style and 20 px width, so the percent is drawn as filled
        // text.
        paint.reset();
        paint.setColor(Color.parseColor("#4D4D4D"));
        paint.setTextSize(120);
        paint.setFakeBoldText(true);
        canvas.drawText(batteryLevel + "%", 45, canvas.getHeight() - 60, paint);
        return bitmap;
    }


    /**
     * Decodes an asset at its own size; if the asset cannot be opened, it returns the mark mipmap
     * instead of throwing.
     */
    public static Bitmap loadAssetBm(Context ctx, String path) {
        try {
            InputStream inputStream = ctx.getAssets().open(path);
            Bitmap bitmap = BitmapFactory.decodeStream(inputStream);
            inputStream.close();
            return bitmap;
        } catch (IOException e) {
            return BitmapFactory.decodeResource(ctx.getResources(), R.mipmap.mark);
        }
    }

    /**
     * Scales both sides by percent with filtering, so 0.5 turns a 100 by 60 image into 50 by 30.
     * On an open failure it returns the unscaled mark mipmap.
     */
    public static Bitmap scaleBm(Context ctx, String path, float percent) {
        try {
            InputStream inputStream = ctx.getAssets().open(path);
            Bitmap bitmap = BitmapFactory.decodeStream(inputStream);
            Matrix m = new Matrix();
            m.postScale(percent, percent);
            Bitmap b = Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), m, true);
            inputStream.close();
            return b;
        } catch (IOException e) {
            return BitmapFactory.decodeResource(ctx.getResources(), R.mipmap.mark);
        }
    }

    /**
     * Draws one 199 px clock labelled CHN at (44, 44) on a dark 512 px card, then rounds the
     * corners the same way as getBmClock.
     */
    public static Bitmap getBmSize2(Context ctx) {
        Bitmap bitmap = Bitmap.createBitmap(512, 512, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);

        canvas.drawColor(Color.parseColor("#1c1c1e"));

        int clockSize = 199;
        int margin = 44;

        canvasTime(ctx, canvas, margin, margin, clockSize, "CHN");

        Paint tempPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        Bitmap mask = Bitmap.createBitmap(
                bitmap.getWidth(), bitmap.getHeight(),
                Bitmap.Config.ARGB_4444
        );
        Canvas maskCanvas = new Canvas(mask);
        tempPaint.setAlpha(255);
        maskCanvas.drawRoundRect(
                0, 0, bitmap.getWidth(), bitmap.getHeight(),
                60, 60, tempPaint
        );
        tempPaint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.DST_IN));
        canvas.drawBitmap(mask, 0, 0, tempPaint);
        tempPaint.setXfermode(null);
        return bitmap;
    }
}
