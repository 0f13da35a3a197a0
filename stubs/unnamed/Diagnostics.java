// Stands in for the accessibility delegate's report of a node with an Android view: counts the reports.
package unnamed;

public final class Diagnostics {
    public static int reports;

    public static void report() {
        reports++;
    }
}
