package com.calvitia.positioning;

import android.content.Context;

/**
 * Adds nothing but a constructor that passes the context to CalvitiaCore.
 */
public final class PositioningContextHolder extends CalvitiaCore {

    protected PositioningContextHolder(Context context) {
        super(context);
    }
}
