/*
 * Declares an empty repository that adds nothing to BaseRepository.
 */
package app.repository.mine

import base.BaseRepository

class MineRepository :BaseRepository (){


}
