/*
 * Receives four kinds of data packages from the native core through bridge callbacks. It stores
 * each one in an UnsentDataTable and then asks the SyncManager to sync. Every callback takes only
 * the entry stored under its own timestamp key and tags it with the DataType matching that
 * callback and the NO_CALIBRATION mode value. It then calls sync once with the core. A null
 * container, or one lacking that key, is ignored: nothing is saved and no sync is requested.
 */
package com.calvitia.positioning.cppObjects.modules.analytics;

import com.calvitia.corepositioning.cppObjects.bridge_interfaces.AnalyticsCallback;
import com.calvitia.corepositioning.cppObjects.bridge_interfaces.AnalyticsSessionCallback;
import com.calvitia.corepositioning.cppObjects.bridge_interfaces.CppInternalStateCallback;
import com.calvitia.corepositioning.cppObjects.bridge_interfaces.MobileAnalyticsCallback;
import com.calvitia.corepositioning.cppObjects.swig.Common;
import com.calvitia.corepositioning.cppObjects.swig.ObjectDataMap;
import com.calvitia.positioning.CalvitiaCore;
import com.calvitia.positioning.core.database.SyncManager;
import com.calvitia.positioning.core.database.UnsentDataTable;

public class CalvitiaAnalytics implements AnalyticsCallback, AnalyticsSessionCallback, CppInternalStateCallback, MobileAnalyticsCallback {
    private final CalvitiaCore core;
    private final SyncManager sender;
    private final UnsentDataTable unsentData;

    public CalvitiaAnalytics(CalvitiaCore core, SyncManager sender) {
        this.core = core;
        this.sender = sender;
        // The table is created here from the core and belongs to this object, while the sender
        // comes from the caller.
        this.unsentData = new UnsentDataTable(core);
    }

    @Override
    public void sendAnalyticsSessionPackage(int timeStamp, ObjectDataMap container) {
        if (container != null && container.containsKey(timeStamp)) {
            unsentData.saveUnsentData(timeStamp, UnsentDataTable.DataType.AnalyticsSession, Common.CalibrationMode.NO_CALIBRATION.swigValue(), container.get(timeStamp));
            sender.sync(core);
        }
    }

    @Override
    public void sendAnalyticsPackage(int timeStamp, ObjectDataMap container) {
        if (container != null && container.containsKey(timeStamp)) {
            unsentData.saveUnsentData(timeStamp, UnsentDataTable.DataType.Analytics, Common.CalibrationMode.NO_CALIBRATION.swigValue(), container.get(timeStamp));
            sender.sync(core);
        }
    }

    @Override
    public void sendCppInternalStatePackage(int timeStamp, ObjectDataMap container) {
        if (container != null && container.containsKey(timeStamp)) {
            unsentData.saveUnsentData(timeStamp, UnsentDataTable.DataType.CppInternalState, Common.CalibrationMode.NO_CALIBRATION.swigValue(), container.get(timeStamp));
            sender.sync(core);
        }
    }

    @Override
    public void sendMobileAnalyticsPackage(int timeStamp, ObjectDataMap container) {
        if (container != null && container.containsKey(timeStamp)) {
            unsentData.saveUnsentData(timeStamp, UnsentDataTable.DataType.MobileAnalytics, Common.CalibrationMode.NO_CALIBRATION.swigValue(), container.get(timeStamp));
            sender.sync(core);
        }
    }
}
