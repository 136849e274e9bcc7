package com.dalnetra.calc.model

/**
 * Package-level string keys that can be used without a CalcValue instance.
 */
val DIGIT = "digit"
val EQUALS = "equals"
