/*
 * Contract for the unit conversion screen: View receives the typed input and the converted result
 * as text, while UserAction takes the screen's clicks and spinner selections.
 */
package com.dalnetra.unitcalc.constrat

import android.widget.ArrayAdapter

interface OtherCalc {

    interface View {
        fun valueChange(value: String)
        fun resultChange(value: String)

    }

    interface UserAction {
        fun numberClick(id: Int)
        fun valueSpannerChange(id: Int)
        fun resultSpannerChange(id: Int)
        fun resultClick()
        fun result()
        fun removeNumber()
        fun clearNumber()
        fun prepare(key: String): ArrayAdapter<String>
    }

}
