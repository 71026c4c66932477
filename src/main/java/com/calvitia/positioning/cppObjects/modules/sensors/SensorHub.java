/*
 * Collects readings from five device sensors and hands them to the owning CalvitiaSensors. The
 * constructor looks up the default accelerometer, magnetometer, gyroscope, barometer and gravity
 * sensors; any sensor the device lacks stays null, and those nulls drive both missing-sensor
 * reports. startListening registers the listener on a single-thread executor, and onSensorChanged
 * turns each event into a FloatVector tagged with the core's sensor type. stopListening
 * unregisters and shuts the executor down until the next start. Magnetometer events also update an
 * optional accuracy holder.
 */
package com.calvitia.positioning.cppObjects.modules.sensors;

import android.content.Context;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;

import com.calvitia.corepositioning.cppObjects.swig.Common;
import com.calvitia.corepositioning.cppObjects.swig.FloatVector;
import com.calvitia.positioning.R;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * This class listens to the accelerometer, magnetometer, gyroscope,
 * barometer and gravity {@link Sensor}s and passes the received data
 * to {@link CalvitiaSensors} for further processing.
 *
 */
public final class SensorHub implements SensorEventListener {

    @NonNull
    private CalvitiaSensors owner;

    private SensorManager sensorManager;
    /**
     * Single-thread executor for registration and the final unregister. After stopListening shuts
     * it down, startListening creates a fresh one.
     */
    private ExecutorService executor;

    /**
     * Four sensors are sampled as fast as the device allows; the barometer uses the slower normal
     * rate.
     */
    private int sensorDelay = SensorManager.SENSOR_DELAY_FASTEST;
    private final int barometerDelay = SensorManager.SENSOR_DELAY_NORMAL;

    private Context context;

    /**
     * Null when the device has no default sensor of that type, and a sensor left null is reported
     * by both missing-sensor methods.
     */
    private Sensor accelerometer = null;
    private Sensor magnetometer = null;
    private Sensor gyroscope = null;
    private Sensor barometer = null;
    private Sensor gravity = null;

    private MutableLiveData<Integer> magnetometerAccuracyLiveData = null;

    public SensorHub(Context context, @NonNull CalvitiaSensors owner) {
        this.context = context;
        this.owner = owner;
        sensorManager = (SensorManager) this.context.getSystemService(Context.SENSOR_SERVICE);
        this.executor = Executors.newSingleThreadExecutor();

        if (sensorManager.getDefaultSensor(Sensor.TYPE_ACCELEROMETER) != null) {
            this.accelerometer = sensorManager.getDefaultSensor(Sensor.TYPE_ACCELEROMETER);
        }

        if (sensorManager.getDefaultSensor(Sensor.TYPE_MAGNETIC_FIELD) != null) {
            this.magnetometer = sensorManager.getDefaultSensor(Sensor.TYPE_MAGNETIC_FIELD);
        }

        if (sensorManager.getDefaultSensor(Sensor.TYPE_GYROSCOPE) != null) {
            this.gyroscope = sensorManager.getDefaultSensor(Sensor.TYPE_GYROSCOPE);
        }

        if (sensorManager.getDefaultSensor(Sensor.TYPE_PRESSURE) != null) {
            this.barometer = sensorManager.getDefaultSensor(Sensor.TYPE_PRESSURE);
        }

        if (sensorManager.getDefaultSensor(Sensor.TYPE_GRAVITY) != null) {
            this.gravity = sensorManager.getDefaultSensor(Sensor.TYPE_GRAVITY);
        }
    }


    /**
     * Called when sensor values have changed.
     * see {@link SensorManager SensorManager}
     * for details.
     *
     * @param event the {@link SensorEvent SensorEvent}.
     */
    @Override
    public final void onSensorChanged(SensorEvent event) {
        int type = event.sensor.getType();

        // Only the five handled types are forwarded; any other type reaches the default branch and
        // is dropped.
        switch (type) {
            case Sensor.TYPE_PRESSURE:
                dispatchSensorEvent(Common.SensorType.BAROMETER, event);
                break;
            case Sensor.TYPE_GRAVITY:
                dispatchSensorEvent(Common.SensorType.GRAVITY, event);
                break;
            case Sensor.TYPE_GYROSCOPE:
                dispatchSensorEvent(Common.SensorType.GYROSCOPE, event);
                break;
            case Sensor.TYPE_MAGNETIC_FIELD:
                dispatchSensorEvent(Common.SensorType.MAGNETOMETER, event);
                break;
            case Sensor.TYPE_ACCELEROMETER:
                dispatchSensorEvent(Common.SensorType.ACCELEROMETER, event);
                break;
            default:
                break;
        }
    }

    private void dispatchSensorEvent(Common.SensorType type, SensorEvent event) {
        // Each value of the event is added to a new FloatVector, so the core receives its own
        // vector rather than the event's array.
        FloatVector data = new FloatVector();
        for (int i = 0; i < event.values.length; i++) {
            data.add(event.values[i]);
        }
        // event.timestamp is a long in nanoseconds and widens to the double parameter; accuracy is
        // passed on as the raw SensorManager status.
        owner.addSensorData(type, event.timestamp, data, event.accuracy);

        if (type == Common.SensorType.MAGNETOMETER && this.magnetometerAccuracyLiveData != null) {
            Integer currentAccuracy = this.magnetometerAccuracyLiveData.getValue();
            // Posts only when the holder is empty or holds another value. Example: with the holder
            // at 2, an event with accuracy 3 posts 3, and a following event with 3 posts nothing
            // once the holder shows 3.
            if (currentAccuracy == null || (currentAccuracy != event.accuracy)) {
                this.magnetometerAccuracyLiveData.postValue(event.accuracy);
            }
        }
    }

    /**
     * Called when the accuracy of a sensor has changed.
     * see {@link SensorManager SensorManager} for details.
     *
     * @param sensor   the {@link Sensor Sensor}.
     * @param accuracy the new accuracy of this sensor.
     */
    @Override
    public final void onAccuracyChanged(Sensor sensor, int accuracy) {
    }

    /**
     * This method is used for initiating a register operation
     */
    public final void startListening() {
        // A stopped hub has a shut-down executor that would reject the task, so a new one is
        // created first.
        if (this.executor.isShutdown()) {
            this.executor = Executors.newSingleThreadExecutor();
        }
        // Registration runs on the executor thread rather than the caller's, so startListening
        // returns before the listeners are in place.
        executor.execute(() -> SensorHub.this.registerListeners());
    }

    private void registerListeners() {
        sensorManager.registerListener(this, this.accelerometer, sensorDelay);
        sensorManager.registerListener(this, this.magnetometer, sensorDelay);
        sensorManager.registerListener(this, this.gyroscope, sensorDelay);
        sensorManager.registerListener(this, this.gravity, sensorDelay);
        sensorManager.registerListener(this, this.barometer, barometerDelay);
    }

    /**
     * This method is used for initiating an unregister operation
     */
    public final void stopListening() {
        // Unregistering happens on the caller's thread and is repeated on the executor after any
        // queued registration. shutdown lets already queued tasks finish
        // but rejects new ones until startListening replaces the executor.
        sensorManager.unregisterListener(this, this.accelerometer);
        sensorManager.unregisterListener(this, this.magnetometer);
        sensorManager.unregisterListener(this, this.gyroscope);
        sensorManager.unregisterListener(this, this.gravity);
        sensorManager.unregisterListener(this, this.barometer);

        // execute on a shut-down executor throws, so the final unregister is queued only while the
        // executor is still running. It uses the overload without a sensor, which removes this
        // listener from all sensors, and so it also undoes a registration task still queued ahead
        // of it.
        if (!this.executor.isShutdown()) {
            this.executor.execute(() -> sensorManager.unregisterListener(SensorHub.this));
        }
        // Calling shutdown on an executor that is already shut down has no effect, so a second
        // stopListening only repeats the direct unregister calls.
        this.executor.shutdown();
    }

    /**
     * Method is used to notify SDK's system about missing sensors.
     *
     * @param data will be posted with list of missing sensor names.
     */
    public final void postMissingSensorNames(MutableLiveData<List<String>> data) {

        // Names come from string resources in a fixed order: accelerometer, magnetometer,
        // gyroscope, barometer, gravity. Example: a device without barometer and gravity gets a
        // two-element list; when nothing is missing, an empty list is still posted.
        List<String> missingSensors = new ArrayList<>();

        if (this.accelerometer == null) {
            missingSensors.add(this.context.getString(R.string.sensor_accelerometer));
        }
        if (this.magnetometer == null) {
            missingSensors.add(this.context.getString(R.string.sensor_magnetometer));
        }
        if (this.gyroscope == null) {
            missingSensors.add(this.context.getString(R.string.sensor_gyroscope));
        }
        if (this.barometer == null) {
            missingSensors.add(this.context.getString(R.string.sensor_barometer));
        }
        if (this.gravity == null) {
            missingSensors.add(this.context.getString(R.string.sensor_gravity));
        }

        // data must not be null. postValue hands the list to observers later on the main thread.
        data.postValue(missingSensors);
    }

    public final void setMagnetometerAccuracyLiveData(MutableLiveData<Integer> data) {
        this.magnetometerAccuracyLiveData = data;
    }

    public final List<Common.SensorType> getMissingSensors() {

        // Uses the same checks and order as postMissingSensorNames but returns core sensor types
        // instead of display names, recomputed on each call from the fields set in the
        // constructor.
        List<Common.SensorType> missingSensors = new ArrayList<>();

        if (this.accelerometer == null) {
            missingSensors.add(Common.SensorType.ACCELEROMETER);
        }
        if (this.magnetometer == null) {
            missingSensors.add(Common.SensorType.MAGNETOMETER);
        }
        if (this.gyroscope == null) {
            missingSensors.add(Common.SensorType.GYROSCOPE);
        }
        if (this.barometer == null) {
            missingSensors.add(Common.SensorType.BAROMETER);
        }
        if (this.gravity == null) {
            missingSensors.add(Common.SensorType.GRAVITY);
        }

        return missingSensors;
    }
}
