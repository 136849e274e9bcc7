/*
 * Turns keypad presses into a number string, echoing each edit to the view, and converts that
 * number between units of one category. prepare stores the category key and returns the spinner
 * adapter for its names. The two spinner callbacks then store the source and target factors from
 * the matching factor array, so prepare must run first for them to read the right array.
 * resultClick divides the target factor by the source factor, multiplies by the typed number and
 * passes the formatted text to resultChange.
 */
package com.dalnetra.unitcalc.presenter

import android.content.Context
import android.util.Log
import android.widget.ArrayAdapter

import com.dalnetra.calc.model.CalcValue
import com.dalnetra.unitcalc.constrat.OtherCalc

import java.text.DecimalFormat

import syrarel.battlegrouncom.R

class OtherCalcPresenter(
        var context: Context,
        var view: OtherCalc.View
) : OtherCalc.UserAction{

    val TAG = "OtherCalcPresenter"
    var values : CalcValue = CalcValue(context)
    /**
     * Source and target factors; both stay 1.0 until a spinner reports a choice, which keeps the
     * ratio at 1.
     */
    var keyValue = 1.0
    var resultValue = 1.0
    var key = ""

    /**
     * Typed input; each edit to it is followed by setValue so the view shows the new text.
     */
    private val digit = StringBuffer()
    /**
     * Prints up to eight decimals and drops trailing zeros, so 2.50 becomes 2.5.
     */
    private val fmt = DecimalFormat("#.########")

    override fun numberClick(id: Int) {
        when (id) {
            R.id.btn1 -> addDigit(1)
            R.id.btn2 -> addDigit(2)
            R.id.btn3 -> addDigit(3)
            R.id.btn4 -> addDigit(4)
            R.id.btn5 -> addDigit(5)
            R.id.btn6 -> addDigit(6)
            R.id.btn7 -> addDigit(7)
            R.id.btn8 -> addDigit(8)
            R.id.btn9 -> addDigit(9)
            R.id.btndot -> decimalClicked()
            R.id.btn0 -> zeroClicked()
            R.id.btn00 -> doubleZeroClicked()
        }
    }

    /**
     * Zeros are only appended after something is typed, so the input never starts with 0 or 00.
     */
    private fun doubleZeroClicked() {
        if (digit.isNotEmpty()) {
            addDigit(0)
            addDigit(0)
        }
    }
    private fun zeroClicked() {
        if (digit.isNotEmpty()) {
            addDigit(0)
        }
    }


    fun addDigit(number: Int){

        digit.append(number)

        val summary = digit.toString()

        setValue(summary)

    }

    fun setValue(value: String) {
        view.valueChange(value)
    }
    /**
     * id is the spinner position, used as an index into the key's factor array. Any key other than
     * area, volume or weight, including the empty key before prepare, reads the length array.
     */
    override fun valueSpannerChange(id: Int) {

        if (key == "area"){
            keyValue = values.areaDigitList[id]
        }else if (key == "volume"){
            keyValue = values.volumeDigitList[id]
        }else if (key == "weight"){
            keyValue = values.weightDigitList[id]
        }else{
            keyValue = values.lengthDigitList[id]
        }
    }
    override fun resultSpannerChange(id: Int) {

        if (key == "area"){
            resultValue = values.areaDigitList[id]
        }else if (key == "volume"){
            resultValue = values.volumeDigitList[id]
        }else if (key == "weight"){
            resultValue = values.weightDigitList[id]
        }else{
            resultValue = values.lengthDigitList[id]
        }

    }

    /**
     * Example, cm to mm: keyValue 100.0 and resultValue 1000.0 give a ratio of 10.0, so a typed 5
     * gives 50.
     */
    override fun resultClick() {
        // Both factors are relative to the same base unit, so their ratio converts source to target
        var resultKey = resultValue / keyValue
        // Nothing typed yet: there is nothing to convert.
        var result = resultKey * (digit.toString().toDoubleOrNull() ?: return)
        Log.e(TAG,result.toString())
        val formatNumber = fmt.format(result)

        view.resultChange(formatNumber)
    }

    override fun result() {
        TODO("not implemented")
    }
    override fun removeNumber() {
        if (digit.isNotEmpty()) {
            digit.deleteCharAt(digit.length - 1)
            val summary = digit.toString()
            setValue(summary)
        }
    }
    override fun clearNumber() {
        digit.delete(0, digit.length)
        val summary = digit.toString()
        setValue(summary)
    }
    /**
     * A dot is accepted only once and never as the first character.
     */
    private fun decimalClicked() {
        if (!digit.contains(".") && digit.isNotEmpty()) {
            digit.append(".")
            val summary = digit.toString()
            setValue(summary)
        }
    }

    /**
     * Only the key and adapter change here; keyValue and resultValue keep their old factors until
     * the spinner callbacks run again.
     */
    override fun prepare(key: String): ArrayAdapter<String>{
        this.key = key
        return when (key){
             "area" -> {
                ArrayAdapter(context,
                        android.R.layout.simple_spinner_dropdown_item, values.areaList)
            }
            "volume" -> {
                ArrayAdapter(context,
                        android.R.layout.simple_spinner_dropdown_item, values.volumeList)
            }
            "weight" -> {
                ArrayAdapter(context,
                        android.R.layout.simple_spinner_dropdown_item, values.weightList)
            }
            else ->  {
                ArrayAdapter(context,
                        android.R.layout.simple_spinner_dropdown_item, values.lengthList)
            }
        }
    }

}
