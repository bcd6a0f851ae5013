package com.talritor.formatconversion.bean

/**
 * The user part of ConfigMsg; no caller reads a field of it.
 */
class User
