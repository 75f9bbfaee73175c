package app.extra

import app.repository.BaseRepository

/**
 * Declares nothing of its own and offers only what BaseRepository provides.
 */
class MiscRepository : BaseRepository()
