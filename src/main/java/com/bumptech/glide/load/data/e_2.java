package com.bumptech.glide.load.data;

/**
 * A rewinder factory by its compiled name: {@link #a} is the data class it handles and {@link #b}
 * wraps one piece of data. The default methods make it Glide's own {@link DataRewinder.Factory},
 * so it can be registered with Glide.
 */
public interface e_2 extends DataRewinder.Factory<Object> {
    Class a();

    f_2 b(Object data);

    @Override
    default DataRewinder<Object> build(Object data) {
        return b(data);
    }

    @Override
    @SuppressWarnings("unchecked")
    default Class<Object> getDataClass() {
        return a();
    }
}
