// Stands in for the entry that Dispatcher's add, register and remove methods take; they use none of its members.
package unnamed;

public class ListenerEntry {
}
