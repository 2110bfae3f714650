/*
 * Loads the home page data through a news repository using the current user's token, stores the
 * result in data, and fires notifyUpdateData so an observer can redraw from it. loadData needs
 * AppCache.currUser to be set, or the !! throws. On an error, a centred toast shows the message.
 * On an error or an exception, the event fires only if an earlier load succeeded, so data is
 * always initialised whenever an observer receives the event.
 */
package com.brideren.cubefish.v2.ui.main.fragment

import android.app.Application
import android.arch.lifecycle.AndroidViewModel
import android.view.Gravity
import android.widget.Toast
import com.brideren.cubefish.v2.app.AppCache
import com.brideren.cubefish.v2.app.SingleLiveEvent
import com.brideren.cubefish.v2.config.ToolbarOptions
import com.brideren.cubefish.v2.data.ICommonCallback
import com.brideren.cubefish.v2.data.news.HomePageDataEntity
import com.brideren.cubefish.v2.data.news.NewsRepository
import com.brideren.cubefish.v2.data.news.local.NewsLocalDataSource
import com.brideren.cubefish.v2.data.news.remote.NewsRemoteDataSource

class HomeViewModel(application: Application) :AndroidViewModel(application){
    
    /**
     * The repository reads from the remote data source object and the local one.
     */
    private val repository = (NewsRepository(NewsRemoteDataSource,NewsLocalDataSource))
    
    val toolbarOptions = ToolbarOptions().apply {
        isShowBack.set(false)
        isShowSearch.set(false)
        isAddPadding.set(true)
        titleText.set("首页")
    }
    
    val notifyUpdateData = SingleLiveEvent<Void>()
    /**
     * Reading data before the first success throws UninitializedPropertyAccessException, which is
     * why the failure callbacks check isInitialized first.
     */
    lateinit var data:HomePageDataEntity
    
    fun start(){
    
    }
    
    fun loadData(){
        repository.obtainHomePageData(AppCache.currUser!!.token,object : ICommonCallback<HomePageDataEntity>{
            override fun onSuccess(data: HomePageDataEntity) {
                // The qualified this is needed because the callback's parameter, also named data,
                // shadows the property.
                this@HomeViewModel.data = data
                notifyUpdateData.call()
            }
    
            override fun onError(msg: String, isShowError: Boolean) {
                val toast = Toast.makeText(getApplication(), msg, Toast.LENGTH_SHORT)
                toast.setGravity(Gravity.CENTER,0,0)
                toast.show()
                // Shown again so that the page ends a pull refresh; before a first success there
                // is nothing to show.
                if (this@HomeViewModel::data.isInitialized) notifyUpdateData.call()
            }

            override fun onException(e: Throwable, isShowError: Boolean) {
                // The interface's default exception handling runs first; the refresh then follows
                // the same rule as onError.
                super.onException(e, isShowError)
                if (this@HomeViewModel::data.isInitialized) notifyUpdateData.call()
            }

        })
    }
    
}
