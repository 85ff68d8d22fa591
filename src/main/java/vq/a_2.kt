package vq

/** What a buffered channel or flow does when its buffer is full. */
typealias a_2 = kotlinx.coroutines.channels.BufferOverflow
