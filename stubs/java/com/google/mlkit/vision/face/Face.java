// Stand-in for ML Kit face detection (com.google.mlkit:face-detection, not served by any registry): only the members this app uses.
package com.google.mlkit.vision.face;

import android.graphics.Rect;

/** A face found in a camera frame, by its bounding box. */
public class Face {
    /**
     * There is no getter here; ML Kit's Face has getBoundingBox().
     */
    private final Rect boundingBox;

    public Face(Rect boundingBox) {
        this.boundingBox = boundingBox;
    }
}
