/*
 * Carries only a property's name, in the form PropertyDelegate.setValue receives it.
 */
package reflect;

/** A named property. */
public final class Property {
    public final String name;

    public Property(String name) {
        this.name = name;
    }
}
