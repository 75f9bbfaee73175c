/*
 * An empty repository that adds nothing to BaseRepository.
 */
package app.network

import base.BaseRepository

class RemoteRepository : BaseRepository() {

}
