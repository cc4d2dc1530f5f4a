package ads;

/**
 * The parameters of an ad request.
 */
public final class AdRequestParams {
}
