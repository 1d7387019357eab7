/*
 * Turns rotation-vector sensor events into a rotation matrix that is aligned with the current
 * display rotation and taken relative to the first reading. It then passes that matrix and a roll
 * angle to every OrientationListener. The three 16-float matrices and the orientation array are
 * reused and overwritten on every event. initialized flips on the first event, which is when the
 * reference matrix is captured.
 */
package unnamed;

import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;
import android.opengl.Matrix;
import android.view.Display;

public final class RotationVectorListener
implements SensorEventListener {
    public boolean initialized;
    public final OrientationListener[] listeners;
    public final float[] orientation = new float[3];
    public final Display display;
    /**
     * Scratch matrix that holds the copy remapCoordinateSystem reads from, since that call needs
     * separate input and output arrays.
     */
    public final float[] remappedMatrix = new float[16];
    /**
     * Rotation captured from the first event; every later matrix is multiplied by it.
     */
    public final float[] referenceMatrix = new float[16];
    public final float[] rotationMatrix = new float[16];

    public RotationVectorListener(Display display, OrientationListener ... orientationListenerArray) {
        this.display = display;
        this.listeners = orientationListenerArray;
    }

    @Override
    public final void onAccuracyChanged(Sensor sensor, int n) {
    }

    @Override
    public final void onSensorChanged(SensorEvent event) {
        float[] values = event.values;
        float[] rotation = this.rotationMatrix;
        // Fills rotationMatrix as a 4x4 matrix, because the array has length 16.
        SensorManager.getRotationMatrixFromVector(rotation, values);
        float[] remapped = this.remappedMatrix;
        // Align the device axes with the current display rotation.
        switch (this.display.getRotation()) {
            default: {
                Checks.unreachable();
                return;
            }
            case 3: {
                System.arraycopy(rotation, 0, remapped, 0, remapped.length);
                SensorManager.remapCoordinateSystem(remapped, 130, 1, rotation);
                break;
            }
            case 2: {
                System.arraycopy(rotation, 0, remapped, 0, remapped.length);
                SensorManager.remapCoordinateSystem(remapped, 129, 130, rotation);
                break;
            }
            case 1: {
                System.arraycopy(rotation, 0, remapped, 0, remapped.length);
                SensorManager.remapCoordinateSystem(remapped, 2, 129, rotation);
                break;
            }
            // Display rotation 0 needs no remap, so rotationMatrix is left as the sensor produced
            // it.
            case 0: 
        }
        // This second remap writes into remappedMatrix, which getOrientation reads. rotationMatrix
        // stays the display-aligned matrix used in the steps below.
        SensorManager.remapCoordinateSystem(rotation, 1, 131, remapped);
        float[] orientation = this.orientation;
        SensorManager.getOrientation(remapped, orientation);
        // getOrientation stores azimuth, pitch and roll in radians, and index 2, the roll, is the
        // value the listeners receive.
        float f = orientation[2];
        // Rotates the matrix in place by 90 degrees about the x axis before the reference step.
        Matrix.rotateM(rotation, 0, 90.0f, 1.0f, 0.0f, 0.0f);
        float[] reference = this.referenceMatrix;
        // Only the first event after construction stores the reference, so all later output is
        // relative to that starting pose.
        if (!this.initialized) {
            MatrixUtils.copyRotation(reference, rotation);
            this.initialized = true;
        }
        // multiplyMM must not write into one of its own inputs. The current matrix is therefore
        // copied to remappedMatrix first, and the product of the current matrix and the reference
        // is written back into rotationMatrix.
        System.arraycopy(rotation, 0, remapped, 0, remapped.length);
        Matrix.multiplyMM(rotation, 0, remapped, 0, reference, 0);
        OrientationListener[] listeners = this.listeners;
        int n = listeners.length;
        int offset = 0;
        while (offset < n) {
            // Every listener receives the same rotationMatrix array, which the next event
            // overwrites.
            listeners[offset].onOrientationChanged(rotation, f);
            ++offset;
        }
    }
}
