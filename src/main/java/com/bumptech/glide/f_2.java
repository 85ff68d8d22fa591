package com.bumptech.glide;

import android.view.View;

import androidx.viewbinding.ViewBindings;

/** The view-binding lookup that the generated binding inflaters call: a child of root with the given id, or null. */
public final class f_2 {

    private f_2() {
    }

    public static View w(int id, View root) {
        return ViewBindings.findChildViewById(root, id);
    }

    /**
     * Calls the public method [name] with [parameterTypes] (null for none) on [target] by
     * reflection, with [args]; null when there is no target.
     */
    public static Object B(Object target, String name, Class<?>[] parameterTypes, Object... args) throws ReflectiveOperationException {
        if (target == null) {
            return null;
        }
        return target.getClass().getMethod(name, parameterTypes).invoke(target, args);
    }
}
