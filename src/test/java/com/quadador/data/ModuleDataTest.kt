/*
 * Checks the module data layer. It covers the ModuleUtils round trip between option lists and
 * content strings, the ChooseModule DAO on a fresh database, and how ViewModelFactoryProvider
 * picks a provider for a requested class.
 */
package com.quadador.data

import androidx.lifecycle.ViewModel
import com.quadador.R
import com.quadador.database
import com.quadador.defaultEats
import com.quadador.di.ViewModelFactoryProvider
import com.quadador.repository.ModuleRepository
import com.quadador.ui.home.HomeViewModel
import com.quadador.utils.ModuleUtils
import com.quadador.vo.ChooseModule
import com.quadador.vo.ModuleItem
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Assert.assertThrows
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import javax.inject.Provider

@RunWith(RobolectricTestRunner::class)
class ModuleDataTest {
    @Test
    fun moduleContentRoundTripsNamesAndSelection() {
        val items = listOf(ModuleItem("Tea"), ModuleItem("Coffee", false))
        // The round trip must keep both the name and the isSelected flag, and the string []
        // decodes to an empty list.
        assertEquals(items, ModuleUtils.getModules(ModuleUtils.toContent(items)))
        assertEquals(emptyList<ModuleItem>(), ModuleUtils.getModules("[]"))
    }

    @Test
    fun newDatabaseHoldsTheDefaultModuleAsModuleOne() = runBlocking {
        // A fresh database already holds module 1, with the default title and every default option
        // selected.
        val module = database().chooseModuleDao().findById(1)!!
        assertEquals(RuntimeEnvironment.getApplication().getString(R.string.default_module_title), module.title)
        assertEquals(defaultEats().map { ModuleItem(it) }, ModuleUtils.getModules(module.content))
    }

    @Test
    fun insertGivesIdZeroANewIdReplacesAnExistingIdAndFindAllListsNewestFirst() = runBlocking {
        val dao = database().chooseModuleDao()
        // Traced: the two inserts with id 0 get ids 2 and 3, then inserting id 2 replaces Drinks
        // with Teas. findAll returns rows by descending id: Games, Teas, then the default.
        dao.insert(arrayOf(ChooseModule(0, "Drinks", "[]")))
        dao.insert(arrayOf(ChooseModule(0, "Games", "[]")))
        dao.insert(arrayOf(ChooseModule(2, "Teas", "[]")))
        assertEquals(listOf(3 to "Games", 2 to "Teas", 1 to "What to eat"), dao.findAll().map { it.id to it.title })
        // A missing id yields null rather than an exception.
        assertEquals(null, dao.findById(9))
    }

    @Test
    fun viewModelFactoryFindsExactKeyThenAssignableKeyElseFails() {
        val viewModel = HomeViewModel(ModuleRepository(database().chooseModuleDao()))
        val factory = ViewModelFactoryProvider.newInstance(
            mapOf<Class<out ViewModel>, Provider<ViewModel>>(HomeViewModel::class.java to Provider { viewModel })
        )
        assertSame(viewModel, factory.create(HomeViewModel::class.java))
        // There is no key for ViewModel itself, so the factory falls back to a key assignable to
        // it, HomeViewModel. A class with no matching key makes it throw IllegalArgumentException.
        assertSame(viewModel, factory.create(ViewModel::class.java))
        assertThrows(IllegalArgumentException::class.java) { factory.create(OtherViewModel::class.java) }
    }

    class OtherViewModel : ViewModel()
}
