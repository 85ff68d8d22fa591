package app.dispatch3

import androidx.compose.ui.layout.LayoutCoordinates
import okio.BufferedSource
import okio.FileHandle
import okio.FileSystem
import okio.Path
import okio.Source

/*
 * Members TaskRunner calls on library types by their compiled names, as extensions that forward
 * to the library's public API.
 */

/** Opens [path] for reading (FileSystem.openReadOnly). */
internal fun FileSystem.j(path: Path): FileHandle = openReadOnly(path)

/** A source reading this file from [offset] on (FileHandle.source). */
internal fun FileHandle.h(offset: Long): Source = source(offset)

/** A source that reads ahead without consuming this one (BufferedSource.peek). */
internal fun BufferedSource.d(): BufferedSource = peek()

/** Whether these coordinates are attached to a layout (LayoutCoordinates.isAttached). */
internal fun LayoutCoordinates.g(): Boolean = isAttached
