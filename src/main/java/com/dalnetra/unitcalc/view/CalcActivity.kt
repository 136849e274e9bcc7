/*
 * A two-operand calculator screen: digit buttons append text to editText, and each operator button
 * folds the typed number into the running total valueOne before storing itself in CURRENT_ACTION.
 * computeCalculation is the one place where arithmetic happens. Every operator button and the
 * equals button call it first, so an operation is applied only when the next operator or equals
 * arrives. infoTextView shows the expression built so far, and valueOne set to NaN marks that no
 * first operand is stored yet. Equals and clear both reset valueOne to NaN, so the next number
 * typed starts a new chain.
 */
package com.dalnetra.unitcalc.view

import android.os.Bundle
import android.view.View
import android.widget.Button

import java.text.DecimalFormat

import kotlinx.android.synthetic.main.activity_calc.*

import syrarel.battlegrouncom.R
import syrarel.battlegrouncom.toolbox.main.BaseActivity

class CalcActivity : BaseActivity() {

    private val TAG = "CalcActivity"

    private val ROOT = '\u221A'
    private val MOD = '%'
    private val ADDITION = '+'
    private val SUBTRACTION = '-'
    private val MULTIPLICATION = '*'
    private val DIVISION = '/'

    /**
     * Pending operator that the next computeCalculation applies. It is ' ' after clear and '0'
     * after equals, and neither matches an operator, so nothing is applied in those states.
     */
    private var CURRENT_ACTION = ' '

    /**
     * Running result and left operand. NaN means none is stored, which makes computeCalculation
     * read the field as a new first operand instead of applying CURRENT_ACTION.
     */
    private var valueOne = Double.NaN
    /**
     * Right-hand operand of the last applied step, kept so the equals button can print it into the
     * expression.
     */
    private var valueTwo: Double = 0.0

    private var decimalFormat = DecimalFormat()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_calc)
        setImmersiveMode()
        // Shows up to ten fraction digits and drops trailing zeros, so 2.50 prints as 2.5 and
        // whole results print without a point.
        decimalFormat = DecimalFormat("#.##########")

        findViewById<Button>(R.id.buttonDot).setOnClickListener(object : View.OnClickListener {
            override fun onClick(it: View) {
                // A number takes one point.
                if (!editText.text.contains('.'))
                    editText.setText(editText.text.toString() + ".")
            }
        })

        // Digit buttons only append characters. The text is parsed later, when an operator or
        // equals calls computeCalculation.
        findViewById<Button>(R.id.buttonZero).setOnClickListener(object : View.OnClickListener {
            override fun onClick(it: View) {
                editText.setText(editText.text.toString() + "0")
            }
        })

        findViewById<Button>(R.id.buttonOne).setOnClickListener(object : View.OnClickListener {
            override fun onClick(it: View) {
                editText.setText(editText.text.toString() + "1")
            }
        })

        findViewById<Button>(R.id.buttonTwo).setOnClickListener(object : View.OnClickListener {
            override fun onClick(it: View) {
                editText.setText(editText.text.toString() + "2")
            }
        })

        findViewById<Button>(R.id.buttonThree).setOnClickListener(object : View.OnClickListener {
            override fun onClick(it: View) {
                editText.setText(editText.text.toString() + "3")
            }
        })

        findViewById<Button>(R.id.buttonFour).setOnClickListener(object : View.OnClickListener {
            override fun onClick(it: View) {
                editText.setText(editText.text.toString() + "4")
            }
        })

        findViewById<Button>(R.id.buttonFive).setOnClickListener(object : View.OnClickListener {
            override fun onClick(it: View) {
                editText.setText(editText.text.toString() + "5")
            }
        })

        findViewById<Button>(R.id.buttonSix).setOnClickListener(object : View.OnClickListener {
            override fun onClick(it: View) {
                editText.setText(editText.text.toString() + "6")
            }
        })

        findViewById<Button>(R.id.buttonSeven).setOnClickListener(object : View.OnClickListener {
            override fun onClick(it: View) {
                editText.setText(editText.text.toString() + "7")
            }
        })

        findViewById<Button>(R.id.buttonEight).setOnClickListener(object : View.OnClickListener {
            override fun onClick(it: View) {
                editText.setText(editText.text.toString() + "8")
            }
        })

        findViewById<Button>(R.id.buttonNine).setOnClickListener(object : View.OnClickListener {
            override fun onClick(it: View) {
                editText.setText(editText.text.toString() + "9")
            }
        })

        // Example: typing 12 then + stores valueOne = 12 and shows 12+. Typing 3 then * applies
        // the pending addition, giving valueOne = 15 and showing 15*. computeCalculation must run
        // before CURRENT_ACTION changes, so that the old operator is the one applied.
        findViewById<Button>(R.id.buttonAdd).setOnClickListener(object : View.OnClickListener {
            override fun onClick(it: View) {
                computeCalculation()
                CURRENT_ACTION = ADDITION

                infoTextView.setText(decimalFormat.format(valueOne) + "+")
                // computeCalculation has already read the field, so emptying it leaves room for
                // the second operand.
                editText.setText(null)


            }
        })

        findViewById<Button>(R.id.buttonSubtract).setOnClickListener(object : View.OnClickListener {
            override fun onClick(it: View) {
                computeCalculation()
                CURRENT_ACTION = SUBTRACTION

                infoTextView.setText(decimalFormat.format(valueOne) + "-")
                editText.setText(null)


            }
        })

        // Deletes the last character, so 123 becomes 12. On an empty field it instead discards
        // both stored operands and the expression line.
        findViewById<Button>(R.id.buttonRemove).setOnClickListener(object : View.OnClickListener {
            override fun onClick(it: View) {
                run {
                    if (editText.text.length > 0) {
                        val currentText = editText.text
                        editText.setText(currentText!!.subSequence(0,
                                currentText.length - 1))
                    } else {
                        valueOne = Double.NaN
                        valueTwo = Double.NaN
                        editText.setText("")
                        infoTextView.setText("")
                    }
                }
            }
        })

        findViewById<Button>(R.id.buttonDoubleZero).setOnClickListener(object : View.OnClickListener {
            override fun onClick(it: View) {
                editText.setText(editText.text.toString() + "00")
            }
        })

        findViewById<Button>(R.id.buttonDigitNor).setOnClickListener(object : View.OnClickListener {
            override fun onClick(it: View) {
                // The sign flips on existing text, so an empty field stays empty.
                if (editText.text.length > 0) {
                    try {
                        // Adds or strips the leading minus, so 5 becomes -5 and -5 becomes 5.
                        editText.setText(if (editText.text.startsWith("-")) editText.text.substring(1) else "-" + editText.text.toString())
                    } catch (ee: Exception) {
                    }

                }

            }
        })

        findViewById<Button>(R.id.buttonMultiply).setOnClickListener(object : View.OnClickListener {
            override fun onClick(it: View) {
                computeCalculation()
                CURRENT_ACTION = MULTIPLICATION

                infoTextView.setText(decimalFormat.format(valueOne) + "*")
                editText.setText(null)

            }
        })

        findViewById<Button>(R.id.buttonDivide).setOnClickListener(object : View.OnClickListener {
            override fun onClick(it: View) {
                computeCalculation()
                CURRENT_ACTION = DIVISION

                infoTextView.setText(decimalFormat.format(valueOne) + "/")
                editText.setText(null)
            }
        })

        // Example: after 2+ and typing 3, computeCalculation sets valueTwo = 3 and valueOne = 5,
        // so the line reads 2+3 = 5. Resetting valueOne to NaN afterwards makes the next operator
        // treat the newly typed number as a fresh first operand.
        findViewById<Button>(R.id.buttonEqual).setOnClickListener(object : View.OnClickListener {
            override fun onClick(it: View) {
                computeCalculation()
                infoTextView.setText(infoTextView.text.toString() + decimalFormat.format(valueTwo)
                        + " = " + decimalFormat.format(valueOne))
                valueOne = Double.NaN
                CURRENT_ACTION = '0'
            }
        })

        findViewById<Button>(R.id.buttonClear).setOnClickListener(object : View.OnClickListener {
            override fun onClick(it: View) {
                // Clears the text views and the stored operand and operator, so a new calculation
                // starts fresh.
                valueOne = Double.NaN
                CURRENT_ACTION = ' '
                editText.setText("")
                infoTextView.setText("")
            }
        })

    }

    /**
     * Either applies CURRENT_ACTION to valueOne and the parsed field, or, when valueOne is NaN,
     * loads the field as the first operand.
     */
    private fun computeCalculation() {
        if (!java.lang.Double.isNaN(valueOne)) {
            // An empty field (two operators in a row) keeps valueOne, and the new operator replaces
            // the pending one.
            valueTwo = editText.text.toString().toDoubleOrNull() ?: return

            // Reached only after a successful parse, so the field is emptied only when its value
            // has been taken into valueTwo.
            editText.setText(null)

            if (CURRENT_ACTION == ADDITION)
                valueOne = this.valueOne + valueTwo
            else if (CURRENT_ACTION == SUBTRACTION)
                valueOne = this.valueOne - valueTwo
            else if (CURRENT_ACTION == MULTIPLICATION)
                valueOne = this.valueOne * valueTwo
            else if (CURRENT_ACTION == DIVISION)
                valueOne = this.valueOne / valueTwo
        } else {
            // If the field cannot be parsed, for example when it is empty, the exception is
            // swallowed and valueOne stays NaN.
            try {
                valueOne = editText.text.toString().toDouble()
            } catch (e: Exception) {

            }

        }
    }

    /**
     * Reapplies immersive mode each time window focus changes, since otherwise it is set only in
     * onCreate.
     */
    override fun onWindowFocusChanged(hasFocus: Boolean) {
        super.onWindowFocusChanged(hasFocus)
        setImmersiveMode()
    }
}
