/*
 * Plain FileProvider subclass adding no behaviour of its own.
 */
package com.cyraren.archaism.utils.resource;

import androidx.core.content.FileProvider;

public final class ResourceFileProvider extends FileProvider {
}
