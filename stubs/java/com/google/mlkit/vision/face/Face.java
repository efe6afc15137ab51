// A stand-in for ML Kit face detection's face (an on-device camera model), not served here: no face is ever found.
package com.google.mlkit.vision.face;

import android.graphics.Rect;

public final class Face {
    private final Rect boundingBox = new Rect();

    private Face() {
    }

    public Rect getBoundingBox() {
        return boundingBox;
    }
}
