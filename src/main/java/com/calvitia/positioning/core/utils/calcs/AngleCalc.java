/*
 * Radian helpers that wrap angles into [0, 2π) and measure the gap between two angles, unsigned or
 * signed.
 */
package com.calvitia.positioning.core.utils.calcs;

@SuppressWarnings("WeakerAccess")
public class AngleCalc {

    /**
     * Float approximations of 180/π and π/180.
     */
    public static float RAD_TO_DEG = 57.295776f;
    public static float DEG_TO_RAD = 0.017453292f;

    public static double angleDiff(double a, double b)
    {
        // Gives the smallest gap in [0, π]: for a=0.1 and b=2π−0.1 the raw gap is 2π−0.2, and
        // folding it leaves 0.2.
        return  Math.PI -
                Math.abs(
                        Math.abs(mod2pi(a) - mod2pi(b)) -
                                Math.PI );
    }

    public static double angleDiffSigned(double a, double b) {
        a = mod2pi(a);
        b = mod2pi(b);
        // find the difference
        double d = b - a + Math.PI;
        // shift into range [0, 2*PI)
        d = d - Math.floor(d / (2.0 * Math.PI)) * 2.0 * Math.PI;
        // Gives the turn from a to b in [−π, π): for a=0.1 and b=2π−0.1 the result is −0.2.
        return d - Math.PI;
    }

    public static double mod2pi(double in)
    {
        // Adds or subtracts 2π one step at a time, so an input of −π/2 becomes 3π/2, and very
        // large inputs take many loop passes.
        while(in < 0.0)
        {
            in += Math.PI * 2;
        }

        while(in >= Math.PI * 2)
        {
            in -= Math.PI * 2;
        }

        return in;
    }
}
