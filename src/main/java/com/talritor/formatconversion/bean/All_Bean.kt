/*
 * Immutable value holder for a name, type, URL, image URL list and integer isThird.
 */
package com.talritor.formatconversion.bean

data class All_Bean(
    val imageUrl: List<String>,
    val isThird: Int,
    val name: String,
    val type: String,
    val url: String
)
