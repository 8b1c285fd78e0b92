/*
 * Carries no fields; its map comes entirely from Mapper's default getMapper.
 */
package com.github.tornelia.domain.model

/**
 * The user document written to "users"; sent as the map that Mapper builds.
 */
class User : Mapper {
    override fun getMapper(): Map<String, Any> = Mapper.DefaultImpls.getMapper(this)
}
