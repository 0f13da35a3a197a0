// Stands in for the class-reference interface that ClassKey implements (stdlib KClass side); none of its members is used.
package unnamed;

public interface TypeHandle {
}
