/*
 * Static helpers for planar geometry and simple statistics over Mercator x/y coordinates:
 * bearings, distances, point-to-line projection, line fitting, line–circle intersection, polygon
 * centroids, list extremes and small matrix products. The line methods share the slope-intercept
 * LineEqn built by linearFit. linearFit replaces vertical and near-zero slopes with finite nonzero
 * values, so projPointOntoLine and lineIntersectCircle get usable slopes from it. The two
 * current-position helpers read the adjusted position from Current's shared instance and return
 * null when it is absent. No other state is kept between calls.
 */
package com.calvitia.positioning;

import androidx.annotation.Nullable;

import com.calvitia.corepositioning.cppObjects.swig.IMercator;
import com.calvitia.corepositioning.cppObjects.swig.IMercatorZone;
import com.calvitia.corepositioning.cppObjects.swig.Mercator;
import com.calvitia.corepositioning.cppObjects.swig.MercatorVector;
import com.calvitia.corepositioning.cppObjects.swig.Position;
import com.calvitia.positioning.core.models.math.IndexedWeight;
import com.calvitia.positioning.core.models.math.LineEqn;
import com.calvitia.positioning.core.models.math.ScanBounds;

import java.util.ArrayList;
import java.util.List;

public class MathCalc {

    /**
     * Gives the bearing from fromPt to toPt, measured from the +y axis toward +x, because atan2
     * receives (deltaX, deltaY). A delta of (1,0) gives π/2, and (0,1) gives about 0. Any delta
     * whose magnitude is below 1e-6 becomes +1e-6, so identical points give π/4 instead of
     * atan2(0,0).
     */
    public static double rotationAngle(Mercator fromPt, Mercator toPt) {
        double deltaY = toPt.getY() - fromPt.getY();
        double deltaX = toPt.getX() - fromPt.getX();
        if(Math.abs(deltaY) < 0.000001) {
            deltaY = 0.000001;
        }
        if(Math.abs(deltaX) < 0.000001) {
            deltaX = 0.000001;
        }
        return Math.atan2(deltaX, deltaY);
    }

    /**
     * Uses only x and y; z never enters the result.
     */
    public static double distance(IMercator a, IMercator b) {
        return Math.sqrt((a.getX() - b.getX()) * (a.getX() - b.getX()) + (a.getY() - b.getY()) * (a.getY() - b.getY()));
    }

    @Nullable
    public static Double distanceToCurrentUserPosition(IMercator ptInfo, CoreApi api) {
        Position userPos = Current.getInstance().getAdjustedPosition();
        if(userPos != null) {
            return api.getDistance(userPos, ptInfo);
        }
        return null;
    }

    public static double sum(List<Double> vals) {
        double retVal = 0;
        for(Double cval : vals) {
            retVal += cval;
        }
        return retVal;
    }

    /**
     * An empty list gives 0/0, which is NaN.
     */
    public static double average(List<Double> vals) {
        double retVal = 0;
        for(Double cval : vals) {
            retVal += cval;
        }
        return retVal / vals.size();
    }

    /**
     * Strict < keeps the earliest of equal minima. An empty list returns index 0 with
     * Double.MAX_VALUE.
     */
    public static IndexedWeight minIdxVal(ArrayList<Double> vals) {
        double minVal = Double.MAX_VALUE;
        int minIdx = 0;
        for (int i = 0; i < vals.size(); ++i) {
            double cval = vals.get(i);
            if (cval < minVal) {
                minVal = cval;
                minIdx = i;
            }
        }
        return new IndexedWeight(minIdx, minVal);
    }

    /**
     * An empty list returns Double.MAX_VALUE.
     */
    public static double min(ArrayList<Double> vals) {
        double minValue = Double.MAX_VALUE;
        for (double val : vals) {
            if (val < minValue) {
                minValue = val;
            }
        }
        return minValue;
    }

    /**
     * Ties resolve to the earliest index, and an empty list returns 0.
     */
    public static int argMin(ArrayList<Double> vals) {
        double minValue = Double.MAX_VALUE;
        int minIdx = 0;
        for (int i =0; i< vals.size(); ++i) {
            double val = vals.get(i);
            if (val < minValue) {
                minValue = val;
                minIdx = i;
            }
        }
        return minIdx;
    }

    public static double max(ArrayList<Double> vals) {
        // -Double.MAX_VALUE is the most negative finite double. Double.MIN_VALUE would be the
        // smallest positive one and would miss all-negative lists. An empty list returns this
        // sentinel.
        double maxValue = -Double.MAX_VALUE;
        for (double val: vals) {
            if (val > maxValue) {
                maxValue = val;
            }
        }
        return maxValue;
    }

    public static int argMax(ArrayList<Double> vals) {
        double maxValue = -Double.MAX_VALUE;
        int maxIdx = 0;
        for (int i =0; i < vals.size(); ++i) {
            double val = vals.get(i);
            if (val > maxValue) {
                maxValue = val;
                maxIdx = i;
            }
        }
        return maxIdx;
    }

    /**
     * Finds both extremes in one pass. Both checks run for every element, so the first element
     * sets both; for [3,1,5] the min is 1 at index 1 and the max is 5 at index 2. An empty list
     * gives indices 0 with the sentinel values.
     */
    public static ScanBounds getMinMax(ArrayList<Double> vals) {
        double minValue = Double.MAX_VALUE;
        double maxValue = -Double.MAX_VALUE;
        int minIdx = 0, maxIdx = 0;
        for (int i = 0; i < vals.size(); ++i) {
            double val = vals.get(i);
            if (val > maxValue) {
                maxValue = val;
                maxIdx = i;
            }
            if (val < minValue) {
                minValue = val;
                minIdx = i;
            }
        }
        ScanBounds bounds = new ScanBounds();
        bounds.setMinIndex(minIdx);
        bounds.setMaxValue(maxValue);
        bounds.setMaxIndex(maxIdx);
        bounds.setMinValue(minValue);
        return bounds;
    }

    /**
     * Projects onto the infinite line and, if the projection falls outside the segment's range on its longer axis,
     * uses the nearer endpoint. For point (3,4) and segment (0,0)-(2,0), the projection x is 3, so
     * the result is the distance to (2,0), sqrt(17), about 4.12.
     */
    public static double distFromPointToLineSegment(Mercator point, Mercator lineSegmentStart, Mercator lineSegmentEnd) {
        LineEqn lineEqn = linearFit(lineSegmentStart, lineSegmentEnd);
        Mercator closesPtOnInfiniteLine = projPointOntoLine(point, lineEqn);
        Mercator left = lineSegmentStart;
        Mercator right = lineSegmentEnd;
        // Bounds the projection along whichever axis the segment spans more. A near-vertical
        // segment such as (0,0)-(0,5) has almost no x span, so it is tested on y.
        boolean useY = Math.abs(lineSegmentEnd.getY() - lineSegmentStart.getY()) > Math.abs(lineSegmentEnd.getX() - lineSegmentStart.getX());
        // Orders the endpoints along the segment's longer axis, so the bounds hold in either input order.
        if(!(along(lineSegmentStart, useY) < along(lineSegmentEnd, useY))) {
            left = lineSegmentEnd;
            right = lineSegmentStart;
        }

        double retval;
        // A projection before the left end or past the right end means the nearest point of the
        // segment is that endpoint.
        if(along(closesPtOnInfiniteLine, useY) < along(left, useY)) {
            retval = distance(point, left);
        } else if(along(closesPtOnInfiniteLine, useY) > along(right, useY)) {
            retval = distance(point, right);
        } else {
            retval = distance(point, closesPtOnInfiniteLine);
        }
        return retval;
    }

    private static double along(Mercator p, boolean useY) {
        return useY ? p.getY() : p.getX();
    }

    /**
     * Intersects the line with its perpendicular through point, whose slope is -1/m. For m=1, b=0
     * and point (2,0): invM=-1, invB=2, newX=(2-0)/(1+1)=1, newY=1, giving (1,1). The z of point
     * is carried over. m must be nonzero, as linearFit ensures.
     */
    public static Mercator projPointOntoLine(Mercator point, LineEqn lineEqn) {
        double m = lineEqn.getM();
        double b = lineEqn.getB();

        double invM = -1 / m;
        double invB = point.getY() - (invM * point.getX());

        double newX = (invB - b) / (m - invM);
        double newY = (invM * newX) + invB;

        return new Mercator(newX, newY, point.getZ());
    }

    @Nullable
    public static Mercator centroid(MercatorVector polygon) {
        // Fewer than two vertices returns null.
        if(polygon.size() < 2) {
            return null;
        }
        double area = 0;
        double centroidX = 0;
        double centroidY = 0;
        // Coordinates are shifted by the first vertex so the cross products stay small for large
        // Mercator values, which limits rounding error. The base is added back to the result.
        Mercator base = polygon.get(0);
        List<Double> xi = new ArrayList<>();
        List<Double> yi = new ArrayList<>();
        for (int zi = 0; zi < polygon.size(); ++zi) {
            Mercator currentPt = polygon.get(zi);
            xi.add(currentPt.getX() - base.getX());
            yi.add(currentPt.getY() - base.getY());
        }

        // zj trails zi and starts at the last vertex, so every edge is visited, including the
        // closing one. area sums the cross products (twice the signed area), and the centroid sums
        // divided by 3·area give the shoelace centroid in either winding. For the square
        // (0,0),(2,0),(2,2),(0,2): area=-8, both sums=-24, -24/-24=1, giving (1,1).
        for (int zi = 0, zj = xi.size() - 1 ; zi <  polygon.size(); zj=zi, ++zi) {
            double cross = xi.get(zi) * yi.get(zj) - xi.get(zj) * yi.get(zi);
            area += cross;
            centroidX += ((xi.get(zi) + xi.get(zj)) * cross);
            centroidY += ((yi.get(zi) + yi.get(zj)) * cross);
        }
        // Zero area (two points or collinear vertices) falls back to the vertex average, so
        // (0,0),(4,0) gives (2,0). Either branch builds a two-argument Mercator, so no z comes
        // from the input.
        if (Math.abs(area) < 0.0000001) {
            centroidX = average(xi);
            centroidY = average(yi);
            return new Mercator(centroidX + base.getX(), centroidY + base.getY());
        } else {
            area *= 3.0;
            centroidX /= area;
            centroidY /= area;
            return new Mercator(centroidX + base.getX(), centroidY + base.getY());
        }
    }

    /**
     * A vertical pair gives an infinite slope, which becomes 1e10; a slope within 1e-10 of zero
     * becomes 1e-10. The intercept is then computed from pt1 with the adjusted slope. For
     * (0,0),(2,4): m=2, b=0.
     */
    public static LineEqn linearFit(IMercator pt1, IMercator pt2) {
        double m = (pt2.getY() - pt1.getY()) / (pt2.getX() - pt1.getX());
        if(Double.isInfinite(m)) {
            m = 10000000000.0;
        } else if (Math.abs(m) < 0.0000000001) {
            m = 0.0000000001;
        }
        double b = pt1.getY() - pt1.getX() * m;
        return new LineEqn(m, b);
    }

    @Nullable
    public static Mercator lineIntersection(LineEqn line1, LineEqn line2) {
        // Only exactly equal slopes count as parallel; nearly equal slopes give a very distant
        // point.
        if(line1.getM() == line2.getM()) {
            return null;
        }
        double newX = (line2.getB() - line1.getB()) / (line1.getM() - line2.getM());
        double newY = line1.getM() * newX + line1.getB();
        return new Mercator(newX, newY);
    }

    @Nullable
    public static Mercator lineIntersectCircleFarthestFromPt1(IMercator pt1, IMercator ptA, IMercator ptB, float radius) {
        List<Mercator> isctPoints = lineIntersectCircle(pt1, ptA, ptB, radius);
        if(isctPoints == null || isctPoints.isEmpty()) {
            return null;
        }

        int largestIdx = 0;
        double largestDist = -1;
        for(int i=0; i<isctPoints.size(); ++i) {
            double dist = distance(pt1, isctPoints.get(i));
            if(dist > largestDist) {
                largestIdx = i;
                largestDist = dist;
            }
        }
        return isctPoints.get(largestIdx);
    }

    @Nullable
    public static List<Mercator> lineIntersectCircle(LineEqn line1, IMercator pt1, float radius) {
        double m = line1.getM();
        double b = line1.getB();
        double Xc = pt1.getX();
        double Yc = pt1.getY();

        double temp = Yc - m * Xc - b;
        double b1 = m * m + 1;
        double det = radius * radius * b1 - temp * temp;
        List<Mercator> rVal = new ArrayList<>();
        if(det < 0) {
            return null;
        }
        if(det == 0) {
            double x = (Xc + m * Yc - m * b + det) / b1;
            double y = (b + m * Xc + m * m * Yc + m * det) / b1;
            rVal.add(new Mercator(x, y));
        } else {
            double sqrtDet = Math.sqrt(det);
            double x1 = (Xc + m * Yc - m * b - sqrtDet) / b1;
            double y1 = (b + m * Xc + m * m * Yc - m * sqrtDet) / b1;
            rVal.add(new Mercator(x1, y1));
            double x2 = (Xc + m * Yc - m * b + sqrtDet) / b1;
            double y2 = (b + m * Xc + m * m * Yc + m * sqrtDet) / b1;
            rVal.add(new Mercator(x2, y2));
        }
        return rVal;
    }

    @Nullable
    public static List<Mercator> lineIntersectCircle(IMercator ptA, IMercator ptB, IMercator centerPt, float radius) {
        double x0 = centerPt.getX();
        double y0 = centerPt.getY();
        double x1 = ptA.getX();
        double y1 = ptA.getY();
        double x2 = ptB.getX();
        double y2 = ptB.getY();

        double a = y2 - y1;
        double b = x1 - x2;
        double c = x2*y1 - x1*y2;
        double a2 = a*a;
        double b2 = b*b;
        double r2 = radius * radius;
        List<Double> crosses;
        List<Mercator> rVal = new ArrayList<>();

        // When b is not near zero (the line is not near vertical), the code solves for x and gets
        // y = −(ax+c)/b. Otherwise it solves for y and gets x = −(by+c)/a, avoiding division by a
        // tiny b. For A=(0,0), B=(2,0), centre (1,0), r=1: a=0, b=−2, and 4x²−8x=0 gives (0,0) and
        // (2,0).
        if(Math.abs(b) > 0.001) {
            double A2 = a*2;
            double D2 = b*2;
            double X = A2*c + 2*a*b*y0 - D2*b*x0;
            double Z = c*c + D2*c*y0 - b2*(r2 - x0*x0 - y0*y0);
            crosses = solveQuadraticEquation(a2 + b2, X, Z);
            if(crosses == null) {
                return null;
            }
            for (Double aDouble : crosses) {
                double val = aDouble;
                double y = -(a * val + c) / b;
                rVal.add(new Mercator(val, y));
            }
        } else {
            double D = b*2;
            double B2 = a*2;
            double Y = D*c + B2*b*x0 - B2*a*y0;
            double Z = c*c + B2*c*x0 - a2*(r2 - x0*x0 - y0*y0);
            crosses = solveQuadraticEquation(a2 + b2, Y, Z);
            if(crosses == null) {
                return null;
            }
            for(Double aDouble : crosses) {
                double val = aDouble;
                double x = -(b * val + c)/ a;
                rVal.add(new Mercator(x, val));
            }
        }
        return rVal;
    }

    @Nullable
    public static List<Double> solveQuadraticEquation(double a, double b, double c) {
        double det = b * b - 4 * a * c;
        if(det < 0) {
            return null;
        }
        List<Double> rVal = new ArrayList<>();
        if(Math.abs(det) < 0.000001) {
            rVal.add(-b / (2*a));
        } else {
            double deltaRoot = Math.sqrt(det);
            double a2 = 2*a;
            rVal.add((-b - deltaRoot) / a2);
            rVal.add((-b + deltaRoot) / a2);
        }
        return rVal;
    }

    /**
     * Returns the same planar distance as distance; nothing else about a or b affects the result.
     */
    public static double distanceWithFloorPenalty(IMercatorZone a, IMercatorZone b) {
        return distance(a, b);
    }

    /**
     * Null when there is no adjusted user position, as in distanceToCurrentUserPosition.
     */
    @Nullable
    public static Double distanceWithFloorPenaltyToCurrentUserPosition(Position mercatorZone) {
        Position userPos = Current.getInstance().getAdjustedPosition();
        return userPos != null ? distanceWithFloorPenalty(userPos, mercatorZone) : null;
    }

    /**
     * The output has one entry per matrix row, and each row's own length drives the inner loop.
     * The vector must therefore be at least as long as the longest row. For example,
     * [[1,2],[3,4]]·[1,1] gives [3,7].
     */
    public static double[] matrixTimesVector(double[][] matrix, double[] vector) {
        double[] retVal = new double[matrix.length];
        for(int i=0; i<matrix.length; ++i) {
            retVal[i] = 0.0;
            for(int j=0; j<matrix[i].length; ++j) {
                retVal[i] += matrix[i][j] * vector[j];
            }
        }
        return retVal;
    }

    /**
     * Same as the double version, but it accumulates in float, so precision is lower.
     */
    public static float[] matrixTimesVector(float[][] matrix, float[] vector) {
        float[] retVal = new float[matrix.length];
        for(int i=0; i<matrix.length; ++i) {
            retVal[i] = 0.0f;
            for(int j=0; j<matrix[i].length; ++j) {
                retVal[i] += matrix[i][j] * vector[j];
            }
        }
        return retVal;
    }

    /**
     * Java's % keeps the dividend's sign, so a negative remainder is shifted by b, placing the
     * result in [0,b) for positive b. For example, mod(−30,360)=330.
     */
    public static double mod(double a, double b) {
        double c = a % b;
        return (c < 0) ? c + b : c;
    }
}
