package app.model

/**
 * Posted on the default EventBus when the pro flag changes, so the ad layer can start or stop.
 */
class LicenseStatusChangedEvent
