/*
 * Stand-in for the sherpa-onnx speech recognition SDK (not served by any registry): the settings
 * type that the existing com.k2fsa.sherpa.onnx.OnlinePunctuation hands to its native loaders. No
 * caller reads or sets a property of it, so it has none.
 */
package com.k2fsa.sherpa.onnx;

public final class OnlinePunctuationConfig {
}
