package app.serial;

/** An element that carries annotations (kotlin.reflect.KAnnotatedElement), by its compiled name. */
public interface a_2 extends kotlin.reflect.KAnnotatedElement {
}
