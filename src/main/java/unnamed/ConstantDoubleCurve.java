/*
 * Curve that yields the same values array at every time, ignoring the time argument and reporting
 * zero slope.
 */
package unnamed;

public final class ConstantDoubleCurve extends CurveFunction {
   public double value;
   public double[] values;


   @Override
   public final void getPosition(double time, double[] out) {
      // out must be at least values.length long, or arraycopy throws.
      System.arraycopy(this.values, 0, out, 0, this.values.length);
   }

   @Override
   public final void getPositionFloat(double time, float[] out) {
      for(int i = 0; i < this.values.length; ++i) {
         out[i] = (float)this.values[i];
      }

   }

   @Override
   public final void getSlope(double time, double[] out) {
      for(int i = 0; i < this.values.length; ++i) {
         out[i] = 0.0D;
      }

   }

   @Override
   public final double[] getTimePoints() {
      return new double[]{this.value};
   }

   @Override
   public final double getValue(double time) {
      // Only the first component is returned; an empty values array throws.
      return this.values[0];
   }
}
