// Stands in for the buffer object a ViewStore starts with; nothing reads it.
package unnamed;

public final class STABUtilsKt {
}
