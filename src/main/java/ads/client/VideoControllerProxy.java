package ads.client;

/**
 * Controls an ad's video.
 */
public interface VideoControllerProxy {
}
