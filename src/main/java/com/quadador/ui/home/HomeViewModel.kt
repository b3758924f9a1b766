/*
 * ViewModel that passes module loads and saves to ModuleRepository for the home screen, the module
 * dialog and the editors.
 */
package com.quadador.ui.home

import androidx.lifecycle.ViewModel
import com.quadador.repository.ModuleRepository
import com.quadador.vo.ChooseModule
import com.quadador.vo.ModuleItem
import javax.inject.Inject

class HomeViewModel @Inject constructor(private val repository: ModuleRepository) : ViewModel() {
    suspend fun loadChooseModule(id: Int): ChooseModule? = repository.findById(id)

    /**
     * Each title becomes an item name and keeps its row id, so the dialog can list modules and
     * open them by id.
     */
    suspend fun loadModules(): List<ModuleItem> = repository.findAll().map { ModuleItem(it.title, id = it.id) }

    suspend fun saveModule(module: ChooseModule): ChooseModule {
        repository.insert(module)
        // For id 0, the result is read back as the first row findAll returns; otherwise the
        // argument is returned unchanged.
        return if (module.id == 0) repository.findAll().first() else module
    }
}
