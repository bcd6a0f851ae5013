package com.talritor.formatconversion.bean

/**
 * The answer of the initV2 request; no caller reads a field of it.
 */
class PackageBean
