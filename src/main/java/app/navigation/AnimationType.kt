package app.navigation

/**
 * How BottomNavActivity.openFragment animates the change of screen.
 */
enum class AnimationType {
    SLIDE,
    ALPHA
}
