package unnamed;

public final class n5 extends lb2 {
    public n5() {
        // The message names the event that signals completion.
        super("Anchored drag finished");
    }
}
