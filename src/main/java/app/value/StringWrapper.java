/*
 * Wraps a String so that equality and hash code come from the wrapped text. EMPTY wraps the empty
 * string.
 */
package app.value;

public final class StringWrapper {
    public static final StringWrapper EMPTY = new StringWrapper("");

    public final String value;

    public StringWrapper(String value) {
        this.value = value;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // Comparing exact classes rejects any object of another class, even one that holds the
        // same text.
        if (obj == null || this.getClass() != obj.getClass()) {
            return false;
        }
        StringWrapper that = (StringWrapper) obj;
        // Here and in hashCode, value must be non-null, or a NullPointerException is thrown.
        return this.value.equals(that.value);
    }

    @Override
    public final int hashCode() {
        return this.value.hashCode();
    }

}
