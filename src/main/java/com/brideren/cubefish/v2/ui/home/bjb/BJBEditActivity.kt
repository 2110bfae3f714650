/*
 * Screen for editing the stages of one construction within an area. onCreate reads the ids from
 * the intent and asks BJBEditViewModel to load the stage list. When loading succeeds, the stage
 * whose id matches the requested one is located and initView builds one BJBEditFragment per stage.
 * A ViewPager and a horizontal row of numbered steps stay in step with each other through
 * NavAdapter.setSelectedTab. After an update, the current stage id is written back into the list
 * held by BJBProjectViewModel.
 */
package com.brideren.cubefish.v2.ui.home.bjb

import android.arch.lifecycle.Observer
import android.content.Context
import android.databinding.DataBindingUtil
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.support.v4.app.FragmentStatePagerAdapter
import android.support.v4.content.ContextCompat
import android.support.v4.view.ViewPager
import android.support.v7.widget.LinearLayoutManager
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.brideren.cubefish.v2.R
import com.brideren.cubefish.v2.app.AppCache
import com.brideren.cubefish.v2.base.BaseActivity
import com.brideren.cubefish.v2.base.BaseFragment
import com.brideren.cubefish.v2.config.Constants
import com.brideren.cubefish.v2.databinding.ActivityBjbEditBinding
import com.brideren.cubefish.v2.extend.obtainViewModel
import com.brideren.cubefish.v2.ui.my.project.BJBProjectViewModel
import com.brideren.cubefish.v2.ui.my.service.CustomServiceActivity
import com.qmuiteam.qmui.widget.QMUIRadiusImageView
import org.jetbrains.anko.sdk25.coroutines.onClick
import org.jetbrains.anko.startActivity

class BJBEditActivity : BaseActivity() {

    companion object {

        private const val KEY_PARAMS_AREA_ID = "areaId"
        private const val KEY_PARAMS_CONSTRUCTION_ID = "constructionId"
        private const val KEY_PARAMS_STAGE_ID = "stageId"

        /**
         * Passes the three ids as intent extras; onCreate falls back to 0, 0 and -1 when an extra
         * is missing.
         */
        fun start(mContext: Context, areaId: Int, constructionId: Int, stageId: Int) {
            mContext.startActivity<BJBEditActivity>(
                    KEY_PARAMS_AREA_ID to areaId,
                    KEY_PARAMS_CONSTRUCTION_ID to constructionId,
                    KEY_PARAMS_STAGE_ID to stageId)
        }

    }


    private val viewModel: BJBEditViewModel by lazy {
        obtainViewModel(viewModelClass = BJBEditViewModel::class.java)
    }
    private lateinit var bind: ActivityBjbEditBinding

    /**
     * Holds the project list whose entries get the new stage id in the notifyListDataUpdate
     * observer.
     */
    private val superDataViewModel: BJBProjectViewModel by lazy {
        obtainViewModel(viewModelClass = BJBProjectViewModel::class.java)
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        bind = DataBindingUtil.setContentView(this, R.layout.activity_bjb_edit)

        viewModel.mAreaId = intent.getIntExtra(KEY_PARAMS_AREA_ID, 0)
        viewModel.mConstructionId = intent.getIntExtra(KEY_PARAMS_CONSTRUCTION_ID, 0)
        // With the default -1 no stage matches in the load observer, so mCurrStageIndex keeps
        // whatever value the view model already has.
        viewModel.mCurrStageId = intent.getIntExtra(KEY_PARAMS_STAGE_ID, -1)

        // Uses the first region with this id as the title; REGION_LIST must contain mAreaId or
        // indexing [0] throws.
        bind.tvTitle.text = Constants.REGION_LIST.filter { it.regionId == viewModel.mAreaId }[0].regionName

        bind.ivArticleService.onClick {
            CustomServiceActivity.start(this@BJBEditActivity)
        }

        bind.viewOther.onClick {
            // Submits the data of the page the pager is currently showing.
            viewModel.submitCurrPageData(bind.pager.currentItem, true)
        }

        bind.viewBack.onClick {
            this@BJBEditActivity.finish()
        }

        viewModel.notifyLoadDialogShow.observe(this, Observer {
            // The posted value must be non-null because of !!.
            if (it!!) {
                showLoadDialog()
            } else {
                dismissLoadDialog()
            }
        })

        viewModel.notifyLoadDataSuccess.observe(this, Observer {
            // Keeps the last match: with stage ids [5, 7, 9] and mCurrStageId 7, mCurrStageIndex
            // becomes 1.
            for (i in viewModel.mDataList.indices) {
                if (viewModel.mDataList[i].stageId == viewModel.mCurrStageId) {
                    viewModel.mCurrStageIndex = i
                }
            }
            initView()
        })

        viewModel.notifyToPage.observe(this, Observer {
            mNavAdapter.setSelectedTab(it!!)
        })

        viewModel.notifyListDataUpdate.observe(this, Observer {
            // Copies the current stage id into every entry for this construction.
            if (superDataViewModel.mBJBList.isNotEmpty()) {
                for (mBean in superDataViewModel.mBJBList) {
                    if (mBean.constructionId == viewModel.mConstructionId) {
                        mBean.stageId = viewModel.mCurrStageId
                    }
                }
            }
        })

        bind.viewModel = viewModel
        // Requires a logged-in user; the success callback of this load is what triggers initView.
        viewModel.loadData(AppCache.currUser!!.token, viewModel.mAreaId, viewModel.mConstructionId)
    }

    /**
     * Holds one fragment per stage, created with the stage's index and filled only in initView.
     */
    val mFragmentList = arrayListOf<BaseFragment>()
    private fun initView() {
        viewModel.mDataList.indices.forEach {
            mFragmentList.add(BJBEditFragment.newInstance(it))
        }

        bind.recyclerNav.run {
            layoutManager = LinearLayoutManager(this@BJBEditActivity).also { it.orientation = LinearLayoutManager.HORIZONTAL }
            adapter = mNavAdapter
        }
        // Gives the adapter the RecyclerView reference that setSelectedTab uses for
        // smoothScrollToPosition.
        mNavAdapter.bindToRecyclerView(bind.recyclerNav)
        bind.recyclerNav.adapter.notifyDataSetChanged()

        bind.pager.run {
            adapter = mPagerAdapter
        }
        bind.pager.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrollStateChanged(state: Int) {

            }

            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {

            }

            // A swipe updates the step row; the setCurrentItem call inside setSelectedTab targets
            // the page already shown.
            override fun onPageSelected(position: Int) {
                mNavAdapter.setSelectedTab(position)
            }

        })
        // Opens on the stage found from the intent's stage id, moving both the step row and the
        // pager.
        mNavAdapter.setSelectedTab(viewModel.mCurrStageIndex)
    }

    /**
     * Lazy, so the item list is a snapshot of positions 0..n-1 taken on first access, which
     * happens in initView after mFragmentList is filled.
     */
    private val mNavAdapter: NavAdapter by lazy {
        NavAdapter(mFragmentList.indices.toMutableList())
    }

    inner class NavAdapter(data: MutableList<Int>) : BaseQuickAdapter<Int, BaseViewHolder>(R.layout.item_bjb_nav, data) {

        /**
         * Shows step number position+1 and the stage name at the same position in mDataList. The
         * selected step is drawn in colorMain and the others in colorGray. The left connector is
         * hidden on the first step and the right one on the last, so with three steps lines appear
         * only between 1–2 and 2–3.
         */
        override fun convert(holder: BaseViewHolder, item: Int) {
            holder.setText(R.id.tvStep, (holder.adapterPosition + 1).toString())
            holder.setText(R.id.tvStepTitle, viewModel.mDataList[holder.adapterPosition].stageName)

            if (holder.adapterPosition == mSelectedIndex) {
                holder.getView<QMUIRadiusImageView>(R.id.ivBg).setImageDrawable(ColorDrawable(ContextCompat.getColor(this@BJBEditActivity, R.color.colorMain)))
                holder.setTextColor(R.id.tvStepTitle, ContextCompat.getColor(this@BJBEditActivity, R.color.colorMain))
            } else {
                holder.getView<QMUIRadiusImageView>(R.id.ivBg).setImageDrawable(ColorDrawable(ContextCompat.getColor(this@BJBEditActivity, R.color.colorGray)))
                holder.setTextColor(R.id.tvStepTitle, ContextCompat.getColor(this@BJBEditActivity, R.color.colorGray))
            }

            if (holder.adapterPosition == 0) {
                holder.setVisible(R.id.viewLeft, false)
            } else {
                holder.setVisible(R.id.viewLeft, true)
            }

            if (holder.adapterPosition == itemCount - 1) {
                holder.setVisible(R.id.viewRight, false)
            } else {
                holder.setVisible(R.id.viewRight, true)
            }

            holder.itemView.onClick {
                setSelectedTab(holder.adapterPosition)
            }
        }

        private var mLastSelectedIndex = -1 // 最近一个选中的TAB
        private var mSelectedIndex = -1 // 当前选中的TAB
        /**
         * Moving from step 1 to step 3 rebinds rows 1 and 3 so only the new one is highlighted. It
         * then scrolls the row to step 3 and moves the pager there. The previous row is skipped
         * only on the first selection, when it is still -1.
         */
        fun setSelectedTab(index: Int) {
            mLastSelectedIndex = mSelectedIndex
            mSelectedIndex = index

            if (mLastSelectedIndex != -1) {
                notifyItemChanged(mLastSelectedIndex)
            }
            notifyItemChanged(mSelectedIndex)
            recyclerView.smoothScrollToPosition(index)
            bind.pager.setCurrentItem(index, true)
        }
    }

    /**
     * Serves the fragment at each page position straight from mFragmentList.
     */
    private val mPagerAdapter by lazy {
        object : FragmentStatePagerAdapter(supportFragmentManager) {
            override fun getItem(position: Int) = mFragmentList[position]
            override fun getCount() = mFragmentList.size
        }
    }

}
