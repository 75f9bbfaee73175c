/*
 * Declares a repository with nothing beyond what BaseRepository supplies.
 */
package app.extra

import base.BaseRepository

class MiscRepository : BaseRepository()
