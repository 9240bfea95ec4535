/*
 * Keeps one volatile value; setValue overwrites it and ignores owner and property.
 */
package reflect;

/** Keeps the value of a delegated property. */
public final class PropertyDelegate {
    public volatile Object value;

    public PropertyDelegate(Object value) {
        this.value = value;
    }

    public void setValue(Object owner, Property property, Object value) {
        this.value = value;
    }
}
