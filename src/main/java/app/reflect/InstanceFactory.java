/*
 * One method hands back the new instance typed only as Object.
 */
package app.reflect;

/** Makes a new, empty instance of a collection type. */
public interface InstanceFactory {
    Object createEnumSet();
}
