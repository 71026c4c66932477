/*
 * Starts and stops inertial sensor listening, and takes each reading as sensor type, timestamp, a
 * FloatVector of values and an accuracy.
 */
package com.calvitia.corepositioning.cppObjects.bridge_interfaces;

import com.calvitia.corepositioning.cppObjects.swig.Common;
import com.calvitia.corepositioning.cppObjects.swig.FloatVector;

public interface InertialSensorCallback {

    void startListening();

    void stopListening();

    void addSensorData(Common.SensorType sensorType, double timestamp, FloatVector values, int accuracy);

}
