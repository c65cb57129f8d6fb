package containers;

/**
 * The container a ComponentCreator takes a new component's dependencies from.
 */
public interface ComponentLookup {
}
