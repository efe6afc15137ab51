@file:JvmName("ImageSources")

package coil.decode

import android.content.Context
import coil.annotation.ExperimentalCoilApi
import coil.util.getSafeCacheDir
import java.io.Closeable
import java.io.File
import okio.BufferedSource
import okio.FileSystem
import okio.Path

/**
 * Overload without metadata, so it needs no opt-in to ExperimentalCoilApi. Same as calling the
 * experimental overload with metadata = null.
 */
public fun create(
    file: Path,
    fileSystem: FileSystem = FileSystem.SYSTEM,
    diskCacheKey: String? = null,
    closeable: Closeable? = null,
): ImageSource {
    return FileImageSource(
        file = file,
        fileSystem = fileSystem,
        diskCacheKey = diskCacheKey,
        closeable = closeable,
        metadata = null,
    )
}

/**
 * Create a new [ImageSource] from [file].
 *
 * @param file The [Path] to the image's data.
 * @param fileSystem The [FileSystem] where the image's data is stored.
 * @param diskCacheKey An optional disk cache key.
 * @param closeable An optional object to close when we're finished reading the image's data.
 * @param metadata Optional metadata for the image.
 */
@ExperimentalCoilApi
public fun create(
    file: Path,
    fileSystem: FileSystem = FileSystem.SYSTEM,
    diskCacheKey: String? = null,
    closeable: Closeable? = null,
    metadata: ImageSource.Metadata? = null,
): ImageSource {
    // Nothing is opened here. The path, file system and closeable are only handed to
    // FileImageSource.
    return FileImageSource(
        file = file,
        fileSystem = fileSystem,
        diskCacheKey = diskCacheKey,
        closeable = closeable,
        metadata = metadata,
    )
}

public fun create(
    source: BufferedSource,
    context: Context,
): ImageSource {
    // The cache directory is looked up only when the lambda is invoked, not when the source is
    // created.
    return SourceImageSource(
        source = source,
        onGetSafeCacheDirectory = { context.getSafeCacheDir() },
        metadata = null,
    )
}

/**
 * Create a new [ImageSource] from [source].
 *
 * @param source The [BufferedSource] to read the image's data from.
 * @param context A [Context].
 */
@ExperimentalCoilApi
public fun create(
    source: BufferedSource,
    context: Context,
    metadata: ImageSource.Metadata? = null,
): ImageSource {
    return SourceImageSource(
        source = source,
        onGetSafeCacheDirectory = { context.getSafeCacheDir() },
        metadata = metadata,
    )
}

public fun create(
    source: BufferedSource,
    cacheDirectory: File,
): ImageSource {
    // The directory is captured as given. It is not checked or created here.
    return SourceImageSource(
        source = source,
        onGetSafeCacheDirectory = { cacheDirectory },
        metadata = null,
    )
}

/**
 * Create a new [ImageSource] from [source].
 *
 * @param source The [BufferedSource] to read the image's data from.
 * @param cacheDirectory The cache directory to use for [source].
 */
@ExperimentalCoilApi
public fun create(
    source: BufferedSource,
    cacheDirectory: File,
    metadata: ImageSource.Metadata? = null,
): ImageSource {
    return SourceImageSource(
        source = source,
        onGetSafeCacheDirectory = { cacheDirectory },
        metadata = metadata,
    )
}
