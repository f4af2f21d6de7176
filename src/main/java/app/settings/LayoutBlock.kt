package app.settings

/** How many suggestions the address bar lists: [rowCount] plus three. */
enum class LayoutBlock(override val value: Int) : ValueHolder {
    THREE(0),
    FOUR(1),
    FIVE(2),
    SIX(3),
    SEVEN(4),
    EIGHT(5);

    @JvmField
    val rowCount: Int = value
}
