/*
 * Shows the notice screen for one city, lets the user switch city from a popup list, and opens a
 * notice detail screen from one of four images. It shares the activity-scoped NoticeViewModel with
 * the host activity. Every city load goes through obtainCityInfo, which refills the popup list and
 * AppCache.currNoticeCity and then fires notifyLoadDataSuccess, so initView redraws from the
 * cache. The observers are attached before the first obtainCityInfo call.
 */
package com.brideren.cubefish.v2.ui.main.fragment

import android.annotation.SuppressLint
import android.arch.lifecycle.Observer
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.BaseAdapter
import android.widget.TextView
import android.widget.Toast

import com.brideren.cubefish.v2.R
import com.brideren.cubefish.v2.app.AppCache
import com.brideren.cubefish.v2.base.BaseFragment
import com.brideren.cubefish.v2.data.notice.NoticeCityEntity
import com.brideren.cubefish.v2.databinding.FragmentNoticeBinding
import com.brideren.cubefish.v2.extend.obtainViewModel
import com.brideren.cubefish.v2.ui.notice.LayoutNoticeActivity
import com.qmuiteam.qmui.widget.popup.QMUIListPopup

import org.jetbrains.anko.sdk25.coroutines.onClick

class NoticeFragment : BaseFragment() {
    companion object {
        fun newInstance(): NoticeFragment = NoticeFragment()
    }

    private lateinit var bind: FragmentNoticeBinding
    /**
     * Scoped to the host activity, and created on first use; the activity!! call throws if the
     * fragment is not attached.
     */
    private val viewModel by lazy { activity!!.obtainViewModel(NoticeViewModel::class.java) }
    /**
     * The adapter holds the same list instance that the view model clears and refills, so
     * notifyDataSetChanged is enough to show new cities.
     */
    private val mPopAdapter by lazy { PopAdapter(viewModel.mPopDataList) }
    private val pop: QMUIListPopup by lazy {
        QMUIListPopup(activity!!, 1, mPopAdapter).apply {
            // Picking a row indexes mPopDataList by position, loads that city with the loading
            // dialog shown (the default isShow of true), and closes the popup.
            create(-1, 300) { _, _, position, _ ->
                viewModel.obtainCityInfo(viewModel.mPopDataList[position].cityId.toString())
                pop.dismiss()
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        bind = FragmentNoticeBinding.inflate(inflater)

        viewModel.notifyLoadDialogShow.observe(this, Observer {
            // The posted value must be non-null, or the !! throws.
            if (it!!) showLoadDialog()
            else dismissLoadDialog()
        })
        viewModel.notifyLoadDataSuccess.observe(this, Observer {
            initView()
        })
        bind.viewModel = viewModel
        // All four images share one listener, and getIndex turns the clicked view into the index
        // passed on.
        setViewClickListener(
            View.OnClickListener {
                getNoticeData(it)
            },
            bind.ivNotice1,
            bind.ivNotice2,
            bind.ivNotice3,
            bind.ivNotice4s
        )
        bind.tvCity.onClick {
            pop.show(bind.tvCity)
        }

        // Without a cached city, load city "11"
        if (AppCache.currNoticeCity == null) {
            // Both start-up loads pass false, so no loading dialog appears on first display.
            viewModel.obtainCityInfo("11", false)
        } else viewModel.obtainCityInfo(
            AppCache.currNoticeCity!!.cityId.toString(),
            false
        )
        return bind.root
    }

    private fun initView() {
        // This relies on onSuccess setting currNoticeCity just before notifyLoadDataSuccess fires.
        bind.sdvBackground.setImageURI(AppCache.currNoticeCity!!.cityImg)
        bind.tvCity.text = AppCache.currNoticeCity!!.cityName
        mPopAdapter.notifyDataSetChanged()
    }

    private fun getNoticeData(v: View) {
        // With no city loaded, for example after a failed first request, a centred toast is shown
        // instead of navigating.
        if (AppCache.currNoticeCity == null) {
            Toast.makeText(
                activity!!, "请检查网络", Toast.LENGTH_SHORT
            ).apply {
                setGravity(Gravity.CENTER, 0, 0)
            }.show()
        } else
            context?.let { LayoutNoticeActivity.start(it, AppCache.currNoticeCity!!.cityId, getIndex(v)) }
    }

    /**
     * For example, tapping ivNotice3 gives 2, and ivNotice1 or any other id falls through to 0.
     */
    private fun getIndex(v: View) = when (v.id) {
        R.id.ivNotice2 -> 1
        R.id.ivNotice3 -> 2
        R.id.ivNotice4s -> 3
        else -> 0
    }

    inner class PopAdapter(val data: List<NoticeCityEntity.City>) : BaseAdapter() {
        @SuppressLint("ViewHolder")
        override fun getView(position: Int, convertView: View?, parent: ViewGroup?): View {
            // A new row is inflated on every call, and convertView is not reused.
            val inflate =
                LayoutInflater.from(activity!!).inflate(R.layout.item_city_pop, parent, false)
            inflate.findViewById<TextView>(R.id.tvName).text = data[position].cityName
            return inflate
        }

        override fun getItem(position: Int): Any = data[position]

        override fun getItemId(position: Int) = position.toLong()

        override fun getCount() = data.size
    }
}
