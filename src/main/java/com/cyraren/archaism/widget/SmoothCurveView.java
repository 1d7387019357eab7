/*
 * Draws a smooth curve through the points callers add via getPoints, split at selectedPoint into a
 * progress part and a remaining part in two colours, with a dot on every input point. onDraw
 * samples a Catmull-Rom spline between each pair of neighbouring points. It maps the selected
 * point's index to a position among the samples and strokes the samples before and after that
 * position as two paths. Nothing is drawn when there are fewer than two points.
 */
package com.cyraren.archaism.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PointF;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import unnamed.CoreUtils;
import kotlin.collections.EmptyList;

public final class SmoothCurveView extends FrameLayout {
   public static final int DEFAULT_INDEX = 0;

   public final Paint pointPaint;
   public final Path smoothPath;
   /**
    * Synchronized list of PointF in view coordinates; getPoints hands it out directly.
    */
   public final List points;
   public final Path progressPath;
   public final Paint progressPaint;
   public final Path remainingPath;
   public final Paint remainingPaint;
   /**
    * Found in the list by indexOf, which compares with equals. When it is null or absent, the
    * whole curve counts as progress.
    */
   public PointF selectedPoint;

   public SmoothCurveView(Context context, AttributeSet attrs, int defStyleAttr) {
      super(context, attrs, defStyleAttr);
      this.points = Collections.synchronizedList(new ArrayList());
      Paint pointPaint = new Paint();
      pointPaint.setAntiAlias(true);
      pointPaint.setStrokeWidth(8.0F);
      pointPaint.setStyle(Paint.Style.FILL);
      pointPaint.setColor(-65536);
      this.pointPaint = pointPaint;
      this.smoothPath = new Path();
      this.progressPath = new Path();
      this.remainingPath = new Path();
      Paint progressPaint = new Paint();
      progressPaint.setAntiAlias(true);
      progressPaint.setStrokeWidth(10.0F);
      progressPaint.setStyle(Paint.Style.STROKE);
      progressPaint.setColor(Color.parseColor("#FF866955"));
      progressPaint.setStrokeCap(Paint.Cap.ROUND);
      progressPaint.setStrokeJoin(Paint.Join.ROUND);
      this.progressPaint = progressPaint;
      Paint remainingPaint = new Paint();
      remainingPaint.setAntiAlias(true);
      remainingPaint.setStrokeWidth(10.0F);
      remainingPaint.setStyle(Paint.Style.STROKE);
      remainingPaint.setColor(Color.parseColor("#FFEBE0D7"));
      remainingPaint.setStrokeCap(Paint.Cap.ROUND);
      remainingPaint.setStrokeJoin(Paint.Join.ROUND);
      this.remainingPaint = remainingPaint;
      // ViewGroups skip onDraw by default; without this call the curve would never be drawn.
      this.setWillNotDraw(false);
   }

   public SmoothCurveView(Context context, AttributeSet attrs) {
      this(context, attrs, 0);
   }

   public SmoothCurveView(Context context) {
      this(context, null, 0);
   }

   public final List<PointF> getPoints() {
      List list = this.points;
      list.getClass();
      // The live list is returned, not a copy, so edits made through it appear on the next draw.
      return list;
   }

   @Override
   public final void onDraw(Canvas canvas) {
      canvas.getClass();
      super.onDraw(canvas);
      List pointsList = this.points;
      if (pointsList.size() >= 2) {
         this.smoothPath.reset();
         pointsList.getClass();
         List smoothCurve;
         if (pointsList.size() < 2) {
            smoothCurve = EmptyList.INSTANCE;
         } else {
            ArrayList curvePoints = new ArrayList();
            smoothCurve = curvePoints;
            int segmentCount = pointsList.size() - 1;
            // Catmull-Rom interpolation with 21 samples per segment
            for (int i = 0; i < segmentCount; i++) {
               // Where a neighbour is missing, the nearest point stands in: p0 repeats p1 on the
               // first segment and p3 repeats p2 on the last.
               PointF p0 = (PointF)(i > 0 ? pointsList.get(i - 1) : pointsList.get(i));
               PointF p1 = (PointF)pointsList.get(i);
               PointF p2 = (PointF)pointsList.get(i + 1);
               PointF p3 = i < pointsList.size() - 2 ? (PointF)pointsList.get(i + 2) : p2;
               // step runs from 0 to 20 inclusive, so t goes from 0 to 1.
               int step = DEFAULT_INDEX;

               while(true) {
                  float t = (float)step / 20.0F;
                  float tt = t * t;
                  float ttt = tt * t;
                  // The cubic coefficient is 3p1 - p0 - 3p2 + p3; CoreUtils.curveTerm supplies the
                  // lower-order part, and the sum is halved. y uses the same form.
                  float x = ((p1.x * 3.0F - p0.x - p2.x * 3.0F + p3.x) * ttt
                          + CoreUtils.lerp(4.0F * p2.x + (p0.x * 2.0F - 5.0F * p1.x), p3.x, tt, (-p0.x + p2.x) * t + 2.0F * p1.x)) * 0.5F;
                  float y = ((3.0F * p1.y - p0.y - 3.0F * p2.y + p3.y) * ttt
                          + CoreUtils.lerp(4.0F * p2.y + (2.0F * p0.y - 5.0F * p1.y), p3.y, tt, (-p0.y + p2.y) * t + 2.0F * p1.y)) * 0.5F;
                  curvePoints.add(new PointF(x, y));
                  if (step == 20) {
                     break;
                  }
                  step++;
               }
            }
         }

         // Example: 3 points give 2 segments of 21 samples, 42 in all. Selecting index 1 gives
         // ratio 0.5 and lastProgressIndex = min(21, 41) = 21.
         if (!smoothCurve.isEmpty()) {
            int index = pointsList.indexOf(this.selectedPoint);
            int lastProgressIndex;
            if (index >= 0) {
               float ratio = (float)index / (float)(pointsList.size() - 1);
               lastProgressIndex = Math.min((int)(ratio * (float)smoothCurve.size()), smoothCurve.size() - 1);
            } else {
               // With no selection, progress runs to the last sample. Selecting the last point
               // also lands there through the min (42 becomes 41), so the remaining path is
               // skipped in both cases.
               lastProgressIndex = smoothCurve.size() - 1;
            }

            Path progress = this.progressPath;
            progress.reset();
            progress.moveTo(((PointF)smoothCurve.get(0)).x, ((PointF)smoothCurve.get(0)).y);
            // When lastProgressIndex is 0 the progress path holds only its starting point.
            for (int i = 1; i <= lastProgressIndex; i++) {
               progress.lineTo(((PointF)smoothCurve.get(i)).x, ((PointF)smoothCurve.get(i)).y);
            }

            canvas.drawPath(progress, this.progressPaint);
            if (lastProgressIndex >= 0 && lastProgressIndex < smoothCurve.size() - 1) {
               Path remaining = this.remainingPath;
               remaining.reset();
               // The remaining path starts on the sample where progress ends, so the two strokes
               // meet without a gap.
               remaining.moveTo(((PointF)smoothCurve.get(lastProgressIndex)).x, ((PointF)smoothCurve.get(lastProgressIndex)).y);
               int size = smoothCurve.size();
               for (int i = lastProgressIndex + 1; i < size; i++) {
                  remaining.lineTo(((PointF)smoothCurve.get(i)).x, ((PointF)smoothCurve.get(i)).y);
               }

               canvas.drawPath(remaining, this.remainingPaint);
            }
         }

         // Dots are drawn last so they sit on top of both strokes, each a filled circle of radius
         // 12 centred on an input point.
         for (PointF point : (List<PointF>) pointsList) {
            canvas.drawCircle(point.x, point.y, 12.0F, this.pointPaint);
         }
      }

   }
}
