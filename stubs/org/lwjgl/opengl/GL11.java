// Stand-in for LWJGL's GL11, as part of the renderer's stand-in: the model view matrix and its stack.
package org.lwjgl.opengl;

import java.util.ArrayDeque;
import java.util.Deque;

public final class GL11 {
    private static final Deque<double[]> stack = new ArrayDeque<>();
    /** Row-major 4x4. */
    private static double[] matrix = {1, 0, 0, 0, 0, 1, 0, 0, 0, 0, 1, 0, 0, 0, 0, 1};

    public static void glPushMatrix() {
        stack.push(matrix.clone());
    }

    public static void glPopMatrix() {
        if (stack.isEmpty()) {
            throw new IllegalStateException("Stack underflow");
        }
        matrix = stack.pop();
    }

    public static void glTranslatef(float x, float y, float z) {
        multiply(new double[] {1, 0, 0, x, 0, 1, 0, y, 0, 0, 1, z, 0, 0, 0, 1});
    }

    /** Turns by angle degrees about the axis (x, y, z), counter-clockwise looking down the axis. */
    public static void glRotatef(float angle, float x, float y, float z) {
        double length = Math.sqrt(x * x + y * y + z * z);
        double ax = x / length, ay = y / length, az = z / length;
        double c = Math.cos(Math.toRadians(angle)), s = Math.sin(Math.toRadians(angle)), t = 1 - c;
        multiply(new double[] {
            t * ax * ax + c, t * ax * ay - s * az, t * ax * az + s * ay, 0,
            t * ax * ay + s * az, t * ay * ay + c, t * ay * az - s * ax, 0,
            t * ax * az - s * ay, t * ay * az + s * ax, t * az * az + c, 0,
            0, 0, 0, 1});
    }

    private static void multiply(double[] by) {
        double[] product = new double[16];
        for (int row = 0; row < 4; row++) {
            for (int column = 0; column < 4; column++) {
                for (int k = 0; k < 4; k++) {
                    product[row * 4 + column] += matrix[row * 4 + k] * by[k * 4 + column];
                }
            }
        }
        matrix = product;
    }

    /** Host: where the current matrix places a point. */
    public static double[] transform(double x, double y, double z) {
        double[] placed = new double[3];
        for (int row = 0; row < 3; row++) {
            placed[row] = matrix[row * 4] * x + matrix[row * 4 + 1] * y + matrix[row * 4 + 2] * z + matrix[row * 4 + 3];
        }
        return placed;
    }
}
