/*
 * Defines AppRandom, a BaseRepository subclass adding no members of its own.
 */
package app

import base.BaseRepository

class AppRandom : BaseRepository()
