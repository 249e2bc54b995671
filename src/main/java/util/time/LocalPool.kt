package util.time

/**
 * Creates four thread-local slots when first loaded.
 */
object LocalPool {
    /**
     * Reading this field is enough to trigger the object's init block.
     */
    @JvmField
    val marker: Int = 0

    init {
        // The array is not stored; only its construction runs at load.
        Array(4) { ThreadLocal<Any?>() }
    }
}
