/*
 * Contract for a callable member: call with positional arguments or an argument map, plus its
 * name, parameters, return type, visibility and modifier checks.
 */
package app.serial;

import java.util.List;
import java.util.Map;

public interface b_2 extends a_2 {
    Object call(Object... args);

    Object callBy(Map args);

    String getName();

    List getParameters();

    q_2 getReturnType();

    List getTypeParameters();

    kotlin.reflect.KVisibility getVisibility();

    boolean isAbstract();

    boolean isFinal();

    boolean isOpen();

    boolean isSuspend();
}
