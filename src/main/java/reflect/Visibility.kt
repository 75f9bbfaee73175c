package reflect

/**
 * Visibility modifier of a callable.
 */
public enum class Visibility {
    /**
     * Ordinals follow declaration order, so reordering changes ordinal() and compareTo results.
     */
    PUBLIC,
    PROTECTED,
    INTERNAL,
    PRIVATE
}
