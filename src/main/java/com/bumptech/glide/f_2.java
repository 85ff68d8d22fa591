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
}
