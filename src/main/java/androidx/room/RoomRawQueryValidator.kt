package androidx.room

/**
 * Shared no-op callback; [classId] tells which kind of argument it receives.
 */
class RoomRawQueryValidator(val classId: Int) : (Any?) -> Any? {
    /**
     * Every classId ignores its argument and returns Unit; the id only records what argument is
     * expected.
     */
    override fun invoke(arg: Any?): Any? =
        when (classId) {
            // String
            2 -> {
                Unit
            }
            // TransportAddress
            1 -> {
                Unit
            }
            // SQLiteStatement
            0 -> {
                Unit
            }
            // CardBrand
            else -> {
                Unit
            }
        }
}
