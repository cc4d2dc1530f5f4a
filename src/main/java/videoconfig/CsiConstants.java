/*
 * Defines the additional_video_csi feature and a one-element array holding it.
 */
package videoconfig;

public final class CsiConstants {
    public static final common.ApiFeature additionalVideoCsi = new common.ApiFeature("additional_video_csi", 1L);
    public static final common.ApiFeature[] csiFeatures = {additionalVideoCsi};
}
