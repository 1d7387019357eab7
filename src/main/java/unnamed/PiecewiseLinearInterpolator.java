/*
 * Interpolates linearly between knots. times holds the knot positions, and each row of values
 * holds one point per knot, with one entry per dimension. The times must be ascending and
 * distinct, because each segment divides by the gap between neighbouring knots. Since star is
 * always true, inputs outside the range are extrapolated along the slope of the end segment rather
 * than clamped.
 */
package unnamed;

public class PiecewiseLinearInterpolator extends CurveFunction {
    public final double[] times;
    public final double[][] values;
    /**
     * Scratch buffer with one entry per dimension. getPosition and getPositionFloat fill it
     * through getSlope before extrapolating.
     */
    public final double[] slopes;
    public final boolean star = true;

    public PiecewiseLinearInterpolator(double pos[], double vals[][]) {
        slopes = new double[vals[0].length];
        times = pos;
        values = vals;
        if (vals[0].length > 2) {
            double last_x = 0;
            for (int i = 0; i < pos.length; i++) {
                double x = vals[i][0];
                if (i > 0) {
                    Math.hypot(x - last_x, x - last_x);
                }
                last_x = x;
            }
        }
    }

    @Override
    public double getValue(double t) {
        int length = times.length;
        if (star) {
            if (t <= times[0]) {
                return values[0][0] + (t - times[0]) * slopeAt(times[0]);
            }
            if (t >= times[length - 1]) {
                return values[length - 1][0] + (t - times[length - 1]) * slopeAt(times[length - 1]);
            }
        } else {
            if (t <= times[0]) {
                return values[0][0];
            }
            if (t >= times[length - 1]) {
                return values[length - 1][0];
            }
        }
        // An exact knot returns its stored value. Otherwise the first segment whose end lies
        // beyond t is blended by the fraction of the gap already covered.
        for (int i = 0; i < length - 1; i++) {
            if (t == times[i]) {
                return values[i][0];
            }
            if (t < times[i + 1]) {
                // t is between i and i+1;
                double ratio = (t - times[i]) / (times[i + 1] - times[i]);
                return values[i][0] * (1 - ratio) + ratio * values[i + 1][0];
            }
        }
        return 0;
    }

    @Override
    public void getPosition(double t, double[] out) {
        int length = times.length;
        int dimensionality = values[0].length;
        if (star) {
            if (t <= times[0]) {
                getSlope(times[0], slopes);
                for (int i = 0; i < dimensionality; i++) {
                    out[i] = values[0][i] + (t - times[0]) * slopes[i];
                }
                return;
            }
            if (t >= times[length - 1]) {
                getSlope(times[length - 1], slopes);
                for (int i = 0; i < dimensionality; i++) {
                    out[i] = values[length - 1][i] + (t - times[length - 1]) * slopes[i];
                }
                return;
            }
        } else {
            if (t <= times[0]) {
                for (int i = 0; i < dimensionality; i++) {
                    out[i] = values[0][i];
                }
                return;
            }
            if (t >= times[length - 1]) {
                for (int i = 0; i < dimensionality; i++) {
                    out[i] = values[length - 1][i];
                }
                return;
            }
        }
        for (int j = 0; j < length - 1; j++) {
            // An exact knot writes its row and then falls through to the blend. For the first knot
            // the blend has ratio 0 and writes the same row again, while at interior knots the
            // next segment's start is exactly t. Either way the knot's row is written.
            if (t == times[j]) {
                for (int i = 0; i < dimensionality; i++) {
                    out[i] = values[j][i];
                }
            }
            if (t < times[j + 1]) {
                double ratio = (t - times[j]) / (times[j + 1] - times[j]);
                for (int i = 0; i < dimensionality; i++) {
                    out[i] = (1 - ratio) * values[j][i] + ratio * values[j + 1][i];
                }
                break;
            }
        }
    }

    @Override
    public void getPositionFloat(double t, float[] out) {
        int length = times.length;
        int dimensionality = values[0].length;
        if (star) {
            if (t <= times[0]) {
                getSlope(times[0], slopes);
                for (int i = 0; i < dimensionality; i++) {
                    out[i] = (float) (values[0][i] + (t - times[0]) * slopes[i]);
                }
                return;
            }
            if (t >= times[length - 1]) {
                getSlope(times[length - 1], slopes);
                for (int i = 0; i < dimensionality; i++) {
                    out[i] = (float) (values[length - 1][i] + (t - times[length - 1]) * slopes[i]);
                }
                return;
            }
        } else {
            if (t <= times[0]) {
                for (int i = 0; i < dimensionality; i++) {
                    out[i] = (float) values[0][i];
                }
                return;
            }
            if (t >= times[length - 1]) {
                for (int i = 0; i < dimensionality; i++) {
                    out[i] = (float) values[length - 1][i];
                }
                return;
            }
        }
        for (int j = 0; j < length - 1; j++) {
            if (t == times[j]) {
                for (int i = 0; i < dimensionality; i++) {
                    out[i] = (float) values[j][i];
                }
            }
            if (t < times[j + 1]) {
                double ratio = (t - times[j]) / (times[j + 1] - times[j]);
                for (int i = 0; i < dimensionality; i++) {
                    out[i] = (float) ((1 - ratio) * values[j][i] + ratio * values[j + 1][i]);
                }
                break;
            }
        }
    }

    @Override
    public void getSlope(double t, double[] out) {
        int n_times = times.length;
        int dim = values[0].length;

        if (t < times[0]) {
            t = times[0];
        } else if (t >= times[n_times - 1]) {
            t = times[n_times - 1];
        }
        for (int i = 0; i < n_times - 1; i++) {
            if (t <= times[i + 1]) {
                double h = (times[i + 1] - times[i]);
                for (int j = 0; j < dim; j++) {
                    out[j] = (values[i + 1][j] - values[i][j]) / h;
                }
                break;
            }
        }
    }

    /**
     * Scalar slope of the first column, found by the same segment search as getSlope. With a
     * single knot the loop never runs and it returns 0, which makes extrapolation flat.
     */
    public double slopeAt(double t) {
        int n_times = times.length;
        if (t < times[0]) {
            t = times[0];
        } else if (t >= times[n_times - 1]) {
            t = times[n_times - 1];
        }
        for (int i = 0; i < n_times - 1; i++) {
            if (t <= times[i + 1]) {
                double h = (times[i + 1] - times[i]);
                return (values[i + 1][0] - values[i][0]) / h;
            }
        }
        return 0;
    }

    @Override
    public double[] getTimePoints() {
        return times;
    }
}
