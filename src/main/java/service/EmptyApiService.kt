/*
 * Declares a repository subclass that adds no requests of its own.
 */
package service

import base.BaseRepository

class EmptyApiService : BaseRepository() {
}
