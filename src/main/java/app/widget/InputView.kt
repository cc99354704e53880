package app.widget

import android.content.Context
import android.widget.EditText

/** A text field that takes content committed by the keyboard. */
open class InputView(context: Context) : EditText(context)
