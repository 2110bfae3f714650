/*
 * Builds a short centred toast, shows it at once and returns it, with overloads for a Context, a
 * platform Fragment and a support Fragment, each taking either text or a string resource ID.
 */
package com.brideren.cubefish.v2.extend

import android.app.Fragment
import android.content.Context
import android.view.Gravity
import android.widget.Toast

/**
 * 快捷的吐司
 */
fun Context.centerToast(message: CharSequence): Toast =
    Toast.makeText(this, message, Toast.LENGTH_SHORT).apply {
        setGravity(Gravity.CENTER, 0, 0)
        show()
    }

fun Fragment.centerToast(message: CharSequence): Toast =
    Toast.makeText(activity, message, Toast.LENGTH_SHORT).apply {
        setGravity(Gravity.CENTER, 0, 0)
        show()
    }

/**
 * Must be called while the fragment is attached, since activity!! throws when there is no host
 * activity.
 */
fun android.support.v4.app.Fragment.centerToast(message: CharSequence): Toast =
    Toast.makeText(activity!!, message, Toast.LENGTH_SHORT).apply {
        setGravity(Gravity.CENTER, 0, 0)
        show()
    }

/**
 * An Int message is taken by Toast.makeText as a string resource ID, not as a number to display.
 */
fun Context.centerToast(message: Int): Toast =
    Toast.makeText(this, message, Toast.LENGTH_SHORT).apply {
        setGravity(Gravity.CENTER, 0, 0)
        show()
    }

fun Fragment.centerToast(message: Int): Toast =
    Toast.makeText(activity, message, Toast.LENGTH_SHORT).apply {
        setGravity(Gravity.CENTER, 0, 0)
        show()
    }

fun android.support.v4.app.Fragment.centerToast(message: Int): Toast =
    Toast.makeText(activity!!, message, Toast.LENGTH_SHORT).apply {
        setGravity(Gravity.CENTER, 0, 0)
        show()
    }
