package app.serial;

/** The setter of a mutable property (kotlin.reflect.KMutableProperty.Setter), by its compiled name. */
public interface f_2<V> extends kotlin.reflect.KMutableProperty.Setter<V> {
}
