/*
 * Turns one Glide resource into another, using the given load options.
 */
package data.transform;

import com.bumptech.glide.load.Options;

import com.bumptech.glide.load.engine.Resource;

public interface Transformer {
    Resource transform(Resource input, Options options);
}
