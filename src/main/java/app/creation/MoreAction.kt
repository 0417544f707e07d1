package app.creation

/**
 * The entries of VideoMoreBottomSheet, in the order the sheet lists them, with the label shown.
 */
enum class MoreAction(val label: String) {
    /**
     * Declaration order is the sheet's order, so reordering entries reorders the sheet.
     */
    PICK_IMAGE("Pick an image"),
    PIP("Pop-up play permission"),
    EXTRACT("Extract audio from a link"),
    CONVERT("Convert video to audio"),
    FILE_MANAGER("File manager"),
    SELECTION("Select"),
    SETTING("Settings")
}
