/*
 * Declares a repository type with no members beyond those of BaseRepository.
 */
package app.database

import base.BaseRepository

class AppDatabase : BaseRepository()
