/*
 * Draws an animated payment-result mark: once setResultType picks a colour, each onDraw call grows
 * a ring and then two line strokes a little further and schedules the next frame until the shape
 * is complete. Success gives a blue check mark and any other type a red cross. All geometry is
 * derived once in the constructor from the numeric part of layout_width. The animation fields are
 * not reset anywhere, so each instance plays its animation once.
 */
package thwy.cust.android.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * 自定义View：支付成功失败提示动画 .
 */
public class PayResultDrawView extends View {
    Paint paint ;

    int center;

    int radius;
    int checkStartX;
    private int progress = 0;
    int line1StartX;
    int lineStartY;
    int line2StartX;

    private int line1X = 0;
    private int line1Y = 0;
    private int line2X = 0;
    private int line2Y = 0;

    private int resultType ;
    int step =3;
    private int lineThick = 4;

    boolean secLineInited = false;//第二条线的初始坐标是否赋值了
    
    boolean isStart = false;

    RectF rectF;
    float totalWidth;
    int maxLineIncrement;

    public PayResultDrawView(Context context) {
        this(context, null);
    }

    public PayResultDrawView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public PayResultDrawView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Only the leading digits are read, so "80dp" gives 80, while "match_parent", a resource
        // reference or no attribute set leave totalWidth at 0, making every derived size zero or
        // negative.
        String attrVal = attrs == null ? null
                : attrs.getAttributeValue("http://schemas.android.com/apk/res/android", "layout_width");

        //正则取出layout_width中的数值
        if (attrVal != null) {
            Pattern pattern = Pattern.compile("^\\d+");
            Matcher matcher = pattern.matcher(attrVal);
            if(matcher.find()){
                totalWidth = Float.valueOf(matcher.group());
            }
        }

        // 宽度由dp换算为px
        totalWidth *= context.getResources().getDisplayMetrics().density;

        // This is the length each cross stroke grows to: at density 2, "80dp" gives 160 px and 64
        // px.
        maxLineIncrement = (int)(totalWidth * 2 / 5);

        //初始化Paint
        init();
    }

    /**
     * 初始化Paint及计算
     */
    void init() {
        paint = new Paint();
        paint.setColor(Color.TRANSPARENT);
        paint.setStrokeWidth(lineThick);
        paint.setStyle(Paint.Style.STROKE);
        paint.setAntiAlias(true);

        // With totalWidth 160, center is 80 and radius is 76, inset by the stroke width. The check
        // starts at x 48, and the cross strokes start at x 112 and x 48, both at y 48.
        center = (int)(totalWidth / 2);

        radius = (int)(totalWidth / 2) - lineThick;
        
        checkStartX = (int) (center - totalWidth * 1 / 5f);
        line1StartX = (int) (center + totalWidth * 1 / 5f);
        lineStartY = (int) (center - totalWidth * 1 / 5f);
        line2StartX = (int)(center -  totalWidth * 1 / 5f);
        rectF = new RectF(center - radius, center - radius, center + radius, center + radius);
    }

    /**
     * 设置结果类型并开始动画
     * @param resultType
     */
    public void setResultType(int resultType) {
        this.resultType = resultType;
        if(PayResult.Pay_Success == resultType) {
            paint.setColor(Color.parseColor("#03a9f4"));
        } else {
            paint.setColor(Color.parseColor("#F44336"));
        }
        // No redraw is requested here; the animation begins with the next onDraw the view
        // receives.
        this.isStart = true;
    }

    /**
     * @param canvas
     */
    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        long startTime = 0;
        if(isStart) {
            startTime = System.currentTimeMillis();

            // progress rises by 3 per frame and stops at 102 after 34 frames. The integer sweep is
            // then -367, so the arc drawn counterclockwise from 235 degrees closes into a full
            // ring.
            if (progress < 100) {
                progress += step;
            }
            canvas.drawArc(rectF, 235, -360 * progress / 100, false, paint);

            if(resultType == PayResult.Pay_Success) {//显示对号
                if(progress >= 100) {
                    // With radius 76, the first stroke grows down-right until line1X reaches 27,
                    // the first multiple of 3 not below 76/3 = 25.
                    if(line1X < radius/3) {
                        line1X+=step;
                        line1Y+=step;
                    }
                    canvas.drawLine(checkStartX, center, checkStartX + line1X, center + line1Y, paint);
                    if(line1X >= radius/3) {
                        // The second stroke's end is seeded once from the first stroke's end, so
                        // it keeps extending up-right instead of restarting.
                        if(!secLineInited) {
                            line2X = line1X;
                            line2Y = line1Y;
                            secLineInited = true;
                        }
                        line2X+=step;
                        line2Y-=step;
                        canvas.drawLine(checkStartX + line1X-lineThick/2, center + line1Y, checkStartX + line2X, center + line2Y, paint);
                    }
                }

                // Frames are scheduled about 6 ms apart until the second stroke passes the radius.
                // line2X stays 0 during the ring phase, so this also keeps the ring growing.
                if(line2X <= radius) {
                    postInvalidateDelayed(6);
                }
            }else {//显示错号
                if(progress >= 100) {
                    if(line1X < maxLineIncrement) {
                        line1X+=step;
                        line1Y+=step;
                    }
                    // The first stroke runs down-left from the upper right; the second runs
                    // down-right from the upper left once the first reaches maxLineIncrement,
                    // which is 66 for 64 since steps are 3.
                    canvas.drawLine(line1StartX, lineStartY, line1StartX-line1X, lineStartY + line1Y, paint);
                    if(line1X >= maxLineIncrement) {
                        line2X+=step;
                        line2Y+=step;
                        canvas.drawLine(line2StartX, lineStartY, line2StartX+line2X, lineStartY + line2Y, paint);
                    }
                }

                if(line2X < maxLineIncrement) {
                    postInvalidateDelayed(6);
                }
            }
        }
    }

    /**
     * These are the result codes for setResultType; only Pay_Success selects the blue check.
     */
    public final static class PayResult {

        /**
         *  支付成功
         */
        public final static int Pay_Success = 1;
        /**
         *  处理中
         */
        public final static int Pay_Wait = 2;
        /**
         *  支付失败
         */
        public final static int Pay_Fail = 3;
        /**
         *  等待锁定中
         *  解锁失败
         *  锁定失败
         */
        public final static int Pay_Lock = 4;
        /**
         *  支付异常
         */
        public final static int Pay_Err = 5;

        /**
         *  取消支付
         */
        public final static int Pay_Cancel = 6;

        /**
         *  该实体已经绑定
         */
        public final static int Pay_Exist = 7;
    }
}
