// Values of the consent channels (PigeonCodec variant 1).
package consent

/**
 * Equality and hash cover both flags and every entry of options.
 */
data class ConsentState(val analytics: Boolean, val marketing: Boolean, val options: Map<String, String>)

data class FlagState(val enabled: Boolean)
