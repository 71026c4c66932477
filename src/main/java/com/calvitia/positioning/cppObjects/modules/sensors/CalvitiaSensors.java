/*
 * Connects the SensorHub to the core. The hub is created with this object as its owner, so every
 * reading it collects comes back through addSensorData and goes on to CalvitiaCore. The other
 * methods hand the app's LiveData holders and queries straight to the hub.
 */
package com.calvitia.positioning.cppObjects.modules.sensors;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;

import com.calvitia.corepositioning.cppObjects.bridge_interfaces.InertialSensorCallback;
import com.calvitia.corepositioning.cppObjects.swig.Common;
import com.calvitia.corepositioning.cppObjects.swig.FloatVector;
import com.calvitia.positioning.CalvitiaCore;
import com.calvitia.positioning.core.utils.helpers.ErrorHelper;

import java.util.List;

/**
 * This class passes data received from {@link SensorHub} on to the core:
 * the {@link com.calvitia.corepositioning.cppObjects.swig.Common.SensorType},
 * timestamp, data vector (the values of the particular sensor) and accuracy.
 *
 */

public class CalvitiaSensors implements InertialSensorCallback {

    @NonNull
    private SensorHub sensorHub;
    private CalvitiaCore privateApi;

    public CalvitiaSensors(Context context, CalvitiaCore privateApi) {
        this.privateApi = privateApi;
        this.sensorHub = new SensorHub(context, this);
    }

    /**
     * Start listening for sensor data.
     */
    @Override
    public void startListening() {
        // Exceptions from the hub go to ErrorHelper and are not rethrown.
        try {
            this.sensorHub.startListening();
        } catch (Exception e) {
            ErrorHelper.getError(e);
        }
    }

    /**
     * Stop listening for sensor data.
     */
    @Override
    public void stopListening() {
        try {
            this.sensorHub.stopListening();
        } catch (Exception e) {
            ErrorHelper.getError(e);
        }
    }

    /**
     * Any exception from the core call goes to ErrorHelper and is swallowed, so a failing reading
     * does not propagate into the sensor event callback that delivered it.
     */
    @Override
    public void addSensorData(Common.SensorType type, double timestamp, FloatVector vector, int accuracy) {
        try {
            this.privateApi.addSensorData(type, timestamp, vector, accuracy);
        } catch (Exception e) {
            ErrorHelper.getError(e);
        }
    }

    /**
     * Calls the hub's stopListening directly, without the try/catch that stopListening in this
     * class adds, so an exception here reaches the caller.
     */
    public void unRegisterListeners() {
        this.sensorHub.stopListening();
    }

    public void setMissingSensorsLiveData(MutableLiveData<List<String>> d) {
        this.sensorHub.postMissingSensorNames(d);
    }

    public void setMagnetometerAccuracyLiveData(MutableLiveData<Integer> data) {
        this.sensorHub.setMagnetometerAccuracyLiveData(data);
    }

    public List<Common.SensorType> getMissingSensors() {
        return this.sensorHub.getMissingSensors();
    }
}
