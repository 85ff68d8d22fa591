package app.serial;

/** A classifier of types: a class or a type parameter (kotlin.reflect.KClassifier), by its compiled name. */
public interface d_2 extends kotlin.reflect.KClassifier {
}
