package unnamed

/** The app-wide Firebase service that code outside the view model (services, sessions) uses. */
object ServiceLocator {
    @JvmField
    val firebase: FirebaseService = FirebaseService()
}
