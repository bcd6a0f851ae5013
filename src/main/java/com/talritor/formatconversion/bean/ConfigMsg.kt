/*
 * Pairs one Config with one User in a single immutable record.
 */
package com.talritor.formatconversion.bean

data class ConfigMsg(
    val config: Config,
    val user: User
)
