/*
 * Holds a category's numeric id, its name and an optional label.
 */
package com.cg.ztdh.app.base

data class VodCategory(
    val id: Int,
    val name: String,
    val label: String? = null
)
