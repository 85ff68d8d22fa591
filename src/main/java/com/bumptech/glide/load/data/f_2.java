package com.bumptech.glide.load.data;

/** A data rewinder by its compiled name: Glide's {@link DataRewinder} of untyped data. */
public interface f_2 extends DataRewinder<Object> {
}
