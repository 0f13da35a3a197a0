package unnamed;

/** The app screen's file class: the owner that the sort-mode function reference names. */
public final class FlowUtils {
}
