/*
 * Extends DeclarationContainer with one method that returns a Java Class.
 */
package kotlin.jvm.internal;

import reflect.DeclarationContainer;

public interface b_2 extends DeclarationContainer {
    Class<?> a();
}
