/*
 * Suspend wrapper over ChooseModuleDao; insert puts the single module into a one-element array for
 * the DAO's insert.
 */
package com.quadador.repository

import com.quadador.dao.ChooseModuleDao
import com.quadador.vo.ChooseModule
import javax.inject.Inject

class ModuleRepository @Inject constructor(private val dao: ChooseModuleDao) {
    suspend fun findById(id: Int): ChooseModule? = dao.findById(id)

    suspend fun findAll(): List<ChooseModule> = dao.findAll()

    suspend fun insert(module: ChooseModule) = dao.insert(arrayOf(module))
}
