package lifecycle

/**
 * Whether the app's foreground activity is resumed, as PauseResumeObserver tells it.
 */
enum class ActivityState {
    Resumed,
    Paused
}
