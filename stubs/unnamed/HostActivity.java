// Stands in for the activity that owns a Dispatcher that starts enabled at priority 1; Dispatcher only keeps it.
package unnamed;

public class HostActivity {
}
