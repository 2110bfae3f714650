package com.brideren.cubefish.v2.utils

/**
 * SearchActivity's name for AndroidUtils, whose openFile builds the viewer intent for a file.
 */
typealias OpenFileUtil = AndroidUtils
