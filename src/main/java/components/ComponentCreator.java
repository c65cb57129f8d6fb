/*
 * A factory for one component that pulls whatever it depends on from a ComponentLookup at
 * creation.
 */
package components;

import containers.ComponentLookup;

/**
 * Creates a component, taking what it depends on from the lookup.
 */
public interface ComponentCreator {
    Object create(ComponentLookup components);
}
