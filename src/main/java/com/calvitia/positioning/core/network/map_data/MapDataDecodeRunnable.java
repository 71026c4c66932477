/*
 * Runs on a worker thread to store a byte buffer the task already holds in the property or
 * building table, chosen by the task's map data type. It reports state codes 0 (started), 1
 * (completed) or -1 (failed) back through TaskRunnableDecodeMethods. It registers its current
 * thread with the task before doing any work.
 */
package com.calvitia.positioning.core.network.map_data;

import com.calvitia.corepositioning.cppObjects.swig.Common;
import com.calvitia.positioning.core.database.BuildingDataTable;
import com.calvitia.positioning.core.database.PropertyDataTable;
import com.calvitia.positioning.core.utils.helpers.ErrorHelper;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

public final class MapDataDecodeRunnable
        implements Runnable {

    @Retention(RetentionPolicy.SOURCE)
    public @interface DecodeStateTypeDef {
    }

    private TaskRunnableDecodeMethods taskMethods;

    MapDataDecodeRunnable(TaskRunnableDecodeMethods methods) {
        this.taskMethods = methods;
    }

    @Override
    public final void run() {
        taskMethods.setDecodeThread(Thread.currentThread());

        byte[] byteBuffer = taskMethods.getByteBuffer();

        try {
            TaskRunnableDecodeMethods decodeTaskRunnableMethod =
                    taskMethods;
            // 0: decode started
            decodeTaskRunnableMethod.handleDecodeState(0);

            // An interrupt after the start report skips the save and returns without sending
            // either a completion or a failure state.
            if (Thread.interrupted()) {
                return;
            }

            boolean isPropertyData =
                    taskMethods.getMapDataType() ==
                            Common.MapDataType.PROPERTY.swigValue();
            boolean isBuildingData =
                    taskMethods.getMapDataType() ==
                            Common.MapDataType.BUILDING.swigValue();

            // A map data type that is neither property nor building falls through without saving,
            // but it still reports state 1.
            if (isPropertyData) {
                PropertyDataTable.getInstance().saveProperty(
                        taskMethods.getItemDataType(),
                        taskMethods.getMapDataId(),
                        taskMethods.getItemDataVersion(),
                        byteBuffer);
            } else if (isBuildingData) {
                BuildingDataTable.getInstance().saveBuildingData(
                        taskMethods.getItemDataType(),
                        taskMethods.getMapDataId(),
                        taskMethods.getItemDataVersion(),
                        byteBuffer);
            }

            // 1: decode completed
            taskMethods
                    .handleDecodeState(1);

        } catch (Exception e) {
            // Any exception from either table's save ends up here and becomes state -1; the buffer
            // is not saved again.
            ErrorHelper.getError(e);
            // -1: decode failed
            taskMethods.handleDecodeState(-1);
        } finally {
            // Clears any interrupt flag left on this thread on every exit path, so the flag does
            // not outlive this run.
            Thread.interrupted();
        }
    }
}
