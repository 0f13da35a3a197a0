// Stands in for Compose UI's SemanticsProperties: the keys of the properties the helpers look up.
package unnamed;

public final class SemanticsKeys {
    /** InvisibleToUser. */
    public static final SemanticsKey Hidden = new SemanticsKey("InvisibleToUser");
    /** VerticalScrollAxisRange. */
    public static final SemanticsKey Progress = new SemanticsKey("VerticalScrollAxisRange");
}
