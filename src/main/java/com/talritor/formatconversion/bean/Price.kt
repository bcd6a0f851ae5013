/*
 * Describes one price option: amounts, discount values, descriptive texts and a selection flag,
 * parcelable for passing in Bundles or Intents.
 */
package com.talritor.formatconversion.bean

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * Only select is mutable, so selection can be toggled in place.
 */
@Parcelize
data class Price(
    val amount: Int,
    val appDesc: String,
    val appleProductId: String,
    val discount: Double,
    val discountDesc: String,
    val discountPriceDesc: String,
    val id: Int,
    val sortNumber: Int,
    var select:Boolean,
    val name:String,
    val originalPrice:Double,
    val originalPriceDesc:String
): Parcelable
