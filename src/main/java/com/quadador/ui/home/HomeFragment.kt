/*
 * Home screen that loads the chosen module, shows its named options in a grid laid out by
 * BeehiveLayoutManager, lets taps toggle selection, and picks a random selected option when play
 * is pressed. The module id comes from shared preferences and defaults to 1, and each toggle
 * writes the whole option list back through HomeViewModel. The module button opens
 * ModuleDialogFragment, whose listeners swap the module on screen or redraw it after an edit.
 * chooseModule is null until the first load finishes, and the toggle and reset handlers require it
 * to be set.
 */
package com.quadador.ui.home

import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.navigation.Navigation
import androidx.preference.PreferenceManager
import com.quadador.R
import com.quadador.databinding.FragmentHomeBinding
import com.quadador.ui.base.BaseFragment
import com.quadador.ui.settings.SettingsActivity
import com.quadador.utils.BeehiveLayoutManager
import com.quadador.utils.ModuleUtils
import com.quadador.vo.ChooseModule
import com.quadador.vo.ModuleItem
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class HomeFragment : BaseFragment() {
    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory
    /**
     * Created lazily; BaseFragment injects viewModelFactory in onAttach, before this is first
     * read.
     */
    private val homeViewModel: HomeViewModel by viewModels {
        viewModelFactory
    }

    lateinit var binding: FragmentHomeBinding
    private var chooseModuleId = 1
    private var chooseModule: ChooseModule? = null
    /**
     * Holds every parsed option, including ones with blank names, while the adapter gets a
     * filtered list of the same objects, so toggling an adapter item also changes its entry here.
     */
    private var modules: List<ModuleItem> = emptyList()
    private val adapter: BeehiveAdapter = BeehiveAdapter { position ->
        val item = adapter.items[position]
        item.isSelected = !item.isSelected
        adapter.notifyItemChanged(position)
        // Precondition: showModule has already run.
        val module = chooseModule!!
        module.content = ModuleUtils.toContent(modules)
        // The full list is serialized, so blank-name entries that the grid hides are saved back
        // unchanged.
        lifecycleScope.launch(Dispatchers.Default) { homeViewModel.saveModule(module) }
    }

    private fun showModule(module: ChooseModule) {
        chooseModule = module
        modules = ModuleUtils.getModules(module.content)
        binding.moduleTitleView.text = module.title
        // Options with empty or null names are left out of the grid.
        adapter.items = modules.filter { !TextUtils.isEmpty(it.name) }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentHomeBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val preferences = PreferenceManager.getDefaultSharedPreferences(requireContext())
        chooseModuleId = preferences.getInt("choose_module_id_key", 1)
        binding.recyclerView.layoutManager = BeehiveLayoutManager(requireContext(), 5)
        binding.recyclerView.adapter = adapter

        binding.changeButton.setOnClickListener {
            // Marks turn-table mode, which ModuleDialogFragment reads to open
            // TableModuleEditActivity as the editor.
            preferences.edit().putBoolean("home_model", true).commit()
            Navigation.findNavController(requireActivity(), R.id.nav_host_fragment)
                .navigate(R.id.turn_table_fragment)
        }
        binding.settingsButton.setOnClickListener {
            startActivity(Intent(requireContext(), SettingsActivity::class.java))
        }
        binding.playButton.setOnClickListener {
            val selected = adapter.items.filter { it.isSelected }
            // With nothing selected, the title stays as it is.
            if (selected.isNotEmpty()) binding.moduleTitleView.text = selected.random().name
        }
        binding.resetButton.setOnClickListener {
            binding.moduleTitleView.text = chooseModule!!.title
        }
        binding.moduleButton.setOnClickListener {
            lifecycleScope.launch(Dispatchers.Default) {
                // The list is loaded on a background dispatcher, and the dialog is then built and
                // shown on the main thread.
                val models = homeViewModel.loadModules()
                withContext(Dispatchers.Main) {
                    val moduleDialogFragment = ModuleDialogFragment()
                    moduleDialogFragment.setModules(models)
                    moduleDialogFragment.setOnModuleSelectedListener(object :
                        ModuleDialogFragment.OnModuleSelectedListener {
                        override fun onModuleSelected(module: ChooseModule) {
                            showModule(module)
                            // The choice is saved so the next view creation opens the same module.
                            chooseModuleId = module.id
                            preferences.edit().putInt("choose_module_id_key", chooseModuleId).commit()
                        }
                    })
                    moduleDialogFragment.setOnModuleChangedListener(object :
                        ModuleDialogFragment.OnModuleChangedListener {
                        override fun onModuleChanged(module: ChooseModule) {
                            // Edits to any other module are ignored here; only the module on
                            // screen is redrawn.
                            if (chooseModule!!.id == module.id) showModule(module)
                        }
                    })
                    moduleDialogFragment.show(childFragmentManager, "")
                }
            }
        }

        lifecycleScope.launch(Dispatchers.Default) {
            val module = homeViewModel.loadChooseModule(chooseModuleId)
            // Requires a row with this id to exist; the database seeds id 1 when it is created.
            withContext(Dispatchers.Main) { showModule(module!!) }
        }
    }
}
