package com.lorrorel.money.presentation.profilePreview.face_detection

/** What the face detection sees in the camera frame: a face that can be captured, or none. */
enum class FaceStatus {
    VALID,
    NO_FACE,
}
