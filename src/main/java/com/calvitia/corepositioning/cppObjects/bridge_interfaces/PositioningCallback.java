/*
 * Receives position changes, animation events for a Position with a stop flag, and requests to
 * show or hide the position.
 */
package com.calvitia.corepositioning.cppObjects.bridge_interfaces;

import com.calvitia.corepositioning.cppObjects.swig.Position;

public interface PositioningCallback {

    void onPositionChange(Position position);

    void onPositionAnimationEvent(Position position, boolean animationStopEvent);

    void setPositionVisibility(boolean visible);

}
