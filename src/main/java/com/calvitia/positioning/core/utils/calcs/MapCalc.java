package com.calvitia.positioning.core.utils.calcs;

import android.location.Location;

import com.calvitia.corepositioning.cppObjects.swig.LatLng;
import com.calvitia.corepositioning.cppObjects.swig.Mercator;
import com.calvitia.corepositioning.cppObjects.swig.MercatorTime;

public class MapCalc {

    /**
     * Spherical Mercator in metres with radius 6378137. Latitude comes first. Longitude 180 gives
     * x of about 20037508. Latitude of plus or minus 90 makes y infinite.
     */
    static public Mercator toMercator(double lat, double lng) {

        double x = lng * (Math.PI / 180.0) * 6378137.0;
        double y = 6378137.0 / 2.0 * Math.log((1 + Math.sin(Math.PI / 180.0 * lat)) / ((1 - Math.sin(Math.PI / 180.0 * lat))));

        return new Mercator(x, y);
    }

    /**
     * The timestamp is the time of conversion, not the fix time of the Location; accuracy is
     * copied as is.
     */
    static public MercatorTime toMercator(Location location) {

        double x = location.getLongitude() * (Math.PI / 180.0) * 6378137.0;
        double y = 6378137.0 / 2.0 * Math.log((1 + Math.sin(Math.PI / 180.0 * location.getLatitude())) / ((1 - Math.sin(Math.PI / 180.0 * location.getLatitude()))));

        return new MercatorTime(x, y,location.getAccuracy(), System.currentTimeMillis());
    }

    static public Location toLatLng(MercatorTime mercator) {

        double radius = 6378137.0;

        // 	A formula for converting between metric and spherical Mercator projection coordinate is
        // 	x = a * PI / 180 * lon
        //  y = a / 2 * ln( (1 + sin(PI/180 * lat)) / (1 - sin(PI/180 * lat)) )
        //  a - radius
        //
        //  To convert spherical Mercator projection to WGS84
        //
        //  lg = x / radius * 180/PI
        //  lt = PI / 2 - 2 * arctan(exp(-1.0 * y / radius))

        double lng = mercator.getX() / radius * (180.0 / Math.PI);
        // Wraps longitude into [-180, 180), so 190 becomes -170.
        lng = lng - Math.floor( (lng + 180.0) / 360.0) * 360.0;
        double lat = Math.PI / 2.0 - Math.atan(Math.exp(-1.0 * mercator.getY() / radius)) * 2.0;

        lat  = lat * (180.0 / Math.PI);

        Location testLatAndLong = new Location("test");

        testLatAndLong.setLatitude( lat);
        testLatAndLong.setLongitude( lng);
        // Accuracy is always set to 16.
        testLatAndLong.setAccuracy( 4.0f * 4.0f);

        return testLatAndLong;
    }

    /**
     * Inverse of toMercator(lat, lng), with longitude wrapped the same way.
     */
    static public LatLng toLatLng(double x, double y) {

    	double radius = 6378137.0;

        // 	A formula for converting between metric and spherical Mercator projection coordinate is
        // 	x = a * PI / 180 * lon
        //  y = a / 2 * ln( (1 + sin(PI/180 * lat)) / (1 - sin(PI/180 * lat)) )
        //  a - radius
        //
        //  To convert spherical Mercator projection to WGS84
        //
        //  lg = x / radius * 180/PI
        //  lt = PI / 2 - 2 * arctan(exp(-1.0 * y / radius))

        double lng = x / radius * (180.0 / Math.PI);
        lng = lng - Math.floor( (lng + 180.0) / 360.0) * 360.0;
        double lat = Math.PI / 2.0 - Math.atan(Math.exp(-y / radius)) * 2.0;

        lat  = lat * (180.0 / Math.PI);

        return new LatLng(lat, lng);
    }
}
