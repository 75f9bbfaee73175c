/*
 * Declares eleven states; their declaration order fixes each constant's ordinal value.
 */
package app.pelsafen;

public enum CaptureState {
    INIT, FACE_CAPTURING, PAUSE, FACE_CAPTURING_DARK, FACE_CAPTURED, FACE_COMPLETED, UPLOADING, UPLOADED, FAILED, PHOTINUS, RET
}
