/*
 * Holds the unit names and conversion factors for four categories (area, volume, length and
 * weight) that the presenter shows in spinners and uses to convert. Each name array is read from
 * string resources when the object is built, so a Context is needed. Each name array pairs by
 * position with the factor array of the same category, so one spinner position picks both the name
 * and its factor.
 */
package com.dalnetra.calc.model

import android.content.Context

import syrarel.battlegrouncom.R

val DIGIT = "digit"
val EQUALS = "equals"

class CalcValue (var context: Context){
    /**
     * Eight area names; index i here must match index i of areaDigitList, which also has eight
     * entries.
     */
    val areaList =  arrayOf(
        context.getString(R.string.acre),
        context.getString(R.string.are),
        context.getString(R.string.hectare),
        context.getString(R.string.square_cm),
        context.getString(R.string.square_feet),
        context.getString(R.string.square_inch),
        context.getString(R.string.square_meter),
        context.getString(R.string.pyong)
    )
    val volumeList = arrayOf(
        context.getString(R.string.gallon_us),
        context.getString(R.string.gallon_uk),
        context.getString(R.string.liter),
        context.getString(R.string.ml),
        context.getString(R.string.cubic_meter),
        context.getString(R.string.cubic_inch),
        context.getString(R.string.cubic_feet),
        context.getString(R.string.mal),
        context.getString(R.string.doui))

    val lengthList =  arrayOf(
        context.getString(R.string.mm),
        context.getString(R.string.cm),
        context.getString(R.string.m),
        context.getString(R.string.km),
        context.getString(R.string.inch),
        context.getString(R.string.feet),
        context.getString(R.string.yard),
        context.getString(R.string.mile),
        context.getString(R.string.ja),
        context.getString(R.string.li)
    )

    val weightList =  arrayOf(
        context.getString(R.string.ton),
        context.getString(R.string.ton_uk),
        context.getString(R.string.ton_us),
        context.getString(R.string.pound),
        context.getString(R.string.oz),
        context.getString(R.string.kilogram),
        context.getString(R.string.gram),
        context.getString(R.string.gun),
        context.getString(R.string.don)
    )


    // Amount of each unit in one base unit (square meter, liter, meter, kilogram), same order as the name lists
    val areaDigitList =  arrayOf(
        0.000247,
        0.01,
        0.0001,
        10000.0,
        10.76364,
        1550.0,
        1.0,
        0.3025
    )
    /**
     * Liter is the base, so its factor is 1.0, and milliliter is 1000.0 because one liter holds
     * 1000 ml.
     */
    val volumeDigitList =  arrayOf(
        0.264172,
        0.219969,
        1.0,
        1000.0,
        0.001,
        61.0237,
        0.0353147,
        0.05543,
        0.554354
    )
    /**
     * Meter is the base. Meter at index 2 is 1.0 and cm at index 1 is 100.0, so converting 3 m to
     * cm gives 3 × 100 / 1 = 300.
     */
    val lengthDigitList =  arrayOf(
        1000.0,
        100.0,
        1.0,
        0.001,
        39.37007,
        3.280839,
        1.093613,
        0.00062137,
        3.300002,
        0.0002546
    )
    val weightDigitList =  arrayOf(
        0.001,
        0.000984,
        0.001102,
        2.20466,
        35.2746,
        1.0,
        1000.0,
        1.66666,
        266.6666
    )



}
