// Stand-in for Anko (anko-support-v4-commons 0.10): makeCall and browse from a support Fragment.
package org.jetbrains.anko.support.v4

import android.support.v4.app.Fragment
import org.jetbrains.anko.browse as contextBrowse
import org.jetbrains.anko.makeCall as contextMakeCall

fun Fragment.makeCall(number: String): Boolean = activity?.contextMakeCall(number) ?: false

fun Fragment.browse(url: String, newTask: Boolean = false): Boolean = activity?.contextBrowse(url, newTask) ?: false
