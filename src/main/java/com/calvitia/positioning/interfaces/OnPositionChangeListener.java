package com.calvitia.positioning.interfaces;

import com.calvitia.corepositioning.cppObjects.swig.Position;

/**
 * Receives the user's position as it changes and as it animates, and whether it shows.
 */
public interface OnPositionChangeListener {

    void onPositionChanged(Position position);

    void onPositionAnimationChanged(Position position);

    void setPositionVisibility(boolean visible);

}
