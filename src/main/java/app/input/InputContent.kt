package app.input

typealias InputContent = androidx.core.view.inputmethod.InputContentInfoCompat
