// Stands in for the library abstract base of AbstractLayerNode, AbstractModifier and BaseRecord; none of its members is used.
package unnamed;

public abstract class Padding {
}
