/*
 * Shows a spinning wheel whose segments are the selected, non-empty item names of one chosen
 * module, and stores that module's id in the default shared preferences under
 * "choose_module_id_key". When the view is created, the saved id is read and the module is loaded
 * off the main thread. The title and wheel are then filled in on the main thread. A module dialog
 * can switch modules, which rebuilds the wheel and saves the new id, or report an edit, which
 * rebuilds the wheel only when the edited module is the current one. getTableTexts and the reset
 * button both dereference chooseModule with !!, so they need it to be loaded first.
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
import com.quadador.databinding.FragmentTurnTableBinding
import com.quadador.vo.ChooseModule
import com.quadador.vo.ModuleItem
import com.quadador.ui.base.BaseFragment
import com.quadador.ui.settings.SettingsActivity
import com.quadador.utils.ModuleUtils
import com.quadador.utils.TurntableIcons
import com.quadador.weight.TurntableView
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class TurnTableFragment : BaseFragment() {
    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory
    private val homeViewModel: HomeViewModel by viewModels {
        viewModelFactory
    }

    lateinit var binding: FragmentTurnTableBinding
    /**
     * Starts at 1, the same default used when no id has been saved in preferences.
     */
    private var chooseModuleId = 1
    /**
     * Stays null until the load at the end of onViewCreated or a dialog selection assigns it.
     */
    private var chooseModule: ChooseModule? = null

    private fun showTurntable(texts: Array<String?>) {
        // Icons are reused from the start of the list once the texts outnumber them
        val colors = Array<Int?>(texts.size) { i ->
            val icons = TurntableIcons.getIcons(requireContext())
            // With 8 icons, index 8 takes icons[0] and index 9 takes icons[1].
            if (i > icons.size - 1) icons[i % icons.size] else icons[i]
        }
        // colors and texts have the same length, so every segment gets both an icon and a label.
        binding.turntable.resetData(colors, texts)
    }

    /**
     * Parses the module content and keeps only the names of selected items whose names are
     * non-empty. For example, three items where one is unselected and another has an empty name
     * give a one-element array. If nothing qualifies, the result is empty.
     */
    private fun getTableTexts(): Array<String?> {
        val modules = ModuleUtils.getModules(chooseModule!!.content)
        val names = ArrayList<String?>()
        modules.forEach {
            if (it.isSelected && !TextUtils.isEmpty(it.name)) {
                names.add(it.name!!)
            }
        }
        return names.toTypedArray()
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Inflate the layout for this fragment
        binding = FragmentTurnTableBinding.inflate(layoutInflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val defaultSharedPreferences = PreferenceManager.getDefaultSharedPreferences(
            requireContext()
        )
        // The saved id decides which module the load at the end of this method fetches.
        chooseModuleId = defaultSharedPreferences.getInt(
            "choose_module_id_key",
            1
        )
        binding.changeButton.setOnClickListener {
            val defaultSharedPreferences = PreferenceManager.getDefaultSharedPreferences(
                requireContext()
            )
            // commit writes the "home_model" flag synchronously, so it is stored before navigation
            // starts.
            defaultSharedPreferences.edit().putBoolean("home_model", false).commit()
            val navController =
                Navigation.findNavController(requireActivity(), R.id.nav_host_fragment)
            navController.navigate(R.id.home_fragment)
        }


        binding.settingsButton.setOnClickListener {
            startActivity(Intent(requireContext(), SettingsActivity::class.java))
        }

        binding.goIv.setOnClickListener {
            // The go button is disabled while the wheel turns, so a second tap cannot start an
            // overlapping spin. When the spin ends, the button is enabled again and the title
            // shows the name the wheel stopped on.
            binding.turntable.startRotate(object : TurntableView.Callback {
                override fun onRotationStart() {
                    binding.goIv.isClickable = false
                }

                override fun onRotationEnd(
                    position: Int,
                    name: String?
                ) {
                    binding.goIv.isClickable = true
                    binding.moduleTitleView.text = name
                }

            })
        }

        binding.resetButton.setOnClickListener {
            // Replaces the landed segment name with the current module's title again.
            binding.moduleTitleView.text = chooseModule!!.title
        }
        binding.moduleButton.setOnClickListener {
            // loadModules runs on the Default dispatcher, and the dialog is built and shown only
            // after switching back to Main.
            lifecycleScope.launch(Dispatchers.Default) {
                val models = ArrayList<ModuleItem>()
                models.addAll(homeViewModel.loadModules())
                withContext(Dispatchers.Main) {
                    val moduleDialogFragment = ModuleDialogFragment()
                    moduleDialogFragment.setModules(models)
                    moduleDialogFragment.isCancelable = true
                    moduleDialogFragment.setOnModuleSelectedListener(object :
                        ModuleDialogFragment.OnModuleSelectedListener {
                        override fun onModuleSelected(module: ChooseModule) {
                            // chooseModule is assigned before getTableTexts is called, because
                            // that method reads it.
                            chooseModule = module
                            binding.moduleTitleView.text = module.title
                            val texts = getTableTexts()
                            showTurntable(texts)
                            chooseModuleId = module.id
                            val defaultSharedPreferences =
                                PreferenceManager.getDefaultSharedPreferences(
                                    requireContext()
                                )
                            // commit saves the id synchronously, so the next onViewCreated
                            // restores this module.
                            defaultSharedPreferences.edit()
                                .putInt("choose_module_id_key", chooseModuleId).commit()
                        }
                    })
                    moduleDialogFragment.setOnModuleChangedListener(object :
                        ModuleDialogFragment.OnModuleChangedListener {
                        override fun onModuleChanged(module: ChooseModule) {
                            // Edits to modules other than the one on screen are ignored.
                            if (chooseModule!!.id == module.id) {
                                chooseModule = module
                                binding.moduleTitleView.text = chooseModule!!.title
                                showTurntable(getTableTexts())
                            }
                        }
                    })
                    moduleDialogFragment.show(childFragmentManager, "")
                }
            }
        }

        // Both the module load and the parsing in getTableTexts run on Default; only the view
        // updates switch to Main.
        lifecycleScope.launch(Dispatchers.Default) {
            chooseModule = homeViewModel.loadChooseModule(chooseModuleId)
            val texts = getTableTexts()
            withContext(Dispatchers.Main) {
                binding.moduleTitleView.text = chooseModule!!.title
                showTurntable(texts)
            }
        }

    }


    override fun onDestroyView() {
        super.onDestroyView()
    }
}
