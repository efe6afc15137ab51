// A stand-in for ML Kit face detection's face (an on-device camera model), not served here: no face is ever found.
package com.google.mlkit.vision.face;

public final class Face {
    private Face() {
    }
}
