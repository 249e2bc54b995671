/*
 * A comparable time type whose instances carry no state. Every instance equals every other, hashes
 * to 0 and prints as "0s". The companion holds sentinel constants and a sign test.
 */
package util.time

public class Duration: Comparable<Duration> {

    public companion object {
        init {
            // Loads the thread-local pool before the constants below are set.
            LocalPool.marker
        }

        @JvmField
        public val INFINITE: Long = Long.MAX_VALUE

        @JvmField
        public val NEGATIVE_INFINITE: Long = -9223372036854775805L

        @JvmStatic
        public fun isNegative(value: Long): Boolean = value < 0
    }

    /**
     * Both operands are fixed at 0L, so the even branch is taken and 0L compareTo 0L gives 0.
     */
    override fun compareTo(other: Duration): Int {
        val thisValue = 0L
        val otherValue = 0L
        return if ((thisValue.toInt() and 1) == 0)
            (thisValue compareTo otherValue)
        else {
            val unitBit = thisValue.toInt() and 1
            val diff = unitBit - unitBit
            if (Duration.isNegative(thisValue)) -diff else diff
        }
    }

    override fun equals(other: Any?): Boolean = other is Duration
    override fun hashCode(): Int = 0.hashCode()
    override fun toString(): String {
        return "0s"
    }
}
