package app.widget

import java.io.IOException

/** The statistics API refused the token (401, 403 or 429); another host would refuse it too. */
class StatisticsRejectedException(message: String) : IOException(message)
