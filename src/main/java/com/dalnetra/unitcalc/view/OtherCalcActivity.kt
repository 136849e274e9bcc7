/*
 * A screen where a typed value and a result are shown alongside two spinners, acting as a passive
 * view over OtherCalcPresenter. The activity only forwards input to the presenter: keypad button
 * ids, clear, delete, equals and both spinner positions. The presenter pushes text back through
 * valueChange and resultChange. Both spinners share the one adapter that presenter.prepare builds
 * from the intent's key extra, so the two pickers offer the same list.
 */
package com.dalnetra.unitcalc.view

import android.graphics.Color
import android.os.Bundle
import android.view.View
import android.widget.AdapterView
import android.widget.Button
import android.widget.Spinner
import android.widget.TextView

import com.dalnetra.unitcalc.constrat.OtherCalc
import com.dalnetra.unitcalc.presenter.OtherCalcPresenter

import syrarel.battlegrouncom.R
import syrarel.battlegrouncom.toolbox.main.BaseActivity

class OtherCalcActivity : BaseActivity(), OtherCalc.View {

    /**
     * Set from the intent in onCreate and passed to presenter.prepare to choose the list the
     * spinners show.
     */
    var key = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_other_calc)
        setImmersiveMode()

        val presenter = OtherCalcPresenter(this, this)
        key = intent.getStringExtra("key")
        val adapter = presenter.prepare(key)

        val textpicker = findViewById<Spinner>(R.id.textpicker)
        textpicker.adapter = adapter
        val result_picker = findViewById<Spinner>(R.id.resultpicker)
        result_picker.adapter = adapter

        // Each keypad button, the point and double zero included, reports only its view id, and
        // the presenter turns that id into input.
        for (button in getButtons()) {
            button.setOnClickListener { view ->
                presenter.numberClick(view.id)
            }
        }
        findViewById<Button>(R.id.clearbtn).setOnClickListener({
            presenter.clearNumber()
        })
        findViewById<Button>(R.id.deletebtn).setOnClickListener({
            presenter.removeNumber()
        })
        findViewById<Button>(R.id.equalbtn).setOnClickListener({
            presenter.resultClick()
        })


        // Both spinners report the selected index rather than the item. The collapsed view at
        // child 0 is recolored black on every selection.
        findViewById<Spinner>(R.id.resultpicker).onItemSelectedListener = object : AdapterView.OnItemSelectedListener {

            override fun onItemSelected(parentView: AdapterView<*>?, selectedItemView: View?, position: Int, id: Long) {
                presenter.resultSpannerChange(position)
                if (parentView != null) {
                    (parentView.getChildAt(0) as TextView).setTextColor(Color.BLACK)
                }

            }

            override fun onNothingSelected(parentView: AdapterView<*>?) {

            }

        }

        findViewById<Spinner>(R.id.textpicker).onItemSelectedListener = object : AdapterView.OnItemSelectedListener {

            override fun onItemSelected(parentView: AdapterView<*>?, selectedItemView: View?, position: Int, id: Long) {
                presenter.valueSpannerChange(position)
                if (parentView != null) {
                    (parentView.getChildAt(0) as TextView).setTextColor(Color.BLACK)
                }
            }

            override fun onNothingSelected(parentView: AdapterView<*>?) {

            }
        }

        findViewById<Button>(R.id.btnBack).setOnClickListener {
            finish()
        }
    }

    /**
     * These twelve keys share the one handler set up in onCreate, so a key added to this array is
     * wired to numberClick with no other change here.
     */
    private fun getButtons(): Array<Button> {
        return arrayOf(findViewById<Button>(R.id.btndot)
                , findViewById<Button>(R.id.btn0)
                , findViewById<Button>(R.id.btn1)
                , findViewById<Button>(R.id.btn2)
                , findViewById<Button>(R.id.btn3)
                , findViewById<Button>(R.id.btn4)
                , findViewById<Button>(R.id.btn5)
                , findViewById<Button>(R.id.btn6)
                , findViewById<Button>(R.id.btn7)
                , findViewById<Button>(R.id.btn8)
                , findViewById<Button>(R.id.btn9)
                , findViewById<Button>(R.id.btn00))
    }

    /**
     * OtherCalc.View callbacks: the presenter pushes the typed value into write_text and the
     * computed result into result_text.
     */
    override fun valueChange(value: String) {
        findViewById<TextView>(R.id.write_text).setText(value)
    }

    override fun resultChange(value: String) {
        findViewById<TextView>(R.id.result_text).setText(value)
    }

    /**
     * Reapplies immersive mode each time window focus changes, not only when the screen is
     * created.
     */
    override fun onWindowFocusChanged(hasFocus: Boolean) {
        super.onWindowFocusChanged(hasFocus)
        setImmersiveMode()
    }
}
