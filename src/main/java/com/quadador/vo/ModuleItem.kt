/*
 * One named option in a module, selected unless stated otherwise, with id 0 by default.
 */
package com.quadador.vo

data class ModuleItem(var name: String?, var isSelected: Boolean = true, var id: Int = 0)
