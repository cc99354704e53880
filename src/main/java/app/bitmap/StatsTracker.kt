package app.bitmap

/** Marker for objects that track pool statistics. */
interface StatsTracker
