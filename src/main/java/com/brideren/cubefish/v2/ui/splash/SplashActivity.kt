/*
 * Decides which screen follows the splash. onCreate loads the cached notice city into AppCache,
 * and every onResume checks the three runtime permissions, asking for them on Android M and later.
 * Once all three are held, startVerify decides whether the guide is due, then loads the stored
 * user and checks its token remotely. A valid token sets AppCache.currUser and skips login, while
 * any failure deletes the stored users. Every path ends in startNext, which opens the guide, login
 * or main screen and finishes this activity.
 */
package com.brideren.cubefish.v2.ui.splash

import android.Manifest
import android.os.Build
import android.os.Bundle
import android.support.v7.app.AppCompatActivity
import android.text.TextUtils
import android.view.Gravity
import android.widget.Toast

import com.blankj.utilcode.util.AppUtils
import com.blankj.utilcode.util.CacheUtils
import com.brideren.cubefish.v2.app.AppCache
import com.brideren.cubefish.v2.data.notice.NoticeCityEntity
import com.brideren.cubefish.v2.data.user.User
import com.brideren.cubefish.v2.data.user.UserRepository
import com.brideren.cubefish.v2.data.user.local.IUserLocalDataSource
import com.brideren.cubefish.v2.data.user.local.UserLocalDataSource
import com.brideren.cubefish.v2.data.user.remote.IUserRemoteDataSource
import com.brideren.cubefish.v2.data.user.remote.UserRemoteDataSource
import com.brideren.cubefish.v2.ui.account.login.LoginActivity
import com.brideren.cubefish.v2.ui.guide.GuideActivity
import com.brideren.cubefish.v2.ui.main.MainActivity

import pub.devrel.easypermissions.AfterPermissionGranted
import pub.devrel.easypermissions.EasyPermissions

class SplashActivity : AppCompatActivity(), EasyPermissions.PermissionCallbacks {

    /**
     * Only startVerify sets this, and only to true; in startNext it wins over the login choice.
     */
    private var isShowGuide: Boolean = false
    /**
     * Starts true, so login is the default; only a verified token sets it false.
     */
    internal var isShowLogin = true
    internal val repository = UserRepository(UserRemoteDataSource, UserLocalDataSource)

    companion object {
        private const val REQUEST_PERMISSION = 123
        private val permissionArr = arrayOf(Manifest.permission.CALL_PHONE, Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.CAMERA)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        AppCache.currNoticeCity = CacheUtils.getInstance().getParcelable("CITY", NoticeCityEntity.City.CREATOR)
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, so returning from the settings page opened by onPermissionsDenied
        // checks the permissions again.
        requestPermission()
    }

    private fun startVerify() {
        val firstStartUp = CacheUtils.getInstance().getString("FirstStartUp")
        val oldVersionName = CacheUtils.getInstance().getString("AppVersion")
        // The guide shows when either key is missing, as on a first launch, or when the stored
        // version string is anything other than "8".
        if (TextUtils.isEmpty(firstStartUp) || TextUtils.isEmpty(oldVersionName)) {
            isShowGuide = true
        } else {
            if (oldVersionName != "8") {
                isShowGuide = true
            }
        }
        // The stored user is loaded first and its token is then checked remotely; every success,
        // error and exception branch below ends in startNext.
        repository.getUser(object : IUserLocalDataSource.ObtainUserResponseCallback {
            override fun onSuccess(user: User) {
                repository.verifyToken(user.token, object : IUserRemoteDataSource.CommonResponseCallback {
                    override fun onSuccess() {
                        isShowLogin = false
                        AppCache.currUser = user
                        startNext()
                    }

                    override fun onError(msg: String) {
                        isShowLogin = true
                        // Clearing the stored users means the rejected token is not kept for the
                        // next launch.
                        repository.deleteAllUser(null)
                        startNext()
                    }

                    override fun onException(e: Throwable) {
                        super.onException(e)
                        isShowLogin = true
                        repository.deleteAllUser(null)
                        startNext()
                    }

                })
            }

            override fun onError(msg: String) {
                isShowLogin = true
                repository.deleteAllUser(null)
                startNext()
            }

            // isShowLogin is not touched here, but it is still true because only a verified token
            // sets it false.
            override fun onException(e: Throwable) {
                repository.deleteAllUser(null)
                startNext()
            }
        })
    }

    internal fun startNext() {
        // A grant runs startVerify from the callback, the annotated method and onResume: open once.
        if (isFinishing) return
        // The guide takes precedence, so a due guide is shown even for a user with a valid token.
        if (isShowGuide) GuideActivity.start(this)
        else {
            if (isShowLogin) LoginActivity.start(this)
            else MainActivity.start(this)
        }
        finish()
    }

    @AfterPermissionGranted(REQUEST_PERMISSION)
    private fun requestPermission() {
        // Below M, permissions are granted at install, so verification starts at once.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            if (EasyPermissions.hasPermissions(this, *permissionArr)) startVerify()
            else EasyPermissions.requestPermissions(this, "应用程序需要拨打电话、读写内置存储、拍照权限才能正常使用", REQUEST_PERMISSION, *permissionArr)
        } else {
            startVerify()
        }
    }

    override fun onPermissionsDenied(requestCode: Int, perms: MutableList<String>) {
        val toast = Toast.makeText(this, "您拒绝了授权，请手动授权后才能正常使用", Toast.LENGTH_SHORT)
        toast.setGravity(Gravity.CENTER, 0, 0)
        toast.show()
        // Opens this app's system settings page; onResume asks again when the user comes back.
        AppUtils.launchAppDetailsSettings()
    }

    override fun onPermissionsGranted(requestCode: Int, perms: MutableList<String>) {
        // Verification starts only when one grant covers all three permissions; a partial grant
        // waits for the next request.
        if (perms.size == permissionArr.size) startVerify()
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // Hands the result to EasyPermissions, which calls onPermissionsGranted or
        // onPermissionsDenied and reruns the @AfterPermissionGranted method.
        EasyPermissions.onRequestPermissionsResult(requestCode, permissions, grantResults, this)
    }

}
