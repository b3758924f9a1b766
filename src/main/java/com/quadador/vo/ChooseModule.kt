/*
 * Room row of the choose_module table; inserting with id 0 lets Room assign the next id.
 */
package com.quadador.vo

import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = "choose_module")
data class ChooseModule(
    @PrimaryKey(autoGenerate = true) var id: Int,
    var title: String,
    var content: String
)
