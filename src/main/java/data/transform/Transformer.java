package data.transform;

import options.TransformOptions;

import resource.ResourceHandle;

/**
 * Turns one resource into another. An implementation may return the input unchanged.
 */
public interface Transformer {
    ResourceHandle transform(ResourceHandle input, TransformOptions options);
}
