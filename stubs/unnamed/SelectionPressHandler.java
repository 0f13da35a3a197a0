// Stands in for Compose foundation's MouseSelectionObserver: a mouse press starts a selection.
package unnamed;

public interface SelectionPressHandler {
    /** Position is a packed offset; clicks is how many taps came together (1 char, 2 word, 3 paragraph). */
    void onStart(long position, int clicks);
}
