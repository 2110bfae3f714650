/*
 * Loads a saved server value into the edit field on creation and, on each button tap, saves the
 * field's current text back under the same key.
 */
package com.brideren.cubefish.v2.ui

import android.os.Bundle
import android.support.design.widget.TextInputEditText
import android.support.v7.app.AppCompatActivity
import android.widget.Button
import com.blankj.utilcode.util.SPUtils
import com.brideren.cubefish.v2.R
import org.jetbrains.anko.sdk25.coroutines.onClick

class SetServerActivity : AppCompatActivity() {
    private val _serverKey = "ServerKey"

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_set_server)
        // An empty field appears when nothing has been saved yet.
        findViewById<TextInputEditText>(R.id.etServer).setText(SPUtils.getInstance().getString(_serverKey, ""))



        findViewById<Button>(R.id.btnSet).onClick {
            SPUtils.getInstance().put(_serverKey, findViewById<TextInputEditText>(R.id.etServer).text.toString())
        }
    }
}
