// Stands in for Compose UI's SemanticsActions: the keys of the actions the helpers look up.
package unnamed;

public final class SemanticsProps {
    /** GetTextLayoutResult: fills a list with the text layout and answers whether it did. */
    public static final SemanticsKey actionKey = new SemanticsKey("GetTextLayoutResult");
    /** ScrollByOffset: a suspending scroll by an offset. */
    public static final SemanticsKey scrollKey = new SemanticsKey("ScrollByOffset");
}
