package print;

/**
 * The bill page's arguments (url, customerID); ShowLescoBill reads them from its Bundle with this
 * class's loader.
 */
public final class ShowLescoBillArgs {
}
