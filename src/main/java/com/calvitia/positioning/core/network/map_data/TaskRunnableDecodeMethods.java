package com.calvitia.positioning.core.network.map_data;

interface TaskRunnableDecodeMethods {

    byte[] getByteBuffer();

    /**
     * Receives 0 when saving starts, 1 on completion and -1 on failure.
     */
    void handleDecodeState(int state);

    void setDecodeThread(Thread thread);

    int getMapDataId();

    int getMapDataType();

    int getItemDataType();

    int getItemDataVersion();
}
