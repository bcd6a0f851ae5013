/*
 * Wraps a Java Class so that equality, hashing and text all follow the wrapped class. The text
 * also notes that Kotlin reflection is not available.
 */
package kotlin.jvm.internal;

import java.util.Objects;

public final class m_2 implements b_2 {
    public final Class<?> a;

    public m_2(Class<?> jClass) {
        a = jClass;
    }

    @Override
    public final Class<?> a() {
        return a;
    }

    @Override
    public final boolean equals(Object o) {
        if (o instanceof m_2) {
            Class<?> other = ((m_2) o).a;
            if (Objects.equals(this.a, other)) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // A null class makes this call throw, while equals treats two null classes as equal
        // through Objects.equals.
        return a.hashCode();
    }

    @Override
    public final String toString() {
        return a.toString() + " (Kotlin reflection is not available)";
    }
}
