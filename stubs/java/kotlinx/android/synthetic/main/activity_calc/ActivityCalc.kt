// Stand-in for the accessors that the Kotlin Android Extensions plug-in generated for
// res/layout/activity_calc.xml (the plug-in has no Maven form). Each property finds its view by id
// on every read; the plug-in cached them, which makes no difference to the callers.
package kotlinx.android.synthetic.main.activity_calc

import android.app.Activity
import android.widget.EditText
import android.widget.TextView

import syrarel.battlegrouncom.R

/** The calculator's input line (id editText). */
val Activity.editText: EditText
    get() = findViewById(R.id.editText)

/** The calculator's expression and result line (id infoTextView). */
val Activity.infoTextView: TextView
    get() = findViewById(R.id.infoTextView)
