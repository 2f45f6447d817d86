package unnamed

/** The accessibility services a composition can ask about. */
interface AccessibilityInfo
