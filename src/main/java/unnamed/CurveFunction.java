/*
 * An abstract curve over time that gives positions, slopes, values and its own time points;
 * createCurve picks the implementation from a type code.
 */
package unnamed;

public abstract class CurveFunction {
    public abstract void getPosition(double d, double[] dArr);

    public abstract void getPositionFloat(double d, float[] fArr);

    public abstract void getSlope(double d, double[] dArr);

    public abstract double[] getTimePoints();

    public static CurveFunction createCurve(int i, double[] dArr, double[][] dArr2) {
        // A single time point always gives a constant curve, whatever type was asked for.
        // Otherwise type 0 gives a spline, type 2 a constant built from the first time and its
        // values, and any other code a piecewise-linear curve.
        if (dArr.length == 1) {
            i = 2;
        }
        if (i != 0) {
            if (i != 2) {
                return new PiecewiseLinearInterpolator(dArr, dArr2);
            }
            double d = dArr[0];
            double[] dArr3 = dArr2[0];
            ConstantDoubleCurve constantDoubleCurve = new ConstantDoubleCurve();
            constantDoubleCurve.value = d;
            constantDoubleCurve.values = dArr3;
            return constantDoubleCurve;
        }
        return new SplineCurve(dArr, dArr2);
    }

    public abstract double getValue(double d);
}
