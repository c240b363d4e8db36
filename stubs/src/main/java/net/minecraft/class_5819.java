// Stand-in for Minecraft 1.19.4's Random: random numbers for worlds and entities.
package net.minecraft;

import java.util.Random;

public class class_5819 {
    private final Random random;

    private class_5819(Random random) {
        this.random = random;
    }

    /** create */
    public static class_5819 method_43047() {
        return new class_5819(new Random());
    }

    /** nextFloat */
    public float method_43057() {
        return random.nextFloat();
    }

    /** nextDouble */
    public double method_43058() {
        return random.nextDouble();
    }

    /** nextTriangular */
    public double method_43385(double mode, double deviation) {
        return mode + deviation * (method_43058() - method_43058());
    }
}
